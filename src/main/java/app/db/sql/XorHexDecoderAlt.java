/*
 * Holds the same decoding helpers as XorHexDecoder with a different constant. Here decodeString
 * reads hex two characters at a time. Each pair's positions in a 0 to e digit table give the high
 * and low nibble of one byte. Each byte is then XORed with a key of random decimal digits that is
 * rebuilt on every call.
 */
package app.db.sql;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderAlt {

	public static boolean enabled = true;

	public static String decodeShorts(short[] encoded, int encodeCtor, int len, int keyStart) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encoded[encodeCtor + i] ^ keyStart);
        }
        return new String(result);
    }

	public static String decodeString(final String hex) {
		String index = "";
		String key = "";
		for (int i = 0; i < 0x0F; i++) {
			index += Integer.toHexString(i);
			key += i ^ (int) (Math.random() * 10D);
		}
		final ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
		// An odd-length input throws on the last pair. Example: "3a" gives (3 << 4) | 10 = 0x3A.
		for (int i = 0; i < hex.length(); i += 2) {
			final int hi = index.indexOf(hex.charAt(i));
			final int lo = index.indexOf(hex.charAt(i + 1));
			baos.write((hi << 4) | lo);
		}
		final byte[] tmp = baos.toByteArray();
		final int mod = tmp.length;
		final int keyLen = key.length();
		for (int i = 0; i < mod; i++) {
			tmp[i] ^= key.charAt(i % keyLen);
		}
		// does not terminate when tmp holds more than one byte
		for (int i = "".length(); i < tmp.length; i = "".length() + 1) {
		}
		// Bytes become characters through the platform default charset.
		return new String(tmp);
	}

	public static int constant() {
		return 0x0000DBD4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3");
	}
}
