package anywheresoftware.b4a.objects;

/** Stand-in for B4A's B4AException, the type of Application_Error's argument. */
public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
