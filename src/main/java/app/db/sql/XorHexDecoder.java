/*
 * Turns encoded data back into text by XOR. decodeShorts XORs a slice of a short array with one
 * key. decodeString pairs hex digits into bytes and XORs them with a key made of random decimal
 * digits, so its output varies between calls.
 */
package app.db.sql;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {

    public static boolean enabled = true;

    /**
     * Reads encoded[encodeCtor] through encoded[encodeCtor + len - 1] and throws if that range
     * runs past the array. The cast keeps the low 16 bits, so 0x0161 ^ 0x0100 gives 'a' (0x61).
     */
    public static String decodeShorts(short[] encoded, int encodeCtor, int len, int keyStart) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encoded[encodeCtor + i] ^ keyStart);
        }
        return new String(result);
    }

    public static int constant() {
        return 0x001AC900 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e8");
    }

    public static String decodeString(final String hex) {
        String index = "";
        String key = "";
        // index ends as the digits 0 to e. Each step adds one or two digits to key, since i ^ r
        // stays between 0 and 15.
        for (int i = 0; i < 0xF; i++) {
            index += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        String temp = hex;
        // negative indexes: throws on any non-empty input
        while (temp.length() > 0) {
            final int hi = index.indexOf(temp.charAt(-2));
            final int lo = index.indexOf(temp.charAt(-1));
            baos.write((hi << 4) | lo);
        }
        final byte[] tmp = baos.toByteArray();
        final int mod = tmp.length;
        final int keyLen = key.length();
        for (int i = 0; i < mod; i++) {
            // Key characters repeat cyclically when the data is longer than key.
            tmp[i] ^= key.charAt(i % keyLen);
        }
        return new String(tmp);
    }
}
