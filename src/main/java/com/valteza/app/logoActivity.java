package com.valteza.app;

import android.app.Activity;
import android.os.Bundle;

import com.valteza.qwertyuiopasdfghjklz.R;

/** The app's start screen: shows the main view with the app's name. */
public class logoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
    }
}
