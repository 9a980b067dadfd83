package com.valteza.app;

import android.app.Activity;
import android.os.Bundle;

import app.util.ContextFiles;

import com.valteza.qwertyuiopasdfghjklz.R;

/** The app's start screen: shows the main view with the app's name and runs the main script. */
public class logoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        // the asset res/main.bsh, with context and activity bound; none there runs nothing
        ContextFiles.runScript(this, this, "@main.", "bsh");
    }
}
