package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;

public class details extends B4AActivity{
public static details mostCurrent;
public static Class<?> getObject() {
return details.class;
}
}
