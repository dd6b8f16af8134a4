package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's ListViewWrapper: one line of text an item, each with the value that (event)_ItemClick gets. */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> values = new ArrayList<Object>();
    private ArrayAdapter<CharSequence> lines;

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        lines = new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1);
        getObject().setAdapter(lines);
        // Only ItemClick is hooked here; B4A's ListView also raises ItemLongClick.
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position));
            }
        });
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        lines.add(text);
        values.add(value);
    }
}
