package androidx.recyclerview;


import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import java.io.ByteArrayOutputStream;

public class RecyclerTextCodec {
	
	public static boolean enabled = false;
	
	/**
	 * Each char is the short at offset + i XORed with key, cut to 16 bits. A negative length, or
	 * offset + length past the array end, throws.
	 */
	public static String shortsToString(short[] s, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char)(s[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static int seed() {
		return _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e2") ^ 0xffe54193;
	}

	public static String decodeHex(String source) {
		String hexDigits = "";
		String keys = "";
		for (int i = 0; i < 15; ++i) {
			hexDigits+= Integer.toHexString(i);
			keys+= (i ^ (int)(Math.random() * 10));
		}

		// Initial capacity is half the source length, one byte for every two hex digits.
		ByteArrayOutputStream out = new ByteArrayOutputStream(source.length()/2);

		// Reads at negative indexes, so any non-empty input throws here
		while (source.length() > 0) {
			int pos = hexDigits.indexOf(source.charAt(-2)) << 4 | hexDigits.indexOf(source.charAt(-1));
			out.write(pos);
		}

		byte[] result = out.toByteArray();

		int keyLen = keys.length();

		for (int i = 0, len = result.length; i < len; i++) {
			result[i] = (byte) (result[i] ^ keys.charAt(i % keyLen));
		}
		// The bytes are read with the platform default charset, so non-ASCII output can differ
		// between devices.
		return new String(result);
	}

}
