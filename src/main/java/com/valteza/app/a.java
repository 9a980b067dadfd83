package com.valteza.app;

import android.content.Context;

/** Where the app keeps its own files. */
public class a {

    /** The name of the app's log file. */
    public static String c = "log.txt";

    /** The folder prefix of the app's own files. */
    public static String a(Context context) {
        return AppDirs.getDir(context);
    }
}
