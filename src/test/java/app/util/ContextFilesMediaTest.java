/*
 * Drives ContextFiles' loaders for pictures, sound, compiled layouts, plug-in jars and native
 * libraries under Robolectric, feeding each from real temporary files or from test assets. A path
 * starting with '@' names an asset: addAsset resolves that form through FileUtils and registers
 * the bytes with TestAssets, so the code reaches them just as it would at run time. The media
 * player shadow gets a static media info provider in setUp and is reset in tearDown, because the
 * shadow needs media info for each data source and the provider would otherwise carry into later
 * tests. The layout test runs aapt on the host, and needs it along with a framework resource
 * package at a fixed path.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import dalvik.system.DexClassLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** ContextFiles' pictures, sound, layouts and plug-in code. */
@RunWith(RobolectricTestRunner.class)
public class ContextFilesMediaTest {

    private Application app;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("media").toFile();
        // Every source gets a one-second clip with no preparation delay, so files, assets and web
        // addresses can all be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // The provider is static state of the shadow; resetting it keeps it from reaching other
        // test classes.
        ShadowMediaPlayer.resetStaticState();
    }

    /** Adds an asset that the app names "@" + name. */
    private void addAsset(String name, byte[] data) throws Exception {
        TestAssets.add(app, dir, FileUtils.resolvePath(app, "@" + name), data);
    }

    private File write(String name, byte[] data) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), data);
        return file;
    }

    /** A 40 x 40 PNG, padded with zeros after its end to the stored size asked for. */
    private static byte[] png(int storedSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        // Math.max keeps the whole PNG when the requested size is smaller, so png(0) is the bare
        // image; zero padding grows only the stored size, never the 40 x 40 picture.
        return Arrays.copyOf(png, Math.max(storedSize, png.length));
    }

    /** A picture as a file and as an asset, whole and sampled. */
    @Test
    public void picturesFromFileAndAsset() throws Exception {
        File file = write("p.png", png(0));
        addAsset("p.png", png(0));
        for (String path : new String[] {file.getPath(), "@p.png"}) {
            // Every loader gives the same 40-pixel picture, whether the path is a file or an '@'
            // asset.
            assertEquals(path, 40, ContextFiles.loadBitmap(app, path).getWidth());
            assertEquals(path, 40, ContextFiles.loadImage(app, path).getHeight());
            assertEquals(path, 40, ContextFiles.decodeSampledBitmap(app, path).getWidth());
        }
    }

    @Test
    public void sampleSizeFollowsTheStoredSize() throws Exception {
        // The widths show the divisor chosen: below 66 KB none; at exactly 66 KB 40/2 = 20; at 200
        // KB 40/3 gives 13; at 500 KB 40/5 = 8; at 1 MB 40/10 = 4.
        int[][] sizeAndWidth = {
            {66 * 1024 - 1, 40}, {66 * 1024, 20}, {200 * 1024, 13}, {500 * 1024, 8}, {1024 * 1024, 4}};
        for (int[] row : sizeAndWidth) {
            File file = write("p" + row[0] + ".png", png(row[0]));
            assertEquals("stored " + row[0], row[1], ContextFiles.decodeSampledBitmap(app, file.getPath()).getWidth());
        }
        // An asset of 66 KB is sampled by 2, just like a file of that size, so the stored size of
        // an asset counts too.
        addAsset("big.png", png(66 * 1024));
        assertEquals(20, ContextFiles.decodeSampledBitmap(app, "@big.png").getWidth());
    }

    @Test
    public void sampledPictureIsNullForNoPathAMissingFileOrAsset() {
        // A null path, a missing file and a missing asset all give null instead of throwing.
        assertNull(ContextFiles.decodeSampledBitmap(app, null));
        assertNull(ContextFiles.decodeSampledBitmap(app, dir + "/none.png"));
        assertNull(ContextFiles.decodeSampledBitmap(app, "@none.png"));
    }

    /** Sound from a file, an asset and a web address; a missing file is false. */
    @Test
    public void playAudioFromFileAssetAndWeb() throws Exception {
        File file = write("a.mp3", new byte[64]);
        addAsset("s.mp3", new byte[64]);
        String web = "http://127.0.0.1/song.mp3";
        for (String path : new String[] {file.getPath(), "@s.mp3", web}) {
            MediaPlayer player = new MediaPlayer();
            // Each kind of path is accepted and leaves the player playing.
            assertTrue(path, ContextFiles.playAudio(app, player, path));
            assertTrue(path, player.isPlaying());
        }
        MediaPlayer player = new MediaPlayer();
        assertTrue(ContextFiles.playAudio(app, player, web));
        // A web address is passed to the player unchanged as its data source.
        assertEquals(DataSource.toDataSource(web), shadowOf(player).getDataSource());
        MediaPlayer idle = new MediaPlayer();
        // A missing file gives false, and the player is never started.
        assertFalse(ContextFiles.playAudio(app, idle, dir + "/none.mp3"));
        assertFalse(idle.isPlaying());
    }

    @Test
    public void playAudioKeepsTheCaseOfAWebAddressAndReleasesThePlayerWhenDone() {
        String web = "HTTP://127.0.0.1/Song.mp3";
        MediaPlayer player = new MediaPlayer();
        assertTrue(ContextFiles.playAudio(app, player, web));
        // The upper-case scheme is still treated as a web address and passed on with its case
        // kept.
        assertEquals(DataSource.toDataSource(web), shadowOf(player).getDataSource());
        // Finishing playback leaves the player in the END state, so the completion handler
        // releases it.
        shadowOf(player).invokeCompletionListener();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** A layout compiled by aapt, held in the app's assets, and one that is not there. */
    @Test
    public void inflateLayoutFromAssets() throws Exception {
        File res = new File(dir, "res/layout");
        res.mkdirs();
        // Plain layout XML, which aapt compiles into the binary form the inflater reads.
        Files.writeString(new File(res, "hello.xml").toPath(), "<TextView xmlns:android="
                + "\"http://schemas.android.com/apk/res/android\" android:layout_width=\"wrap_content\""
                + " android:layout_height=\"wrap_content\" android:text=\"hello\"/>");
        File manifest = write("AndroidManifest.xml", ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.example.layout\"/>").getBytes(StandardCharsets.UTF_8));
        File apk = new File(dir, "layout.apk");
        // aapt needs the framework resource package named by -I to resolve the android:
        // attributes; a non-zero exit fails the test before any inflation.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-S", dir + "/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        try (ZipFile zip = new ZipFile(apk)) {
            // Only the compiled layout entry is taken from the package and stored as the asset.
            addAsset("hello.xml", zip.getInputStream(zip.getEntry("res/layout/hello.xml")).readAllBytes());
        }
        View view = ContextFiles.inflateLayout(app, "hello.xml");
        assertEquals("hello", ((TextView) view).getText().toString());
        // A layout missing from the assets gives null.
        assertNull(ContextFiles.inflateLayout(app, "none.xml"));
    }

    /** Serves the bundled jar from a class loader, as the app's own loader would. */
    private static class PluginContext extends ContextWrapper {
        byte[] jar;

        PluginContext(Context base, byte[] jar) {
            super(base);
            this.jar = jar;
        }

        @Override
        public ClassLoader getClassLoader() {
            // A fresh loader is built on each call and reads the current jar field, so reassigning
            // jar changes what the next load sees.
            return new ClassLoader(getBaseContext().getClassLoader()) {
                @Override
                public InputStream getResourceAsStream(String name) {
                    // Any resource path ending in /plugin.jar gets the jar bytes; every other name
                    // gets null.
                    return name.endsWith("/plugin.jar") ? new ByteArrayInputStream(jar) : null;
                }
            };
        }
    }

    private File findCopy(File folder) {
        for (File file : folder.listFiles()) {
            // Walks the folder tree depth first and returns the first file named plugin.jar.
            File found = file.isDirectory() ? findCopy(file) : file.getName().equals("plugin.jar") ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The bundled jar is copied once, refreshed when it changes, and its loader injected. */
    @Test
    public void pluginJarCopiedOnceRefreshedAndLoaderInjected() throws Exception {
        PluginContext context = new PluginContext(app, "version 1".getBytes(StandardCharsets.UTF_8));
        DexClassLoader loader = ContextFiles.loadDexClass(context, "plugin.jar", getClass().getClassLoader());
        assertNotNull(loader);
        // Where the copy goes under the files directory is up to the code, so it is located by
        // name.
        File copy = findCopy(app.getFilesDir());
        assertArrayEquals(context.jar, Files.readAllBytes(copy.toPath()));
        // An old modification time shows whether the next load rewrites the file.
        copy.setLastModified(1000L);
        ContextFiles.loadDexClass(context, "plugin.jar", getClass().getClassLoader());
        // Unchanged bytes leave the copy untouched, so the time stays at 1000.
        assertEquals(1000L, copy.lastModified());
        context.jar = "version 2".getBytes(StandardCharsets.UTF_8);
        ContextFiles.loadDexClass(context, "plugin.jar", getClass().getClassLoader());
        // Changed bytes in the bundled jar replace the copy.
        assertArrayEquals(context.jar, Files.readAllBytes(copy.toPath()));

        // A loader whose parent is the current one keeps every class reachable for later tests.
        DexClassLoader injected = new DexClassLoader(copy.getPath(), dir.getPath(), null, app.getClassLoader());
        ContextFiles.injectClassLoader(app, injected);
        // The injected loader must end up in one of the package record's ClassLoader fields.
        assertTrue(packageHolds(app.getPackageName(), injected));
    }

    /** Whether a class loader field of the package's record in the activity thread holds loader. */
    private static boolean packageHolds(String packageName, ClassLoader loader) throws Exception {
        // Looks up the package's loaded record on the current activity thread; the true argument
        // asks for the record that includes code.
        Object loadedApk = ActivityThread.currentActivityThread().peekPackageInfo(packageName, true);
        for (Field field : loadedApk.getClass().getDeclaredFields()) {
            // Only fields declared exactly as ClassLoader are read, each through reflection.
            if (field.getType() == ClassLoader.class) {
                field.setAccessible(true);
                if (field.get(loadedApk) == loader) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void injectClassLoaderForAnUnknownPackageChangesNothing() throws Exception {
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.none";
            }
        };
        DexClassLoader loader = new DexClassLoader(dir + "/none.jar", dir.getPath(), null, app.getClassLoader());
        // The app's own record does not receive the loader when the context names another package.
        ContextFiles.injectClassLoader(other, loader);
        assertFalse(packageHolds(app.getPackageName(), loader));
    }

    @Test
    public void loadNativeLibraryLoadsASystemLibraryAndThrowsForAMissingOne() {
        // The zlib system library loads; a missing name throws UnsatisfiedLinkError whose message
        // names the library.
        ContextFiles.loadNativeLibrary("z");
        try {
            ContextFiles.loadNativeLibrary("no_such_library_here");
            throw new AssertionError("no UnsatisfiedLinkError");
        } catch (UnsatisfiedLinkError expected) {
            assertTrue(expected.getMessage().contains("no_such_library_here"));
        }
    }
}
