package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the B4A runtime's BA: a module's sub table, its events and its Wait For calls. */
public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public HashMap<String, Method> htSubs;
    public android.app.Service service;
    public final Context context;
    /** The module instance whose subs are called and whose view fields LoadLayout sets. */
    public final Object target;
    private final ArrayList<Object[]> waits = new ArrayList<Object[]>();
    private Exception lastException;

    public BA(Context context, Object target, BA parent, String packageName, String className) {
        this.context = context;
        this.target = target;
        applicationContext = context.getApplicationContext();
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.target = target;
        this.htSubs = htSubs;
    }

    public abstract static class ResumableSub {
        public int state, catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** Each method _x of the module is the sub "x". */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public void waitFor(String event, ResumableSub sub, Object sender) {
        waits.add(new Object[] {event.toLowerCase(), sub, sender});
    }

    /** A waiting Wait For takes the event first (same sender, when it named one), else the sub runs, if there is one. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        event = event.toLowerCase();
        try {
            for (Object[] w : waits)
                if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                    waits.remove(w);
                    ((ResumableSub) w[1]).resume(this, params);
                    return null;
                }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) return null;
            senderHolder.set(sender);
            return m.invoke(target, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * allowDuringPause and throwErrorIfMissingSub are ignored here. B4A skips events for a paused
     * activity unless allowDuringPause is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        return raiseEvent(sender, event, params);
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Empty in this stub, unlike B4A, which records the paused state.
     */
    public void setActivityPaused(boolean paused) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        System.out.println(text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static int switchObjectToInt(Object o, Object... values) {
        return java.util.Arrays.asList(values).indexOf(o);
    }
}
