package anywheresoftware.b4a.objects;

/** Stand-in for B4A's ImageViewWrapper. */
public class ImageViewWrapper extends ViewWrapper<android.widget.ImageView> {
}
