/*
 * Launcher screen: it loads its layout and then goes straight on to index.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;

public class main extends B4AActivity{
public static main mostCurrent;
private static boolean processGlobalsRun = false;
public static Class<?> getObject() {
return main.class;
}
/** Runs the process globals of every module once a process; the starter calls it first. */
public static void initializeProcessGlobals() {
if (main.processGlobalsRun == false) {
// The flag is set before the call, so a _process_globals that fails is never retried; its checked
// exception comes out wrapped in a RuntimeException.
main.processGlobalsRun = true;
try {
starter._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(index.getObject()));
return "";
}
}
