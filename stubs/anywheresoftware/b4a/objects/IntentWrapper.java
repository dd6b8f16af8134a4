package anywheresoftware.b4a.objects;

/** Stand-in for B4A's IntentWrapper. */
public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.content.Intent> {
}
