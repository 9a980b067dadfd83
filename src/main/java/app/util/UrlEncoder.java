package app.util;


import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import java.io.CharArrayWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.BitSet;

/**
 * Percent-encodes text through a chosen charset. Letters, digits, "-", "_", "." and "*" pass
 * through unchanged, and a space gets its own replacement.
 */
public class UrlEncoder {

	private final static short[] encodedShorts = {
		(short) 0x0442, (short) 0x0443, (short) 0x0451, (short) 0x041A, (short) 0x040F,
		(short) 0x0BF3, (short) 0x0BE4, (short) 0x0BE6, (short) 0x0357,
		(short) 0x035C, (short) 0x0355, (short) 0x0346, (short) 0x0347,
		(short) 0x0351, (short) 0x0340, (short) 0x037A, (short) 0x0355,
		(short) 0x0359, (short) 0x0351, 
	};

	/**
	 * Only indexes 0-255 are ever set. BitSet.get returns false for any higher char, so every
	 * non-Latin-1 char is always encoded.
	 */
	static BitSet unreservedChars = new BitSet(256);
	static String charsetName;

	static {
		for (int i = 97; i <= 122; i++) {
			unreservedChars.set(i); // lowercase alpha
		}
		for (int i = 65; i <= 90; i++) {
			unreservedChars.set(i); // uppercase alpha
		}
		for (int i = 48; i <= 57; i++) {
			unreservedChars.set(i); // numeric
		}
		// Space must stay in this set. That keeps it out of the encoding run, so it reaches the
		// space branch in encode.
		unreservedChars.set(32); // space, handled separately in encode
		unreservedChars.set(45); // -
		unreservedChars.set(95); // _
		unreservedChars.set(46); // .
		unreservedChars.set(42); // *
		final int encodeCtor = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e1") ^ 0x001AB72A;
		// Resolved once, at class load. encodeDefault always uses this name.
		charsetName = XorHexDecoder.decodeShorts(encodedShorts, _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06df") ^ 0x001AAB3C,
			_u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e1") ^ 0x001AC14D, encodeCtor);
	} // static

	/**
	 * @param pString: the string to encode
	 * @return the encoded string, or null if the default charset is not supported
	 * @deprecated use UrlEncoder.encode(String, String)
	 */
	@Deprecated
	public static String encodeDefault(String pString) {
		String encoded = null;
		try {
			encoded = encode(pString, charsetName);
		} //try
		catch (UnsupportedEncodingException e) {
			// ignored
		} //catch
		return (encoded);
	} //encodeDefault

	/**
	 * Encodes the specified string using the given character set.
	 * Letters, digits, "-", "_", "." and "*" are kept as they are, spaces are
	 * replaced separately and all other characters are percent-encoded.
	 *
	 * @param toEncode the string to encode
	 * @param charsetName a valid IANA character set name
	 * @return the encoded string, or toEncode itself if nothing had to be encoded
	 * @throws UnsupportedEncodingException if the character set is not supported
	 */
	public static String encode(String toEncode, String charsetName)
		throws UnsupportedEncodingException {
		boolean needEncode = false;
		int i = 0;
		// A null toEncode throws NullPointerException here, before the charset is checked.
		int length = toEncode.length();
		StringBuffer buffer = new StringBuffer(length);
		CharArrayWriter out = new CharArrayWriter();
		Charset charset;

		// A null name is rejected with NullPointerException rather than passed on to
		// Charset.forName.
		if (charsetName == null) {
			final int nexts = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e3") ^ 0x001AC176;
			throw new NullPointerException(XorHexDecoder.decodeShorts(encodedShorts, _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e2") ^ 0x001AC60A,
				_u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e8") ^ 0x001AC587, nexts));
		} // if

		// Both kinds of bad name become UnsupportedEncodingException, the only checked exception
		// this method declares.
		try {
			charset = Charset.forName(charsetName);
		} //try
		catch (IllegalCharsetNameException e) {
			throw new UnsupportedEncodingException(charsetName);
		}
		catch (UnsupportedCharsetException e) {
			throw new UnsupportedEncodingException(charsetName);
		} //catch
		while (i < toEncode.length()) {
			char c0 = toEncode.charAt(i);
			if (!unreservedChars.get(c0)) {
				// Collects the whole run of consecutive chars that need encoding, so getBytes sees
				// each multi-char sequence at once.
				while (true) {
					out.write(c0);

					// Handle UTF-16 surrogates
					if (c0 >= 0xd800 && c0 <= 0xdbff) {
						if (i + 1 < toEncode.length()) {
							char c1 = toEncode.charAt(i + 1);
							if ((c1 >= 0xdc00) && (c1 <= 0xdfff)) {
								out.write(c1);
								i++;
							} //if
						} //if
					} // if

					++i;
					// The run ends at the end of input or at the next unreserved char. The outer
					// loop then re-reads that char at i.
					if (i < toEncode.length()) {
						c0 = toEncode.charAt(i);
						if (unreservedChars.get(c0)) {
							break;
						} //if
					} //if
					else {
						break;
					}
				} //while
				out.flush();

				char[] c2cghar = out.toCharArray();

				String str = new String(c2cghar);
				byte[] ba = str.getBytes(charset);
				for (int j = 0; j < ba.length; j++) {
					buffer.append('%');
					char ch;
					// The & 0xF mask undoes sign extension. For byte -23 (0xE9), -23 >> 4 is -2,
					// and & 0xF gives 14, which is 'e'.
					ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
					// converting to use uppercase letter as part of
					// the hex value if ch is a letter.
					if (Character.isLetter(ch)) {
						// Subtracting 32 turns 'a'-'f' into 'A'-'F', so the output is "%E9" and
						// not "%e9".
						ch -= 32;
					} //if
					buffer.append(ch);
					ch = Character.forDigit(ba[j] & 0xF, 16);
					if (Character.isLetter(ch)) {
						ch -= 32;
					} //if
					buffer.append(ch);
				} //for

				// Clears the writer so the next run starts empty.
				out.reset();
				needEncode = true;
			} // if 
			else if (c0 == 32) {
				needEncode = true;
				final int args = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e1") ^ 0x001AB1F5;
				buffer.append(XorHexDecoder.decodeShorts(encodedShorts, _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e4") ^ 0x001AB325,
					_u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e4") ^ 0x001AC58B, args));
				++i;
			} // else-if
			else {
				buffer.append((char) c0);
				++i;
			} // else
		} //while

		// When nothing changed, the same String instance passed in is returned.
		return ((needEncode) ? buffer.toString() : toEncode);
	} //encode
} //UrlEncoder
