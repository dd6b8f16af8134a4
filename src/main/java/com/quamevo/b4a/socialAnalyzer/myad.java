package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;

public class myad extends B4AActivity{
public static myad mostCurrent;
public static Class<?> getObject() {
return myad.class;
}
}
