package app.ui;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's in-memory log: each line goes to android.util.Log and is kept in entries (the newest
 * 500 lines) for the diagnostics screen.
 */
public final class AppLog {
    /**
     * Copy-on-write, so the diagnostics screen can iterate the lines while other threads keep
     * logging.
     */
    public static final CopyOnWriteArrayList<String> entries = new CopyOnWriteArrayList<>();

    private AppLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
        add("I", tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
        add("D", tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
        add("E", tag, msg, t);
    }

    /** A warning with an optional cause. */
    public static void log(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
        add("W", tag, msg, t);
    }

    private static void add(String level, String tag, String msg, Throwable t) {
        // Only the cause's class and message are kept, not its stack trace; e.g. "W/Tag: msg
        // (IOException: closed)".
        String line = level + "/" + tag + ": " + msg + (t != null ? " (" + t.getClass().getSimpleName() + ": " + t.getMessage() + ")" : "");
        entries.add(line);
        // Trims from the front, so the oldest lines go first.
        while (entries.size() > 500) {
            entries.remove(0);
        }
    }
}
