package anywheresoftware.b4a.objects;

/** Stand-in for B4A's EditTextWrapper: a text field, read and written as a label is. */
public class EditTextWrapper extends LabelWrapper {
}
