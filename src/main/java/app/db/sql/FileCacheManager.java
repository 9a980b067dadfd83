/*
 * Keeps a list of download tasks and starts them one at a time on a background worker thread. The
 * constructor and updateConfig put the two directories, the retry and timing numbers and the
 * auto-start flag into one NetworkConfig that every task receives, with this manager set as its
 * listener. The three add methods all end in createItem, which normalizes the URL, hashes it,
 * builds a DownloadTask, appends it to items and calls startWorker. The items list is also the
 * lock that createItem, startWorker and the worker share. getItemField and setItemField read and
 * write task fields by string key.
 */
package app.db.sql;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.constraintlayout.motion.widget._u6dfu6e5u6e2u6e8u6e0;


import app.util.FileUtils;
import app.util.BitmapLoader;
import app.util.AppUtils;
import app.calc.ExprStringDecoder;


import com.valteza.app.strings.PackageStringDecoder;
import com.valteza.qwertyuiopasdfghjklz.R;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;

public class FileCacheManager {
    /**
     * Source of every literal string this class compares against or builds: each decodeShorts or
     * xorChars call turns this array, with its three integer arguments, into a String, so changing
     * any entry can change strings used elsewhere in the class.
     */
    private static final short[] stringTable = {
        1749, 2232, 329, 1312, 1355, 1366, 1346, 1318, 1360, 1433, 1485, 1502, 1479, 1778, 1710, 1725, 1710,
        2381, 2388, 2329, 2300, 2239, 2210, 2273,
        3222, 3285, 3272, 3212, 3163, 3085, 3096, 3097,
        947, 1001, 997, 1001,
        612, 551, 563, 575,
        811, 876, 892, 880,
        1324, 1379, 1394, 1385,
        2602, 2669, 2661, 2676, 2676,
        2332, 3185, 3174, 3172,
        1343, 1556, 1561,
        560, 567, 553,
        2484, 2489, 2466, 2486, 2489, 2492, 2485, 2494, 2481, 2493, 2485,
        1351, 1344, 1374, 1375, 1366,
        1287,
        2814, 2803, 2792,
        1353, 1350, 1347, 1354, 1345, 1358, 1346, 1354,
        692, 696, 697, 675, 690, 697, 675, 699, 690, 697, 688, 675, 703,
        1072, 1060, 1056, 1084, 1059, 1076, 1081, 1072, 1083, 1057,
        2722, 2729, 2737, 2728, 2730, 2729, 2727, 2722, 2741, 2742, 2723, 2723, 2722,
        1541, 1550, 1558, 1551, 1549, 1550, 1536, 1541, 1553, 1540, 1555, 1538, 1540, 1551, 1557, 1536, 1542, 1540,
        909, 906, 927, 906, 907, 909,
        2632, 2633, 2642, 2639, 2624, 2639, 2629, 2631, 2642, 2639, 2633, 2632, 2645, 2638, 2633, 2641,
        809, 824, 805, 809,
        1511, 1530, 1511, 1535, 1526,
        2603, 2593, 2605, 2604,
        1883, 1917, 1867, 1904, 1905, 1863,
        2908, 2907, 2894, 2907, 2906, 2908,
        2111, 2110, 2085, 2104, 2103, 2104, 2098, 2096, 2085, 2104, 2110, 2111, 2082, 2105, 2110, 2086,
        863, 846, 851, 863,
        2861, 2864, 2861, 2869, 2876,
        9561, 9271, 18977, -29865,
        435, 441, 437, 436, 1713
    };

    /**
     * ensureDirectories sets this to false at the end of construction; after that, startWorker
     * sets it to true under the items lock, and the worker clears it when no waiting task is left,
     * which also ends the worker's loop.
     */
    private boolean running = true;
    private Context context = null;
    /**
     * The one NetworkConfig handed to every DownloadTask; updateConfig mutates this object in
     * place instead of replacing it.
     */
    private NetworkConfig config = null;
    /**
     * createItem sets each task's taskId to its index at the moment it is appended; code outside
     * this class that touches the list should hold the same monitor the worker holds.
     */
    public ArrayList<DownloadTask> items = new ArrayList<DownloadTask>();

    /**
     * Parameters go to config fields with different names: timeout becomes maxRetries and priority
     * becomes timeoutMillis. A separator is appended to both directories without checking how they
     * already end, unlike in updateConfig.
     */
    public FileCacheManager(Context ctx, String proxyDir, String downloadDir, int timeout, int connectRetry, int readRetry, int priority, boolean autoStart) {
        this.config = new NetworkConfig();
        this.config.proxyHost = proxyDir + File.separator;
        this.config.proxyUser = downloadDir + File.separator;
        this.config.maxRetries = timeout;
        this.config.connectRetries = connectRetry;
        this.config.readRetries = readRetry;
        this.config.timeoutMillis = priority;
        this.config.enabled = autoStart;
        this.config.context = ctx;
        // Lets code that holds the shared config call back into this manager.
        this.config.listener = this;
        this.context = ctx;
        // Must come after the directory fields are set, since it reads proxyHost and proxyUser
        // from the config.
        ensureDirectories();
    }

    // Bitmaps and integers pass through; other values are resolved through the file helpers or parsed as a number.
    private Object resolveIcon(Object param) {
        if (param instanceof Bitmap) {
            return param;
        }
        if (param instanceof Integer) {
            return param;
        }
        // A null param becomes the text "null" here and goes through the same prefix and pattern
        // tests as any other string.
        String text = String.valueOf(param);
        // Text starting with this prefix is loaded as an asset through BitmapLoader.loadAsset,
        // after FileUtils.resolvePath maps it against the context.
        if (text.startsWith(XorHexDecoder.decodeShorts(stringTable,
                0x1ab9e3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06df"),
                0x1abea2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e6"),
                0x1ab5d4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e6")))) {
            Object bitmap = BitmapLoader.loadAsset(this.context, FileUtils.resolvePath(this.context, text));
            return bitmap;
        } else if (!text.startsWith(XorHexDecoder.decodeShorts(stringTable,
                0x1ab9c7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e1"),
                0x1ab720 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e6"),
                0x1abed9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e2")))) {
            if (!text.startsWith(XorHexDecoder.decodeShorts(stringTable,
                    0x1ab2c3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e2"),
                    0x1ac8ea ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e3"),
                    0x1aa977 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e3")))) {
                // Text the pattern rejects gives null. If the pattern accepts text that
                // Integer.parseInt cannot parse, such as digits beyond int range, the
                // NumberFormatException reaches the caller.
                if (!text.matches(XorHexDecoder.decodeShorts(stringTable,
                        0x1ab2e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e7"),
                        0x1aaea0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e5"),
                        0x1ac0fc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e3")))) {
                    return (Object) null;
                }
                // Autoboxed to Integer, the same type the Integer branch returns, so callers see a
                // resource id either way.
                int number = Integer.parseInt(text);
                return number;
            }
        }
        // Reached only for the two prefixes tested just above.
        Object bitmap = BitmapLoader.loadFile(FileUtils.resolvePath(this.context, text));
        return bitmap;
    }

    /**
     * Creates both directories from the config and then clears running, so the first startWorker
     * call can launch a worker.
     */
    private void ensureDirectories() {
        FileUtils.createParentDirs(this.config.proxyHost, true);
        FileUtils.createParentDirs(this.config.proxyUser, true);
        this.running = false;
    }

    /**
     * The title is passed twice, so the icon is chosen from the title's ending and the title is
     * also the task's file name and its title.
     */
    public DownloadTask addEntry(String url, String title, Object tag) {
        return addEntryByExtension(url, title, title, tag);
    }

    // Picks the list icon from the file name's ending.
    public DownloadTask addEntryByExtension(String url, String extension, String rawName, Object tag) {
        // This default survives only for names ending in one of the three strings that the negated
        // tests near the end check; a name that matches no test at all gets img_list_object.
        int icon = R.mipmap.img_list_myu;
        // Tests run in order and the first match wins, so if one ending is also a longer ending's
        // tail, the earlier test decides the icon.
        if (extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0xdc34 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df"),
                0x1ac265 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e3"),
                0x1aa2d3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e7")))) {
            icon = R.mipmap.img_list_zip;
        } else if (extension.endsWith(ExprStringDecoder.xorChars(stringTable,
                0x1ac967 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e6"),
                0x1ab31f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06df"),
                0x1aada2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e3")))) {
            icon = R.mipmap.img_list_zip;
        } else if (extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0x1aa734 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e6"),
                0x1ab361 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e8"),
                0x1aa2fc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e5")))) {
            icon = R.mipmap.img_list_zip;
        } else if (extension.endsWith(_u6dfu6e5u6e2u6e8u6e0._ۣ۟ۦۡۡ(stringTable,
                0x1aaed3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e7"),
                0xdcfd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1"),
                0x1ac03d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e7")))) {
            icon = R.mipmap.img_list_mp3;
        } else if (extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0x1aaaf8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e0"),
                0x1ab2bb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e0"),
                0x1aba9f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e4")))) {
            icon = R.mipmap.img_list_mp4;
        } else if (extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0xdbf5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8"),
                0x1ac908 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e5"),
                0x1ac9bd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e6")))) {
            icon = R.mipmap.img_list_xml;
        } else if (extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0x1aab20 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e1"),
                0x1aaee3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e8"),
                0x1aa942 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06df")))) {
            icon = R.mipmap.img_list_txt;
        } else if (!extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0x6c6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2"),
                0x1ab6e0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e7"),
                0x1aaa55 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e8")))) {
            if (!extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                    0x1ab26e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e3"),
                    0x1aaf38 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e0"),
                    0x1ab1c7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e3")))) {
                if (extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                        0x1ab30c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e4"),
                        0x1ac8cd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e0"),
                        0x1aa2d9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e2")))) {
                    // Platform default application icon rather than one of the app's own mipmaps.
                    icon = android.R.drawable.sym_def_app_icon;
                } else if (!extension.endsWith(XorHexDecoder.decodeShorts(stringTable,
                        0x1aaf14 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e7"),
                        0x1ababb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e1"),
                        0x1abc01 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e1")))) {
                    icon = R.mipmap.img_list_object;
                }
            }
        }
        // The icon is an Integer resource id here, which resolveIcon returns unchanged.
        return createItem(url, this.config.proxyUser, extension, rawName, icon, this.config.enabled, tag);
    }

    /**
     * The caller supplies the icon directly; it may be a Bitmap, an Integer id or text for
     * resolveIcon to load.
     */
    public DownloadTask addEntryWithConfig(String url, String extension, String rawName, Object icon, Object tag) {
        return createItem(url, this.config.proxyUser, extension, rawName, icon, this.config.enabled, tag);
    }

    /**
     * downloadDir may differ from the config's directory; the task is stored with this directory,
     * and the config's directory is not changed.
     */
    public DownloadTask createItem(String url, String downloadDir, String fileName, String title, Object icon, boolean autoStart, Object tag) {
        DownloadTask task = null;

        // String.replace swaps every occurrence of the marker, not just the first.
        String marker = XorHexDecoder.decodeShorts(stringTable,
                0x1ab2f2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e8"),
                0x1ac5a9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e5"),
                0x1aba00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e1"));
        if (url.contains(marker)) {
            url = url.replace(marker, XorHexDecoder.decodeShorts(stringTable,
                    0xdbd5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2"),
                    0x1ac929 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e4"),
                    0x1ac533 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e3")));
        }

        // Percent-encode every character that takes more than one byte.
        byte[] rawBytes = url.getBytes();
        // Equal counts mean each character encoded to a single byte, so the loop is skipped. With
        // a UTF-8 default charset, "a/é" has 3 chars and 4 bytes; "a" and "/" are kept and "é"
        // becomes "%C3%A9".
        if (rawBytes.length != url.length()) {
            StringBuilder builder = new StringBuilder();
            for (char ch : url.toCharArray()) {
                String str = String.valueOf(ch);
                if (str.getBytes().length == 1) {
                    builder.append(ch);
                } else {
                    builder.append(Uri.encode(str));
                }
            }
            url = builder.toString();
        }

        // Backslashes become forward slashes before the ending test, so "a\b" is tested as "a/b".
        String dirEnd = downloadDir.replace('\\', '/');
        if (!dirEnd.endsWith(XorHexDecoder.decodeShorts(stringTable,
                0xdce4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4"),
                0x1ac5c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e2"),
                0x1ab378 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e7")))) {
            dirEnd = dirEnd + File.separator;
        }
        // The directory is created before the task exists, so it is made even when the constructor
        // below throws.
        FileUtils.createParentDirs(dirEnd, true);
        // The URL is hashed after encoding and in lower case, so URLs that differ only in letter
        // case give the same digest.
        String md5 = AppUtils.digestHex(url.toLowerCase());

        try {
            // On MalformedURLException the task stays null: nothing is added, no worker starts,
            // and the caller receives null.
            task = new DownloadTask(this.config, 0, url, dirEnd, fileName, md5, tag, title, resolveIcon(icon), autoStart);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (task != null) {
            // The worker reads items under the same lock.
            synchronized (this.items) {
                this.items.add(task);
                // Set inside the same lock as the add, so two threads adding at once cannot read
                // the same size.
                task.taskId = this.items.size() - 1;
            }
            // Called after the lock is released; startWorker takes the lock itself to test and set
            // running.
            startWorker();
        }
        return task;
    }

    // Returns the task field named by the given key, or null for an unknown key.
    public Object getItemField(DownloadTask task, String field) {
        // Keys are compared with equals in a fixed order, so a null field throws
        // NullPointerException. Primitive fields come back autoboxed.
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ab2fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e2"),
                0x1aa819 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e4"),
                0x1ac7db ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e2")))) {
            return task.taskId;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ac155 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e3"),
                0x1abdc5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e2"),
                0x1ab558 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e2")))) {
            return task.url;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ab65f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06df"),
                0x1ac140 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e4"),
                0x1ac0fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e5")))) {
            return task.filePath;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ac255 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06df"),
                0x1ac5e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06df"),
                0x1aad25 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e0")))) {
            return task.fileName;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1abe52 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e0"),
                0x1aaf99 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e1"),
                0x1ab8fd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e5")))) {
            return task.directory;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aab72 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e3"),
                0x1ac5c1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7"),
                0x1ac0c8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e6")))) {
            return task.suffix;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aa7f9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e7"),
                0x1ab601 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e8"),
                0x1aadf2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e8")))) {
            return task.totalSize;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aa697 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06df"),
                0xdcd2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df"),
                0x1acd3d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e4")))) {
            return task.downloadedSize;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ab370 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e5"),
                0x1aaf57 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06df"),
                0x1aad9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06df")))) {
            return task.speed;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aa761 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06df"),
                0x1ac91b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e2"),
                0x1ac34f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e7")))) {
            return task.percent;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ab6d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06df"),
                0x1aba40 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e5"),
                0x1ab999 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e7")))) {
            return task.state;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aaa77 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e0"),
                0x1ab274 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e2"),
                0x1acfef ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7")))) {
            return task.notifyEnabled;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aafa6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e3"),
                0x1ac5e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e1"),
                0x5be ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3")))) {
            return task.tag;
        }
        if (field.equals(PackageStringDecoder.decodeShorts(stringTable,
                0x1ac1e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e8"),
                0x1aa79e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e0"),
                0xd9b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3")))) {
            return task.title;
        }
        if (field.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1aaa55 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e5"),
                0x1abda8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e7"),
                0x1ac87d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e0")))) {
            return task.icon;
        }
        // Reached when the key matches none of the fields above.
        return (Object) null;
    }

    // Every 300 ms, while the config's counter is below its limit, starts the first waiting task that is not paused;
    // the worker ends once no such task is left.
    public void startWorker() {
        // Only one worker runs at a time. A call made while one is running does nothing, and the
        // running worker picks up the new task on its next pass.
        // running is checked and set under the lock that the worker holds for its last pass, so a
        // task added as the worker ends gets a new worker.
        synchronized (this.items) {
            if (this.running) {
                return;
            }
            this.running = true;
        }
        // Each pass holds the items lock for the whole scan, so createItem waits while a pass
        // runs.
        Thread worker = new Thread() {
            @Override
            public void run() {
                while (FileCacheManager.this.running) {
                    // When config.priority, which this class never writes, is not below
                    // maxRetries, the pass is skipped and the worker only sleeps. running stays
                    // true during this, so later startWorker calls return at once until the
                    // numbers change.
                    if (FileCacheManager.this.config.priority < FileCacheManager.this.config.maxRetries) {
                        // A pass, and the end of the worker after it, are one step for createItem.
                        synchronized (FileCacheManager.this.items) {
                            boolean allProcessed = true;
                            Iterator<DownloadTask> it = FileCacheManager.this.items.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                DownloadTask item = it.next();
                                // Only tasks in state 0 that are not paused are started. A paused
                                // waiting task does not keep the worker alive, and un-pausing it
                                // starts nothing until something calls startWorker again.
                                if (item.state != 0 || item.paused) {
                                    continue;
                                } else {
                                    // The state is set before start so the next pass does not
                                    // start the same task again.
                                    item.state = 1;
                                    item.start();
                                    allProcessed = false;
                                    // At most one task starts per pass. Example: with three
                                    // waiting tasks, they start at about 0, 300 and 600 ms, and
                                    // the pass at about 900 ms finds none and ends the worker.
                                    break;
                                }
                            }
                            // True when every task has been started already or is paused,
                            // including when the list is empty.
                            if (allProcessed) {
                                FileCacheManager.this.running = false;
                                return;
                            }
                        }
                    }
                    // The sleep is outside the lock, so createItem can add tasks between passes.
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed and the loop goes on, so interrupting the
                        // thread does not stop the worker.
                        e.printStackTrace();
                    }
                }
            }
        };
        // The name ends with the thread's id, which is unique among live threads.
        worker.setName(XorHexDecoder.decodeShorts(stringTable,
                0x1abed0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e5"),
                0x1abea6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e3"),
                0x1aa059 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e3")) + worker.getId());
        worker.start();
    }

    /**
     * Keys that match none of the tests are ignored without error.
     */
    public void setItemField(DownloadTask task, String key, Object value) {
        if (key.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ab6b0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e6"),
                0x1aa79c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06df"),
                0xd790 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5")))) {
            // The value goes through String.valueOf, so an Integer or a numeric string both work;
            // anything else throws NumberFormatException. The state is set through updateState
            // rather than by writing the field directly.
            task.updateState(Integer.parseInt(String.valueOf(value)));
        } else if (key.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ab3a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e6"),
                0xdc73 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6"),
                0x1aa350 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e2")))) {
            // Only a Boolean true gives true; the string "true" gives false, and a null value
            // throws NullPointerException.
            task.notifyEnabled = value.equals(true);
        } else if (key.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ac83f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e7"),
                0x1aba6c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e8"),
                0x1ab06a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e6")))) {
            task.tag = value;
        } else if (key.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1abd33 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e4"),
                0x6e1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4"),
                0x1ace13 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e4")))) {
            // The note is rebuilt from the new title between two table strings, so changing the
            // title always changes the note too.
            task.title = String.valueOf(value);
            task.note = XorHexDecoder.decodeShorts(stringTable,
                    0x1aba19 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e3"),
                    0x1ab6be ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e1"),
                    0x1ac0c0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e1"))
                    + task.title
                    + XorHexDecoder.decodeShorts(stringTable,
                    0xdca6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0"),
                    0x1ac23c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e0"),
                    0x1acded ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e6"));
        } else if (key.equals(XorHexDecoder.decodeShorts(stringTable,
                0x1ababc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e1"),
                0x1ac202 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e5"),
                0x1aaa62 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06df")))) {
            // The icon goes through resolveIcon just as it does at creation, so text can still
            // become a Bitmap, an Integer or null.
            task.icon = resolveIcon(value);
        }
    }

    /**
     * Takes the same arguments as the constructor, minus the Context, and maps them to the same
     * config fields. running is not touched: a live worker keeps going and reads maxRetries again
     * on its next pass.
     */
    public void updateConfig(String proxyDir, String downloadDir, int timeout, int connectRetry, int readRetry, int priority, boolean autoStart) {
        String cacheDir = proxyDir.replace('\\', '/');
        String ending = XorHexDecoder.decodeShorts(stringTable,
                0x1ab3e2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e6"),
                0x1ab625 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e1"),
                0x1ace76 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e0"));
        // The separator is appended only when the normalized path does not already end with the
        // table string, so calling this twice with the same value does not stack separators.
        if (!cacheDir.endsWith(ending)) {
            cacheDir = cacheDir + File.separator;
        }
        String saveDir = downloadDir.replace('\\', '/');
        if (!saveDir.endsWith(ending)) {
            saveDir = saveDir + File.separator;
        }
        this.config.proxyHost = cacheDir;
        this.config.proxyUser = saveDir;
        // Both directories are created at once, before the numeric fields change. Tasks created
        // earlier keep the directory they were given, since createItem passed them their own
        // string.
        FileUtils.createParentDirs(cacheDir, true);
        FileUtils.createParentDirs(saveDir, true);
        this.config.maxRetries = timeout;
        this.config.connectRetries = connectRetry;
        this.config.readRetries = readRetry;
        this.config.timeoutMillis = priority;
        this.config.enabled = autoStart;
    }
}
