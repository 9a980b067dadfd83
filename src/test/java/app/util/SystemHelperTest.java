/*
 * Checks SystemHelper under Robolectric in four areas: saving a screenshot of the window as JPEG,
 * colouring the status and navigation bars, adding overlay windows through the window manager, and
 * switching the torch through camera2. Every test shares the application context and its
 * CameraManager. addCamera registers fake cameras with a chosen facing and flash, and addOverlay
 * adds a view, checks that the window manager holds it and returns its layout params. The @Before
 * step clears SystemHelper's cached camera statics, so a camera one test picks cannot leak into
 * the next.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The Robolectric runner supplies the Android framework shadows that every call below needs,
 * including Window, WindowManager and CameraManager.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemHelperTest {

    /**
     * Each test gets a fresh folder that is removed afterwards, and the screenshot tests write
     * into it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The torch tests use assertSame against this instance, and its shadow is where addCamera
     * registers fake cameras.
     */
    private final CameraManager cameras = ctx.getSystemService(CameraManager.class);

    /**
     * ReflectionHelpers looks fields up by name, so these strings must match SystemHelper's static
     * fields exactly or the reset throws before any test runs.
     */
    @Before
    public void forgetCachedCamera() {
        // setTorch keeps its manager and camera id in statics for the life of the process.
        ReflectionHelpers.setStaticField(SystemHelper.class, "cameraManager", null);
        // With the id cleared, the next setTorch must search the cameras again, which is what the
        // torch tests rely on.
        ReflectionHelpers.setStaticField(SystemHelper.class, "cameraId", null);
    }

    /**
     * A null facing or flash leaves that characteristic unset, so the search test can include a
     * camera that has neither key.
     */
    private void addCamera(String id, Integer facing, Boolean flash) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        if (facing != null) {
            shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing);
        }
        if (flash != null) {
            shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        }
        // cameraSearchNeedsFlashAndFacingAndTakesTheFirst expects "3" to win over "4", so it
        // relies on the search meeting the ids in the order they are added here.
        shadowOf(cameras).addCamera(id, c);
    }

    /**
     * setupActivity drives the activity to the resumed state, and the child becomes its content
     * view, so bar-colour tests can check fitsSystemWindows on it.
     */
    private Activity activityWithContent(View child) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(child);
        return activity;
    }

    /**
     * Places a bare view at x=5, y=6 and hands back the params SystemHelper built; zero-valued
     * arguments select the defaults, as the overlay tests show.
     */
    private LayoutParams addOverlay(int width, int height, int type, int gravity, int flags, int format) {
        View view = new View(ctx);
        SystemHelper.addOverlayView(ctx, view, 5, 6, width, height, type, gravity, flags, format);
        // The shadow window manager records each view added to it, so membership proves the view
        // was really added and not just given params.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(ctx.getSystemService(WindowManager.class))).getViews();
        assertTrue(views.contains(view));
        // The cast holds because the view's params are the WindowManager.LayoutParams it was added
        // with.
        return (LayoutParams) view.getLayoutParams();
    }

    // Screenshot

    @Test
    public void screenshotWritesJpegOfTheWindow() throws Exception {
        // Setting the activity up fully gives the decor view a laid-out size to capture.
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Neither shots nor new exists yet, so the file can only appear if saveScreenshot creates
        // the missing parent folders.
        File shot = new File(tmp.getRoot(), "shots/new/screen.jpg");

        SystemHelper.saveScreenshot(activity, shot.getPath(), 80);

        byte[] bytes = Files.readAllBytes(shot.toPath());
        // Every JPEG file starts with the bytes 0xFF 0xD8; masking with 0xFF turns the signed Java
        // byte into 0..255 for the comparison.
        assertEquals(0xFF, bytes[0] & 0xFF);
        assertEquals(0xD8, bytes[1] & 0xFF);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height from the header, without decoding
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shot.getPath(), bounds);
        View decor = activity.getWindow().getDecorView();
        // The image must match the decor view in both dimensions, so the whole window is captured
        // and not a part of it.
        assertEquals(decor.getWidth(), bounds.outWidth);
        assertEquals(decor.getHeight(), bounds.outHeight);
    }

    @Test
    public void screenshotQualitySetsSizeAndReplacesAnExistingFile() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File low = new File(tmp.getRoot(), "low.jpg");
        File high = new File(tmp.getRoot(), "high.jpg");
        // old.jpg is pre-filled with 200,000 zero bytes, more than any screenshot here, so if only
        // its start were overwritten its tail would remain.
        File old = tmp.newFile("old.jpg");
        Files.write(old.toPath(), new byte[200_000]);

        // The same window is captured each time, so only the quality argument differs between low
        // and high.
        SystemHelper.saveScreenshot(activity, low.getPath(), 0);
        SystemHelper.saveScreenshot(activity, high.getPath(), 100);
        SystemHelper.saveScreenshot(activity, old.getPath(), 100);

        assertTrue(low.length() < high.length());
        // The same window at the same quality gives identical bytes, so old.jpg equals high.jpg
        // only if it was fully replaced.
        assertArrayEquals(Files.readAllBytes(high.toPath()), Files.readAllBytes(old.toPath()));
    }

    @Test
    public void screenshotFailureIsSwallowedAndDrawingCacheTurnedOff() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A plain file used as the parent folder means neither the folder nor the JPEG can be
        // created beneath it.
        File notADir = tmp.newFile("plain");

        // The call must return normally even though the write fails; any escaping exception fails
        // the test.
        SystemHelper.saveScreenshot(activity, new File(notADir, "screen.jpg").getPath(), 80);

        assertFalse(new File(notADir, "screen.jpg").exists());
        // The drawing cache has to be switched off on the failure path as well.
        assertFalse(activity.getWindow().getDecorView().isDrawingCacheEnabled());
    }

    // Bar colours

    @Test
    public void barColoursApplyToTheBarsAndFitTheView() {
        FrameLayout child = new FrameLayout(ctx);
        Activity activity = activityWithContent(child);
        View fits = new View(activity);

        // With true, both bars take the colour, and both the passed view and the content child get
        // fitsSystemWindows.
        SystemHelper.applyStatusBarColor(activity, Color.RED, true, fits);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertEquals(Color.RED, activity.getWindow().getNavigationBarColor());
        assertTrue(fits.getFitsSystemWindows());
        assertTrue(child.getFitsSystemWindows());

        // Type 0 colours only the status bar, so the navigation bar keeps RED from the call above.
        SystemHelper.applySystemBarColor(activity, Color.GREEN, true, null, 0);
        assertEquals(Color.GREEN, activity.getWindow().getStatusBarColor());
        assertEquals(Color.RED, activity.getWindow().getNavigationBarColor());

        // Type 1 colours only the navigation bar and leaves GREEN on the status bar.
        SystemHelper.applySystemBarColor(activity, Color.BLUE, true, null, 1);
        assertEquals(Color.GREEN, activity.getWindow().getStatusBarColor());
        assertEquals(Color.BLUE, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void withoutCaptureTouchTheViewTakesTheColourAndBarsTurnClear() {
        FrameLayout child = new FrameLayout(ctx);
        // The child starts fitting system windows and the window starts translucent, so the test
        // can see the call undo both.
        child.setFitsSystemWindows(true);
        Activity activity = activityWithContent(child);
        activity.getWindow().addFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS | LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View painted = new View(activity);

        // With false the colour goes onto painted as a ColorDrawable background, and the bars
        // become transparent so that colour shows through.
        SystemHelper.applyStatusBarColor(activity, Color.RED, false, painted);

        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
        assertEquals(Color.RED, ((ColorDrawable) painted.getBackground()).getColor());
        assertFalse(painted.getFitsSystemWindows());
        assertFalse(child.getFitsSystemWindows());
        int flags = activity.getWindow().getAttributes().flags;
        // Window bar colours only apply when the translucent flags are clear and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both conditions are checked.
        assertEquals(0, flags & (LayoutParams.FLAG_TRANSLUCENT_STATUS | LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
        assertTrue((flags & LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        // Masking keeps just these three bits, so other visibility flags on the decor view cannot
        // break the comparison; all three let content lay out under both bars.
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        assertEquals(layout, activity.getWindow().getDecorView().getSystemUiVisibility() & layout);
    }

    @Test
    public void systemBarTypeOtherThanZeroOrOneSetsNoColourButStillFits() {
        FrameLayout child = new FrameLayout(ctx);
        Activity activity = activityWithContent(child);
        // The default colours are recorded first, because type 2 must leave both bars unchanged.
        int status = activity.getWindow().getStatusBarColor();
        int navigation = activity.getWindow().getNavigationBarColor();

        SystemHelper.applySystemBarColor(activity, Color.RED, true, null, 2);

        assertEquals(status, activity.getWindow().getStatusBarColor());
        assertEquals(navigation, activity.getWindow().getNavigationBarColor());
        // Fitting is applied even though no bar was coloured.
        assertTrue(child.getFitsSystemWindows());
    }

    // Floating view

    @Test
    public void overlayIsAddedWithItsPlaceAndSize() {
        // Zero type, gravity, flags and format ask for the defaults checked below.
        LayoutParams lp = addOverlay(120, 40, 0, 0, 0, 0);

        assertEquals(5, lp.x);
        assertEquals(6, lp.y);
        assertEquals(120, lp.width);
        assertEquals(40, lp.height);
        // A type of 0 resolves to the overlay type chosen for the running SDK.
        assertEquals(SystemHelper.getOverlayWindowType(), lp.type);
        assertEquals(Gravity.LEFT | Gravity.TOP, lp.gravity);
        // Only the two default bits are masked out, so any other flag SystemHelper adds cannot
        // fail the check.
        int defaults = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL;
        assertEquals(defaults, lp.flags & defaults);
        assertEquals(PixelFormat.TRANSLUCENT, lp.format);
    }

    @Test
    public void overlayZeroSizeWrapsAndFlagsOneAllowsFocus() {
        // Width and height of 0 become WRAP_CONTENT, and a flags value of 1 keeps
        // FLAG_NOT_TOUCH_MODAL but drops FLAG_NOT_FOCUSABLE, so the overlay can take focus.
        LayoutParams lp = addOverlay(0, 0, 0, 0, 1, 0);

        assertEquals(LayoutParams.WRAP_CONTENT, lp.width);
        assertEquals(LayoutParams.WRAP_CONTENT, lp.height);
        assertTrue((lp.flags & LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
        assertEquals(0, lp.flags & LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Test
    public void overlayTakesExplicitTypeGravityFlagsAndFormat() {
        // Non-zero arguments replace the defaults outright: after passing FLAG_NOT_TOUCHABLE,
        // neither default flag remains.
        LayoutParams lp = addOverlay(10, 10, LayoutParams.TYPE_SYSTEM_ALERT, Gravity.BOTTOM | Gravity.RIGHT,
                LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.OPAQUE);

        assertEquals(LayoutParams.TYPE_SYSTEM_ALERT, lp.type);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, lp.gravity);
        assertTrue((lp.flags & LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(0, lp.flags & (LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL));
        assertEquals(PixelFormat.OPAQUE, lp.format);
    }

    @Test
    public void overlayWindowTypeFollowsTheSdk() {
        // SDK_INT is overwritten by reflection below, and the finally block puts the real value
        // back so later tests in the process see it.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Each row is {SDK level, expected type}; the rows sit on both sides of 26, and 23
            // maps to TYPE_TOAST while 22 and 25 fall back to TYPE_SYSTEM_ALERT.
            int[][] expected = {
                {35, LayoutParams.TYPE_APPLICATION_OVERLAY}, {26, LayoutParams.TYPE_APPLICATION_OVERLAY},
                {25, LayoutParams.TYPE_SYSTEM_ALERT}, {23, LayoutParams.TYPE_TOAST}, {22, LayoutParams.TYPE_SYSTEM_ALERT},
            };
            for (int[] row : expected) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", row[0]);
                // The message names the SDK level, so a failure shows which row broke.
                assertEquals("SDK " + row[0], row[1], SystemHelper.getOverlayWindowType());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    // Torch

    @Test
    public void torchTurnsTheBackCameraFlashOnAndOff() {
        // Front camera "0" also has a flash and is added first, so choosing "1" proves that facing
        // is checked.
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT, true);
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK, true);

        assertEquals("1", SystemHelper.findCameraIdByFacing(cameras, CameraCharacteristics.LENS_FACING_BACK));
        // setTorch returns the CameraManager it used, here the one from the same context.
        assertSame(cameras, SystemHelper.setTorch(ctx, true));
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        SystemHelper.setTorch(ctx, false);
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    @Test
    public void cameraSearchNeedsFlashAndFacingAndTakesTheFirst() {
        // Camera "0" has neither key and camera "1" has no flash, so both must be skipped without
        // throwing.
        addCamera("0", null, null);
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK, false);
        addCamera("2", CameraCharacteristics.LENS_FACING_FRONT, true);
        addCamera("3", CameraCharacteristics.LENS_FACING_BACK, true);
        addCamera("4", CameraCharacteristics.LENS_FACING_BACK, true);

        // Cameras "3" and "4" both qualify, and the first one found is taken.
        assertEquals("3", SystemHelper.findCameraIdByFacing(cameras, CameraCharacteristics.LENS_FACING_BACK));
        assertEquals("2", SystemHelper.findCameraIdByFacing(cameras, CameraCharacteristics.LENS_FACING_FRONT));
        // When no camera faces the asked way, the result is null.
        assertNull(SystemHelper.findCameraIdByFacing(cameras, CameraCharacteristics.LENS_FACING_EXTERNAL));
    }

    @Test
    public void torchWithoutBackCameraDoesNothingAndLooksAgainNextTime() {
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT, true);

        // With no back camera, the call still returns the manager but turns no torch on.
        assertSame(cameras, SystemHelper.setTorch(ctx, true));

        // Because no id was cached when the first search failed, the next call searches again and
        // finds this camera.
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK, true);
        SystemHelper.setTorch(ctx, true);
        assertTrue(shadowOf(cameras).getTorchMode("1"));
    }
}
