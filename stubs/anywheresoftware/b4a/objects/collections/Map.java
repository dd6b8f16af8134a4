package anywheresoftware.b4a.objects.collections;

/** Stand-in for B4A's Map: a wrapper around an insertion-ordered map. */
public class Map extends anywheresoftware.b4a.AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }
}
