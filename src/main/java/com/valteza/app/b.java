package com.valteza.app;

import android.app.Activity;
import android.content.Context;

import app.util.ScriptState;

/** The app's strings by name, and its handler and event scripts (assets named as the handler). */
public class b {

    /** The app's string resource of that name, or null when there is none. */
    public static String h(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Runs the handler script named name with params bound. */
    public static void h4(Context context, String name, Object[] params) {
        run(context, name, "params", params);
    }

    /** Runs the script of that event with tag bound. */
    public static void h6(Context context, String event, String tag) {
        run(context, event, "tag", tag);
    }

    private static void run(Context context, String script, String variable, Object value) {
        ScriptState state = new ScriptState(context, context instanceof Activity ? (Activity) context : null);
        state.setVariable(variable, value);
        state.run("@" + script);
    }
}
