/*
 * Downloads one URL to a local file over HTTP and reports progress in a system notification. When
 * the server honours byte ranges and the body is over 2 MiB, the body is split into chunks, and
 * each chunk is read by its own thread. start() runs a coordinator thread. It reads the headers
 * and finishes at once if a file of the full size is already at filePath. Otherwise it
 * preallocates a working file, restores chunks from a saved progress file or builds new ones,
 * starts them, and polls until no chunk is active. Chunks write through one shared FileChannel at
 * their own offsets and share paused, activeChunks and the progress file with the coordinator.
 * When no pause was set, the working file is moved onto filePath and handed to
 * processDownloadedFile.
 */
package app.db.sql;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.constraintlayout.motion.widget._u6e1u6e5u6e6u6e7;
import androidx.transition._u6e4u6e8u6e5u6e1;
import androidx.viewpager2._u6dfu6dfu6e3u6e8u6e5;


import app.util.FileUtils;
import app.util.BitmapLoader;
import app.util.AppUtils;
import app.util.StringUtils;


import com.google.android.material.math._u6e2u6e8u6e8u6e0;
import com.google.android.material.math.u6e5u6e4u6e1u6e4;
import com.valteza.app.DownList;
import com.valteza.app.strings.PackageStringDecoder;
import com.valteza.qwertyuiopasdfghjklz.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class DownloadTask {

    /**
     * Text table read only through the decode calls in this class, each with three integer
     * arguments; every decoded label, header and path suffix depends on these exact values, so the
     * table must not be edited on its own.
     */
    private static final short[] encodedData = {1959, 1977, 1959, 1978, 2047, 2037, 1976, 3261, 3285, 3305, 3315, 3300, 3296,
            3301, 3233, 3314, 3317, 3296, 3315, 3317, 3260, 3235, 1940, 1942, 2003, 2008, 2002, 1931, 1940, 662, 660,
            727, 705, 710, 710, 721, 730, 704, 649, 662, 1510, 1508, 1463, 1453, 1470, 1441, 1529, 1510, 492, 496, 498,
            481, 410, 422, 444, 427, 431, 426, 496, 2151, 2164, 2082, 2088, 2149, 2225, 2228, 2657, 2606, 2623, 2596,
            1342, 1298, 1299, 1289, 1304, 1299, 1289, 1360, 1327, 1308, 1299, 1306, 1304, 2000, 1995, 1990, 2007, 1985,
            2526, 2541, 2530, 2539, 2537, 3150, 3157, 3160, 3145, 3167, 3089, 1993, 1964, 1934, 1934, 1928, 1949, 1945,
            1984, 1960, 1923, 1934, 1922, 1929, 1924, 1923, 1930, 1498, 1495, 1494, 1501, 1479, 1498, 1479, 1482, 662,
            673, 674, 673, 694, 673, 694, 2067, 2097, 2097, 2103, 2082, 2086, 2175, 2078, 2099, 2108, 2101, 2087, 2099,
            2101, 2103, 1077, 1063, 1122, 1036, 1025, 1079, 1052, 1045, 1030, 1031, 1041, 1024, 2606, 2607, 2621, 2646,
            2627, 280, 308, 309, 309, 318, 312, 303, 306, 308, 309, 1848, 1814, 1814, 1795, 1886, 1842, 1823, 1818,
            1797, 1814, 626, 1248, 1386, 18236, -31158, 2327, 1259, 1258, 1265, 1260, 1251, 1260, 1254, 1252, 1265,
            1260, 1258, 1259, 3109, 3091, 3105, 3113, 3135, 3135, 3117, 3115, 3113, -27634, 29681, 27036, 25723, 1538,
            530, 2060, 2641, 2618, 2599, 2611, 2647, 2593, 1934, 1960, 1950, 1957, 1956, 1938};

    public String note;
    /**
     * Shared settings object: supplies the context, retry counts, connect timeout, working-file
     * path parts, listener, and the priority counter that start raises and setState lowers.
     */
    public NetworkConfig config = null;
    public int taskId = 0;
    
    public URL url = null;
    public String filePath = null; //"directory" + "suffix"    full path
    public String fileName = null;
    public String directory = null;
    public String suffix = null;
    public long totalSize = -1; //total file size    (bytes)
    /**
     * Index of the final byte (totalSize - 1), used as the inclusive end of the highest chunk;
     * stays -1 until the first response gives a length.
     */
    public long lastByte = -1;
    /**
     * Refreshed by the coordinator from sumDownloaded on every poll, and set to totalSize when the
     * file is complete or already present.
     */
    public long downloadedSize = 0;
    /**
     * Bytes gained between two polls taken 1.6 seconds apart, so it is bytes per poll rather than
     * per second; e.g. sums of 3,200,000 then 4,800,000 give 1,600,000.
     */
    public int speed = 0;
    /**
     * Computed as downloadedSize * 100 / totalSize in integer math; e.g. 750 of 1000 bytes gives
     * 75.
     */
    public int percent = 0;
    public int state = 0; //0: init   1: downloading   2: completed   3: paused   -1: error
    /**
     * Set from config.connectRetries just before chunking and used as the number of chunks; each
     * chunk thread lowers it by one as it begins to run.
     */
    public int threadCount = 0;
    /**
     * Number of chunk threads started and not yet finished; the coordinator keeps polling while it
     * is above zero.
     */
    public int activeChunks = 0;
    /**
     * totalSize divided by threadCount; e.g. 10,000,000 bytes over 4 gives 2,500,000, and the
     * chunk starting at offset 0 absorbs whatever the stepping leaves.
     */
    public long chunkSize = 0;
    /**
     * Chunk threads check this before every read and stop once it is set, so setting it is how
     * pause, error and completion halt them.
     */
    public boolean paused = true;
    /**
     * When false, the coordinator skips every showNotification and updateNotification call.
     */
    public boolean notifyEnabled = true;
    /**
     * Assumed true, cleared when the first response's header check fails, and set back only if the
     * probe request returns exactly the range it asked for.
     */
    public boolean supportsRange = true;
    public Object tag = null;
    public String title = null;
    public Object icon = null;
    /**
     * Number pattern that formatSize uses for the numeric part of each size label.
     */
    private  DecimalFormat sizeFormat = new DecimalFormat(XorHexDecoder.decodeShorts(encodedData,
            0x1ac16b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e5"),
            0x1ab322 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e5"),
            0x1ac5d7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e1")));
    
    /**
     * Both notification fields are filled by showNotification and reused by updateNotification, so
     * an update must not come before the first showNotification for this task.
     */
    private NotificationManager notificationManager = null;
    private Notification.Builder notificationBuilder = null;
 
 
    /**
     * Stores the arguments and clears paused; parsing url throws MalformedURLException for a bad
     * address, and that exception leaves the constructor.
     */
    public DownloadTask(NetworkConfig config, int taskId, String url, String directory, String suffix, String fileName, Object tag, String title, Object icon, boolean notifyEnabled) throws MalformedURLException {

        this.config = config;
        this.taskId = taskId;
        
        this.fileName = fileName;
        this.url = new URL(url);
        // directory and suffix are joined with no separator added; e.g. "dir/" and "a.bin" give
        // "dir/a.bin", so directory must carry its own trailing separator.
        this.filePath = directory + suffix;
        this.directory = directory;
        this.suffix = suffix;
        this.tag = tag;
        this.title = title;
        this.icon = icon;
        this.notifyEnabled = notifyEnabled;
        
        paused = false;
    }




    /**
     * One inclusive byte range [rangeStart, rangeEnd] of the file, fetched on its own thread.
     * position is the next file offset to write; downloaded counts bytes fetched for this range,
     * including any from an earlier run.
     */
    public class Chunk {

        /**
         * Text table used only for this chunk's thread name.
         */
        private static final short[] encodedData = {3190, 3152, 3174, 3165, 3164, 3178};

        /**
         * Several chunk threads adjust this counter at once, so the change is made under the outer
         * task's monitor.
         */
        private void addThreadCount(int threadCount) {
            synchronized (DownloadTask.this) {
                DownloadTask.this.threadCount += threadCount;
            }
        }

        /**
         * Same locking as addThreadCount, for the counter the coordinator polls to know when every
         * chunk has ended.
         */
        private void addActiveCount(int activeCount) {
            synchronized (DownloadTask.this) {
                DownloadTask.this.activeChunks += activeCount;
            }
        }

        /**
         * Moves downloaded and position forward together by the count just written, so the next
         * block lands directly after this one.
         */
        private void addProgress(int downloaded) {
            synchronized (this) {
                this.downloaded += downloaded;
                position += downloaded;
            }
        }



        long rangeStart;
        long rangeEnd;
        long position;


        /**
         * Total file size when this chunk was made; saveState stores it, and on resume it is
         * compared with the server's current total.
         */
        long fileSize;
        long downloaded = 0;


        /**
         * downloaded is derived from how far position has moved past rangeStart; e.g. a restored
         * chunk with rangeStart 1000 and position 1500 starts with 500 bytes counted.
         */
        public Chunk(int index, long rangeStart, long rangeEnd, long position, long fileSize) {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            this.position = position;
            this.fileSize = fileSize;

            downloaded = position - rangeStart;
        }


        /**
         * Counts the chunk as active before its thread exists. This way the coordinator, which
         * polls right after starting the chunks, cannot see zero active chunks in the gap before
         * the thread runs.
         */
        public void start() {
            // A chunk finished in an earlier run is skipped entirely and never counted; e.g. range
            // 0..999 with position 1000.
            if (position > rangeEnd) {
                return;
            }

            addActiveCount(1);

            Thread thread = new Thread() {


                // Requests only what remains (position..rangeEnd) and copies it into the file
                // through a 2 MiB buffer. Any exception calls setState(-1), which also sets paused
                // and so stops every sibling chunk at its next check.
                @Override
                public void run() {
                    addThreadCount(-1);

                    // A null result means every retry failed or gave no length; the read loop is
                    // then skipped, and the chunk goes straight to the final save and count
                    // decrement.
                    HttpURLConnection connection = openConnection(position, rangeEnd);

                    if (connection != null) {
                        ByteBuffer buffer = ByteBuffer.allocate(2097152);
                        ReadableByteChannel rbc = null;

                        try {
                            rbc = Channels.newChannel(connection.getInputStream());

                            while (true) {
                                // Checked once per read, so a pause takes effect only after the
                                // current read returns.
                                if (paused) {
                                    break;
                                }

                                int cnt = rbc.read(buffer);

                                if (cnt == -1) {
                                    break;
                                }

                                // writeAt uses the current position before addProgress moves it,
                                // so the block lands at the offset where this read began.
                                writeAt(position, buffer);

                                addProgress(cnt);
                                // Resets the buffer for the next read; writeAt has already drained
                                // it by this point.
                                buffer.clear();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            setState(-1); //error
                        } finally {
                            if (rbc != null) {
                                try {
                                    rbc.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Forced save records this chunk's final position whether it finished, was
                    // paused or failed, so a later start can resume from it.
                    saveState(true);
                    // Decremented only after the save, so the coordinator sees the chunk as done
                    // only once its progress is on disk.
                    addActiveCount(-1);
                }

            };

            // Thread name is a decoded prefix followed by the thread's id.
            thread.setName(XorHexDecoder.decodeShorts(encodedData,
                    0x1ab683 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e3"),
                    0x1ab33c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06df"),
                    0x1acdbf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e5"))
                    + thread.getId());
            thread.start();
        }



    }



    /**
     * Rebuilt by the coordinator on each start, and iterated by saveState and sumDownloaded from
     * the chunk threads and the coordinator.
     */
    private ArrayList<Chunk> chunks = new ArrayList<Chunk>();
    /**
     * Working file the coordinator opens before chunks start; it is closed on pause or completion.
     */
    public RandomAccessFile file = null;
    /**
     * Channel of the working file; every chunk writes through it at absolute offsets via writeAt.
     */
    private FileChannel fc = null;
    /**
     * Progress file path: the working file's path plus a decoded suffix; saveState writes it and a
     * completed download deletes it.
     */
    public String tempPath = null;

    
    /**
     * Earliest time in milliseconds at which a non-forced saveState may write again.
     */
    private long nextUpdateTime = 0;
    /**
     * Builds a text with a decoded header, then for each chunk its rangeStart, rangeEnd, position
     * and fileSize, each preceded by a decoded label, and a decoded footer. It hands that text to
     * FileUtils.writeFileText at tempPath. The resume code in start parses entries back by text
     * markers, so both sides must change together.
     */
    private void saveState(boolean force) {

        // Locking the task serialises this with setState, the chunk counters and writeAt, which
        // already holds the same monitor when it calls in.
        synchronized (DownloadTask.this) {
            long currentTime = (new Date()).getTime();


            // Non-forced calls, from writeAt, run at most once a second; e.g. a write at 5,300 ms
            // saves and sets the next allowed time to 6,300, so a call at 5,900 is skipped. Forced
            // calls always write.
            if (!force && currentTime < nextUpdateTime) {
                return;
            }

            nextUpdateTime = currentTime + 1000;


            StringBuilder builder = new StringBuilder();

            builder.append(XorHexDecoder.decodeShorts(encodedData,
                    0x1ac16f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e6"),
                    0x1aaf79 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e3"),
                    0x1acf68 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e6")));

            for (Chunk chunk : chunks) {
                builder.append(XorHexDecoder.decodeShorts(encodedData,
                        0x1aaec0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e7"),
                        0x1ab64e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06df"),
                        0x1ab6ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e8")));
                builder.append(chunk.rangeStart);

                builder.append(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac553 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06df"),
                        0x1ac1ae ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e5"),
                        0x1ac631 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e2")));
                builder.append(chunk.rangeEnd);

                builder.append(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac97e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06df"),
                        0x1aba4b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06df"),
                        0x1aa52b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e4")));
                builder.append(chunk.position);

                builder.append(XorHexDecoder.decodeShorts(encodedData,
                        0x1aa720 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e8"),
                        0x1ac209 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e0"),
                        0xd99b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2")));
                builder.append(chunk.fileSize);

                builder.append(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac252 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e4"),
                        0x1ab24c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e4"),
                        0x1ac8c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e5")));
            }

            builder.append(XorHexDecoder.decodeShorts(encodedData,
                    0xdcc6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5"),
                    0x1aa7fc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06e1"),
                    0x1ab1bf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e0")));

            FileUtils.writeFileText(tempPath, builder.toString());
        }

    }


    /**
     * Records a paused, completed or failed state and sets paused so every chunk loop stops at its
     * next check. It also lowers config.priority once, returning the count start added.
     */
    private void setState(int state) {
       synchronized (DownloadTask.this) {
            // an error already ended this run and gave back its running slot
            if (this.state == -1 && paused) {
                return;
            }
            this.state = state;
            paused = true;

            --config.priority;
        }

    }


    /**
     * Sizes the file to the full length before chunks write, so any chunk can write at its offset.
     * Failures are only printed, and the method uses and closes its own handle.
     */
    public static void preallocate(File file, long size) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, XorHexDecoder.decodeShorts(encodedData,
                    0x1ab649 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e5"),
                    0x1ab629 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e8"),
                    0x1aa314 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06df")));
            // RandomAccessFile.setLength extends or truncates the file to exactly size bytes.
            raf.setLength(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The close sits outside the try, so it still runs after setLength throws, provided the
        // file was opened.
        if (raf != null) {
            try {
                raf.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    
    // hands the finished file on when its name ends with the configured suffix
    private void processDownloadedFile() {
        // Does nothing when filePath does not exist. The path is lowercased before the ending
        // check, so letter case in the name does not affect the match.
        if (new File(filePath).exists()) {
            if (filePath.toLowerCase().endsWith(XorHexDecoder.decodeShorts(encodedData,
                    0x1aab43 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e2"),
                    0x1ab2a1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e5"),
                    0x1acf8b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e2")))) {
                // FileUtils.installApk receives config.context and the final path.
                FileUtils.installApk(config.context, filePath);
            }
        }
    }


    // returns {start, end, total} parsed from a "xxxxxstart-end/total" header, or null
    private long[] parseRange(HttpURLConnection conn) {
        // Reads one response header by a decoded name; a null header or one without the decoded
        // prefix gives null.
        String cr = conn.getHeaderField(XorHexDecoder.decodeShorts(encodedData,
                0xdc9b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4"),
                0x1ac988 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e2"),
                0x1aaa78 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e7")));

        if (cr != null && cr.startsWith(XorHexDecoder.decodeShorts(encodedData,
                0x1aa793 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e6"),
                0x1ab62c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e6"),
                0x1acf78 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e1")))) {
            long range[] = new long[3];
            // After five characters are dropped, the text is split at the first '/' and then at
            // the first '-' before it; e.g. "xxxxx32-64/1000" yields {32, 64, 1000}. A missing '/'
            // or '-', or any non-numeric part, gives null.
            cr = cr.substring(5);
            int slash = cr.indexOf('/');

            if (slash != -1) {
                String total = cr.substring(slash + 1).trim();
                String rangeStr = cr.substring(0, slash);
                int dash = rangeStr.indexOf('-');

                if (dash != -1) {
                    String start = rangeStr.substring(0, dash).trim();
                    String end = rangeStr.substring(dash + 1).trim();

                    try {
                        range[0] = Long.parseLong(start);
                        range[1] = Long.parseLong(end);
                        range[2] = Long.parseLong(total);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }

                    return range;
                }
            }
        }

        return null;
    }


    /**
     * Makes up to config.readRetries attempts. Each attempt sets the range header when both bounds
     * are given, several fixed decoded headers, the URL itself as one header value, and the
     * connect timeout. The first connection that reports a content length is returned; otherwise
     * the result is null, including when readRetries is zero.
     */
    private HttpURLConnection openConnection(long rangeStart, long rangeEnd) {
        for (int i = 0; i < config.readRetries; ++i) {
            try {
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();

                // -1 for either bound asks for the whole body, as the coordinator's first request
                // does.
                if (rangeStart != -1 && rangeEnd != -1) {
                    // The value is a decoded prefix, rangeStart, a decoded separator and rangeEnd;
                    // e.g. bounds 32 and 64 form the probe the coordinator sends.
                    connection.setRequestProperty(_u6e2u6e8u6e8u6e0._ۣۥ۠ۦ(encodedData,
                            0x1aaf24 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e2"),
                            0x1aaee3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e7"),
                            0xf6f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3")),
                            XorHexDecoder.decodeShorts(encodedData,
                            0x1aaa98 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e4"),
                            0x1aa73b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06df"),
                            0x1ab66f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e2")) + rangeStart
                            + XorHexDecoder.decodeShorts(encodedData,
                            0x681 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2"),
                            0x1aa7f6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06df"),
                            0x1aba4c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e3")) + rangeEnd);
                }

                connection.setRequestProperty(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac9c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e4"),
                        0x1abacc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e6"),
                        0x1aad0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e6")),
                        XorHexDecoder.decodeShorts(encodedData,
                        0x1abd90 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e0"),
                        0x1ab604 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e8"),
                        0x1ab34d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e2")));
                // Only connecting is bounded by config.timeoutMillis; no read timeout is set here.
                connection.setConnectTimeout(config.timeoutMillis);


                // The request's own URL string is sent as the value of this header.
                connection.setRequestProperty(XorHexDecoder.decodeShorts(encodedData,
                        0x1aabfa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e6"),
                        0x1abe0f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e6"),
                        0x1abf0f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e7")), url.toString());
                connection.setRequestProperty(XorHexDecoder.decodeShorts(encodedData,
                        0xdcfc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2"),
                        0xdcb1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4"),
                        0x1abeb3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e4")),
                        PackageStringDecoder.decodeShorts(encodedData,
                        0x1ac9f8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e5"),
                        0x1aa73a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e1"),
                        0x1abaca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e7")));
                connection.setRequestProperty(XorHexDecoder.decodeShorts(encodedData,
                        0x1ab6ff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e8"),
                        0x1abe64 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e4"),
                        0x1aa3eb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e4")),
                        XorHexDecoder.decodeShorts(encodedData,
                        0x1ac5b7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e3"),
                        0x1abaa1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e6"),
                        0x1ac350 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e5")));
                connection.setRequestProperty(XorHexDecoder.decodeShorts(encodedData,
                        0x1aab03 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e7"),
                        0x1ac9cb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e0"),
                        0x1ab7e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06df")),
                        XorHexDecoder.decodeShorts(encodedData,
                        0x1ab2cf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e1"),
                        0x1aab08 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e3"),
                        0x1abd37 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e3")));

                // getContentLength sends the request and reads the headers; -1 counts as a failed
                // attempt, and that connection is disconnected before the next try.
                if (connection.getContentLength() != -1) {
                    return connection;
                }
                connection.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Divides by 1024 once or more and appends a decoded unit text to the sizeFormat output. For
     * example, 3,145,728 bytes gives 3072 KB, which is over 1024, so it becomes 3 MB. Exactly
     * 1,048,576 bytes stays at 1024 in the KB unit, because the checks are strictly greater than.
     */
    private String formatSize(double bytes) {
        double kbs = bytes / 1024;
        if (kbs > 1024) {
            double mbs = kbs / 1024;
            if (mbs > 1024) {
                return sizeFormat.format(mbs / 1024) + XorHexDecoder.decodeShorts(encodedData,
                        0xdc97 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2"),
                        0xdc65 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7"),
                        0xd9d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4"));
            }
            return sizeFormat.format(mbs) + u6e5u6e4u6e1u6e4._ۡۦۦۧ(encodedData,
                    0x1ac288 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e0"),
                    0x1ac52e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e8"),
                    0x1abaca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e8"));
        }
        return sizeFormat.format(kbs) + _u6e4u6e8u6e5u6e1._۟ۢۨۧۤ(encodedData,
                0x1aa7ba ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e2"),
                0x1aba81 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e1"),
                0x1ab8ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e4"));
    }


    /**
     * Marks the task running and raises config.priority, then does all network and file work on a
     * new coordinator thread so the caller returns at once. That thread lowers the count again,
     * through setState or on completion.
     */
    public void start() {
        paused = false;

        state = 1; //downloading
        ++config.priority;

        Thread thread = new Thread() {

            // Text table used only by the coordinator thread.
            private static final short[] encodedData = {2122, 1993, 2027, 2027, 2029, 2040, 2044, 1957, 2010, 2025, 2022,
                    2031, 2029, 2043, 2856, 2867, 2878, 2863, 2873, 24236, 19797, -29661, 2952, 2957, 1944, 2005, 2009,
                    2008, 2000, 2015, 2001, 3088, 3075, 3192, 3140, 3166, 3145, 3149, 3144, 3090, 491, 387, 447, 421,
                    434, 438, 435, 978, 963, 649, 730, 733, 712, 731, 733, 660, 651, 3082, 3151, 3140, 3150, 3095, 3080,
                    2200, 2267, 2253, 2250, 2250, 2269, 2262, 2252, 2181, 2202, 1016, 939, 945, 930, 957, 997, 1018,
                    23857, 23546, 19514, -29364, 1844, 1841, 2172, 2080, -2209, 2682, 23265, 24977, 22351, 18712,
                    -30610, 18359, -31039, 21040, 27564};

            @Override
            public void run() {
                // Text that ends each value in the progress file; every field parsed on resume
                // runs from its label up to this text.
                String fieldEnd = XorHexDecoder.decodeShorts(encodedData,
                        0x1aab9e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e4"),
                        0x1ac965 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e0"),
                        0x1ac086 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e6"));

                // First request without a range, used only for the length and headers.
                HttpURLConnection connection = openConnection(-1, -1);

                // No response with a known length after all retries ends the task in the error
                // state.
                if (connection == null) {
                    setState(-1); //error
                    return;
                }

                // lastByte is one less than the length; e.g. 5000 bytes gives 4999.
                totalSize = connection.getContentLength();
                lastByte = totalSize - 1;

                String rangeHeader = connection.getHeaderField(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac265 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e6"),
                        0x1aabd6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e3"),
                        0x1ac22f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e4")));
                // Only the headers were wanted: the chunks open their own connections.
                connection.disconnect();

                // A value of this header other than the decoded one marks ranges as unsupported
                // until the probe shows otherwise.
                if (!XorHexDecoder.decodeShorts(encodedData,
                        0x1ab2ea ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e6"),
                        0x1aa758 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e0"),
                        0x1ab68e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e0")).equals(rangeHeader)) {
                    supportsRange = false;

                    // probe with a small partial request
                    connection = openConnection(32, 64);

                    if (connection != null) {
                        long cr[] = parseRange(connection);
                        connection.disconnect();

                        // The probe counts only if the reply echoes exactly 32, 64 and the same
                        // total as the first response. A server that ignores the range sends no
                        // parsable header, so parseRange returns null and supportsRange stays
                        // false.
                        if (cr != null && cr[0] == 32 && cr[1] == 64 && cr[2] == totalSize) {
                            supportsRange = true;
                        }
                    }
                }


                //is file exists?
                File constFile = new File(filePath);
                boolean fileExists = constFile.exists();

                if (fileExists) {
                    //is file sized?
                    if (constFile.length() == totalSize) {
                        // A file already at filePath with exactly totalSize bytes is taken as
                        // finished: setState(2) lowers priority, the file is processed, and
                        // nothing is fetched. A file of any other size is deleted and downloaded
                        // again.
                        setState(2); //completed
                        downloadedSize = totalSize;

                        if (notifyEnabled) {
                            showNotification(config.context, _u6e1u6e5u6e6u6e7._۟۟ۢۧ(encodedData,
                                    0x1aaf88 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e2"),
                                    0x1ac1c1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06df"),
                                    0x1aadfc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e1")));
                        }

                        processDownloadedFile();
                        return;

                    } else {
                        constFile.delete();
                    }
                }



                // config.connectRetries supplies the chunk count; a value of zero makes the next
                // division throw.
                threadCount = config.connectRetries;
                chunkSize = totalSize / threadCount;


                // Working file path is config.proxyHost, fileName and config.baseUrl joined with
                // no separators. It is separate from filePath, so data lands here until the final
                // move.
                String targetPath = config.proxyHost + fileName + config.baseUrl;
                File targetFile = new File(targetPath);
                boolean isOldTaskResumable = false;

                // A working file already at full length is a candidate for resume; otherwise
                // preallocate resizes it to totalSize. A file preallocated by an earlier run also
                // passes this check.
                if (targetFile.exists() && targetFile.length() == totalSize) {
                    isOldTaskResumable = true;

                } else {
                    isOldTaskResumable = false;
                    preallocate(targetFile, totalSize);
                }

                try {
                    // Opened with a decoded mode. A failure here ends the task in the error state
                    // before any chunk exists.
                    file = new RandomAccessFile(targetFile, XorHexDecoder.decodeShorts(encodedData,
                            0x1aaf49 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e4"),
                            0x1ac9c3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e0"),
                            0x1aa11e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e4")));
                    fc = file.getChannel();

                } catch (Exception e) {
                    e.printStackTrace();

                    setState(-1);
                    return;
                }

                // Clears chunks left by an earlier run of this same task object.
                chunks.clear();

                tempPath = config.proxyHost + fileName + config.baseUrl + XorHexDecoder.decodeShorts(encodedData,
                        0x1ab31d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e8"),
                        0x1ab727 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e5"),
                        0x1aa0ca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e0"));



                // Uses a single chunk when ranges are unsupported or the body is at most 2 MiB.
                // For example, 1,500,000 bytes becomes one chunk 0..1,499,999 that starts at
                // offset 0, even if an earlier run got partway.
                if (!supportsRange || totalSize <= 2097152) {
                    Chunk chunk = new Chunk(chunks.size() + 1, 0, lastByte, 0, totalSize);
                    chunks.add(chunk);

                    // Writes the progress file before the chunk thread starts, so it exists from
                    // the first byte.
                    saveState(true);
                    chunk.start();

                } else {
                    if (isOldTaskResumable) {
                        // Resume needs the progress file to exist and contain the decoded marker.
                        // The file is split into entries, and each entry holding the marker or a
                        // second decoded text gives four numbers read between their labels and
                        // fieldEnd.
                        String content = FileUtils.readFileText(tempPath);
                        String marker = content == null ? null : XorHexDecoder.decodeShorts(encodedData,
                                0x1aab1f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e1"),
                                0x1aaeed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e5"),
                                0x1acdce ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e0"));

                        if (content == null || !content.contains(marker)) {
                            isOldTaskResumable = false;

                        } else {
                            for (String chunkStr : StringUtils.split(content, XorHexDecoder.decodeShorts(encodedData,
                                    0x1ac628 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e0"),
                                    0x1ab686 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e1"),
                                    0x1ac8bd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e6")))) {
                                if (chunkStr.contains(marker) || chunkStr.contains(XorHexDecoder.decodeShorts(encodedData,
                                        0xdcd5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2"),
                                        0x1ac5e5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e6"),
                                        0x1ac19e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e5")))) {
                                    try {
                                        long rangeStart = Long.parseLong(AppUtils.substringBetween(chunkStr, XorHexDecoder.decodeShorts(encodedData,
                                                0x1aaed1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e1"),
                                                0x1aa7ca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e8"),
                                                0x1aa509 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e5")), fieldEnd));
                                        long rangeEnd = Long.parseLong(AppUtils.substringBetween(chunkStr, XorHexDecoder.decodeShorts(encodedData,
                                                0xdcf9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6"),
                                                0x1ab665 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e2"),
                                                0x1abb2e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e8")), fieldEnd));
                                        long position = Long.parseLong(AppUtils.substringBetween(chunkStr, XorHexDecoder.decodeShorts(encodedData,
                                                0x1ab35d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e8"),
                                                0x1aa812 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e1"),
                                                0x1aa3d8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4\u06e4")), fieldEnd));
                                        long fileSize = Long.parseLong(AppUtils.substringBetween(chunkStr, XorHexDecoder.decodeShorts(encodedData,
                                                0x1ab60b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e0"),
                                                0xdca4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8"),
                                                0x1abd9d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e5")), fieldEnd));

                                        // A saved size other than the current totalSize discards
                                        // the whole saved layout.
                                        if (fileSize != totalSize) {
                                            isOldTaskResumable = false;
                                            break;
                                        }

                                        // Restored chunk keeps its saved position; the Chunk
                                        // constructor derives its downloaded count from that.
                                        chunks.add(new Chunk(chunks.size() + 1, rangeStart, rangeEnd, position, fileSize));

                                    } catch (Exception e) {
                                        // A missing label or non-numeric text also discards every
                                        // restored entry.
                                        e.printStackTrace();
                                        isOldTaskResumable = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if (!isOldTaskResumable) {
                        // Chunks read from the resume file before an entry failed are dropped, so
                        // no range is fetched twice.
                        chunks.clear();
                        // Builds the layout backwards from lastByte: each of the first threadCount
                        // - 1 chunks spans chunkSize, and the last runs from 0 to where the
                        // previous one began. For example, 10,000,000 bytes over 4 chunks start at
                        // 7,499,999, 4,999,999, 2,499,999 and 0.
                        long end = lastByte;

                        for (int i = 0; i < threadCount - 1; ++i) {
                            long start = end - chunkSize;
                            chunks.add(new Chunk(chunks.size() + 1, start, end, start, totalSize));
                            end = start;
                        }

                        chunks.add(new Chunk(chunks.size() + 1, 0, end, 0, totalSize));
                    }


                    // Forced save writes the new or restored layout before any chunk runs.
                    saveState(true);

                    // Restored chunks already past their rangeEnd return from start without being
                    // counted.
                    for (Chunk chunk : chunks) {
                        chunk.start();
                    }
                }




                // The start notification also creates the builder that later updateNotification
                // calls reuse.
                if (notifyEnabled) {
                    showNotification(config.context, XorHexDecoder.decodeShorts(encodedData,
                            0x1ac20e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e0"),
                            0x1ac528 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e5"),
                            0xde4d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0")));
                }
                
                // Polls every 1.6 seconds until every chunk thread has ended. If no chunk was
                // started, because all restored chunks were complete, the loop is skipped and the
                // task goes straight to completion.
                while (activeChunks > 0) {
                    long oldDownloadedSize = downloadedSize;

                    try {
                        Thread.sleep(1600);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    downloadedSize = sumDownloaded();

                    speed = (int)(downloadedSize - oldDownloadedSize);
                    percent = (int)(downloadedSize * 100 / totalSize);



                    if (notifyEnabled) {
                        // Progress text joins percent, speed, downloaded size and total size with
                        // decoded separators; onlyAlertOnce keeps repeated updates quiet.
                        updateNotification(percent + XorHexDecoder.decodeShorts(encodedData,
                                0x1ab2d7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e2"),
                                0x1ac1c7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e2"),
                                0x1aac52 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e6"))
                             + formatSize((double)speed) + XorHexDecoder.decodeShorts(encodedData,
                                0x1ac9b2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e4"),
                                0x1ac16d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e8"),
                                0x1aa7ce ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e4"))
                             + formatSize((double)downloadedSize) + XorHexDecoder.decodeShorts(encodedData,
                                0x1ac250 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e8"),
                                0x1aa7e0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e8"),
                                0x1acbbf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e8"))
                             + formatSize((double)totalSize), true);
                    }
                }

                if (paused) {
                    // paused set after the loop means a pause, an error or updateState stopped the
                    // chunks. setState(3) records a pause unless an error already ended the run.
                    // The working and progress files stay in place for a later resume.
                    setState(3); //paused

                    if (notifyEnabled) {
                        updateNotification(XorHexDecoder.decodeShorts(encodedData,
                                0xdcdb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5"),
                                0x1ac9a4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06df"),
                                0x1ac2d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e1")), true);
                    }

                    // Every chunk has ended, so the file is released; start opens it again.
                    try {
                        file.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return;
                }

                // Every chunk ended without paused being set, so the download is taken as
                // complete.
                downloadedSize = totalSize;

                // Final update passes false, so the notification may alert again.
                if (notifyEnabled) {
                    updateNotification(XorHexDecoder.decodeShorts(encodedData,
                            0xdcfc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8"),
                            0x1ab346 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e7"),
                            0x1aa75b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e8")), false);
                }
                

                //copy
                try {
                    if (file != null) {
                        // Closes the handle before the move below.
                        file.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // When renameTo cannot move the file (for example across storage volumes), it is
                // copied to filePath and the working file deleted.
                if (!targetFile.renameTo(constFile)) {
                    FileUtils.copyFile(targetFile.getAbsolutePath(), constFile.getAbsolutePath(), true);
                    targetFile.delete();
                }
                
                
                // Removing the progress file stops a later run from resuming from stale chunks.
                new File(tempPath).delete();
                
                // Does directly what setState(2) would do: records completion, sets paused and
                // returns the priority count.
                state = 2; //completed
                paused = true;
                --config.priority;

                processDownloadedFile();
            }

        };

        // Coordinator thread name is a decoded prefix followed by the thread id.
        thread.setName(XorHexDecoder.decodeShorts(encodedData,
                0x1ab67c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e3"),
                0x1aab27 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e3"),
                0x1ab993 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06df")) + thread.getId());
        thread.start();
    }


    /**
     * Changes state from outside the coordinator and never touches config.priority. 0 resets the
     * downloaded count, clears paused and asks config.listener to start a worker. 3 or -2 sets
     * paused so running chunks stop at their next check. Other values only change state.
     */
    public void updateState(int state) {
        this.state = state;

        if (state == 0) {
            downloadedSize = 0;
            paused = false;
            config.listener.startWorker();
        } else if (state == 3 || state == -2) {
            paused = true;
        }
    }


    /**
     * Holds the task's monitor, so chunk threads write one block at a time and the nested
     * saveState call re-enters the same lock.
     */
    public void writeAt(long position, ByteBuffer buffer) throws IOException {
        synchronized (this) {
            // flip limits the buffer to the bytes just read, so the write covers exactly that
            // block.
            buffer.flip();

            while (buffer.hasRemaining()) {
                fc.write(buffer, position);
            }

            // Non-forced save, limited to once a second by saveState.
            saveState(false);
        }
    }



    public long sumDownloaded() {
        long sum = 1;

        for (Chunk chunk : chunks) {
            if (chunk.downloaded > 0) {
                sum += chunk.downloaded - 1;
            }
        }

        return sum;
    }




    /**
     * Builds an intent for the DownList activity, creates the builder and manager and keeps both
     * in fields, registers a high-importance channel on API 26 and later, picks a large icon, and
     * posts. taskId is the notification id, so later updates replace this notification.
     */
    public void showNotification(Context context, String text) {
        Intent notificationIntent = new Intent();
        notificationIntent.setClass(config.context, DownList.class);


        //根据Flags和 Task设置不同的打开方式
        notificationIntent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        //设置通知的内容
        String contentTitle = XorHexDecoder.decodeShorts(encodedData,
                0x1ac1f6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e8"),
                0x1abe7c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e1"),
                0x1aa289 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e5")) + title;


        notificationManager = (NotificationManager)context.getSystemService(XorHexDecoder.decodeShorts(encodedData,
                0x1ac93e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06df"),
                0x1aa72f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e4"),
                0x1abaa0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e4")));
        // Request code 0 with FLAG_UPDATE_CURRENT means every task's notification shares one
        // pending intent for this activity, with its contents refreshed on each call.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder = new Notification.Builder(context)
            .setWhen(System.currentTimeMillis()) //设立发生的时间
            .setTicker(contentTitle)//状态栏的通知信息
            .setContentTitle(contentTitle)//设定通知的内容
            .setContentText(text)
            .setAutoCancel(true);//放在touch之后,即点击完后，通知自动消失


        //兼容8.0
        if (Build.VERSION.SDK_INT >= 26) {
            // Channel id and name are decoded texts; createNotificationChannel on an existing id
            // does not add a second channel.
            String id = _u6dfu6dfu6e3u6e8u6e5._ۧۥۡ(encodedData,
                    0x1aae49 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06df"),
                    0x1aa72c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e6"),
                    0x1abf4e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e5"));
            String name = XorHexDecoder.decodeShorts(encodedData,
                    0x1ac821 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e8"),
                    0x1aaf05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e3"),
                    0x1aa3f5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e8"));

            NotificationChannel notificationChannel = new NotificationChannel(
                    id, name, NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(id);
        }


        Object obj = icon;
        // The small icon is always the app mipmap; only the large icon depends on the icon field.
        notificationBuilder.setSmallIcon(R.mipmap.img_iapp);

        // Null falls back to the app image and a Bitmap is used as is. A string starting with any
        // of three decoded prefixes is loaded from a path resolved by FileUtils. A string matching
        // a decoded pattern is parsed as a resource id, and anything else falls back to the app
        // image.
        if (obj == null) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_iapp));

        } else {
            if (obj instanceof Bitmap) {
                notificationBuilder.setLargeIcon((Bitmap)obj);

            } else {
                String s = String.valueOf(obj);

                if (s.startsWith(XorHexDecoder.decodeShorts(encodedData,
                        0x1ab609 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06df"),
                        0xdcde ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6"),
                        0x1ab4a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e4")))
                    || s.startsWith(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac131 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e5"),
                        0x1aba40 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e0"),
                        0x1ac434 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e3")))
                    || s.startsWith(XorHexDecoder.decodeShorts(encodedData,
                        0x1ac510 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e5"),
                        0x1abdc2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06df"),
                        0x1acde1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7")))) {

                    notificationBuilder.setLargeIcon(BitmapLoader.loadFile(FileUtils.resolvePath(context, s)));

                } else if (s.matches(_u6e1u6e5u6e6u6e7._۟۟ۢۧ(encodedData,
                        0x1ac2fc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e4"),
                        0x1abd8c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e4"),
                        0x1acc0e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e4")))) {
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(s)));
                    
                } else {
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_iapp));
                }
            }
        }
        
        
        notificationBuilder.setContentIntent(contentIntent);

        
        Notification noti = null;

        // build() on API 16 and later; older levels use getNotification.
        if (Build.VERSION.SDK_INT >= 16) {
            noti = notificationBuilder.build();
        } else {
            noti = notificationBuilder.getNotification();
        }
        
        notificationManager.notify(taskId, noti);
    }




    /**
     * Reuses the builder stored by showNotification, so calling it first would hit a null builder.
     * onlyAlertOnce true keeps progress ticks from sounding again.
     */
    public void updateNotification(String text, boolean onlyAlertOnce) {

        notificationBuilder.setContentText(text).setOnlyAlertOnce(onlyAlertOnce);
        Notification noti = null;

        if (Build.VERSION.SDK_INT >= 16) {
            noti = notificationBuilder.build();
        } else {
            noti = notificationBuilder.getNotification();
        }

        // Posting with the same taskId replaces the notification shown by showNotification instead
        // of adding a new one.
        notificationManager.notify(taskId, noti);
    }




}
