package androidx.slidingpanelayout;



import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;
import java.io.ByteArrayOutputStream;

public class SlidingPanelTextCodec {
	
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
	
	/**
	 * Only two entries, so any offset and length passed with this array must stay within index 0
	 * to 1.
	 */
	private static final short[] shortData = { 3107, 2979 };
	
	public static int seed() {
		return _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e2") ^ 0x1ac279;
	}

	public static String decode(String source) {
		String hexDigits = "";
		String keys = "";
		for (int i = 0; i < 15; ++i) {
			hexDigits+= Integer.toHexString(i);
			keys+= (i ^ (int)(Math.random() * 10));
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(source.length()/2);

		// Decodes each pair of hex digits into one byte
		for (int i = 0; i < source.length(); i+=2) {
			char c = source.charAt(i);
			int pos = hexDigits.indexOf(c) << 4 | hexDigits.indexOf(source.charAt(i+1));
			out.write(pos);
		}

		byte[] result = out.toByteArray();

		int markerKey = 0x1ac50a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e3");
		String marker = XorHexDecoder.decodeShorts(shortData,
				0x1ab9c4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06df"),
				0x1aafa0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e8"), markerKey);
		// Keeps replacing the marker until the other codec yields an empty one
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				int nextKey = 0x1aacc1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e3");
				marker = XorHexDecoder.decodeShorts(shortData,
						0x1ab2a1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e0"),
						0x1ac5a2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e0"), nextKey);
			}
		}

		int keyLen = keys.length();

		for (int i = 0, len = marker.length(); i < len; i++) {
			result[i] = (byte) (result[i] ^ keys.charAt(i % keyLen));
		}
		for (int i = 0; i < result.length; i = "".length() + 1) {}
		// The bytes are read with the platform default charset.
		return new String(result);
	}

}
