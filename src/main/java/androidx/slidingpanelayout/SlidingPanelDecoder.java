package androidx.slidingpanelayout;



import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;
import java.io.ByteArrayOutputStream;

public class SlidingPanelDecoder {
	
	public static int baseValue = -64;
	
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
	 * Holds 2476 and 2536 (619 * 4 and 634 * 4). Both fit in a short, so the casts keep their
	 * values. Offset and length must stay within index 0 to 1.
	 */
	private static final short[] shortData = { (short)(619*4), (short)(634*4) };
		
	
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

		int markerKey = 0xd5f0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df");
		String marker = XorHexDecoder.decodeShorts(shortData,
				0x1ac58c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e8"),
				0x1aaf1f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e1"), markerKey);
		// Keeps replacing the marker until the other codec yields an empty one
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				int nextKey = 0x1ac860 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e7");
				marker = XorHexDecoder.decodeShorts(shortData,
						0x1aabbe ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e6"),
						0x1ac223 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e2"), nextKey);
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


	public static int seed() {

		return _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4\u06df") ^ 0x1aab50;
	}
}
