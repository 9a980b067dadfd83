/*
 * Robolectric tests of FileUtils covering copies of files and assets with and without overwrite,
 * text and bytes in UTF-8 and GBK, null for missing input or an unknown charset, and the prefixes
 * resolvePath understands. They also cover the cached base folder, reading and installing an APK,
 * launching by package name, and reflective calls whose failures are logged. Before each test,
 * setUp takes a fresh temp folder and empties ScriptState.logText, so log checks see only that
 * test's output. The APK tests run the aapt tool with a framework-res.apk under /usr/share, so
 * both must be present on the machine.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.valteza.app.logoActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /**
     * The two non-ASCII characters encode differently in UTF-8 and GBK, so a read with the wrong
     * charset does not equal TEXT.
     */
    private static final String TEXT = "line one\n\u4e2d\u6587";

    private Application app;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("fileutils").toFile();
        // logText is static and shared, and invokeMethodLogsNothingForAnErrorWithoutMessage
        // expects exactly "", so earlier output must not carry over.
        ScriptState.logText = "";
    }

    /** Adds an asset of that path (as the asset manager names it) to the app, and returns the path. */
    private String addAsset(String name, byte[] data) throws Exception {
        // The name goes in unchanged, since the FileUtils asset calls below take the asset
        // manager's name with no "@" prefix.
        TestAssets.add(app, dir, name, data);
        return name;
    }

    private File write(String name, String text) throws Exception {
        File file = new File(dir, name);
        // No parent folders are made, so only names directly under dir are passed here.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Copy a file and an asset; a second copy needs overwrite. */
    @Test
    public void copyFileAndAssetWithAndWithoutOverwrite() throws Exception {
        File src = write("src.txt", "first");
        String dst = dir + "/out/new/dst.txt";
        // The folders out/new do not exist, so copyFile has to create them.
        assertTrue(FileUtils.copyFile(src.getPath(), dst, false));
        assertEquals("first", FileUtils.readFileText(dst));
        write("src.txt", "second");
        // The target exists and overwrite is false, so the copy fails and "first" stays.
        assertFalse(FileUtils.copyFile(src.getPath(), dst, false));
        assertEquals("first", FileUtils.readFileText(dst));
        assertTrue(FileUtils.copyFile(src.getPath(), dst, true));
        assertEquals("second", FileUtils.readFileText(dst));

        String asset = addAsset("docs/a.txt", "from asset".getBytes(StandardCharsets.UTF_8));
        String assetDst = dir + "/assets/a.txt";
        assertTrue(FileUtils.copyAsset(app, asset, assetDst, false));
        assertFalse(FileUtils.copyAsset(app, asset, assetDst, false));
        assertTrue(FileUtils.copyAsset(app, asset, assetDst, true));
        assertEquals("from asset", FileUtils.readFileText(assetDst));
    }

    @Test
    public void copyOfAMissingSourceIsFalseAndLeavesNoFile() {
        String dst = dir + "/out/dst.txt";
        assertFalse(FileUtils.copyFile(dir + "/none.txt", dst, true));
        assertFalse(FileUtils.copyAsset(app, "none/a.txt", dst, true));
        // A failed copy leaves no empty or partial target behind.
        assertFalse(new File(dst).exists());
    }

    /** Text in the default and a named encoding, and bytes, from files, assets and streams. */
    @Test
    public void readAndWriteTextAndBytes() throws Exception {
        String utf8 = dir + "/sub/utf8.txt";
        // writeFileText creates the missing "sub" folder.
        FileUtils.writeFileText(utf8, TEXT);
        assertEquals(TEXT, FileUtils.readFileText(utf8));
        String gbk = dir + "/gbk.txt";
        FileUtils.writeFileText(gbk, TEXT, "GBK");
        // The bytes on disk equal the GBK encoding, so the named charset was used for writing.
        assertArrayEquals(TEXT.getBytes("GBK"), FileUtils.readFileBytesByPath(gbk));
        assertEquals(TEXT, FileUtils.readFileText(gbk, "GBK"));

        byte[] bytes = {0, 1, (byte) 0xff, 42};
        // The bytes include 0 and 0xff, which a text conversion would alter, and the folder "b" is
        // created.
        assertTrue(FileUtils.writeFileBytes(dir + "/b/bytes.bin", bytes));
        assertArrayEquals(bytes, FileUtils.readFileBytes(new File(dir, "b/bytes.bin")));
        assertArrayEquals(bytes, FileUtils.readStreamBytes(new ByteArrayInputStream(bytes)));

        String asset = addAsset("t/gbk.txt", TEXT.getBytes("GBK"));
        assertEquals(TEXT, FileUtils.readAssetText(app, asset, "GBK"));
        assertArrayEquals(TEXT.getBytes("GBK"), FileUtils.readAssetBytes(app, asset));
        // The call without a charset reads the UTF-8 asset back as TEXT.
        assertEquals(TEXT, FileUtils.readAssetText(app, addAsset("t/utf8.txt", TEXT.getBytes(StandardCharsets.UTF_8))));

        assertNull(FileUtils.readFileText(dir + "/none.txt"));
        assertNull(FileUtils.readFileBytesByPath(dir + "/none.bin"));
        assertNull(FileUtils.readAssetText(app, "none.txt"));
        assertNull(FileUtils.readAssetBytes(app, "none.bin"));
    }

    @Test
    public void unknownEncodingReadsAsNull() throws Exception {
        // An unknown charset name gives null rather than an exception, for files and assets alike.
        assertNull(FileUtils.readFileText(write("a.txt", "a").getPath(), "no-such-charset"));
        assertNull(FileUtils.readAssetText(app, addAsset("a.txt", new byte[] {'a'}), "no-such-charset"));
    }

    @Test
    public void writeFileBytesReplacesTheFileAndRefusesNull() throws Exception {
        File file = write("b.bin", "old and longer");
        // The 14-byte file shrinks to 1 byte, so the write replaces the old content rather than
        // writing over its start.
        assertTrue(FileUtils.writeFileBytes(file.getPath(), new byte[] {7}));
        assertArrayEquals(new byte[] {7}, FileUtils.readFileBytesByPath(file.getPath()));
        assertFalse(FileUtils.writeFileBytes(file.getPath(), null));
    }

    /** Each prefix of resolvePath. */
    @Test
    public void resolvePathForEachPrefix() {
        // "@" gives a relative asset name with no leading slash.
        String asset = FileUtils.resolvePath(app, "@img/a.png");
        assertTrue(asset.endsWith("img/a.png"));
        assertFalse(asset.startsWith("/"));
        // "%" maps into the external files folder, and the backslash becomes a path separator.
        assertEquals(new File(app.getExternalFilesDir(""), "d/a.txt").getPath(), FileUtils.resolvePath(app, "%d\\a.txt"));
        // "$" maps into the app's internal files folder.
        assertEquals(new File(app.getFilesDir(), "a.txt").getPath(), FileUtils.resolvePath(app, "$a.txt"));
        assertEquals("/x/y.txt", FileUtils.resolvePath(app, "/x/y.txt"));
        // A bare name becomes an absolute path; which folder is not fixed by this check.
        String bare = FileUtils.resolvePath(app, "y.txt");
        assertTrue(bare.endsWith("/y.txt") && new File(bare).isAbsolute());
    }

    @Test
    public void baseDirFollowsTheStoragePermissionAndIsCached() {
        // This wrapper reports every permission as granted.
        Context granted = new ContextWrapper(app) {
            @Override
            public int checkCallingOrSelfPermission(String permission) {
                return PackageManager.PERMISSION_GRANTED;
            }
        };
        FileUtils.initBaseDir(granted);
        // The granted context selected the external folder, and getBaseDir returns that cached
        // choice even for app, which lacks the permission.
        assertEquals(app.getExternalFilesDir(null).getAbsolutePath(), FileUtils.getBaseDir(app));
        FileUtils.initBaseDir(app);
        // Re-initialising with app switches to the internal folder, and the granted context no
        // longer changes the answer.
        assertEquals(app.getFilesDir().getAbsolutePath(), FileUtils.getBaseDir(granted));
    }

    private File buildApk(String packageName) throws Exception {
        File manifest = write("AndroidManifest.xml", "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"" + packageName + "\"><application/></manifest>");
        File apk = new File(dir, "demo.apk");
        // aapt packages the minimal manifest against the framework resources into demo.apk, and
        // exit code 0 is required before the APK is used.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath())
                .inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return apk;
    }

    /** An APK that aapt makes is read and handed to the installer. */
    @Test
    public void apkPackageNameAndInstall() throws Exception {
        File apk = buildApk("com.example.demo");
        // A started activity is needed so the installer intent can be read back from its shadow.
        Activity activity = Robolectric.setupActivity(logoActivity.class);
        assertEquals("com.example.demo", FileUtils.getApkPackageName(activity, apk.getPath()));
        assertEquals("com.example.demo", FileUtils.installApk(activity, apk.getPath()));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent's data, type and read-grant flag are what the installer needs to open the
        // file.
        assertTrue(intent.getData().getPath().endsWith(apk.getPath()));
        assertTrue(intent.getType() != null && !intent.getType().isEmpty());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void missingOrUnparsableApkGivesNullAndStartsNothing() throws Exception {
        Activity activity = Robolectric.setupActivity(logoActivity.class);
        assertNull(FileUtils.getApkPackageName(activity, dir + "/none.apk"));
        assertNull(FileUtils.installApk(activity, dir + "/none.apk"));
        // A file that is not an archive also gives null.
        assertNull(FileUtils.installApk(activity, write("text.apk", "not an archive").getPath()));
        // None of the three failed calls started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Launch this app by package, an unknown package, and the start screen. */
    @Test
    public void launchPackageAndStartScreen() {
        // The app's own package resolves to logoActivity and is started with NEW_TASK, since it is
        // launched from the application context.
        assertTrue(FileUtils.launchPackage(app, app.getPackageName()));
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(logoActivity.class.getName(), launched.getComponent().getClassName());
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // An unknown package returns false and starts nothing.
        assertFalse(FileUtils.launchPackage(app, "com.example.none"));
        assertNull(shadowOf(app).getNextStartedActivity());

        FileUtils.startLogoActivity(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(logoActivity.class.getName(), start.getComponent().getClassName());
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
    }

    /**
     * All four methods are private, so invokeMethod has to reach private members.
     */
    static class Target {
        private static String twice(String s) {
            return s + s;
        }

        private static String fail(String s) {
            throw new IllegalStateException("failed on " + s);
        }

        private static String silent() {
            throw new IllegalStateException();
        }

        private String name() {
            return "target";
        }
    }

    /** A method that works, one that throws (logged) and one that is not there (logged). */
    @Test
    public void invokeMethodResultsAndLoggedErrors() {
        Class<?>[] stringParameter = {String.class};
        // A null object with a static method gives the method's return value, here "ab" + "ab".
        assertEquals("abab", FileUtils.invokeMethod(null, Target.class, "twice", stringParameter, new Object[] {"ab"}));
        // The thrown exception is caught, null is returned and its message goes to the log.
        assertNull(FileUtils.invokeMethod(null, Target.class, "fail", stringParameter, new Object[] {"ab"}));
        assertTrue(ScriptState.logText.contains("failed on ab"));
        // A missing method also gives null and logs its name.
        assertNull(FileUtils.invokeMethod(null, Target.class, "nope", null, null));
        assertTrue(ScriptState.logText.contains("nope"));
    }

    @Test
    public void invokeMethodWithNullArgsCallsTheNoArgumentOverloadOnTheObject() {
        // Null args with a String parameter type still calls the no-argument name() on the given
        // object.
        assertEquals("target", FileUtils.invokeMethod(new Target(), Target.class, "name", new Class<?>[] {String.class}, null));
    }

    @Test
    public void invokeMethodLogsNothingForAnErrorWithoutMessage() {
        assertNull(FileUtils.invokeMethod(null, Target.class, "silent", null, null));
        // An exception with no message adds nothing to the log.
        assertEquals("", ScriptState.logText);
    }
}
