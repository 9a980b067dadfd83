/*
 * Checks SystemHelper.showNotification under Robolectric by reading back what reached the
 * NotificationManager shadow: title, text, ticker, auto-cancel, the high-importance channel, the
 * large icon and the tap PendingIntent. The large icon may come from a Bitmap, from a resource id
 * given as an int or as a digit string, or from a script-style path resolved by
 * FileUtils.resolvePath, with img_iapp as the fallback. Repeated calls are expected to replace one
 * notification on one channel. The tap intent's flags are run through the platform's own
 * mutability check.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valteza.qwertyuiopasdfghjklz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SystemHelperNotificationTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = ctx.getSystemService(NotificationManager.class);

    private Notification posted() {
        // Reads the notification posted under id 1, the id every assertion here expects
        // showNotification to use.
        return shadowOf(nm).getNotification(1);
    }

    private Bitmap largeIcon() {
        // The large icon is an Icon; getBitmap reads its pixels so that size and content can be
        // compared.
        return posted().getLargeIcon().getBitmap();
    }

    private Bitmap resource(int id) {
        return BitmapFactory.decodeResource(ctx.getResources(), id);
    }

    /** The script form of a file name that resolvePath puts under the app's external files dir. */
    private String scriptPath(String name) {
        String want = new File(ctx.getExternalFilesDir(""), name).getPath();
        // Tries each printable ASCII character from '!' to '~' as a one-character prefix and
        // returns the first that resolvePath maps onto the external files dir, so the test never
        // hard-codes the prefix.
        for (char c = '!'; c <= '~'; c++) {
            if (FileUtils.resolvePath(ctx, c + name).equals(want)) {
                return c + name;
            }
        }
        throw new AssertionError("no prefix leads to the external files dir");
    }

    @Test
    public void showsNotificationWithBitmapIconAndTapIntentOnAppChannel() {
        Intent tap = new Intent(ctx, Activity.class).putExtra("k", "v");
        // A 7 by 9 bitmap has unequal sides, so a swapped width and height would fail the checks
        // below.
        SystemHelper.showNotification(ctx, "tick", "Title", "Body", Bitmap.createBitmap(7, 9, Bitmap.Config.ARGB_8888), tap);

        Notification n = posted();
        NotificationChannel channel = nm.getNotificationChannels().get(0);
        assertEquals(channel.getId(), n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("tick", n.tickerText.toString());
        assertEquals(7, largeIcon().getWidth());
        assertEquals(9, largeIcon().getHeight());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The shadow keeps the Intent wrapped in the PendingIntent, so its extra shows that the
        // given tap intent was used.
        assertEquals("v", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("k"));
    }

    @Test
    public void largeIconComesFromScriptPathOrResourceIdElseAppIcon() throws Exception {
        // Written into the external files dir so that the prefixed name from scriptPath resolves
        // to this file.
        File file = new File(ctx.getExternalFilesDir(""), "icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(11, 13, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SystemHelper.showNotification(ctx, "t", "path", "x", scriptPath("icon.png"), null);
        assertEquals(11, largeIcon().getWidth());
        assertEquals(13, largeIcon().getHeight());

        SystemHelper.showNotification(ctx, "t", "id", "x", R.mipmap.img_list_mp3, null);
        assertTrue(largeIcon().sameAs(resource(R.mipmap.img_list_mp3)));
        // The same resource given as a string of digits is also read as an id; sameAs compares
        // dimensions and pixels with a freshly decoded copy.
        SystemHelper.showNotification(ctx, "t", "id text", "x", String.valueOf(R.mipmap.img_list_zip), null);
        assertTrue(largeIcon().sameAs(resource(R.mipmap.img_list_zip)));

        // An absolute path has none of the script prefixes, so it is neither loaded nor an id.
        SystemHelper.showNotification(ctx, "t", "plain path", "x", file.getPath(), null);
        assertTrue(largeIcon().sameAs(resource(R.mipmap.img_iapp)));
        SystemHelper.showNotification(ctx, "t", "none", "x", null, null);
        assertTrue(largeIcon().sameAs(resource(R.mipmap.img_iapp)));
    }

    @Test
    public void eachCallReplacesTheLastOnOneChannelAndNullIntentHasNoTapAction() {
        SystemHelper.showNotification(ctx, "t", "first", "x", null, new Intent(ctx, Activity.class));
        SystemHelper.showNotification(ctx, "t", "second", "x", null, null);

        // One posted notification and one channel after two calls means the second call reused
        // both the id and the channel.
        assertEquals(1, shadowOf(nm).size());
        assertEquals(1, nm.getNotificationChannels().size());
        assertEquals("second", posted().extras.getString(Notification.EXTRA_TITLE));
        assertNull(posted().contentIntent);
    }

    @Test
    public void tapIntentPassesThePlatformMutabilityCheck() {
        Intent tap = new Intent(ctx, Activity.class);
        SystemHelper.showNotification(ctx, "t", "title", "x", null, tap);
        int flags = shadowOf(posted().contentIntent).getFlags();

        // FLAG_UPDATE_CURRENT lets a later call replace the extras of a matching pending intent
        // instead of keeping the old ones.
        assertTrue((flags & PendingIntent.FLAG_UPDATE_CURRENT) != 0);
        // Robolectric's PendingIntent skips this check; SDK 31+ runs it and throws without
        // FLAG_IMMUTABLE or FLAG_MUTABLE.
        ReflectionHelpers.callStaticMethod(PendingIntent.class, "checkPendingIntent",
                ClassParameter.from(int.class, flags), ClassParameter.from(Intent.class, tap),
                ClassParameter.from(Context.class, ctx), ClassParameter.from(boolean.class, false));
    }
}
