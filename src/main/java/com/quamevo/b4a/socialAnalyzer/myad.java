/*
 * Ad screen opened by a search. It keeps its native ad helper in _nativead so that the ad stays
 * reachable after create.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AActivity;

public class myad extends B4AActivity{
public static myad mostCurrent;
public static Class<?> getObject() {
return myad.class;
}
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public com.quamevo.b4a.socialAnalyzer.mwfirebaseadmobnative _nativead = null;
/** Shows a native ad, in test mode, over the whole screen below the logo. */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _top = 0;
mostCurrent._activity.LoadLayout("myad",mostCurrent.activityBA);
// The ad's top is the logo's bottom edge, its top plus its height; AdTest expects 68 here.
_top = (int) (mostCurrent._logo.getTop()+mostCurrent._logo.getHeight());
mostCurrent._nativead = new com.quamevo.b4a.socialAnalyzer.mwfirebaseadmobnative();
// Position is x 0 and y _top, and the width is 100% of the screen. The height is the full screen
// height minus _top, so a 1000 px tall screen with _top 68 gives an ad 932 px high.
mostCurrent._nativead._initialize(mostCurrent.activityBA,getObject(),"",(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_top),mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nativead._loadunifiednativead();
return "";
}
}
