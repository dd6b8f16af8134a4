package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for B4A's ViewWrapper: a view placed in its panel by left, top, width and height. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    private AbsoluteLayout.LayoutParams bounds() {
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return bounds().x;
    }

    public void setLeft(int left) {
        bounds().x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return bounds().y;
    }

    public void setTop(int top) {
        bounds().y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return bounds().width;
    }

    public int getHeight() {
        return bounds().height;
    }

    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void Invalidate() {
        getObject().invalidate();
    }
}
