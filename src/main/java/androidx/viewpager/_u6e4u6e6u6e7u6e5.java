/*
 * Static helpers that build strings from encoded data. One XORs a slice of a short table with a
 * seed, one char per entry. The other reads a hex string into bytes, XORs them with a key made
 * from random digits, and returns the bytes as a string. Offsets, lengths and seeds are computed
 * by XORing a constant with the result of _۟ۡۢۦۥ_3 on short strings, so they are known only at run
 * time.
 */
package androidx.viewpager;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import com.google.android.material.math.u6e5u6e4u6e1u6e4;

public class _u6e4u6e6u6e7u6e5 {
    private static final short[] short_ = {
        2121, 2847
    };

    /**
     * The result depends on what _۟ۡۢۦۥ_3 returns for this string, XORed with the fixed constant.
     */
    public static int _ۣۧۢ۠() {
        return (0x1aaf97 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e1"));
    }

    public static int _۟ۤۡ۟ۥ = -40;

    // XORs a slice of the table with the seed, one char per entry
    public static String _ۢۥ۠ۤ(short[] encoded, int offset, int length, int seed) {
        // The length argument sets the output size, and offset + length must stay within encoded,
        // or the array access throws.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            char c = (char) (encoded[offset + i] ^ seed);
            chars[i] = c;
        }
        return new String(chars);
    }

    public static String ۥۣۢۡ(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        int i = 0;
        while (i < 15) {
            // The loop stops at 14, so hexDigits is 0 to 9 then a to e, and indexOf maps each
            // digit to its value.
            hexDigits += Integer.toHexString(i);
            // Each entry is i XOR a random digit from 0 to 9, written as decimal text, so the
            // key's length and content change from call to call.
            xorKey += (i ^ ((int) (java.lang.Math.random() * 10)));
            i++;
        }
        // two hex digits per byte
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // The input needs an even length, because charAt(pos + 1) throws on an odd last char. For
        // "3a", indexOf gives 3 and 10, so the byte written is 3 << 4 | 10 = 58.
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            int c1 = hexDigits.indexOf(encoded.charAt(pos));
            int c2 = hexDigits.indexOf(encoded.charAt(pos + 1));
            bos.write((c1 << 4) | c2);
        }
        byte[] decoded = bos.toByteArray();
        int markerSeed = 0x1ab6ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e5");
        String marker = u6e5u6e4u6e1u6e4._ۡۦۦۧ(short_,
                0x1abde9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e6"),
                0x1ab2c6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e8"), markerSeed);
        // only leaves once the marker decodes to an empty string
        while (marker.length() > 0) {
            marker = "";
            // The condition on the empty string always holds, so each pass replaces marker with a
            // new decode of short_.
            if ("".length() == 0) {
                int retrySeed = 0x1ab1fe ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e1");
                marker = XorHexDecoder.decodeShorts(short_,
                        0x1ab325 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e8"),
                        0x1ab244 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e2"), retrySeed);
            }
        }
        int length = marker.length();
        int seedLength = xorKey.length();
        for (int j = 0; j < length; j++) {
            // Byte j uses key char j % seedLength, so the key repeats. With a 20-char key, byte 21
            // uses char 1.
            decoded[j] ^= xorKey.charAt(j % seedLength);
        }
        // the counter never gets past 1
        for (int k = 0; k < decoded.length; k = "".length() + 1) {
        }
        // The bytes are turned into chars with the platform default charset.
        return new String(decoded);
    }
}
