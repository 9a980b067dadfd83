package app.util;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/** The scripts' shared state: their variables and the app's script log. */
public class ScriptState {

    public static HashMap<String, Object> variables = new HashMap<>();
    /** 0 keeps no log, 1 keeps it in memory and logcat, 2 also writes it to the log file. */
    public static int logLevel = 1;
    /** The log, newest entry first. */
    public static String logText = "";
    public static String logTag = "";

    /** Puts a script error in the app's log. */
    public static void report(Context context, String message) {
        logText = message + '\n' + logText;
        Log.e(ScriptState.class.getSimpleName(), message);
    }
}
