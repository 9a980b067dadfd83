/*
 * Parses hex text into bytes, XORs them with a key of random digits and returns the bytes as a
 * string. A second method maps a slice of a short array to chars by XOR with one key, and an int
 * method XORs a constant with a value from _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3.
 */
package com.google.android.material.math;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6e2u6e8u6e8u6e0 {
    public static boolean _ۣۧۨۤ = true;

    public static int _ۣ۠ۥۥ() {
        return 0xffe5492c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e7");
    }


    public static String _۟۠ۦۣۨ(String encoded) {
        int index = 0;
        String key = "";
        String hexDigits = "";
        for (int i = 0; i < 0xF; i++) {
            hexDigits += Integer.toHexString(i);
            int digit = (int) (Math.random() * 0xA);
            digit ^= i;
            // Each of the 15 steps appends the decimal text of a random 0 to 9 XOR i, which lies
            // between 0 and 15, so the key holds 15 to 30 digit chars.
            key += digit;
        }
        int n = encoded.length();
        byte[] bdata = null;

        java.io.ByteArrayOutputStream bnew = new java.io.ByteArrayOutputStream(n / 0x2);
        for (int i = 0; i < n; i += 0x2) {
            // The pair "3c" gives 3 << 4 | 12 = 0x3c, and an odd length throws on charAt(i + 1).
            byte btmp = (byte) (hexDigits.indexOf(encoded.charAt(i)) << 0x4);
            btmp |= (byte) hexDigits.indexOf(encoded.charAt(i + 0x1));
            bnew.write(btmp);
        }
        bdata = bnew.toByteArray();

        int keyLength = key.length();

        for (int i = 0x0; i < bdata.length; i++) {
            int keyIndex = i % keyLength;
            // Key chars are '0' to '9', so each byte is XORed with a value from 0x30 to 0x39, and
            // the key repeats from its start once i passes its length.
            bdata[i] ^= key.charAt(keyIndex);
        }
        // never ends once the output is longer than one byte
        for (; index < bdata.length; index = "".length() + 1) {
        }
        // The bytes are read with the platform default charset.
        String s = new String(bdata);
        return s;
    }


    public static String _ۣۥ۠ۦ(short[] charData, int start, int count, int decodeKey) {
        char[] buf = new char[count];
        for (int i = 0x0; i < count; i++)
            buf[i] = (char) (charData[(start + i)] ^ decodeKey);
        // An empty string comes back when count is 0, and a negative count or a slice beyond
        // charData throws.
        return new String(buf);
    }
}
