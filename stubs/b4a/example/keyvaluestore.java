package b4a.example;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Stand-in for the B4A KeyValueStore library: keys and string values kept in the file it is given, as Java properties. */
public class keyvaluestore {
    private final Properties values = new Properties();
    private java.io.File file;

    public String _initialize(BA ba, String dir, String fileName) throws IOException {
        file = new java.io.File(dir, fileName);
        values.clear();
        if (file.exists()) try (FileInputStream in = new FileInputStream(file)) {
            values.load(in);
        }
        return "";
    }

    public BA.IterableList _listkeys() {
        List keys = new List();
        keys.Initialize();
        for (String key : values.stringPropertyNames()) keys.Add(key);
        return keys;
    }

    public String _getsimple(String key) {
        return values.getProperty(key, "");
    }

    public String _remove(String key) throws IOException {
        values.remove(key);
        // Each removal in this stub rewrites the whole properties file, where the library deletes
        // a single row from its SQLite database.
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        }
        return "";
    }
}
