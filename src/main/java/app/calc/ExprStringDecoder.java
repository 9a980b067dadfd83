/*
 * Static helpers that turn encoded data into strings. xorChars XORs a slice of shorts with a key
 * to build chars, and key derives an int from a constant and a lookup call. decode reads its input
 * two chars at a time as hex-like digits into bytes, then XORs a prefix of them with a random
 * digit string. The methods share no state.
 */
package app.calc;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import com.google.android.material.math._u6e1u6e5u6e2u6e0;

import java.io.ByteArrayOutputStream;

public class ExprStringDecoder {
    public static int seed = 0x3c;

    /**
     * Each char is the low 16 bits of src[srcOffset + i] ^ key, so 0x0043 ^ 0x0001 gives 0x0042; a
     * len of 0 gives an empty string.
     */
    public static String xorChars(short[] src, int srcOffset, int len, int key) {
        char[] str = new char[len];

        for (int i = 0; i < len; i++) {
            str[i] = (char) (src[srcOffset + i] ^ key);
        }

        return new String(str);
    }

    public static int key() {
        return 0x1abea4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e1");
    }

    private static final short[] encodedChars = {0x826, 0x935};

    public static String decode(String in) {
        String table = "";
        String key = "";

        // The table is "0123456789abcde", since i stops at 14, so 'f' or any other char maps to -1
        // in indexOf.
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream r = new ByteArrayOutputStream(in.length() / 2);

        // Each pair becomes high << 4 | low, so "a3" gives 10 << 4 | 3 = 163; an odd-length input
        // throws at charAt(i + 1).
        for (int i = 0; i < in.length(); i += 2) {
            r.write(table.indexOf(in.charAt(i)) << 4 |
                    table.indexOf(in.charAt(i + 1)));
        }

        byte[] b = r.toByteArray();
        int keyLen = key.length();
        String newStr = XorHexDecoder.decodeShorts(encodedChars, 0x1aab82 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e7"), 0x1aae88 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e7"), 0xd459 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df"));
        // Repeats until the decoded string comes back empty.
        while (newStr.length() > 0) {
            newStr = "";
            if (newStr.length() == 0)
        newStr = _u6e1u6e5u6e2u6e0._ۨۤ۟ۡ(encodedChars, 0xdcfa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3"), 0x1aaf7c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e3"), 0x1acb09 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06df"));
        }

        // Only the first newStr.length() bytes are XORed, with the key repeating from its start.
        for (int z = 0; z < newStr.length(); z++) {
            b[z] ^= key.charAt(z % keyLen);
        }
        // Does not end when b holds more than one byte.
        int y = 0;
        while (y < b.length) {
            y = "".length() + 1;
        }

        return new String(b);
    }
}
