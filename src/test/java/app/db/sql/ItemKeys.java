/*
 * Supplies the string keys the tests pass to getItemField and setItemField. The short table is
 * read by reflection from FileCacheManager's private static stringTable. Each constant then hands
 * that table to XorHexDecoder.decodeShorts or PackageStringDecoder.decodeShorts with three ints,
 * each int being a hex literal XORed with the value returned by _u6dfu6e7u6e3u6e8u6e4's static
 * method for a short string. The keys are not compile-time constants, so the first test that reads
 * any of them triggers class initialisation, and all the decoder calls run then. A decoder
 * exception would therefore surface as ExceptionInInitializerError at that first use.
 */
package app.db.sql;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import com.valteza.app.strings.PackageStringDecoder;

import org.robolectric.util.ReflectionHelpers;

/**
 * The keys FileCacheManager's getItemField and setItemField compare with, made at run time by
 * the same decoder calls on the same table as the code makes (in the code's order), so the tests
 * never hold the hidden values themselves.
 */
final class ItemKeys {

    /**
     * Static fields initialise in the order they are written, so TABLE must stay above the keys.
     * If it were moved below them, the decoders would receive null.
     */
    private static final short[] TABLE = ReflectionHelpers.getStaticField(FileCacheManager.class, "stringTable");

    /**
     * TASK_ID through ICON are read with getItemField. If a computed key differs from the one
     * FileCacheManager compares with, getItemField returns null for it, as the unknown-key cases
     * in FileCacheManagerTest show.
     */
    static final String TASK_ID = XorHexDecoder.decodeShorts(TABLE,
            0x1ab2fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e2"),
            0x1aa819 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e4"),
            0x1ac7db ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e2"));
    static final String URL = XorHexDecoder.decodeShorts(TABLE,
            0x1ac155 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e3"),
            0x1abdc5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e2"),
            0x1ab558 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e2"));
    static final String FILE_PATH = XorHexDecoder.decodeShorts(TABLE,
            0x1ab65f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06df"),
            0x1ac140 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e4"),
            0x1ac0fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e5"));
    static final String FILE_NAME = XorHexDecoder.decodeShorts(TABLE,
            0x1ac255 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06df"),
            0x1ac5e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06df"),
            0x1aad25 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e0"));
    static final String DIRECTORY = XorHexDecoder.decodeShorts(TABLE,
            0x1abe52 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e0"),
            0x1aaf99 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e1"),
            0x1ab8fd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e5"));
    static final String SUFFIX = XorHexDecoder.decodeShorts(TABLE,
            0x1aab72 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e3"),
            0x1ac5c1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7"),
            0x1ac0c8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e6"));
    static final String TOTAL_SIZE = XorHexDecoder.decodeShorts(TABLE,
            0x1aa7f9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e7"),
            0x1ab601 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e8"),
            0x1aadf2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e8"));
    static final String DOWNLOADED_SIZE = XorHexDecoder.decodeShorts(TABLE,
            0x1aa697 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06df"),
            0xdcd2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df"),
            0x1acd3d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e4"));
    static final String SPEED = XorHexDecoder.decodeShorts(TABLE,
            0x1ab370 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e5"),
            0x1aaf57 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06df"),
            0x1aad9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06df"));
    static final String PERCENT = XorHexDecoder.decodeShorts(TABLE,
            0x1aa761 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06df"),
            0x1ac91b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e2"),
            0x1ac34f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e7"));
    static final String STATE = XorHexDecoder.decodeShorts(TABLE,
            0x1ab6d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06df"),
            0x1aba40 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e5"),
            0x1ab999 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e7"));
    static final String NOTIFY = XorHexDecoder.decodeShorts(TABLE,
            0x1aaa77 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e0"),
            0x1ab274 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e2"),
            0x1acfef ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7"));
    static final String TAG = XorHexDecoder.decodeShorts(TABLE,
            0x1aafa6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e3"),
            0x1ac5e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e1"),
            0x5be ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3"));
    /**
     * TITLE is the only key decoded by PackageStringDecoder; every other key uses XorHexDecoder.
     * Each key must use the same decoder as the code it is compared against.
     */
    static final String TITLE = PackageStringDecoder.decodeShorts(TABLE,
            0x1ac1e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e8"),
            0x1aa79e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e0"),
            0xd9b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3"));
    static final String ICON = XorHexDecoder.decodeShorts(TABLE,
            0x1aaa55 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e5"),
            0x1abda8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e7"),
            0x1ac87d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e0"));
    /**
     * The SET_ keys are used with setItemField, which silently ignores a key it does not know.
     * SET_STATE also drives pause and resume in DownloadTaskTest.
     */
    static final String SET_STATE = XorHexDecoder.decodeShorts(TABLE,
            0x1ab6b0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e6"),
            0x1aa79c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06df"),
            0xd790 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5"));
    static final String SET_NOTIFY = XorHexDecoder.decodeShorts(TABLE,
            0x1ab3a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e6"),
            0xdc73 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6"),
            0x1aa350 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e2"));
    static final String SET_TAG = XorHexDecoder.decodeShorts(TABLE,
            0x1ac83f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e7"),
            0x1aba6c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e8"),
            0x1ab06a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e6"));
    static final String SET_TITLE = XorHexDecoder.decodeShorts(TABLE,
            0x1abd33 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e4"),
            0x6e1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4"),
            0x1ace13 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e4"));
    static final String SET_ICON = XorHexDecoder.decodeShorts(TABLE,
            0x1ababc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e1"),
            0x1ac202 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e5"),
            0x1aaa62 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06df"));

    /**
     * The class holds only constants and is never instantiated.
     */
    private ItemKeys() {
    }
}
