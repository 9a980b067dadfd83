package com.valteza.app;

import android.app.Activity;
import android.content.Context;

import app.util.ScriptState;

/** The script state that runScript hands to mian.c. */
public class Aid_YuCodeX extends ScriptState {

    public Aid_YuCodeX(Context context, Activity activity) {
        super(context, activity);
    }

    /** Binds a variable for the script. */
    public void dim(String name, Object value) {
        setVariable(name, value);
    }
}
