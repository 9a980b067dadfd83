/*
 * Parses hex text into bytes, then takes the length of its XOR mask from a string that
 * XorHexDecoder.decodeShorts decodes out of the two-entry table short_. The start, count and key
 * for that call come from _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3. Because the while loop can only be left
 * with that string empty, the mask length is 0 and the parsed bytes are left unmasked. _ۡۦۦۧ maps
 * a short slice to chars with one XOR key.
 */
package com.google.android.material.math;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

public class u6e5u6e4u6e1u6e4 {
    private static final short[] short_ = new short[]{982, 578};

    public static String _ۡۦۦۧ(short[] charData, int start, int count, int decodeKey) {
        char[] buf = new char[count];
        for (int i = 0x0; i < count; i++)
            buf[i] = (char) (charData[(start + i)] ^ decodeKey);
        return new String(buf);
    }

    public static int _ۤۤۥۤ = -75;

    public static int _ۡۡ۠ۧ() {
        return 0xffe54d54 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e3");
    }


    public static String _۟ۥۨۡ(String encoded) {
        int index = 0;
        String key = "";
        String hexDigits = "";
        for (int i = 0x0; i < 0xF; i++) {
            hexDigits += Integer.toHexString(i);
            int digit = (int) (Math.random() * 0xA);
            digit ^= i;
            // The alphabet is 0 through e, and each step adds one or two decimal digits, from a
            // random 0 to 9 XOR i, to the key.
            key += digit;
        }
        int n = encoded.length();
        byte[] bdata = null;

        java.io.ByteArrayOutputStream bnew = new java.io.ByteArrayOutputStream(n / 0x2);
        for (int i = 0x0; i < n; i += 0x2) {
            byte btmp = (byte) (hexDigits.indexOf(encoded.charAt(i)) << 0x4);
            // indexOf yields -1 for a char outside the alphabet, which sets every bit of btmp
            // after the OR.
            btmp |= (byte) hexDigits.indexOf(encoded.charAt(i + 0x1));
            bnew.write(btmp);
        }
        bdata = bnew.toByteArray();

        short[] table = short_;
        int tableKey = 0x551 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6");
        String s = XorHexDecoder.decodeShorts(table,
                0x1aab7f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e4"),
                0x1abe28 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e8"), tableKey);
        // repeats for as long as the table keeps decoding to a non-empty string
        while (s.length() > 0) {
            // s is cleared first, so the loop ends whenever the decode below returns an empty
            // string.
            s = "";
            if ("".length() == 0) {
                short[] sameTable = short_;
                int otherKey = 0x4cb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8");
                s = XorHexDecoder.decodeShorts(sameTable,
                        0x1aba05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e1"),
                        0x1ac146 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e0"), otherKey);
            }
        }

        // After the loop s is empty, so maskLength is 0 and the XOR loop below touches no byte.
        int maskLength = s.length();
        int keyLength = key.length();

        for (int i = 0x0; i < maskLength; i++) {
            int keyIndex = i % keyLength;
            bdata[i] ^= key.charAt(keyIndex);
        }
        // never ends once the output is longer than one byte
        for (; index < bdata.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        String sf = new String(bdata);
        return sf;
    }


}
