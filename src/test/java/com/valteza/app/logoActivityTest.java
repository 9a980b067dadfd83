/*
 * Starts logoActivity under Robolectric and checks two things: that its main text view shows the
 * app name, and that its main script stored "logoActivity|" plus the package name under "main" in
 * ScriptState.variables.
 */
package com.valteza.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.util.ScriptState;

import com.valteza.qwertyuiopasdfghjklz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class logoActivityTest {

    /** The start screen shows the main view with the app's name and runs the main script; the start command prints both. */
    @Test
    public void startShowsMainViewWithAppNameAndRunsTheMainScript() {
        // Clearing "main" first ensures the value read afterwards was stored during this start.
        ScriptState.variables.remove("main");
        // setupActivity carries the activity through create, start and resume before returning.
        logoActivity activity = Robolectric.setupActivity(logoActivity.class);
        TextView view = activity.findViewById(R.id.ui_run_mian_view);
        // Prints the screen and the script result so the test output shows both.
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " shows \"" + view.getText() + "\"");
        System.out.println("Main script (the tests' res/main.bsh) set: " + ScriptState.variables.get("main"));
        assertEquals(activity.getString(R.string.app_name), view.getText().toString());
        // The script's value joins the activity's simple class name and its package name with a
        // "|".
        assertEquals("logoActivity|" + activity.getPackageName(), ScriptState.variables.get("main"));
    }
}
