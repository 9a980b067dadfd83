/*
 * Static helpers. One XORs a slice of a short table with a seed, one char per entry. The other
 * turns a hex string into bytes and XORs every byte with a key made from random digits. A third
 * method returns a constant XORed with the result of _۟ۡۢۦۥ_3.
 */
package bsh.commands;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6e1u6e2u6dfu6e3 {
    public static boolean _۟۠۠ۤۢ;

    public static int _ۣ۟ۢۧۤ() {
        return (0x1abdbb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e5"));
    }

    // XORs a slice of the table with the seed, one char per entry
    public static String _ۢۦۣۡ(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // With seed 3 and entry 100, the char produced is 100 ^ 3 = 103.
            char c = (char) (encoded[offset + i] ^ seed);
            chars[i] = c;
        }
        return new String(chars);
    }

    public static String _ۣۢۤ۠(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        int i = 0;
        while (i < 15) {
            hexDigits += Integer.toHexString(i);
            // A new key is built on each call, so two calls with the same input can return
            // different strings.
            xorKey += (i ^ ((int) (java.lang.Math.random() * 10)));
            i++;
        }
        // two hex digits per byte
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // Two hex digits make one byte, so the input length must be even.
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            int c1 = hexDigits.indexOf(encoded.charAt(pos));
            int c2 = hexDigits.indexOf(encoded.charAt(pos + 1));
            bos.write((c1 << 4) | c2);
        }
        byte[] decoded = bos.toByteArray();
        int length = decoded.length;
        int seedLength = xorKey.length();
        for (int j = 0; j < length; j++) {
            // The key repeats every seedLength bytes, so each byte is changed with char j %
            // seedLength.
            decoded[j] ^= xorKey.charAt(j % seedLength);
        }
        // the counter never gets past 1
        for (int k = 0; k < decoded.length; k = "".length() + 1) {
        }
        return new String(decoded);
    }
}
