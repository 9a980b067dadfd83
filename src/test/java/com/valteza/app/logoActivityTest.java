package com.valteza.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valteza.qwertyuiopasdfghjklz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class logoActivityTest {

    /** The start screen shows the main view with the app's name; the start command prints it. */
    @Test
    public void startShowsMainViewWithAppName() {
        logoActivity activity = Robolectric.setupActivity(logoActivity.class);
        TextView view = activity.findViewById(R.id.ui_run_mian_view);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " shows \"" + view.getText() + "\"");
        assertEquals(activity.getString(R.string.app_name), view.getText().toString());
    }
}
