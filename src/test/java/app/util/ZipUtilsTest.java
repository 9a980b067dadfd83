/*
 * JUnit checks of ZipUtils covering zipping, CRC and extraction. Zipping takes a file or folder,
 * with a flag that controls whether the top folder's name prefixes the entries. CRC computation is
 * checked, as is the choice between STORED and DEFLATED by extension. Extracting all or
 * prefix-matched entries from a file or stream is tested with overwrite control and refusal of
 * names that climb out of the target. Each test starts from a fresh temporary folder holding
 * docs/a.txt, docs/sub/b.txt and an empty docs/empty. names() returns a zip's entry names sorted,
 * so assertions do not depend on write order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;

public class ZipUtilsTest {

    private Path tmp;
    private Path folder;

    @Before
    public void makeFolder() throws IOException {
        tmp = Files.createTempDirectory("zip");
        folder = tmp.resolve("docs");
        Files.createDirectories(folder.resolve("sub"));
        // The empty folder checks that a folder with no files still gets its own entry.
        Files.createDirectories(folder.resolve("empty"));
        Files.writeString(folder.resolve("a.txt"), "alpha");
        Files.writeString(folder.resolve("sub/b.txt"), "beta");
    }

    private static List<String> names(File zip) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            file.stream().forEach(e -> names.add(e.getName()));
        }
        // Sorting makes the list comparisons independent of the order entries were written.
        Collections.sort(names);
        return names;
    }

    /** A zipped folder extracts back to the same files. */
    @Test
    public void zippedFolderExtractsBack() throws IOException {
        File zip = tmp.resolve("docs.zip").toFile();
        // With false the entries keep the docs/ prefix, so extraction recreates docs under out.
        ZipUtils.zipPath(folder.toString(), zip.getPath(), false);
        Path out = tmp.resolve("out");
        ZipUtils.extractAllFile(zip.getPath(), out.toString(), false);
        assertEquals("alpha", Files.readString(out.resolve("docs/a.txt")));
        assertEquals("beta", Files.readString(out.resolve("docs/sub/b.txt")));
    }

    @Test
    public void entryNamesForFileFolderAndFolderContents() throws IOException {
        File one = tmp.resolve("one.zip").toFile();
        // Zipping a single file with true gives one entry named just the file name.
        ZipUtils.zipPath(folder.resolve("a.txt").toString(), one.getPath(), true);
        assertEquals(List.of("a.txt"), names(one));

        File withFolder = tmp.resolve("with.zip").toFile();
        ZipUtils.zipPath(folder.toString(), withFolder.getPath(), false);
        // The empty folder appears as an entry ending in '/', but sub does not, since it holds a
        // file whose path carries it.
        assertEquals(List.of("docs/a.txt", "docs/empty/", "docs/sub/b.txt"), names(withFolder));

        File contents = tmp.resolve("contents.zip").toFile();
        ZipUtils.zipPath(folder.toString(), contents.getPath(), true);
        // With true, entry names are relative to the folder and drop the docs/ prefix.
        assertEquals(List.of("a.txt", "empty/", "sub/b.txt"), names(contents));
    }

    @Test
    public void crcMatchesJdkAndMissingFileThrows() throws IOException {
        byte[] data = new byte[5000];
        for (int i = 0; i < data.length; i++) {
            // Multiplying by 31 and casting keeps only the low 8 bits, giving varied but
            // repeatable bytes.
            data[i] = (byte) (i * 31);
        }
        Path file = Files.write(tmp.resolve("data.bin"), data);
        CRC32 crc = new CRC32();
        crc.update(data);
        assertEquals(crc.getValue(), ZipUtils.computeCrc(file.toFile()));
        // A missing file propagates FileNotFoundException instead of yielding a CRC.
        assertThrows(FileNotFoundException.class, () -> ZipUtils.computeCrc(tmp.resolve("none").toFile()));
    }

    /** Files of some kinds are stored, not deflated, with their CRC and size, whatever the name's case. */
    @Test
    public void storedEntriesCarryCrcAndSizeAndReadBack() throws IOException {
        Path media = tmp.resolve("media");
        Files.createDirectories(media);
        // The test requires at least one of these extensions to be stored, without pinning which.
        for (String ext : new String[] {"txt", "jpg", "png", "gif", "mp3", "mp4", "ogg", "wav", "amr", "aac", "m4a", "flac", "zip", "apk"}) {
            Files.write(media.resolve("f." + ext), ("content of " + ext).getBytes());
        }
        File zip = tmp.resolve("media.zip").toFile();
        ZipUtils.zipPath(media.toString(), zip.getPath(), true);
        String stored = null;
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry e : Collections.list(file.entries())) {
                File source = media.resolve(e.getName()).toFile();
                // Every entry reads back to its source text, whichever method it was written with.
                assertEquals(Files.readString(source.toPath()), new String(file.getInputStream(e).readAllBytes()));
                if (e.getMethod() == ZipEntry.STORED) {
                    stored = e.getName();
                    // ZipOutputStream needs a STORED entry's CRC and size set before writing, so
                    // both must match the source.
                    assertEquals(ZipUtils.computeCrc(source), e.getCrc());
                    assertEquals(source.length(), e.getSize());
                }
            }
            // The .txt file is always deflated.
            assertEquals(ZipEntry.DEFLATED, file.getEntry("f.txt").getMethod());
        }
        assertTrue("no entry was stored", stored != null);

        Path upper = Files.createDirectories(tmp.resolve("upper"));
        // Writing the same stored name in upper case shows that the extension check ignores case.
        Files.writeString(upper.resolve(stored.toUpperCase()), "loud");
        File upperZip = tmp.resolve("upper.zip").toFile();
        ZipUtils.zipPath(upper.toString(), upperZip.getPath(), true);
        try (ZipFile file = new ZipFile(upperZip)) {
            assertEquals(ZipEntry.STORED, file.getEntry(stored.toUpperCase()).getMethod());
        }
    }

    @Test
    public void existingFilesAreKeptUnlessOverwriteIsAsked() throws IOException {
        File zip = tmp.resolve("docs.zip").toFile();
        // true puts a.txt at the root of out, so it collides with the edited copy written below.
        ZipUtils.zipPath(folder.toString(), zip.getPath(), true);
        Path out = tmp.resolve("out");
        Files.createDirectories(out);
        Files.writeString(out.resolve("a.txt"), "edited");

        // With overwrite false, the existing a.txt is kept while the missing sub/b.txt is still
        // written.
        ZipUtils.extractAllStream(new FileInputStream(zip), out.toString(), false);
        assertEquals("edited", Files.readString(out.resolve("a.txt")));
        assertEquals("beta", Files.readString(out.resolve("sub/b.txt")));

        // A target path ending in '/' is also accepted, and overwrite true replaces the edited
        // a.txt.
        ZipUtils.extractAllStream(new FileInputStream(zip), out + "/", true);
        assertEquals("alpha", Files.readString(out.resolve("a.txt")));
    }

    @Test
    public void extractByPrefixFromFileAndStream() throws IOException {
        File zip = tmp.resolve("docs.zip").toFile();
        ZipUtils.zipPath(folder.toString(), zip.getPath(), true);

        Path fromFile = tmp.resolve("fromFile");
        // The result counts the extracted entries whose names start with the prefix; only
        // sub/b.txt matches, and its folder is created.
        assertEquals(1, ZipUtils.extractMatchingFile(zip.getPath(), "sub", fromFile.toString(), false));
        assertEquals("beta", Files.readString(fromFile.resolve("sub/b.txt")));
        assertFalse(Files.exists(fromFile.resolve("a.txt")));

        Path fromStream = tmp.resolve("fromStream");
        // The prefix "a." matches only a.txt, and the empty/ entry is not extracted.
        assertEquals(1, ZipUtils.extractMatchingStream(new FileInputStream(zip), "a.", fromStream.toString(), true));
        assertEquals("alpha", Files.readString(fromStream.resolve("a.txt")));
        assertFalse(Files.exists(fromStream.resolve("sub")));

        // A prefix matching nothing returns 0 without throwing.
        assertEquals(0, ZipUtils.extractMatchingFile(zip.getPath(), "nothing", fromFile.toString(), false));
    }

    @Test
    public void anEntryThatCannotBeWrittenEndsTheExtractionWithItsError() throws IOException {
        File zip = tmp.resolve("docs.zip").toFile();
        ZipUtils.zipPath(folder.toString(), zip.getPath(), true);
        Path out = tmp.resolve("out");
        Files.createDirectories(out);
        // A plain file named sub sits where the folder must go, so opening sub/b.txt for writing
        // fails.
        Files.writeString(out.resolve("sub"), "a file where the folder must go");

        // The FileNotFoundException from that entry propagates out of the call rather than being
        // skipped.
        assertThrows(FileNotFoundException.class,
                () -> ZipUtils.extractMatchingFile(zip.getPath(), "sub", out.toString(), false));
    }

    @Test
    public void entriesLeavingTheFolderAreRefused() throws IOException {
        File zip = tmp.resolve("evil.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The zip is built by hand: one ordinary entry, then two whose names climb above the
            // target folder.
            out.putNextEntry(new ZipEntry("ok.txt"));
            out.write('k');
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write('x');
            out.putNextEntry(new ZipEntry("../outer/sibling.txt"));
            out.write('y');
        }
        Path out = tmp.resolve("out");
        // Extraction throws IOException at the first entry that leaves out.
        assertThrows(IOException.class, () -> ZipUtils.extractAllFile(zip.getPath(), out.toString(), false));
        // Entries before the refused one are already written, so extraction does not roll back.
        assertTrue(Files.exists(out.resolve("ok.txt")));
        assertFalse(Files.exists(tmp.resolve("escaped.txt")));
        assertThrows(IOException.class,
                () -> ZipUtils.extractMatchingStream(new FileInputStream(zip), "../outer", out.toString(), false));
        assertFalse(Files.exists(tmp.resolve("outer")));
    }
}
