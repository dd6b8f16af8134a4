/*
 * Results screen for the searched user. On create it fills the two labels from starter's userdata
 * and adds one row for each entry in its stalkers list. Each row's value is the commenter's name,
 * and tapping a row sends that name to the shared server.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class results extends B4AActivity{
public static results mostCurrent;
public static Class<?> getObject() {
return results.class;
}
public anywheresoftware.b4a.objects.LabelWrapper _usernamebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _info = null;
public anywheresoftware.b4a.objects.ListViewWrapper _stalkers = null;
/** Shows the user of starter's userdata and one line for each commenter: name and comment date. */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _s = null;
int _i = 0;
mostCurrent._activity.LoadLayout("userinfo",mostCurrent.activityBA);
mostCurrent._usernamebutton.setText(BA.ObjectToCharSequence(starter._userdata.Get((Object)("userName"))));
mostCurrent._info.setText(BA.ObjectToCharSequence(BA.ObjectToString(starter._userdata.Get((Object)("userFullName")))+anywheresoftware.b4a.keywords.Common.CRLF+"Posts: "+BA.ObjectToString(starter._userdata.Get((Object)("userPosts")))+"  Followers: "+BA.ObjectToString(starter._userdata.Get((Object)("userFollowers")))+"  Following: "+BA.ObjectToString(starter._userdata.Get((Object)("userFollowing")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(starter._userdata.Get((Object)("hashtags")))));
_l = new anywheresoftware.b4a.objects.collections.List();
// stalkers must hold a list whose items are maps with stalkerusername and stalkdate.
_l.setObject((java.util.List)(starter._userdata.Get((Object)("stalkers"))));
// One wrapper is reused; each pass of the loop points it at the next item's map.
_s = new anywheresoftware.b4a.objects.collections.Map();
for (_i = 0; _i < _l.getSize(); _i++) {
_s.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
// stalkdate is in seconds, so it is multiplied by 1000 for DateTime.Date: 1700086400 becomes
// 1700086400000 ms and shows as that day's date. The name alone is stored as the row value, so the
// click handler gets it without the date.
mostCurrent._stalkers.AddSingleLine2(BA.ObjectToCharSequence(BA.ObjectToString(_s.Get((Object)("stalkerusername")))+"  "+anywheresoftware.b4a.keywords.DateTime.Date((long)(BA.ObjectToNumber(_s.Get((Object)("stalkdate")))*1000))),_s.Get((Object)("stalkerusername")));
}
return "";
}
public static String  _stalkers_itemclick(int _position,Object _value) throws Exception{
// The value is the name stored with the row, not the row's text with its date.
starter._server._fetchstalkerdata(BA.ObjectToString(_value));
return "";
}
}
