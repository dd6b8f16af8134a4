package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Stand-in for B4A's LayoutBuilder: inflates res/layout/(name).xml into a panel, gives each view
 * with an id to the module's field _(id), hooks its events, and runs the layout's designer script.
 */
public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /**
     * Empty in this stub; B4A's keeps the rate that designer scripts use for AutoScale.
     */
    public static void setScaleRate(double rate) {
    }

    public static void loadLayout(ViewGroup panel, String name, BA ba) throws Exception {
        Context context = panel.getContext();
        name = name.toLowerCase();
        // Inflates an Android XML layout resource; B4A's LoadLayout reads a .bal layout file from
        // the app's assets.
        View root = LayoutInflater.from(context).inflate(
                context.getResources().getIdentifier(name, "layout", context.getPackageName()), panel, false);
        panel.addView(root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        bind(root, ba, views);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        boolean sized = lp != null && lp.width > 0;
        Class<?> script;
        try {
            script = Class.forName(context.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, sized ? lp.width : dm.widthPixels, sized ? lp.height : dm.heightPixels, dm.density);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, final BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v.getId() != View.NO_ID) {
            final String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase();
            Field field = null;
            for (Field f : ba.target.getClass().getFields()) if (f.getName().equals("_" + name)) field = f;
            ViewWrapper w = field == null ? new ViewWrapper() : (ViewWrapper) field.getType().newInstance();
            w.setObject(v);
            w.innerInitialize(ba, name);
            if (field != null) field.set(ba.target, w);
            views.put(name, new ViewWrapperAndAnchor(w));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bind(((ViewGroup) v).getChildAt(i), ba, views);
    }
}
