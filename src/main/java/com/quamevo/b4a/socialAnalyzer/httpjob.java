/*
 * Carries one HTTP request between a caller and httputils2service. _initialize sets the name and
 * the target, and _download stores the link and submits the job. The worker fills _success and
 * _response, and _getstring returns the body until _release clears it.
 */
package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** An HTTP job: httputils2service runs it, then JobDone(job) is raised on its target. */
public class httpjob extends B4AClass.ImplB4AClass{
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public String _link = "";
public String _response = "";
public String _initialize(BA _ba,String _name,Object _target1) throws Exception{
ba = new BA(_ba, this, null, "com.quamevo.b4a.socialAnalyzer.httpjob");
_jobname = _name;
_target = _target1;
return "";
}
public String _download(String _link1) throws Exception{
_link = _link1;
httputils2service._submitjob(this);
return "";
}
public String _getstring() throws Exception{
return _response;
}
public String _release() throws Exception{
_response = "";
return "";
}
}
