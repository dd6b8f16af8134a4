package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's List: a wrapper around a java.util.List. */
public class List extends anywheresoftware.b4a.AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new java.util.ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public int getSize() {
        return getObject().size();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }
}
