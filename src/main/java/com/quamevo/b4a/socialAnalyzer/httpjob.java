package com.quamevo.b4a.socialAnalyzer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass{
public boolean _success = false;
public String _initialize(BA _ba,String _name,Object _target) throws Exception{
return "";
}
public String _download(String _link) throws Exception{
return "";
}
public String _getstring() throws Exception{
return "";
}
public String _release() throws Exception{
return "";
}
}
