package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** The Server: fetches profiles and raises (event)_RequestFinished or (event)_RequestError on its callback. */
public class data extends B4AClass.ImplB4AClass{
public Object _callback = null;
public String _eventname = "";
public String _initialize(BA _ba,Object _callback1,String _eventname1) throws Exception{
ba = new BA(_ba, this, null, "com.quamevo.b4a.socialAnalyzer.data");
_callback = _callback1;
_eventname = _eventname1;
return "";
}
}
