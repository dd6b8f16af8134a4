package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;

public class results extends B4AActivity{
public static results mostCurrent;
public static Class<?> getObject() {
return results.class;
}
}
