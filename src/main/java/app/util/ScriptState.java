package app.util;

import android.app.Activity;
import android.content.Context;

import bsh.EvalError;
import bsh.Interpreter;

import java.util.HashMap;
import java.util.Map;

/** The app's scripts: a BeanShell interpreter with the context, the activity and the variables. */
public class ScriptState {

    public static HashMap<String, Object> variables = new HashMap<>();
    /** 0 keeps no log, 1 keeps it in memory and logcat, 2 also writes it to the log file. */
    public static int logLevel = 1;
    /** The log, newest entry first. */
    public static String logText = "";
    public static String logTag = "";

    private final Context context;
    private final Interpreter interpreter = new Interpreter();

    public ScriptState(Context context, Activity activity) {
        this.context = context;
        setVariable("context", context);
        setVariable("activity", activity);
        for (Map.Entry<String, Object> variable : variables.entrySet()) {
            setVariable(variable.getKey(), variable.getValue());
        }
    }

    public void setVariable(String name, Object value) {
        try {
            interpreter.set(name, value);
        } catch (EvalError e) {
            report(context, e.toString());
        }
    }

    /** Runs the script at that path ("@" an asset, as FileUtils.resolvePath); none there does nothing. */
    public void run(String name) {
        String script = ContextFiles.readFileText(context, name);
        if (script == null) {
            return;
        }
        try {
            interpreter.eval(script);
        } catch (EvalError e) {
            report(context, name + ": " + e.getMessage());
        }
    }

    /** Puts a script error in the app's log. */
    public static void report(Context context, String message) {
        ContextFiles.appendLog(context, message);
    }
}
