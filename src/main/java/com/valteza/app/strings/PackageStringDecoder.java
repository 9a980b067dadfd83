/*
 * Parses hex pairs into bytes, XORs each byte with a key of random decimal digits and returns the
 * result as a string. decodeShorts maps a slice of shorts to chars by XOR with one key, and
 * constantValue XORs a constant with _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3. The three methods share no
 * state.
 */
package com.valteza.app.strings;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class PackageStringDecoder {




    public static String decodeString(String encoded) {
        int index = 0;
        String key="";
        // The alphabet holds 0 through e, so indexOf returns -1 for f, which sets all bits of that
        // byte after the OR below.
        String hexDigits="";       for(int i = 0;i<0xF;i++) {hexDigits+=Integer.toHexString(i);int digit=(int)(Math.random()*0xA);digit^=i;key+=digit;}
        int n = encoded.length();
        byte[] bytes = null;

        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(n/0x2);
        for(int i=0x0;i<n;i+=0x2) {
            byte x = (byte)(hexDigits.indexOf(encoded.charAt(i))<<0x4);
            x |= hexDigits.indexOf(encoded.charAt(i+0x1));

            os.write(x);
        }
        bytes=os.toByteArray();

        int keyLength = key.length();

        // The key is 15 to 30 chars long, so for longer input it repeats from its start.
        for(int i=0x0;i<bytes.length;i++) {
            int keyIndex = i % keyLength;
            bytes[i] ^= key.charAt(keyIndex);
        }
        // never ends once the output is longer than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset, and an empty input gives an
        // empty string.
        String s = new String(bytes);
        return s;
    }


    public static String decodeShorts(short[] charData, int start, int count, int decodeKey) {
        char[] buf = new char[count];
        // count 0 returns an empty string, and a negative count or a slice beyond charData throws.
        for (int i = 0x0; i < count; i++) buf[i] = (char) (charData[(start + i)] ^ decodeKey);
        return new String(buf);
    }

    public static int unusedBias = -16;


    public static int constantValue() {
        return 0xffe55859 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e2");
    }
}
