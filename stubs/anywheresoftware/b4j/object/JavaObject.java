package anywheresoftware.b4j.object;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's JavaObject: creates objects and calls their methods by name, through reflection. */
public class JavaObject extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        for (Constructor<?> c : find(className).getConstructors())
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args == null ? new Object[0] : args));
                return;
            }
        throw new NoSuchMethodException(className);
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        for (Method m : getObject().getClass().getMethods())
            if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
                return m.invoke(getObject(), args == null ? new Object[0] : args);
        throw new NoSuchMethodException(method);
    }

    /** An implementation of the interface whose calls raise (event)_Event(method name, args) on the main looper, sent by this object. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws Exception {
        final Object sender = getObject();
        final String event = eventName + "_event";
        Class<?> type = find(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ba.raiseEvent(sender, event, method.getName(), args);
                    }
                });
                return returnValue;
            }
        });
    }

    /** Nested classes may be named with a dot: a.b.Outer.Inner. */
    private static Class<?> find(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0) throw e;
            return find(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != (args == null ? 0 : args.length)) return false;
        for (int i = 0; i < types.length; i++)
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i])) return false;
        return true;
    }
}
