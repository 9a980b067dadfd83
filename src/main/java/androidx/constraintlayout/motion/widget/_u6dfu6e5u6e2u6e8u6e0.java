/*
 * Turns encoded input into text in two ways. One method XORs a slice of a short array with a key.
 * The other hex-decodes a string and XORs the bytes with digit text built from random numbers.
 * Before that XOR, it calls XorHexDecoder on the two-entry table, repeating the call until it
 * returns an empty string.
 */
package androidx.constraintlayout.motion.widget;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;



import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e2u6e8u6e0 {
    private static final short[] short_ = new short[]{0x837, 0x3B9};
    public static int _۟ۡۢ۠ۥ = -27;

    // XORs a slice of the array with the key and returns it as text.
    public static String _ۣ۟ۦۡۡ(short[] encoded, int startIdx, int count, int key) {
        // Each char is the short XORed with key and cut to 16 bits, e.g. 0x41 ^ 0x01 gives 0x40. A
        // start plus count past the array end throws ArrayIndexOutOfBoundsException.
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char)(encoded[startIdx + i] ^ key);
        }
        return new String(result);
    }

    public static int _۟۟۠ۨۨ() {
        return 0x1ab309 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e5");
    }

    // Hex-decodes the input and XORs it with a random digit mask.
    public static String _ۨ۠ۦۥ(String hexData) {
        String characters = "";
        String positions = "";
        // characters becomes "0123456789abcde", so 'f' maps to -1. positions joins decimal
        // numbers, each i XOR a random 0 to 9.
        for (int i = 0; i < 15; i++) {
            characters += Integer.toHexString(i);
            positions += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexData.length() / 2);
        // Each pair of characters gives one byte, e.g. "3a" is 3<<4 | 10 = 58. An odd length
        // throws StringIndexOutOfBoundsException.
        for (int i = 0; i < hexData.length(); i += 2) {
            baos.write((characters.indexOf(hexData.charAt(i)) << 4) | characters.indexOf(hexData.charAt(i + 1)));
        }
        byte[] decoded = baos.toByteArray();
        String payload;
        int base = 0xD473 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6");
        short[] localEncoded = short_;
        int localOffset = 0x1AAB43 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e6");
        int localCount = 0xDC04 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5");
        payload = XorHexDecoder.decodeShorts(localEncoded,  localOffset, localCount, base);
        while (!payload.isEmpty()) {
            int loopKey = 0x1AA899 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e4");
            payload = XorHexDecoder.decodeShorts(
                short_, 0x1AA79A ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e0"), 0x1AAEE7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e7"), loopKey);
        }
        // The loop above ends only on an empty payload, so payloadLen is 0 here and decoded is
        // left as it was.
        int payloadLen = payload.length();
        int keyLen = positions.length();
        for (int i = 0; i < payloadLen; i++) {
            decoded[i] = (byte)(decoded[i] ^ positions.charAt(i % keyLen));
        }
        // Never exits once more than one byte was decoded.
        for (int i = 0; i < decoded.length; i = "".length() + 1) {
        }
        return new String(decoded);
    }
}
