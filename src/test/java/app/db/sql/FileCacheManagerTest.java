/*
 * Tests FileCacheManager as a download queue. It covers the four ways to add a task, the worker
 * limit set in the constructor and in updateConfig, failures ending in state -1, address encoding
 * and folder normalising in createItem, and the key lookup in getItemField and setItemField. Each
 * test builds its own manager over a fresh temp root and LocalFileServer. awaitEnd is also used by
 * DownloadTaskTest through a static import.
 */
package app.db.sql;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.NotificationManager;
import android.content.Context;

import com.valteza.qwertyuiopasdfghjklz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

/** The download queue: adding entries, the worker and its limit, fields by key, the config. */
@RunWith(RobolectricTestRunner.class)
public class FileCacheManagerTest {

    private Context context;
    private File root;
    private LocalFileServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        root = Files.createTempDirectory("queue").toFile();
        server = new LocalFileServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * One 30 s deadline covers all the tasks together, not each task in turn.
     */
    static void awaitEnd(DownloadTask... tasks) throws InterruptedException {
        long until = System.currentTimeMillis() + 30000;
        for (DownloadTask t : tasks) {
            // A task counts as ended only once it is out of states 0 and 1 and paused is true.
            // Finished, failed and paused tasks all pass this check.
            while (t.state == 0 || t.state == 1 || !t.paused) {
                if (System.currentTimeMillis() > until) {
                    fail("task " + t.taskId + " still in state " + t.state);
                }
                Thread.sleep(50);
            }
        }
    }

    private static byte[] read(String path) throws Exception {
        return Files.readAllBytes(new File(path).toPath());
    }

    @Test
    public void queuedDownloadsLandInTheSaveFolderUnderTheirNames() throws Exception {
        byte[] a = LocalFileServer.bytes(5000, 1);
        byte[] b = LocalFileServer.bytes(7000, 2);
        byte[] c = LocalFileServer.bytes(300, 3);
        server.put("/a.txt", a, true, 0).put("/b.xml", b, false, 0).put("/c.bin", c, true, 0);
        // The fourth argument, 3, is the number of tasks the worker may run at once.
        FileCacheManager m = new FileCacheManager(context, root + "/cache", root + "/save", 3, 3, 3, 5000, false);

        DownloadTask t0 = m.addEntry(server.url("/a.txt"), "a.txt", "first");
        // addEntryByExtension takes a title, addEntryWithConfig takes a title and an icon
        // resource, and createItem takes its own folder.
        DownloadTask t1 = m.addEntryByExtension(server.url("/b.xml"), "b.xml", "Bee", null);
        DownloadTask t2 = m.addEntryWithConfig(server.url("/c.bin"), "c.bin", "See", R.mipmap.img_list_zip, null);
        DownloadTask t3 = m.createItem(server.url("/a.txt"), root + "/own", "again.txt", "Own", null, false, null);
        awaitEnd(t0, t1, t2, t3);

        assertEquals(4, m.items.size());
        // Ids follow the order of adding, starting at 0, so the fourth task gets 3.
        assertEquals(3, t3.taskId);
        for (DownloadTask t : m.items) {
            assertEquals(2, t.state);
        }
        assertArrayEquals(a, read(root + "/save/a.txt"));
        assertArrayEquals(b, read(root + "/save/b.xml"));
        assertArrayEquals(c, read(root + "/save/c.bin"));
        assertArrayEquals(a, read(root + "/own/again.txt"));
        assertEquals("Bee", t1.title);
        assertEquals(R.mipmap.img_list_zip, t2.icon);
        assertEquals(0, t0.config.priority);
    }

    @Test
    public void theWorkerStartsNothingAtItsLimitAndPicksUpANewOne() throws Exception {
        server.put("/a.txt", LocalFileServer.bytes(4000, 1), false, 0).put("/b.txt", LocalFileServer.bytes(4000, 2), false, 0);
        // A limit of 0 lets the worker start nothing. Both tasks stay in state 0, and the server
        // sees no request in 900 ms.
        FileCacheManager m = new FileCacheManager(context, root + "/cache", root + "/save", 0, 3, 3, 5000, false);
        DownloadTask a = m.addEntry(server.url("/a.txt"), "a.txt", null);
        DownloadTask b = m.addEntry(server.url("/b.txt"), "b.txt", null);
        Thread.sleep(900);
        assertEquals(0, a.state);
        assertEquals(0, b.state);
        assertTrue(server.requests.isEmpty());

        // Raising the limit to 1 through updateConfig lets the worker pick up the waiting tasks,
        // and both finish.
        m.updateConfig(root + "/cache", root + "/save", 1, 3, 3, 5000, false);
        awaitEnd(a, b);
        assertEquals(2, a.state);
        assertEquals(2, b.state);
        assertEquals(0, a.config.priority);
    }

    @Test
    public void aFailedChunkOrAddressEndsTheTaskInErrorAndGivesBackItsSlot() throws Exception {
        // The 3 MiB body is large enough to be split, and every ranged request for it gets a 500.
        server.putFailingRanges("/big.bin", LocalFileServer.bytes(3 * 1024 * 1024, 4));
        server.put("/ok.txt", LocalFileServer.bytes(2000, 5), false, 0);
        FileCacheManager m = new FileCacheManager(context, root + "/cache", root + "/save", 3, 3, 3, 5000, false);
        DownloadTask split = m.addEntry(server.url("/big.bin"), "big.bin", null);
        DownloadTask missing = m.addEntry(server.url("/missing.txt"), "missing.txt", null);
        // No file is served at this address, so the connection fails rather than returning a
        // status.
        DownloadTask refused = m.addEntry("http://127.0.0.1:1/x.txt", "x.txt", null);
        DownloadTask fine = m.addEntry(server.url("/ok.txt"), "ok.txt", null);
        awaitEnd(split, missing, refused, fine);

        assertEquals(-1, split.state);
        assertEquals(-1, missing.state);
        assertEquals(-1, refused.state);
        assertEquals(2, fine.state);
        // After three failures the good task still completes and priority returns to 0, so the
        // failed tasks did not keep their slots.
        assertEquals(0, fine.config.priority);
        assertFalse(new File(root, "save/big.bin").exists());
    }

    @Test
    public void createItemEncodesWideCharactersAndRefusesABadAddress() throws Exception {
        byte[] body = LocalFileServer.bytes(1200, 6);
        // The server matches raw paths, so the file is registered under the UTF-8 percent-encoding
        // of the é.
        server.put("/caf%C3%A9.txt", body, false, 0);
        FileCacheManager m = new FileCacheManager(context, root + "/cache", root + "/save", 3, 3, 3, 5000, false);

        DownloadTask t = m.createItem(server.url("/caf\u00e9.txt"), root + "\\sub", "cafe.txt", "Cafe", null, false, null);
        assertEquals(server.url("/caf%C3%A9.txt"), t.url.toString());
        // The backslash becomes '/' and a separator is appended to the folder.
        assertEquals(root + "/sub" + File.separator, t.directory);
        awaitEnd(t);
        assertArrayEquals(body, read(root + "/sub/cafe.txt"));

        // A string that is not an http address yields null and adds nothing, so items holds only
        // the first task.
        assertNull(m.createItem("no address at all", root + "/sub/", "x", "x", null, false, null));
        assertNull(m.addEntry("nohttp://127.0.0.1/y.txt", "y.txt", null));
        assertEquals(1, m.items.size());
    }

    @Test
    public void watchAndChangeATask() throws Exception {
        byte[] body = LocalFileServer.bytes(2500, 7);
        server.put("/w.txt", body, true, 0);
        FileCacheManager m = new FileCacheManager(context, root + "/cache", root + "/save", 3, 3, 3, 5000, false);
        DownloadTask t = m.addEntry(server.url("/w.txt"), "w.txt", "tagged");
        awaitEnd(t);

        assertEquals(0, m.getItemField(t, ItemKeys.TASK_ID));
        assertSame(t.url, m.getItemField(t, ItemKeys.URL));
        // FILE_PATH is the folder joined with the file name.
        assertEquals(root + "/save/w.txt", m.getItemField(t, ItemKeys.FILE_PATH));
        assertSame(t.fileName, m.getItemField(t, ItemKeys.FILE_NAME));
        assertEquals(root + "/save/", m.getItemField(t, ItemKeys.DIRECTORY));
        assertEquals("w.txt", m.getItemField(t, ItemKeys.SUFFIX));
        // The sizes come back as Long values, so they are compared with 2500L.
        assertEquals(2500L, m.getItemField(t, ItemKeys.TOTAL_SIZE));
        assertEquals(2500L, m.getItemField(t, ItemKeys.DOWNLOADED_SIZE));
        assertEquals(t.speed, m.getItemField(t, ItemKeys.SPEED));
        assertEquals(t.percent, m.getItemField(t, ItemKeys.PERCENT));
        assertEquals(2, m.getItemField(t, ItemKeys.STATE));
        assertEquals(false, m.getItemField(t, ItemKeys.NOTIFY));
        assertEquals("tagged", m.getItemField(t, ItemKeys.TAG));
        assertEquals("w.txt", m.getItemField(t, ItemKeys.TITLE));
        assertEquals(t.icon, m.getItemField(t, ItemKeys.ICON));
        // An unknown key gives null rather than throwing.
        assertNull(m.getItemField(t, "no such key"));

        // SET_TAG stores any object, here an Integer. SET_TITLE also changes note, which then
        // contains the new title.
        m.setItemField(t, ItemKeys.SET_TAG, 42);
        m.setItemField(t, ItemKeys.SET_TITLE, "Renamed");
        assertEquals(42, m.getItemField(t, ItemKeys.TAG));
        assertEquals("Renamed", m.getItemField(t, ItemKeys.TITLE));
        assertTrue(t.note.contains("Renamed"));

        // updateConfig creates the new cache folder, with the backslash normalised. The new save
        // folder applies only to tasks added afterwards, as t keeps its old directory.
        m.updateConfig(root + "\\cache2", root + "/save2", 3, 3, 3, 5000, false);
        assertTrue(new File(root, "cache2").isDirectory());
        DownloadTask next = m.addEntry(server.url("/w.txt"), "w.txt", null);
        awaitEnd(next);
        assertEquals(root + "/save2/", next.directory);
        assertArrayEquals(body, read(root + "/save2/w.txt"));
        assertEquals(root + "/save/", t.directory);
    }

    @Test
    public void setItemFieldPausesAndRequeuesAndTakesOnlyTrueAndKnownValues() throws Exception {
        // With a limit of 0 the task never starts, so every change below is made to a task that
        // has not run. Notifications are enabled.
        FileCacheManager m = new FileCacheManager(context, root + "/cache", root + "/save", 0, 3, 3, 5000, true);
        DownloadTask t = m.addEntry(server.url("/never.txt"), "never.txt", null);
        assertTrue(t.notifyEnabled);

        // SET_STATE parses a String as an int, so "3" pauses the task and "paused" throws
        // NumberFormatException.
        m.setItemField(t, ItemKeys.SET_STATE, "3");
        assertEquals(3, t.state);
        assertTrue(t.paused);
        m.setItemField(t, ItemKeys.SET_STATE, 0);
        assertEquals(0, t.state);
        assertFalse(t.paused);
        try {
            m.setItemField(t, ItemKeys.SET_STATE, "paused");
            fail();
        } catch (NumberFormatException expected) {
        }

        // Only a value equal to Boolean.TRUE enables notification. The string "true" disables it.
        m.setItemField(t, ItemKeys.SET_NOTIFY, "true");
        assertFalse(t.notifyEnabled);
        m.setItemField(t, ItemKeys.SET_NOTIFY, Boolean.TRUE);
        assertTrue(t.notifyEnabled);

        // A numeric string becomes the icon id, and a string that cannot be parsed leaves icon
        // null.
        m.setItemField(t, ItemKeys.SET_ICON, "123");
        assertEquals(123, t.icon);
        m.setItemField(t, ItemKeys.SET_ICON, "zz");
        assertNull(t.icon);

        // An unknown key changes nothing, so tag stays null.
        m.setItemField(t, "no such key", "v");
        assertNull(t.tag);
        // The requeued task still waits at the limit of 0, and no notification has been shown even
        // with notify enabled.
        Thread.sleep(400);
        assertEquals(0, t.state);
        assertTrue(Shadows.shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
