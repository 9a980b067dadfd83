package androidx.viewpager2;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6dfu6dfu6e3u6e8u6e5 {
    public static boolean _۟ۤۧۨۤ;

    /**
     * Returns the fixed constant XORed with the value the lookup gives for this fixed argument.
     */
    public static int ۦۤ۠() {
        return (0xffe55090 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e5"));
    }

    // XORs a slice of the table with the seed, one char per entry
    public static String _ۧۥۡ(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits; a slice past the table end throws
            // ArrayIndexOutOfBoundsException.
            char c = (char) (encoded[offset + i] ^ seed);
            chars[i] = c;
        }
        return new String(chars);
    }

    public static String _۟ۡۤ۠ۦ(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        int i = 0;
        // hexDigits ends as 0 to 9 then a to e, so a digit's position is its nibble value.
        while (i < 15) {
            hexDigits += Integer.toHexString(i);
            // Each call draws 0..9 at random, so the key differs per call.
            xorKey += (i ^ ((int) (java.lang.Math.random() * 10)));
            i++;
        }
        // two hex digits per byte
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // Odd-length input throws at charAt(pos + 1).
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            int c1 = hexDigits.indexOf(encoded.charAt(pos));
            int c2 = hexDigits.indexOf(encoded.charAt(pos + 1));
            // For example, "a3" yields (10 << 4) | 3 = 0xa3.
            bos.write((c1 << 4) | c2);
        }
        byte[] decoded = bos.toByteArray();
        int length = decoded.length;
        int seedLength = xorKey.length();
        // index -1 is out of bounds, so any decoded byte ends in an exception here
        while (length > 0) {
            decoded[-1] ^= xorKey.charAt(-1 % seedLength);
        }
        // the counter never gets past 1
        for (int k = 0; k < decoded.length; k = "".length() + 1) {
        }
        return new String(decoded);
    }
}
