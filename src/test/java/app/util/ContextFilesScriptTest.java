/*
 * Runs scripts through ContextFiles under Robolectric, using a started logoActivity as both
 * context and activity, and checks what the scripts leave in ScriptState. ScriptState's variables,
 * log text and log level are static and shared by the scripts and the code, as is the mian.sh
 * flag. setUp therefore clears all of them, and tearDown restores the flag and the level. Scripts
 * are '@' assets: their results are read from ScriptState.variables, and errors and unknown names
 * from ScriptState.logText. Each view passed to bindViewValue first gets a four-slot Object array
 * as its tag.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import com.valteza.app.logoActivity;
import com.valteza.app.run.mian;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/** The script runtime as ContextFiles joins it: scripts, handlers, events, strings, log, calls by name, views. */
@RunWith(RobolectricTestRunner.class)
public class ContextFilesScriptTest {

    private Activity activity;
    private Context context;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(logoActivity.class);
        context = activity;
        ScriptState.variables.clear();
        ScriptState.logText = "";
        ScriptState.logLevel = 1;
        mian.sh = false;
    }

    @After
    public void tearDown() {
        mian.sh = false;
        ScriptState.logLevel = 1;
    }

    @Test
    public void runScriptOnBothPathsUsesArgumentsContextAndSharedVariables() {
        ScriptState.variables.put("shared", "v1");
        // With mian.sh off, the script path is the last two arguments joined, "@run." plus "bsh".
        // The expected output joins the argument value, the context's package name and the shared
        // variable with '|'.
        ContextFiles.runScriptWithArgs(context, activity, new String[] {" who "}, new Object[] {"ann"}, "@run.", "bsh");
        assertEquals("ann|" + context.getPackageName() + "|v1", ScriptState.variables.get("out"));

        mian.sh = true;
        ScriptState.variables.put("shared", "v2");
        // With mian.sh on, the whole path comes from the last argument, and the shared variable is
        // read afresh on each run.
        ContextFiles.runScriptWithArgs(context, activity, new String[] {"who"}, new Object[] {"bob"}, "ignored.", "@run.bsh");
        assertEquals("bob|" + context.getPackageName() + "|v2", ScriptState.variables.get("out"));
    }

    @Test
    public void runScriptWithoutArgumentsSeesAVariableCachedByAppUtils() {
        // A value cached through AppUtils reaches the script as a variable, even though no
        // arguments are passed.
        AppUtils.cacheReplacement("who", "plain");
        ScriptState.variables.put("shared", "s");
        ContextFiles.runScript(context, activity, "@run.", "bsh");
        assertEquals("plain|" + context.getPackageName() + "|s", ScriptState.variables.get("out"));
    }

    @Test
    public void aScriptErrorLandsInTheLogAndNotOutOfRun() {
        // The failure is caught and logged together with the script's path, so no exception leaves
        // runScript.
        ContextFiles.runScript(context, activity, "@bad.", "bsh");
        assertTrue(ScriptState.logText.contains("@bad.bsh"));
    }

    @Test
    public void handlersAndEventsReachTheirScripts() {
        Object instance = new Object();
        // The handler name matches in either case; the script receives the instance first,
        // followed by the four or six arguments in order.
        ContextFiles.callHandler(instance, context, "OnClick", "a", 2, "c", "d");
        assertArrayEquals(new Object[] {instance, "a", 2, "c", "d"}, (Object[]) ScriptState.variables.get("handled"));

        ContextFiles.callHandler(instance, context, "onclick", "a", 2, "c", "d", "e", "f");
        assertArrayEquals(new Object[] {instance, "a", 2, "c", "d", "e", "f"}, (Object[]) ScriptState.variables.get("handled"));

        ScriptState.logTag = "tag1";
        // The event script sees the log tag that was set just before the dispatch.
        ContextFiles.dispatchEvent(context, "OnEvent");
        assertEquals("tag1", ScriptState.variables.get("event"));
    }

    @Test
    public void aNameWithNoScriptDoesNothing() {
        ContextFiles.callHandler(new Object(), context, "nosuchhandler", null, 0, null, null);
        ContextFiles.dispatchEvent(context, "nosuchevent");
        // A name with no script runs nothing and logs nothing.
        assertTrue(ScriptState.variables.isEmpty());
        assertEquals("", ScriptState.logText);
    }

    @Test
    public void stringsByNameInAnyCase() {
        String name = context.getString(com.valteza.qwertyuiopasdfghjklz.R.string.app_name);
        // All three lookups match resource names without regard to case; an unknown name gives
        // null.
        assertEquals(name, ContextFiles.getString(context, "APP_NAME"));
        assertEquals(name, ContextFiles.getText(context, "App_Name"));
        assertEquals(name, ContextFiles.getLocalizedString(context, "app_name"));
        assertNull(ContextFiles.getString(context, "no_such_string"));
    }

    @Test
    public void logKeepsNewestFirstTrimsAndIsSilentAtLevelZero() {
        ContextFiles.appendLog(context, "first");
        ContextFiles.appendLog(context, "second");
        // A later entry is placed before an earlier one.
        assertTrue(ScriptState.logText.indexOf("second") < ScriptState.logText.indexOf("first"));

        // 6001 filler characters push the log past its limit; after the append it is under 3100
        // characters and still holds the new entry.
        ScriptState.logText = new String(new char[6001]).replace('\0', 'x');
        ContextFiles.appendLog(context, "third");
        assertTrue(ScriptState.logText.contains("third") && ScriptState.logText.length() < 3100);

        ScriptState.logLevel = 0;
        String before = ScriptState.logText;
        ContextFiles.appendLog(context, "silent");
        // At level 0 the log string is not even rebuilt, so the same object remains.
        assertSame(before, ScriptState.logText);
    }

    @Test
    public void levelTwoWritesTheLogFileAtMostOnceASecond() throws Exception {
        ScriptState.logLevel = 2;
        // Resetting the last write time makes the first append count as more than a second after
        // the one before.
        ReflectionHelpers.setStaticField(ContextFiles.class, "lastRunTime", 0L);
        ContextFiles.appendLog(context, "to file");
        File log = findLog(new File(FileUtils.getBaseDir(context)));
        assertTrue(FileUtils.readFileText(log.getPath()).contains("to file"));

        // A second append straight after the first is kept out of the file.
        ContextFiles.appendLog(context, "too soon");
        assertFalse(FileUtils.readFileText(log.getPath()).contains("too soon"));
    }

    private static File findLog(File dir) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Searches the whole base directory tree, so the log's folder below it may be
            // anywhere.
            File found = file.isDirectory() ? findLog(file) : file.getName().contains(com.valteza.app.a.c) ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void invokeMethodCallsByNameAndReportsANameItLacks() {
        // The method is found by name and called with the given arguments; here it returns a
        // Bundle holding one entry.
        assertEquals(1, ((Bundle) ContextFiles.invokeMethod("createBundle", new Object[] {"value"})).size());

        // An unknown method name gives null and is written to the log.
        assertNull(ContextFiles.invokeMethod("noSuchMethod", new Object[] {"x"}));
        assertTrue(ScriptState.logText.contains("noSuchMethod"));
    }

    private static <T extends android.view.View> T tagged(T view) {
        // bindViewValue works with a four-slot array in the view's tag, and slot 3 receives the
        // extra map.
        view.setTag(new Object[4]);
        return view;
    }

    @Test
    public void bindViewValueSetsTextChecksAndClears() {
        HashMap<Integer, Object> extra = new HashMap<>();
        TextView text = tagged(new TextView(context));
        // A number is shown as its decimal text.
        ContextFiles.bindViewValue(text, 42, extra, null);
        assertEquals("42", text.getText().toString());
        assertSame(extra, ((Object[]) text.getTag())[3]);

        CheckBox box = tagged(new CheckBox(context));
        ContextFiles.bindViewValue(box, true, null, null);
        assertTrue(box.isChecked());
        ContextFiles.bindViewValue(box, false, null, null);
        assertFalse(box.isChecked());

        RadioButton radio = tagged(new RadioButton(context));
        ContextFiles.bindViewValue(radio, Boolean.TRUE, null, null);
        assertTrue(radio.isChecked());
        // On a RadioButton, a Boolean sets the check state and a String sets the label.
        ContextFiles.bindViewValue(radio, "label", null, null);
        assertEquals("label", radio.getText().toString());

        // null clears the text.
        ContextFiles.bindViewValue(text, null, null, null);
        assertEquals("", text.getText().toString());
    }

    @Test
    public void bindViewValueRendersTextAfterTheHtmlPrefixAsHtml() throws Exception {
        // The prefix, made at run time by the app's own call on its own table.
        String prefix = XorHexDecoder.decodeShorts(ReflectionHelpers.getStaticField(ContextFiles.class, "ENCODED_STRINGS"),
                0x1ac57e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7"),
                0x1ac16b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e7"),
                0x1ac3a6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06df"));
        TextView text = tagged(new TextView(context));
        ContextFiles.bindViewValue(text, prefix + "<b>bold</b> &amp; plain", null, null);
        // The text after the prefix is parsed as HTML: the tags are dropped and &amp; becomes &.
        assertEquals("bold & plain", text.getText().toString());
    }

    @Test
    public void bindViewValueShowsImagesAndCachesThemByPath() throws Exception {
        ImageView image = tagged(new ImageView(context));
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ContextFiles.bindViewValue(image, bitmap, null, null);
        // A Bitmap is wrapped in a BitmapDrawable holding that same bitmap; a Drawable, below, is
        // set as it is.
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        ColorDrawable drawable = new ColorDrawable(0xff00ff00);
        ContextFiles.bindViewValue(image, drawable, null, null);
        assertSame(drawable, image.getDrawable());

        File png = new File(context.getCacheDir(), "Pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file path is loaded into a drawable, and the 4-pixel width shows it is the picture
        // from that file.
        ContextFiles.bindViewValue(image, png.getPath(), null, null);
        assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        ImageCache cache = new ImageCache();
        ContextFiles.bindViewValue(image, png.getPath(), null, cache);
        // With a cache, the drawable is stored under the lower-cased path behind a reference
        // object, which is read with get().
        assertSame(image.getDrawable(), cache.drawables.get(png.getPath().toLowerCase()).get());
        ImageView other = tagged(new ImageView(context));
        ContextFiles.bindViewValue(other, png.getPath().toUpperCase(), null, cache);
        // An upper-cased path hits the same cache entry, so lookups ignore case and the second
        // view shares the drawable.
        assertSame(image.getDrawable(), other.getDrawable());

        ContextFiles.bindViewValue(image, null, null, null);
        // null removes the picture.
        assertNull(image.getDrawable());
    }
}
