/*
 * Turns hex text into a string by parsing digit pairs into bytes and XOR-ing each byte with a key
 * of random decimal digits. Separately, it maps a slice of a short array to chars by XOR with one
 * int, and an int method XORs a constant with the result of _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3.
 */
package com.google.android.material.math;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6e1u6e5u6e2u6e0 {

	public static int _۟ۢۦۣۧ = 41;

	public static int _۟ۦۣۡ۟() {
		return 0xffe536a9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e1");
	}

	public static String _ۨۢۥ۠(String encoded) {
		String key = "";

		String hexDigits = "";
		for(int i = 0
				; i < 15
				; i++) {
			// Since i runs from 0 to 14, the alphabet is 0 through e, so a char outside it, such
			// as f, maps to -1.
			hexDigits += Integer.toHexString(i);
			int digit = (int)(Math.random()*10);
			digit ^= i;
			// Each step appends the decimal text of a value from 0 to 15, so the key has 15 to 30
			// chars; for example, i = 12 with a random 3 appends "15".
			key += digit;
		}
		// never ends: the hex alphabet built above is never empty
		while(hexDigits.length() > 0) {
		}
		int n = encoded.length();

		java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(n/2);
		for(int i = 0; i < n; i += 2) {
			// The pair "4a" gives 4 << 4 | 10 = 0x4a, and an odd-length input throws at
			// charAt(i+1).
			byte x = (byte)(hexDigits.indexOf(encoded.charAt(i))<<4);
			x |= hexDigits.indexOf(encoded.charAt(i+1));

			os.write(x);
		}

		byte[] out = os.toByteArray();

		int keyLength = key.length();
		for(int i = 0; i < out.length; i++) {
			int keyIndex = i%keyLength;
			out[i] ^= key.charAt(keyIndex);
		}
		String s = new String(out);
		return s;
	}

	public static String _ۨۤ۟ۡ(short[] charData, int start, int count, int decodeKey) {
		char[] buf = new char[count];
		// start + count must stay within charData, and a negative count throws.
		for (int i = 0; i<count;i++) buf[i] = (char)(charData[(start+i)]^decodeKey);
		return new String(buf);
	}
}
