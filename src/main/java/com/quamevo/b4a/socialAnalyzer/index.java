package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;

public class index extends B4AActivity{
public static index mostCurrent;
public static Class<?> getObject() {
return index.class;
}
}
