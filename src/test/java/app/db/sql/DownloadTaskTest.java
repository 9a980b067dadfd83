/*
 * Runs single downloads through a FileCacheManager inside a Robolectric DownList activity, against
 * a LocalFileServer on loopback. setUp gives each test a fresh temp root, with cache and save
 * folders below it and a new server, and tearDown stops the server. Results are read from three
 * places: the server's request log, which chunkRanges reduces to data ranges; the task's state,
 * paused, tempPath and config.priority fields; and the files under save. A finished task is in
 * state 2, and a task paused through SET_STATE 3 reads 3.
 */
package app.db.sql;

import static app.db.sql.FileCacheManagerTest.awaitEnd;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valteza.app.DownList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** One download: chunks over ranges, pause and resume, whole fetches, files already there, notifications. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * At 3 MiB the body arrives as three ranged requests in these tests, while a 2 MiB body
     * arrives in one request.
     */
    private static final int BIG = 3 * 1024 * 1024;

    private Activity activity;
    private File root;
    private LocalFileServer server;
    private FileCacheManager manager;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(DownList.class);
        root = Files.createTempDirectory("task").toFile();
        server = new LocalFileServer();
        // The fourth argument limits how many tasks the worker runs at once (FileCacheManagerTest
        // sets it to 0 and to 1). The final boolean switches notifications on for new tasks, and
        // is false here.
        manager = new FileCacheManager(activity, root + "/cache", root + "/save", 3, 3, 3, 5000, false);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Waits until no task of t's queue runs any more. */
    private static void awaitIdle(DownloadTask t) throws InterruptedException {
        // This relies on config.priority returning to 0 once the queue is idle. The loop gives up
        // after 600 sleeps of 50 ms, about 30 s.
        for (int i = 0; t.config.priority != 0; i++) {
            assertTrue("still running", i < 600);
            Thread.sleep(50);
        }
    }

    /** {start, end} of each data request (ranges longer than the 33-byte probe), in order. */
    private List<long[]> chunkRanges() {
        List<long[]> out = new ArrayList<>();
        for (String r : server.requests) {
            // Only entries logged as "path bytes=a-b" count. A request sent without a Range header
            // has no "bytes=" and is skipped.
            int at = r.indexOf("bytes=");
            if (at != -1) {
                String[] ab = r.substring(at + 6).split("-");
                // For example "/big.bin bytes=0-1048575" becomes {0, 1048575}. Its span exceeds
                // 33, so it is kept as a data chunk.
                long[] range = {Long.parseLong(ab[0]), Long.parseLong(ab[1])};
                if (range[1] - range[0] > 33) {
                    out.add(range);
                }
            }
        }
        return out;
    }

    @Test
    public void aLargeFileComesInChunksSurvivesAPauseAndResumesWhereItStopped() throws Exception {
        byte[] body = LocalFileServer.bytes(BIG, 8);
        // With a 25 ms wait before each 16 KiB piece, the 3 MiB body takes 192 delayed writes, so
        // the transfer lasts long enough for the pause below to land mid-download.
        server.put("/big.bin", body, true, 25);
        DownloadTask t = manager.addEntry(server.url("/big.bin"), "big.bin", null);
        // Waiting for three data requests means every chunk has started before the pause.
        while (chunkRanges().size() < 3) {
            Thread.sleep(20);
        }
        Thread.sleep(400);
        // SET_STATE 3 pauses the task. awaitIdle then waits until the worker has let go of it, so
        // the file checks see a settled state.
        manager.setItemField(t, ItemKeys.SET_STATE, 3);
        awaitIdle(t);
        assertEquals(3, t.state);
        // The partial data stays in tempPath and nothing has reached the save folder yet.
        assertTrue(new File(t.tempPath).exists());
        assertFalse(new File(root, "save/big.bin").exists());
        List<long[]> first = chunkRanges();
        assertEquals(3, first.size());

        // Clearing the log leaves only the resumed requests to compare with the first round.
        server.requests.clear();
        // SET_STATE 0 puts the task back in the queue.
        manager.setItemField(t, ItemKeys.SET_STATE, 0);
        awaitEnd(t);
        assertEquals(2, t.state);
        assertArrayEquals(body, Files.readAllBytes(new File(root, "save/big.bin").toPath()));
        assertFalse(new File(t.tempPath).exists());
        long again = 0;
        // Each resumed range must end where a first-round chunk ended and start at or after that
        // chunk's start. For example, a first chunk {0, 1048575} allows a resumed range {400000,
        // 1048575}.
        for (long[] r : chunkRanges()) {
            again += r[1] - r[0] + 1;
            boolean fromASavedPosition = false;
            for (long[] f : first) {
                fromASavedPosition |= f[1] == r[1] && f[0] <= r[0];
            }
            assertTrue(fromASavedPosition);
        }
        // A total above 0 but below BIG shows that the bytes already saved were not fetched again.
        assertTrue(again > 0 && again < BIG);
    }

    @Test
    public void aServerWithoutRangesAndASmallFileComeInOnePiece() throws Exception {
        byte[] big = LocalFileServer.bytes(BIG, 9);
        byte[] small = LocalFileServer.bytes(2 * 1024 * 1024, 10);
        // With ranges off, the server ignores any Range header and sends the whole body. The
        // client's one request therefore starts at 0.
        server.put("/whole.bin", big, false, 0);
        DownloadTask whole = manager.addEntry(server.url("/whole.bin"), "whole.bin", null);
        awaitEnd(whole);
        assertEquals(1, chunkRanges().size());
        assertEquals(0, chunkRanges().get(0)[0]);
        assertArrayEquals(big, Files.readAllBytes(new File(root, "save/whole.bin").toPath()));

        server.requests.clear();
        // This server supports ranges, yet the 2 MiB file still comes as a single request.
        server.put("/small.bin", small, true, 0);
        DownloadTask one = manager.addEntry(server.url("/small.bin"), "small.bin", null);
        awaitEnd(one);
        assertEquals(1, chunkRanges().size());
        assertArrayEquals(small, Files.readAllBytes(new File(root, "save/small.bin").toPath()));
    }

    @Test
    public void aFileOfTheRightSizeIsKeptAndOneOfAnotherSizeReplaced() throws Exception {
        byte[] body = LocalFileServer.bytes(4000, 11);
        server.put("/same.txt", body, true, 0).put("/stale.txt", body, true, 0);
        File same = new File(root, "save/same.txt");
        File stale = new File(root, "save/stale.txt");
        // same.txt already has the 4000 bytes the server reports for it, all zeros, while
        // stale.txt has only 10.
        Files.write(same.toPath(), new byte[4000]);
        Files.write(stale.toPath(), new byte[10]);

        DownloadTask kept = manager.addEntry(server.url("/same.txt"), "same.txt", null);
        DownloadTask fetched = manager.addEntry(server.url("/stale.txt"), "stale.txt", null);
        awaitEnd(kept, fetched);
        assertEquals(2, kept.state);
        assertEquals(4000, kept.downloadedSize);
        // The file is still all zeros, so it was kept rather than downloaded again, and
        // downloadedSize was set to its length.
        assertArrayEquals(new byte[4000], Files.readAllBytes(same.toPath()));
        assertEquals(2, fetched.state);
        assertArrayEquals(body, Files.readAllBytes(stale.toPath()));
        // same.txt got a request without a Range header, but no ranged data request.
        assertTrue(server.requests.contains("/same.txt"));
        assertFalse(server.requests.toString().contains("/same.txt bytes"));
        assertEquals(0, kept.config.priority);
    }

    @Test
    public void notificationsShowUnderTheAppChannelOpenDownListAndAnApkGoesToTheInstaller() throws Exception {
        Properties build = new Properties();
        // Robolectric's build properties name the resource APK built for the tests, so a real APK
        // file is downloaded.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            build.load(in);
        }
        byte[] apk = Files.readAllBytes(new File(build.getProperty("android_resource_apk")).toPath());
        server.put("/App.APK", apk, true, 0);
        // Turning notifications on here affects the task added next.
        manager.updateConfig(root + "/cache", root + "/save", 3, 3, 3, 5000, true);
        DownloadTask t = manager.addEntry(server.url("/App.APK"), "App.APK", null);
        awaitEnd(t);
        assertEquals(2, t.state);

        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        List<Notification> shown = Shadows.shadowOf(nm).getAllNotifications();
        // Exactly one notification is shown for the one task.
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).endsWith("App.APK"));
        // Tapping the notification must open DownList.
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(DownList.class.getName(), tap.getComponent().getClassName());
        // Robolectric's PendingIntent skips the check that SDK 31+ runs on the tap intent's flags.
        ReflectionHelpers.callStaticMethod(PendingIntent.class, "checkPendingIntent",
                ClassParameter.from(int.class, Shadows.shadowOf(n.contentIntent).getFlags()),
                ClassParameter.from(Intent.class, tap), ClassParameter.from(Context.class, activity),
                ClassParameter.from(boolean.class, false));

        Intent install = null;
        // The loop polls up to 100 times at 50 ms, about 5 s, for the installer activity started
        // after the download ends. The intent's data must point at the saved file.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            install = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(install);
        assertTrue(install.getData().getPath().endsWith("/save/App.APK"));
    }
}
