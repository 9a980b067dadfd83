/*
 * Runs AppUtils' Android-facing helpers under Robolectric at hdpi, where one dp is 1.5 px, so unit
 * conversions and the action bar size both scale by that density. AppUtils keeps two static
 * caches, the device id and the action bar size, which outlive a single call and a single test.
 * For that reason setUp resets both through reflection before each test, and the device-id tests
 * clear the id cache again partway through to force a second lookup. Views and themes come from a
 * started logoActivity; everything else uses the application from RuntimeEnvironment.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.valteza.app.logoActivity;
import com.valteza.qwertyuiopasdfghjklz.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** AppUtils' helpers that touch Android: units, MIME types, device id, clipboard, time, views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class AppUtilsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both caches are process-wide; each test starts from "not resolved yet".
        setStatic("deviceIdCache", null);
        // -3 is the value used here for a size not yet looked up. -2 is what a lookup that finds
        // no attribute leaves behind, as the last test shows, so the two values must stay
        // distinct.
        setStatic("actionBarSizeCache", -3);
    }

    private static void setStatic(String name, Object value) {
        ReflectionHelpers.setStaticField(AppUtils.class, name, value);
    }

    /** Units at density 1.5. */
    @Test
    public void unitsAtDensityOneAndAHalf() {
        // 11 dp times 1.5 is 16.5 and 13 sp is 19.5, expected as 17 and 20; 100 px over 1.5 is
        // 66.67, expected as 67 both ways, so none of the results is truncated.
        assertEquals(17, AppUtils.dpToPx(app, 11));
        assertEquals(20, AppUtils.spToPx(app, 13));
        assertEquals(67, AppUtils.pxToDp(app, 100));
        assertEquals(67, AppUtils.pxToSp(app, 100));
    }

    /** parseColor, both forms. */
    @Test
    public void parseColorReadsHexAndDecimal() {
        assertEquals(Color.RED, AppUtils.parseColor("#FF0000"));
        // The decimal form is the signed int value of the colour: -16777216 is 0xFF000000, opaque
        // black.
        assertEquals(Color.BLACK, AppUtils.parseColor("-16777216"));
    }

    @Test(expected = NumberFormatException.class)
    public void parseColorLetsBadTextThrough() {
        // A colour name is not accepted, and the parse error reaches the caller rather than
        // becoming a default.
        AppUtils.parseColor("red");
    }

    /** The platform probe names a .txt file; an unknown extension gets the table's default. */
    @Test
    public void mimeTypeFromProbeAndTableDefault() throws Exception {
        File dir = Files.createTempDirectory("mime").toFile();
        File txt = new File(dir, "a.txt");
        txt.createNewFile();
        // A .txt file gets whatever the JDK's own probe returns on the host.
        assertEquals(Files.probeContentType(txt.toPath()), AppUtils.getMimeType(txt));
        File unknown = new File(dir, "a.nosuchext");
        // An unknown extension and a name with no extension both land on the same non-null default
        // from the table.
        String fallback = AppUtils.getMimeType(unknown);
        assertNotNull(fallback);
        assertEquals(fallback, AppUtils.getMimeType(new File(dir, "noext")));
    }

    @Test
    public void mimeTypeTableAnswersWhereTheProbeCannotIgnoringCase() throws Exception {
        // Reads the private extension table directly, so the loop follows whatever rows it holds;
        // column 0 is the key and column 1 the MIME type.
        String[][] table = ReflectionHelpers.getStaticField(AppUtils.class, "stringTable");
        File dir = Files.createTempDirectory("mime").toFile();
        int checked = 0;
        for (String[] row : table) {
            // Upper-casing the key checks that the lookup ignores case.
            File file = new File(dir, "A" + row[0].toUpperCase());
            // Empty keys and keys the probe already answers are skipped, leaving only rows that
            // the table alone must resolve.
            if (row[0].isEmpty() || Files.probeContentType(file.toPath()) != null) {
                continue;
            }
            // When a key appears in more than one row, the first row's type is the expected one.
            assertEquals(row[0], firstRowOf(table, row[0])[1], AppUtils.getMimeType(file));
            checked++;
        }
        // Fails if every row was skipped, since the loop would then have proved nothing.
        assertTrue(checked > 0);
    }

    private static String[] firstRowOf(String[][] table, String key) {
        for (String[] row : table) {
            if (row[0].equals(key)) {
                return row;
            }
        }
        return null;
    }

    /** With no phone id and no secure setting, an id is made, stored in a file and kept. */
    @Test
    public void deviceIdFallsBackToAStoredFileAndIsKept() throws Exception {
        // No phone permission and no secure id are set here, so an id is generated: 16 lowercase
        // hex characters.
        String id = AppUtils.getDeviceId2(app);
        assertTrue(id.matches("[0-9a-f]{16}"));
        // With the in-memory cache cleared, the same id can only come back from the stored file.
        setStatic("deviceIdCache", null);
        assertEquals(id, AppUtils.getDeviceId2(app));
        File[] files = app.getFilesDir().listFiles();
        assertEquals(1, files.length);
        assertEquals(id, FileUtils.readFileText(files[0].getPath()));
    }

    @Test
    public void deviceIdPrefersThePhoneServiceAndKeepsItsFirstAnswer() {
        // With the permission granted, the telephony shadow's id is used ahead of the other
        // sources.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("imei-1");
        assertEquals("imei-1", AppUtils.getDeviceId2(app));
        // The phone's id changes after the first call, yet the cached first answer comes back.
        shadowOf(tm).setDeviceId("imei-2");
        assertEquals("imei-1", AppUtils.getDeviceId2(app));
        // No file is written when the phone service answers.
        assertEquals(0, app.getFilesDir().list().length);
    }

    @Test
    public void deviceIdUsesTheSecureSettingWhenThePhoneHasNone() {
        // No phone permission is granted, so the phone source gives nothing and the secure setting
        // answers.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "secure-1");
        assertEquals("secure-1", AppUtils.getDeviceId2(app));
    }

    /** The clipboard gets the trimmed text. */
    @Test
    public void copyToClipboardTrims() {
        AppUtils.copyToClipboard("  two words \n", app);
        // The text is read back through the older text-only clipboard interface.
        android.text.ClipboardManager clipboard =
                (android.text.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("two words", clipboard.getText().toString());
    }

    /** Type 4 is epoch milliseconds; every other type is text of the same instant. */
    @Test
    public void formatDateForEachType() {
        long before = System.currentTimeMillis();
        // Type 4 parses as a long lying between the clock readings taken before and after the
        // call.
        long millis = Long.parseLong(AppUtils.formatDate(4));
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        // Types 0, 1, 2 and -1 include the current year, while type 3 shows none.
        for (int type : new int[] {0, 1, 2, -1}) {
            assertTrue(AppUtils.formatDate(type).contains(year));
        }
        assertFalse(AppUtils.formatDate(3).contains(year));
        java.util.Set<String> shapes = new java.util.HashSet<>();
        for (int type = 0; type <= 3; type++) {
            // Replacing every digit with 9 keeps only the layout of each result, so equal shapes
            // mean equal formats whatever the time.
            shapes.add(AppUtils.formatDate(type).replaceAll("[0-9]", "9"));
        }
        shapes.add(AppUtils.formatDate(7).replaceAll("[0-9]", "9"));
        // Types 0 to 3 and 7 give five different layouts, and 7 shares its layout with -1.
        assertEquals(5, shapes.size());
        assertEquals(AppUtils.formatDate(-1).replaceAll("[0-9]", "9"),
                AppUtils.formatDate(7).replaceAll("[0-9]", "9"));
    }

    /** findView, and the action bar size from the app theme (56dp at 1.5 is 84px), cached. */
    @Test
    public void findViewAndActionBarSizeFromTheAppTheme() {
        Activity activity = Robolectric.setupActivity(logoActivity.class);
        View root = activity.getWindow().getDecorView();
        // findView returns the same view as the activity's own lookup, and null for an id not in
        // the tree.
        assertSame(activity.findViewById(R.id.ui_run_mian_view), AppUtils.findView(R.id.ui_run_mian_view, root));
        assertNull(AppUtils.findView(12345, root));
        // 56 dp times 1.5 is 84 px, read from the activity's theme.
        assertEquals(84, AppUtils.getActionBarSize(activity));
        // The application's own theme lacks the attribute, but the first answer is kept.
        assertEquals(84, AppUtils.getActionBarSize(app));
    }

    @Test
    public void actionBarSizeMissingFromTheFirstThemeStaysMissing() {
        // The application theme has no action bar size, giving -2; that answer is kept even for an
        // activity whose theme has one.
        assertEquals(-2, AppUtils.getActionBarSize(app));
        assertEquals(-2, AppUtils.getActionBarSize(Robolectric.setupActivity(logoActivity.class)));
    }

    /** The app holds no marker asset, so the check is false. */
    @Test
    public void hasMarkerIsFalseWithoutTheAsset() {
        assertFalse(AppUtils.hasMarker(app));
    }
}
