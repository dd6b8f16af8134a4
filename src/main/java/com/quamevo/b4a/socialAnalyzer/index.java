/*
 * Search screen. _search_click sends the trimmed name to starter's shared server and opens myad at
 * once, without waiting for the reply. _showresults opens results and _showerror shows a long
 * toast; these are the two outcomes of a request.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class index extends B4AActivity{
public static index mostCurrent;
public static Class<?> getObject() {
return index.class;
}
public anywheresoftware.b4a.objects.EditTextWrapper _username = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("index",mostCurrent.activityBA);
return "";
}
public static String  _search_click() throws Exception{
// The trim drops spaces typed around the name, which would otherwise end up inside the profile
// URL.
starter._server._fetchuserdata(mostCurrent._username.getText().trim());
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(myad.getObject()));
return "";
}
public static String  _showerror() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("This profile could not be loaded."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showresults() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(results.getObject()));
return "";
}
}
