package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/** Stand-in for B4A's StringUtils: the height of a text laid out at a TextView's width and paint. */
public class StringUtils {
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
        return new StaticLayout(text, view.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getHeight();
    }
}
