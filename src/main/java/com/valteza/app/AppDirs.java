package com.valteza.app;

import android.content.Context;

public class AppDirs {

    /** The app's own folder, that "$" paths resolve under. */
    public static String getDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/";
    }
}
