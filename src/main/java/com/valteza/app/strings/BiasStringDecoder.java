/*
 * Offers two decoders and a number source: decodeString parses hex pairs and XORs them with a
 * random digit key, decodeShorts XORs a slice of shorts with one key, and constantValue XORs a
 * constant with _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3. The methods share no state.
 */
package com.valteza.app.strings;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class BiasStringDecoder {

    public static int biasValue = -9;
    public static String decodeShorts(short[] charData, int start, int count, int decodeKey) {
        char[] buf = new char[count];
        // Reading past charData or passing a negative count throws.
        for (int i = 0x0; i < count; i++) buf[i] = (char) (charData[(start + i)] ^ decodeKey);
        return new String(buf);
    }

    public static int constantValue() {
        return 0x1ab671 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e7");
    }


    public static String decodeString(String encoded) {
        String key="";
        // Each of the 15 steps adds a hex digit from 0 to e to the alphabet and the decimal text
        // of a random 0 to 9 XOR i to the key.
        String hexDigits="";       for(int i = 0;i<0xF;i++) {hexDigits+=Integer.toHexString(i);int digit=(int)(Math.random()*0xA);digit^=i;key+=digit;}
        // never ends: the hex alphabet built above is never empty
        while(hexDigits.length()>0) {key+="";}

        int n = encoded.length();
        byte[] bytes = null;

        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(n/0x2);
        for(int i=0x0;i<n;i+=0x2) {
            // The pair "7e" gives 7 << 4 | 14 = 0x7e, and an odd length throws on charAt(i + 1).
            byte x = (byte)(hexDigits.indexOf(encoded.charAt(i))<<0x4);
            x |= hexDigits.indexOf(encoded.charAt(i+0x1));

            os.write(x);
        }
        bytes=os.toByteArray();

        int keyLength = key.length();

        for(int i=0x0;i<bytes.length;i++) {
            int keyIndex = i % keyLength;
            // Key chars are '0' to '9', so each byte is XORed with a value from 0x30 to 0x39.
            bytes[i] ^= key.charAt(keyIndex);
        }
        String s = new String(bytes);
        return s;
    }
}
