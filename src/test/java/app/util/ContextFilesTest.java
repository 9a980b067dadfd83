/*
 * Robolectric tests that run ContextFiles against a temporary folder and against assets added to
 * the running Application, checking that a path beginning with "@" reaches an asset while any
 * other path reaches the file system through the same calls. Before each test, setUp makes a fresh
 * folder. The helpers write files, add assets under the name FileUtils.resolvePath gives, and
 * build zips in memory. The tests cover reading, sizes, copies and listings, the false, -1 or null
 * answers for missing paths, zip extraction from either source with its overwrite and escape
 * rules, database open, check and delete, and a one-value Bundle.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ContextFiles' asset-or-file access, zips, databases and bundles. */
@RunWith(RobolectricTestRunner.class)
public class ContextFilesTest {

    /**
     * Two characters outside ASCII make the UTF-8 and GBK encodings differ, so a read with the
     * wrong charset cannot equal TEXT.
     */
    private static final String TEXT = "line one\n\u4e2d\u6587";

    private Application app;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("contextfiles").toFile();
    }

    /** Adds an asset that the app names "@" + name. */
    private void addAsset(String name, byte[] data) throws Exception {
        // The asset is stored under the same name that ContextFiles computes when later handed "@"
        // + name, so the lookups below find it.
        TestAssets.add(app, dir, FileUtils.resolvePath(app, "@" + name), data);
    }

    private File write(String name, byte[] data) throws Exception {
        File file = new File(dir, name);
        // Creating parents lets names such as "docs/a.txt" or "out/a.txt" be written; the result
        // of mkdirs is ignored when the folder already exists.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * Arguments alternate entry name and entry text, so zip("a.txt", "new") yields one entry; an
     * odd count fails at namesAndTexts[i + 1].
     */
    private static byte[] zip(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        // Only after the try block closes the stream is the zip's trailing directory written, so
        // the bytes are read out here and not inside the block.
        return bytes.toByteArray();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The same calls on an asset ("@") and on a file. */
    @Test
    public void assetOrFileAccessByPrefix() throws Exception {
        byte[] utf8 = TEXT.getBytes(StandardCharsets.UTF_8);
        addAsset("docs/a.txt", utf8);
        addAsset("docs/gbk.txt", TEXT.getBytes("GBK"));
        File file = write("docs/a.txt", utf8);
        File gbk = write("docs/gbk.txt", TEXT.getBytes("GBK"));
        // Both paths hold the same UTF-8 bytes, so every check must give one answer for the asset
        // branch and the file branch; the path is the failure message.
        for (String path : new String[] {"@docs/a.txt", file.getPath()}) {
            assertTrue(path, ContextFiles.fileExists(app, path));
            assertEquals(path, TEXT, ContextFiles.readFileText(app, path));
            // Size counts bytes, not characters: TEXT has 11 characters but 9 + 3 + 3 = 15 UTF-8
            // bytes, and 15 is expected.
            assertEquals(path, utf8.length, ContextFiles.getFileSize(app, path));
            assertArrayEquals(path, utf8, ContextFiles.readBytes(app, path));
            // The path's hash names the copy, so the two passes write different files and
            // overwrite false never meets an existing target.
            File copy = new File(dir, "copies/" + path.hashCode());
            assertTrue(path, ContextFiles.copyFile(app, path, copy.getPath(), false));
            assertEquals(path, TEXT, read(copy));
        }
        assertEquals(TEXT, ContextFiles.readFileWithEncoding(app, "@docs/gbk.txt", "GBK"));
        assertEquals(TEXT, ContextFiles.readFileWithEncoding(app, gbk.getPath(), "GBK"));
        // containsAll rather than equality lets the asset folder list other entries besides these
        // two.
        assertTrue(Arrays.asList(ContextFiles.listFiles(app, "@docs")).containsAll(Arrays.asList("a.txt", "gbk.txt")));
        // File listing order is not fixed, so the names are sorted before comparing.
        assertEquals(Arrays.asList("a.txt", "gbk.txt"), sorted(ContextFiles.listFiles(app, file.getParent())));
        assertEquals(FileUtils.resolvePath(app, "%x.txt"), ContextFiles.resolvePath(app, "%x.txt"));
    }

    private static java.util.List<String> sorted(String[] names) {
        // Sorts the caller's array in place and wraps it without copying.
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    @Test
    public void missingAssetOrFileGivesFalseMinusOneOrNull() {
        for (String path : new String[] {"@docs/none.txt", dir + "/none.txt"}) {
            assertFalse(path, ContextFiles.fileExists(app, path));
            assertEquals(path, -1L, ContextFiles.getFileSize(app, path));
            assertNull(path, ContextFiles.readFileText(app, path));
            assertNull(path, ContextFiles.readBytes(app, path));
            // Overwrite is true, so the false result can only come from the missing source.
            assertFalse(path, ContextFiles.copyFile(app, path, dir + "/copy.txt", true));
        }
        // A missing folder lists as null, not as an empty array.
        assertNull(ContextFiles.listFiles(app, dir + "/none"));
    }

    /** Part of a zip and all of it, from a file and from an asset. */
    @Test
    public void zipExtractionFromFileAndAsset() throws Exception {
        // Two entries sit under "lib/" and one under "doc/", so the prefix filters below must give
        // 2 and 1.
        byte[] zip = zip("lib/a.txt", "A", "lib/b.txt", "B", "doc/c.txt", "C");
        File zipFile = write("pack.zip", zip);
        addAsset("pack.zip", zip);

        File part = new File(dir, "part");
        // Entries keep their full names under the target, so "lib/a.txt" lands at part/lib/a.txt,
        // and no "doc" folder is made for the filtered-out entry.
        assertEquals(2, ContextFiles.extractFile(app, zipFile.getPath(), "lib/", part.getPath(), false));
        assertEquals("A", read(new File(part, "lib/a.txt")));
        assertFalse(new File(part, "doc").exists());
        File assetPart = new File(dir, "assetPart");
        assertEquals(1, ContextFiles.extractFile(app, "@pack.zip", "doc/", assetPart.getPath(), false));
        assertEquals("C", read(new File(assetPart, "doc/c.txt")));

        File all = new File(dir, "all");
        // Given a zip, copyAssetOrFile unpacks every entry into the target folder, as the loop
        // below checks for both sources.
        ContextFiles.copyAssetOrFile(app, zipFile.getPath(), all.getPath(), false);
        File assetAll = new File(dir, "assetAll");
        ContextFiles.copyAssetOrFile(app, "@pack.zip", assetAll.getPath(), false);
        for (File out : new File[] {all, assetAll}) {
            assertEquals("B", read(new File(out, "lib/b.txt")));
            assertEquals("C", read(new File(out, "doc/c.txt")));
        }
    }

    @Test
    public void zipExtractionOverwritesOnlyWhenAsked() throws Exception {
        File zipFile = write("pack.zip", zip("a.txt", "new"));
        File out = new File(dir, "out");
        File existing = write("out/a.txt", "old".getBytes(StandardCharsets.UTF_8));
        // The skipped entry still counts, giving 1, while the existing file keeps "old" because
        // overwrite is false.
        assertEquals(1, ContextFiles.extractFile(app, zipFile.getPath(), "", out.getPath(), false));
        assertEquals("old", read(existing));
        ContextFiles.copyAssetOrFile(app, zipFile.getPath(), out.getPath(), true);
        assertEquals("new", read(existing));
    }

    @Test
    public void zipEntryLeavingTheTargetIsRefused() throws Exception {
        // The entry "../evil.txt" would resolve to dir/evil.txt, one level above the out folder.
        File zipFile = write("evil.zip", zip("../evil.txt", "x"));
        File out = new File(dir, "out");
        try {
            ContextFiles.copyAssetOrFile(app, zipFile.getPath(), out.getPath(), true);
            // AssertionError is not an IOException, so it passes the catch and fails the test when
            // no refusal happens.
            throw new AssertionError("no IOException");
        } catch (IOException expected) {
            // The refusal must come before anything is written outside the target.
            assertFalse(new File(dir, "evil.txt").exists());
        }
    }

    /** Open, check and delete a database, by path and in the app's folder. */
    @Test
    public void databasesThroughSqliteHelper() {
        // The folders db/sub do not exist yet, so openDatabase has to create them.
        String path = dir + "/db/sub/notes.db";
        SQLiteDatabase db = ContextFiles.openDatabase(app, path, false);
        db.execSQL("create table notes(text)");
        db.close();
        assertTrue(ContextFiles.checkDatabase(app, path, false));
        // isDatabaseReady answers true and removes the file, so the next two checks see it gone.
        assertTrue(ContextFiles.isDatabaseReady(app, path, false));
        assertFalse(new File(path).exists());
        assertFalse(ContextFiles.checkDatabase(app, path, false));

        // With true, the bare name resolves in the app's own database folder, as getDatabasePath
        // shows.
        SQLiteDatabase inApp = ContextFiles.openDatabase(app, "notes.db", true);
        assertEquals(app.getDatabasePath("notes.db").getPath(), inApp.getPath());
        inApp.close();
        assertTrue(ContextFiles.isDatabaseReady(app, "notes.db", true));
        // The first call deleted the database, so the second answers false.
        assertFalse(ContextFiles.isDatabaseReady(app, "notes.db", true));
    }

    /** The bundle holds the one value. */
    @Test
    public void createBundleCarriesOneValue() {
        Bundle bundle = ContextFiles.createBundle("value");
        assertEquals(1, bundle.size());
        // The key is not fixed here, so the single value is read through the only key in keySet.
        assertEquals("value", bundle.getString(bundle.keySet().iterator().next()));
    }
}
