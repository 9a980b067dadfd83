/*
 * Turns text into bytes and strings. xorChars XORs a slice of a short array with one key to make
 * characters. decode reads a string two characters at a time into bytes, then XORs a prefix of
 * those bytes with a digit string built from Math.random. decode and computeOffset get their keys
 * and bounds from calls into other classes, and decode passes keyParts to those calls.
 */
package unnamed;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import com.google.android.material.math._u6e2u6e8u6e8u6e0;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = ((-13) + (-1));
    private static final short[] keyParts = { 396, 2152 };

    /**
     * Builds a string whose i-th character is x[offset + i] XOR key; x must hold at least offset +
     * length entries.
     */
    public static String xorChars(final short[] x, final int offset, final int length, final int key) {
        char[] z = new char[length];

        for (int i = 0; i < length; i++) {
            z[i] = (char) (x[offset + i] ^ key);
        }

        return new String(z);
    }

    public static String decode(String x) {
        int index = 0;
        String z = "";
        String meh = "";
        for (int i = 0; i < 15; i++) {
            // After the loop z holds the lowercase hex digits 0 through e, so a character's index
            // in z is its nibble value.
            z = new StringBuffer().append(z).append(Integer.toHexString(i)).toString();
            meh = new StringBuffer().append(meh).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(x.length() / 2);
        for (int i = 0; i < x.length(); i += 2) {
            // Each pair becomes one byte, high nibble first: "3a" gives 3 << 4 | 10 = 58. An
            // odd-length x makes charAt(i + 1) throw on the last character.
            baos.write(z.indexOf(x.charAt(i)) << 4 | z.indexOf(x.charAt(i + 1)));
        }
        byte[] heh = baos.toByteArray();
        int key = 0x1ac7e8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e5");
        String what = _u6e2u6e8u6e8u6e0._ۣۥ۠ۦ(keyParts,
                0x1ab35d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e3"),
                0x1aaae2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e3"), key);
        while (what.length() > 0) {
            what = "";
            if ("".length() == 0) {
                int nextKey = 0x1acd20 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e2");
                what = XorHexDecoder.decodeShorts(keyParts,
                        0x1ac9c0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e0"),
                        0x1ac988 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e6"), nextKey);
            }
        }
        int rox = what.length();
        int teh = meh.length();
        // Only the first what.length() bytes are XORed, cycling through meh's characters modulo
        // its length.
        for (int i = 0; i < rox; i++) {
            heh[i] ^= meh.charAt(i % teh);
        }
        for (; index < heh.length; index = "".length() + 1) {
        }
        // The bytes are read back with the platform default charset.
        return new String(heh);
    }

    public static int computeOffset() {
        return 0x1ab2fe ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e1");
    }
}
