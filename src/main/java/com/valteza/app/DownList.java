package com.valteza.app;

import android.app.Activity;

/** The screen that a download notification opens. */
public class DownList extends Activity {
}
