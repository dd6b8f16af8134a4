package anywheresoftware.b4a.keywords;

/** Stand-in for B4A's DateTime keyword: ticks are milliseconds since 1970. */
public class DateTime {
    public static final long TicksPerDay = 86400000L;

    public static long getNow() {
        return System.currentTimeMillis();
    }

    /**
     * The pattern is fixed here; B4A uses the settable DateTime.DateFormat.
     */
    public static String Date(long ticks) {
        return new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(ticks));
    }
}
