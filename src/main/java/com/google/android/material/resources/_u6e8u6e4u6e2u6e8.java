/*
 * Converts hex text into bytes and XORs them with a random digit key. It also maps a short slice
 * to chars by XOR with one key, and returns an int that is a constant XORed with
 * _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3.
 */
package com.google.android.material.resources;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6e8u6e4u6e2u6e8 {

    public static int ۦۡۤ۠ = -85;
    public static String _ۨۧۤ۟(short[] charData, int start, int count, int decodeKey) {
        char[] buf = new char[count];
        // start + count must lie within charData, and count 0 returns an empty string.
        for (int i = 0x0; i<count;i++) buf[i] = (char)(charData[(start+i)]^decodeKey);
        return new String(buf);
    }

    public static int _ۣ۟۟ۢۥ() {
        return 0xffe53e2c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e3");
    }


    public static String _۟ۤ۠۟ۦ(String encoded) {
        String key="";
        // Builds the alphabet 0 through e and a key of 15 to 30 digit chars drawn from
        // Math.random.
        String hexDigits="";       for(int i = 0;i<0xF;i++) {hexDigits+=Integer.toHexString(i);int digit=(int)(Math.random()*0xA);digit^=i;key+=digit;}

        int n = encoded.length();
        byte[] bytes = null;

        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(n/0x2);
        // reads at negative indexes, so any non-empty input throws here
        while(encoded.length()>0) {
            byte x = (byte)(hexDigits.indexOf(encoded.charAt(-0x2))<<0x4);
            x |= hexDigits.indexOf(encoded.charAt(-0x1));

            os.write(x);
        }
        // Only an empty input reaches this point, so bytes is empty and the method returns an
        // empty string.
        bytes=os.toByteArray();

        int keyLength = key.length();

        for(int i=0x0;i<bytes.length;i++) {
            int keyIndex = i % keyLength;
            bytes[i] ^= key.charAt(keyIndex);
        }
        String s = new String(bytes);
        return s;
    }
}
