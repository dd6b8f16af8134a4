package anywheresoftware.b4a;

/** Stand-in for B4A's AbsObjectWrapper: holds the Android or Java object that a B4A type wraps. */
public class AbsObjectWrapper<T> {
    private T object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
