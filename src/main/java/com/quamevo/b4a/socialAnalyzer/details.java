/*
 * Screen for one commenter's profile. Create only loads the layout. _showdetails needs starter's
 * stalkerdata map filled first. It puts the name in one label, and the full name, the post,
 * follower and following counts and the hashtags on three lines of the other.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class details extends B4AActivity{
public static details mostCurrent;
public static Class<?> getObject() {
return details.class;
}
public anywheresoftware.b4a.objects.LabelWrapper _usernamebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _info = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds _usernamebutton and _info; before this they are still null.
mostCurrent._activity.LoadLayout("stalkerinfo",mostCurrent.activityBA);
return "";
}
/** Shows the commenter of starter's stalkerdata. */
public static String  _showdetails() throws Exception{
mostCurrent._usernamebutton.setText(BA.ObjectToCharSequence(starter._stalkerdata.Get((Object)("userName"))));
mostCurrent._info.setText(BA.ObjectToCharSequence(BA.ObjectToString(starter._stalkerdata.Get((Object)("userFullName")))+anywheresoftware.b4a.keywords.Common.CRLF+"Posts: "+BA.ObjectToString(starter._stalkerdata.Get((Object)("userPosts")))+"  Followers: "+BA.ObjectToString(starter._stalkerdata.Get((Object)("userFollowers")))+"  Following: "+BA.ObjectToString(starter._stalkerdata.Get((Object)("userFollowing")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(starter._stalkerdata.Get((Object)("hashtags")))));
return "";
}
}
