/*
 * Turns a username into a profile request and reports the outcome to one callback module.
 * _initialize must run first, because it stores the callback and the event prefix that every later
 * report uses. Each fetch starts an httpjob whose JobDone comes back to _jobdone. _jobdone then
 * builds a map holding the action, and on success the parsed response and the raw body as well.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** The Server: fetches profiles and raises (event)_RequestFinished or (event)_RequestError on its callback. */
public class data extends B4AClass.ImplB4AClass{
public Object _callback = null;
public String _eventname = "";
public String _initialize(BA _ba,Object _callback1,String _eventname1) throws Exception{
ba = new BA(_ba, this, null, "com.quamevo.b4a.socialAnalyzer.data");
// Builds this module's table of subs, so that subs such as jobdone can be found by name when an
// event is raised.
ba.loadHtSubs(this.getClass());
_callback = _callback1;
_eventname = _eventname1;
return "";
}
public String _fetchuserdata(String _username) throws Exception{
_fetch("fetchUserData",_username);
return "";
}
public String _fetchstalkerdata(String _username) throws Exception{
_fetch("fetchStalkerdata",_username);
return "";
}
/** The job is named after the action, and this Server is its target. */
public String _fetch(String _action,String _username) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(ba,_action,this);
_j._download("https://www.instagram.com/"+_username+"/?__a=1");
return "";
}
public String _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
// The action carries the job name, so the callback can tell a fetchUserData reply from a
// fetchStalkerdata one.
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("action"),(Object)(_job._jobname)});
if (_job._success) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_m.Put((Object)("response"),(Object)(_jp.NextObject().getObject()));
_m.Put((Object)("raw"),(Object)(_job._getstring()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callback,_eventname+"_RequestFinished",(Object)(_m));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callback,_eventname+"_RequestError",(Object)(_m));
 };
// Release clears the stored body, so getstring must be read before this line.
_job._release();
return "";
}
}
