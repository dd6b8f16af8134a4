package anywheresoftware.b4a.objects.streams;

/** Stand-in for B4A's File object: the app's internal folder. */
public class File {
    public static String getDirInternal() {
        return anywheresoftware.b4a.BA.applicationContext.getFilesDir().toString();
    }
}
