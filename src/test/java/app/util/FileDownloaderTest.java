/*
 * Robolectric tests that drive FileDownloader against a LocalFileServer on this machine and record
 * what its OnFileDownStatusListener hears. Each test builds a downloader with temp and save
 * folders, adds tasks with addTask or addTaskWithPath, calls startAll and blocks in Heard.await
 * until complete fires. The checks cover per-task result codes, a single complete per batch, the
 * limit on downloads at once, that no address is fetched twice, encoding of a non-ASCII address,
 * the saved file name from AppUtils.digestHex, and that the temp folder ends empty even when it
 * sits on another file system.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.sql.LocalFileServer;

import com.valteza.interfaces.OnFileDownStatusListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The batch downloader: tasks with and without a path, results by code, the end of a batch. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    private File root;
    private LocalFileServer server;

    /** What the app hears, as "index:code:data" and "complete:count:data". */
    static class Heard implements OnFileDownStatusListener {
        /**
         * A synchronized list keeps adds from the downloader's threads and the test's later copy
         * from interleaving.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        /**
         * Released by the first complete call; await waits up to 30 seconds and fails with "no
         * complete" otherwise.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void resultStatus(int index, int code, Object data) {
            // Each event becomes one string, so a whole run can be sorted and compared as a single
            // list.
            events.add(index + ":" + code + ":" + data);
        }

        @Override
        public void complete(int count, Object data) {
            events.add("complete:" + count + ":" + data);
            done.countDown();
        }

        void await() throws InterruptedException {
            assertTrue("no complete", done.await(30, TimeUnit.SECONDS));
        }
    }

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("batch").toFile();
        server = new LocalFileServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aBatchReportsEachTaskByCodeAndCompletesOnce() throws Exception {
        byte[] a = LocalFileServer.bytes(3000, 1);
        byte[] b = LocalFileServer.bytes(5000, 2);
        server.put("/a.txt", a, false, 0).put("/b.xml", b, true, 0);
        File kept = new File(root, "kept.txt");
        Files.write(kept.toPath(), new byte[] {1, 2, 3});
        // The third argument caps downloads at once, as atMostTheCapRunsAtOnce shows with 1.
        FileDownloader d = new FileDownloader(root + "/tmp", root + "/save", 2, 5000, false);
        // These values come back as the data argument, seen as ":s" on each status and ":c" on
        // complete.
        d.statusData = "s";
        d.completeData = "c";
        Heard heard = new Heard();
        d.setListener(heard);

        d.addTask(server.url("/a.txt"), 1, "A");
        d.addTaskWithPath(server.url("/b.xml"), 2, "B", root + "/deep/er/b.xml");
        // addTaskWithPath makes the target's parent folders at once, before anything starts.
        assertTrue(new File(root, "deep/er").isDirectory());
        d.addTaskWithPath(server.url("/a.txt"), 3, "C", kept.getPath());
        d.addTask(server.url("/missing.txt"), 4, "D");
        d.addTask("http://127.0.0.1:1/e.txt", 5, "E");
        assertEquals(5, d.getTasks().size());
        assertTrue(d.startAll());
        heard.await();
        // The pause lets any late status arrive, so the checks below would catch an event after
        // complete or a sixth status.
        Thread.sleep(1500);

        List<String> events = new ArrayList<>(heard.events);
        // The count is 5 although three tasks did not download, so complete counts every task.
        assertEquals("complete:5:c", events.remove(events.size() - 1));
        Collections.sort(events);
        // Sorted by index: 0 and 1 downloaded with code 0, the existing kept file gives 1, the
        // missing page gives -2, and port 1, where nothing answers, gives -1.
        assertEquals("[0:0:s, 1:0:s, 2:1:s, 3:-2:s, 4:-1:s]", events.toString());
        // With no path given, the file is named by the digest of its address plus the address's
        // extension ".txt".
        String aPath = root + "/save/" + AppUtils.digestHex(server.url("/a.txt")) + ".txt";
        assertArrayEquals(a, Files.readAllBytes(new File(aPath).toPath()));
        // The first task's map records where its file was saved.
        assertTrue(d.getTasks().get(0).containsValue(aPath));
        assertArrayEquals(b, Files.readAllBytes(new File(root, "deep/er/b.xml").toPath()));
        // Code 1 left the existing file's three bytes untouched.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(kept.toPath()));
        // Nothing is left in the temp folder after the batch.
        assertEquals(0, new File(root, "tmp").list().length);
    }

    @Test
    public void atMostTheCapRunsAtOnce() throws Exception {
        // 16384 * 8 = 131072 bytes for each of three tasks.
        server.put("/slow.bin", LocalFileServer.bytes(16384 * 8, 3), true, 60);
        FileDownloader d = new FileDownloader(root + "/tmp", root + "/save", 1, 5000, false);
        Heard heard = new Heard();
        d.setListener(heard);
        for (int i = 0; i < 3; i++) {
            d.addTaskWithPath(server.url("/slow.bin"), i, null, root + "/save/" + i + ".bin");
        }
        assertTrue(d.startAll());
        // A second start while the batch still runs returns false.
        assertFalse(d.startAll());
        heard.await();
        // With a cap of 1 the server never saw two requests at once.
        assertEquals(1, server.mostAtOnce.get());
        // Three status events come first, so complete is the fourth, at index 3.
        assertEquals("complete:3:null", heard.events.get(3));
    }

    @Test
    public void aTaskStillRunningAtTheNextPassIsNotStartedAgain() throws Exception {
        FileDownloader d = new FileDownloader(root + "/tmp", root + "/save", 2, 5000, false);
        Heard heard = new Heard();
        d.setListener(heard);
        for (int i = 0; i < 4; i++) {
            // task 0 lasts over two of the controller's one-second passes; the others end at once
            server.put("/" + i + ".bin", LocalFileServer.bytes(i == 0 ? 16384 * 2 : 100, i), false, i == 0 ? 1200 : 0);
            d.addTask(server.url("/" + i + ".bin"), i, null);
        }
        d.startAll();
        heard.await();

        List<String> requests = new ArrayList<>(server.requests);
        Collections.sort(requests);
        // Each address appears once, so the slow task 0 was not started again while it was still
        // running.
        assertEquals("[/0.bin, /1.bin, /2.bin, /3.bin]", requests.toString());
        List<String> events = new ArrayList<>(heard.events);
        assertEquals("complete:4:null", events.remove(events.size() - 1));
        Collections.sort(events);
        assertEquals("[0:0:null, 1:0:null, 2:0:null, 3:0:null]", events.toString());
    }

    @Test
    public void theShortConstructorsMakeTheirFoldersAndAnAddressIsEncodedAndNamesTheFile() throws Exception {
        byte[] body = LocalFileServer.bytes(900, 4);
        server.put("/caf%C3%A9.txt", body, false, 0);
        // A trailing slash and a backslash separator are both accepted; the constructor creates t2
        // and s2.
        new FileDownloader(root + "/t2/", root + "\\s2");
        assertTrue(new File(root, "t2").isDirectory());
        assertTrue(new File(root, "s2").isDirectory());

        // The one-argument form uses a single folder, "one", where the saved file is expected.
        FileDownloader d = new FileDownloader(root + "\\one");
        Heard heard = new Heard();
        d.setListener(heard);
        // The é is sent as its UTF-8 bytes %C3%A9, and the task stores that encoded address.
        d.addTask(server.url("/caf\u00e9.txt"), 0, null);
        String encoded = server.url("/caf%C3%A9.txt");
        assertTrue(d.getTasks().get(0).containsValue(encoded));
        d.startAll();
        heard.await();
        assertEquals("[0:0:null, complete:1:null]", heard.events.toString());
        // The saved name is the digest of the encoded address, not of the address as given.
        File saved = new File(root, "one/" + AppUtils.digestHex(encoded) + ".txt");
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
        // Only the saved file is in "one", so no partial download remains beside it.
        assertEquals(1, new File(root, "one").list().length);
    }

    @Test
    public void aTempFolderOnAnotherVolumeStillEndsInTheSavedFile() throws Exception {
        // /dev/shm is a memory file system, so no rename reaches root from there.
        byte[] body = LocalFileServer.bytes(3000, 5);
        server.put("/a.txt", body, false, 0);
        File tmp = Files.createTempDirectory(Paths.get("/dev/shm"), "batch").toFile();
        FileDownloader d = new FileDownloader(tmp.getPath(), root + "/save", 1, 5000, false);
        Heard heard = new Heard();
        d.setListener(heard);
        d.addTaskWithPath(server.url("/a.txt"), 1, null, root + "/save/a.txt");
        d.startAll();
        heard.await();

        assertEquals("[0:0:null, complete:1:null]", heard.events.toString());
        assertArrayEquals(body, Files.readAllBytes(new File(root, "save/a.txt").toPath()));
        // The file reached the save folder and nothing stayed behind in the temp folder.
        assertEquals(0, tmp.list().length);
    }
}
