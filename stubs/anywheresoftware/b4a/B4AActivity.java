package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Stand-in for the activity plumbing that B4A generates into every activity module, written once:
 * the starter runs before any activity, then Activity_Create and Activity_Resume run, and calls
 * that CallSubDelayed queued for the activity follow.
 */
public class B4AActivity extends Activity {
    private static final HashMap<Class<?>, B4AActivity> running = new HashMap<Class<?>, B4AActivity>();
    private static final HashMap<Class<?>, ArrayList<Runnable>> afterCreate = new HashMap<Class<?>, ArrayList<Runnable>>();
    private static final HashSet<Class<?>> created = new HashSet<Class<?>>();
    public BA activityBA;
    public PanelWrapper _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ServiceHelper.StarterHelper.isStarted(getApplication())) {
            create();
            return;
        }
        ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
            @Override
            public void run() {
                create();
            }
        });
        startService(new Intent().setClassName(this, getPackageName() + ".starter"));
    }

    private void create() {
        try {
            activityBA = new BA(this, this, null, getPackageName(), getClass().getName());
            activityBA.loadHtSubs(getClass());
            getClass().getField("mostCurrent").set(null, this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        _activity = new PanelWrapper();
        _activity.setObject(new AbsoluteLayout(this));
        setContentView(_activity.getObject());
        activityBA.raiseEvent(null, "activity_create", created.add(getClass()));
        // Activity_Resume is raised once, right after Activity_Create. Unlike B4A, which raises it
        // on every onResume and raises Activity_Pause on onPause, this stub has neither hook.
        activityBA.raiseEvent(null, "activity_resume");
        running.put(getClass(), this);
        ArrayList<Runnable> calls = afterCreate.remove(getClass());
        if (calls != null) for (Runnable call : calls) call.run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (running.get(getClass()) == this) running.remove(getClass());
    }

    /** The BA of the activity of this class that is running in this application, else null. */
    public static BA runningBA(Class<?> c) {
        B4AActivity a = running.get(c);
        return a != null && a.getApplication() == BA.applicationContext ? a.activityBA : null;
    }

    public static void start(Class<?> c) {
        BA.applicationContext.startActivity(new Intent(BA.applicationContext, c).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Starts the activity; the call runs once it has been created. */
    public static void startThen(Class<?> c, Runnable call) {
        if (!afterCreate.containsKey(c)) afterCreate.put(c, new ArrayList<Runnable>());
        afterCreate.get(c).add(call);
        start(c);
    }
}
