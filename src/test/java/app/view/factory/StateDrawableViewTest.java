/*
 * Checks that StateDrawableView turns three objects into a StateListDrawable whose entries serve
 * the pressed, focused and normal states, in that order. Each test builds a list and then reads it
 * back through in, which sets a state set and takes the drawable chosen for it. The objects can be
 * colour text, colour ints, bitmaps, drawables or file paths. Path tests first find, by trying,
 * which leading character FileUtils.resolvePath maps to the app folder and which to the external
 * folder. They then write PNGs of distinct widths there, so each state's bitmap can be recognised.
 */
package app.view.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateDrawableViewTest {

    /**
     * State attributes passed to setState; a state set that lacks ENABLED shows which entries
     * require the view to be enabled.
     */
    private static final int PRESSED = android.R.attr.state_pressed;
    private static final int FOCUSED = android.R.attr.state_focused;
    private static final int ENABLED = android.R.attr.state_enabled;

    /**
     * Robolectric's application context supplies real files and external folders for the path
     * tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final StateDrawableView view = new StateDrawableView(context);

    /**
     * A StateListDrawable picks the first entry whose state spec matches, so this helper reports
     * exactly which entry wins for the given state set.
     */
    private static Drawable in(StateListDrawable list, int... state) {
        list.setState(state);
        return list.getCurrent();
    }

    /**
     * Throws ClassCastException if the state resolved to a non-colour drawable, which also makes a
     * test fail.
     */
    private static int color(Drawable drawable) {
        return ((ColorDrawable) drawable).getColor();
    }

    /** The start (one char, maybe with a slash) that FileUtils.resolvePath puts under dir, found by trying. */
    private String prefixUnder(File dir) {
        // Covers every printable ASCII character from '!' to '~', tried alone and followed by a
        // slash.
        for (char c = '!'; c <= '~'; c++) {
            for (String start : new String[] {c + "", c + "/"}) {
                // The comparison is made between File objects rather than strings, so separators
                // that File normalises do not break a match.
                if (new File(FileUtils.resolvePath(context, start + "probe.png")).equals(new File(dir, "probe.png"))) {
                    return start;
                }
            }
        }
        // Fails the test when no one-character start maps into dir.
        throw new AssertionError("no prefix for " + dir);
    }

    private static Bitmap savePng(File file, int width) throws Exception {
        // The height is fixed at 4, so the width alone tells the saved files apart (5 for the app
        // file, 9 for the external one).
        Bitmap bitmap = Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888);
        // Creates the img subfolder first, or FileOutputStream could not open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** Colour text, a colour int and a bitmap make the pressed, focused and normal states. */
    @Test
    public void objectsMakeEachState() {
        Bitmap bitmap = Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888);
        // The arguments go in the order pressed, focused, normal: "#ff0000" is parsed as RED, the
        // int is used as is, and the bitmap is wrapped in a BitmapDrawable.
        StateListDrawable list = view.createStateListFromObjects("#ff0000", Color.GREEN, bitmap);
        assertEquals(Color.RED, color(in(list, PRESSED, ENABLED)));
        assertEquals(Color.GREEN, color(in(list, FOCUSED, ENABLED)));
        // assertSame shows that the normal state holds the very Bitmap instance that was passed
        // in.
        assertSame(bitmap, ((BitmapDrawable) in(list, ENABLED)).getBitmap());
    }

    /** Pressed wins over focused; a disabled view shows focus only when focused. */
    @Test
    public void statesMatchInOrder() {
        StateListDrawable list = view.createColorStateList(Color.RED, Color.GREEN, Color.BLUE);
        // Both pressed and focused are set, yet pressed wins, so the pressed entry sits before the
        // focused one.
        assertEquals(Color.RED, color(in(list, PRESSED, FOCUSED, ENABLED)));
        // Focused matches even without ENABLED, so the focused entry does not require the enabled
        // state.
        assertEquals(Color.GREEN, color(in(list, FOCUSED)));
        // Pressed without ENABLED falls through to the normal entry, so the pressed entry requires
        // the enabled state.
        assertEquals(Color.BLUE, color(in(list, PRESSED)));
        // The empty state set still gives BLUE, so the normal entry matches any state.
        assertEquals(Color.BLUE, color(in(list)));

        ColorDrawable click = new ColorDrawable(Color.BLACK);
        GradientDrawable normal = new GradientDrawable();
        // buildStateList takes ready-made drawables in the same pressed, focused, normal order.
        list = view.buildStateList(click, new ColorDrawable(Color.WHITE), normal);
        assertSame(click, in(list, PRESSED, ENABLED));
        assertSame(normal, in(list, ENABLED));
        // Passing one drawable for all three slots is accepted, and the normal state still returns
        // that same instance.
        assertSame(normal, in(view.createStateListFromObjects(normal, normal, normal), ENABLED));
    }

    @Test
    public void filePathsUnderAppAndExternalFoldersLoadBitmaps() throws Exception {
        File appDir = context.getFilesDir();
        // An empty type string gives the root of the app's external files folder.
        File extDir = context.getExternalFilesDir("");
        savePng(new File(appDir, "img/a.png"), 5);
        savePng(new File(extDir, "img/b.png"), 9);
        String app = prefixUnder(appDir) + "img/a.png";
        String ext = prefixUnder(extDir) + "img/b.png";

        // The app path fills both pressed and normal and the external path fills focused, so
        // widths 5 and 9 identify which file each state loaded.
        StateListDrawable list = view.createStateListFromObjects(app, ext, app);
        assertEquals(5, ((BitmapDrawable) in(list, PRESSED, ENABLED)).getBitmap().getWidth());
        assertEquals(9, ((BitmapDrawable) in(list, FOCUSED, ENABLED)).getBitmap().getWidth());
    }

    /** A prefix the view takes that names no folder is an asset; a missing one gives no bitmap. */
    @Test
    public void assetPathGoesToTheAssets() {
        // Only the first character is kept; those two characters are excluded from the asset
        // search below.
        char appPrefix = prefixUnder(context.getFilesDir()).charAt(0);
        char extPrefix = prefixUnder(context.getExternalFilesDir("")).charAt(0);
        Character asset = null;
        // Keeps the last printable character for which the view returns a list; a non-null result
        // means the view read the text as a path of some kind.
        for (char c = '!'; c <= '~'; c++) {
            String path = c + "none.png";
            try {
                // Skipping the two folder prefixes means any character found must route the path
                // somewhere else.
                if (c != appPrefix && c != extPrefix && view.createStateListFromObjects(path, path, path) != null) {
                    asset = c;
                }
            } catch (IllegalArgumentException colourText) {
                // the colour prefix with text that is no colour
            }
        }
        // Fails if no such prefix exists.
        assertNotNull(asset);
        // "none.png" does not exist, yet the pressed entry is still a BitmapDrawable, just with a
        // null bitmap instead of a null list.
        StateListDrawable list = view.createStateListFromObjects(asset + "none.png", Color.RED, Color.RED);
        assertNull(((BitmapDrawable) in(list, PRESSED, ENABLED)).getBitmap());
    }

    @Test
    public void unusableObjectGivesNull() {
        // A null object makes the whole list null rather than leaving one state empty.
        assertNull(view.createStateListFromObjects(null, Color.RED, Color.RED));
        // A Long is not an accepted kind, even though it holds a small number.
        assertNull(view.createStateListFromObjects(Color.RED, 5L, Color.RED));
        // Text with no recognised prefix and no colour form gives null.
        assertNull(view.createStateListFromObjects(Color.RED, Color.RED, "plain words"));
        // Control case: the same call with three colour ints succeeds.
        assertTrue(view.createStateListFromObjects(Color.RED, Color.RED, Color.RED) != null);
    }
}
