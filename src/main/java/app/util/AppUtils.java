/*
 * Static helpers for an Android app: unit conversion between sp, dp and px, URL and percent
 * encoding and decoding, path and substring extraction, hex digests, a cached device identifier,
 * MIME lookup, clipboard copy and date formatting. Strings such as service names, format patterns,
 * markers and table entries are produced at run time by passing the shared encodedShorts array,
 * two computed integers and a computed key to one of the decoder classes. The same array feeds the
 * static block that fills stringTable, the suffix-to-type table that guessMimeFromExtension scans,
 * so that block must follow the array. Three static values carry state across calls: deviceIdCache
 * and actionBarSizeCache fill lazily on first use, and stringTable is fixed at class
 * initialization. Several methods build on others: substringBetween backs extractValue, digestHex
 * feeds the file fallback of getDeviceId2, and getMimeType falls back to guessMimeFromExtension.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.transition._u6e0u6e3u6e6u6e2;
import androidx.viewpager2._u6dfu6dfu6e3u6e8u6e5;


import app.db.sql.XorHexDecoder;
import app.db.sql.XorHexDecoderAlt;
import app.calc.ExprStringDecoder;
import app.calc.StringDecoder;


import com.google.android.material.R;
import com.google.android.material.math._u6e1u6e5u6e2u6e0;
import com.google.android.material.math.u6e5u6e4u6e1u6e4;
import com.google.android.material.resources._u6e8u6e4u6e2u6e8;
import com.valteza.app.strings.PackageStringDecoder;
import com.valteza.app.strings.BiasStringDecoder;


import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Every member is static and there is no explicit constructor, so Java supplies a public
 * no-argument one. Nothing here synchronizes the static caches, so concurrent first calls may each
 * compute and store a value.
 */
public class AppUtils
{


	/*
	  Takes in an sp value and returns the equivalent integer pixel value.
	*/
	public static int spToPx(Context ctx, float sp)
	{
		// Scales by scaledDensity, which includes the user's font-size setting, then adds 0.5
		// before the int cast so positive results round half up: 14sp at scaledDensity 2.75 gives
		// 38.5 + 0.5 = 39.0, so 39. The cast truncates toward zero, so negative inputs round
		// differently: -1.2 + 0.5 = -0.7 becomes 0.
		return (int) (sp * ctx.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

/**
	* 将超出 0-255 范围的字符按指定编码转为十六进制表示
	* @param	s		要编码的字符串
	* @param	enc		编码
	* @return	返回编码后的字符串
*/
	public static String percentEncode(String s, String enc)
	{
		// Characters are handled one at a time with no lookahead, so a character outside the Basic
		// Multilingual Plane arrives as two surrogate chars and each is encoded on its own.
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A literal percent sign is not copied; it is replaced by a decoded string, and that
			// decode runs again for every occurrence.
			if(c == '%')
			{
				// The key is a constant XORed with the result of a helper call on a short string;
				// it is recomputed here and passed, with two more computed integers, to
				// XorHexDecoder.decodeShorts over encodedShorts. The same pattern produces every
				// decoded string in the class.
				int key = 0x1ab39a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e8");
				sb.append(XorHexDecoder.decodeShorts(encodedShorts, 0x1ab92e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06df"), 0x1abe43 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e0"), key));
			}
			else if(!(c >= '\0' && c <= '\u00FF'))
			{
				// Reached only for chars above 0xFF, since a char is never below '\0'. Such a char
				// is turned into bytes in the caller's encoding, and each byte then becomes one
				// prefixed hex group.
				byte[] b;
				try
				{
					b = String.valueOf(c).getBytes(enc);
				}
				catch(Exception ex)
				{
					// An unsupported or null encoding name makes getBytes throw; the empty array
					// means the character is dropped from the output with no marker left in its
					// place.
					b = new byte[0];
				}
				for(int j = 0; j < b.length; j++)
				{
					// Java bytes are signed, so a byte above 0x7F arrives negative and adding 256
					// restores 0 to 255. For the character U+4E2D in UTF-8 the bytes are -28, -72
					// and -83, which become 228, 184 and 173, written as E4, B8 and AD.
					int k = b[j];
					if(k < 0)
					{
						k += 256;
					}
					int key = 0xd8df ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df");
					// toHexString writes no leading zero, so a byte below 16 yields one digit;
					// UTF-8 multi-byte sequences contain no such bytes, so there each group is the
					// decoded prefix followed by two uppercase digits.
					sb.append(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac68e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e2"), 0x1ab6bc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06df"), key)
							+ Integer.toHexString(k).toUpperCase());
				}
			}
			else
			{
				// Characters from '\0' through 0xFF other than '%' pass through unchanged,
				// including spaces and reserved URL characters.
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 用URL形式编码字符串
	 */
	public static String urlEncode(String source, String encod)
	{
		try
		{
			// URLEncoder writes spaces as '+' and escapes reserved characters. An unknown charset
			// name throws UnsupportedEncodingException and a null argument throws as well; both
			// are printed and turned into a null return, so callers must check for null.
			return URLEncoder.encode(source, encod);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * URL解码
	 */
	public static String percentDecode(String s)
	{
		// Decodes percent escapes into byte values and reassembles UTF-8 sequences by hand,
		// without any charset name. u accumulates the code point being built and r counts
		// continuation bytes still expected; r starts at -1 so stray continuation bytes before any
		// lead byte never bring it to zero and are ignored.
		StringBuffer sb = new StringBuffer();
		int t = s.length();
		int u = 0;
		int r = -1;
		for(int v = 0; v < t; v++)
		{
			char c = s.charAt(v);
			switch(c)
			{
				case '+':
					// '+' decodes to a space (32), as in form encoding; a plus sign meant
					// literally has to arrive escaped, and its escape then decodes to 0x2B, which
					// is appended as '+'.
					c = 32;
					break;
				case '%':
				{
					// Consumes the next two characters as hex digits by advancing v. A '%' with
					// fewer than two characters after it makes charAt throw
					// StringIndexOutOfBoundsException, which is not caught.
					char c1 = s.charAt(++v);
					// A digit maps via c - 48; anything else is lowercased and mapped as letter +
					// 10 - 97, so 'A' or 'a' gives 10 and 'f' gives 15. The & 0xF keeps four bits,
					// so a non-hex character is not rejected: 'g' gives 16 & 0xF = 0.
					int d = Character.isDigit(c1) ? c1 - 48 :
							Character.toLowerCase(c1) + 10 - 97;
					d &= 0xF;
					char c2 = s.charAt(++v);
					int e = Character.isDigit(c2) ? c2 - 48 :
							Character.toLowerCase(c2) + 10 - 97;
					e &= 0xF;
					// The high nibble is shifted into place: "%E4" gives (14 << 4) | 4 = 0xE4,
					// which the checks below treat as one byte.
					c = (char) ((d << 4) | e);
					break;
				}

			}
			// A byte of the form 10xxxxxx continues a sequence: its six payload bits are shifted
			// in and r counts down. Tracing "%E4%B8%AD": E4 sets u = 4, r = 2; B8 makes u = (4 <<
			// 6) | 0x38 = 0x138, r = 1; AD makes u = (0x138 << 6) | 0x2D = 0x4E2D, r = 0, so
			// U+4E2D is appended.
			if((c & 0xC0) == 128)
			{
				u = (u << 6) | (c & 0x3F);
				r--;
				// Only the exact step to zero emits a code point; an extra continuation byte after
				// a completed sequence drives r to -1 and is dropped. appendCodePoint throws
				// IllegalArgumentException if u exceeds 0x10FFFF, which the five- and six-byte
				// lead forms below can produce.
				if(r == 0)
				{
					sb.appendCodePoint(u);
				}
			}
			else if((c & 0X80) != 0)
			{
				// A lead byte sets how many continuation bytes follow and keeps its own payload
				// bits: 110xxxxx expects one, 1110xxxx two, 11110xxx three, then the older five-
				// and six-byte forms. A new lead byte discards any unfinished sequence by
				// overwriting u and r.
				if((c & 0xE0) == 192)
				{
					u = c & 0x1F;
					r = 1;
				}
				else if((c & 0xF0) == 224)
				{
					u = c & 0xF;
					r = 2;
				}
				else if((c & 0xF8) == 240)
				{
					u = c & 7;
					r = 3;
				}
				else if((c & 0xFC) == 248)
				{
					u = c & 3;
					r = 4;
				}
				else
				{
					u = c & 1;
					r = 5;
				}
			}
			else
			{
				// ASCII is appended at once. The masks test only a char's low eight bits, so
				// unescaped characters above 0x7F are judged by those bits as if they were bytes;
				// the input is expected to be ASCII plus escapes.
				sb.append(c);
			}
		}
		// Bytes of a sequence still pending when the input ends are dropped without any marker.
		return sb.toString();
	}

	public static String urlDecode(String source, String encod)
	{
		try
		{
			// URLDecoder also maps '+' to a space and decodes escapes with the named charset;
			// malformed escapes raise IllegalArgumentException and an unknown charset
			// UnsupportedEncodingException, both returned as null. Unlike percentDecode, this path
			// fails on bad input instead of masking the digits.
			return URLDecoder.decode(source, encod);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获得文件的扩展名
	 * @param	path		路径
	 * @return	返回扩展名
	 */
	public static String getExtension(String path)
	{
		// 46 is '.', searched in the path as given; backslashes are normalized only for the slash
		// search, so in "dir.d/file" the dot at index 3 wins and "d/file" is returned.
		int dot = path.lastIndexOf(46);
		// dot is overwritten with the slash index only when no '.' was found. A path shorter than
		// six chars with neither a '.' nor a slash starts at 0, so the whole path is returned.
		if(dot == -1 && (dot = path.replace('\\', '/').lastIndexOf(47)) == -1)
		{
			// Neither separator was found, so the last six characters are returned: "longfilename"
			// gives "lename".
			dot = path.length() - 6;
			if(dot < 0)
			{
				dot = 0;
			}
		}
		else
		{
			// Steps past the found '.' or slash: "a/b.txt" gives dot 3, start 4, result "txt";
			// "dir/name" has no dot, so the slash at 3 gives "name". A trailing '.' yields "".
			dot++;
		}
		return (path.substring(dot));
	}

	/**
	 * 获得路径的文件名
	 * @param	path		路径
	 * @return	返回文件名
	 */
	public static String getFileName(String path)
	{
		int slash;
		// 47 is '/', and backslashes count as separators too. With none found lastIndexOf gives -1
		// and substring(0) returns the whole path; a trailing separator yields "". For
		// C:\dir\a.txt the result is "a.txt".
		slash = path.replace('\\', '/').lastIndexOf(47);
		return path.substring(slash + 1);
	}


	/**
	 * Returns the text between the first open and the next close after it; a null open means from
	 * the start and a null close means to the end, and either marker missing gives null. For
	 * "k=[v];" with "[" and "]", start is 2 + 1 = 3, close is found at 4, and the result is "v".
	 */
	public static String substringBetween(String str, String open, String close)
	{
		int start;
		if(open != null)
		{
			start = str.indexOf(open);
			if(start == -1)
			{
				return null;
			}
			start += open.length();
		}
		else
		{
			start = 0;
		}
		int i2;
		if(close == null)
		{
			i2 = str.length();
		}
		else
		{
			// Searching from start keeps a close that appears before open from matching, and lets
			// open and close be the same string.
			i2 = str.indexOf(close, start);
			if(i2 == -1)
			{
				return null;
			}
		}
		// start may equal i2 when close directly follows open, giving "" rather than null.
		return str.substring(start, i2);
	}

	/**
	 * 计算字符串的摘要并返回十六进制文本
	 **/
	public static String digestHex(String data)
	{
		// getBytes() without a charset uses the platform default, which on Android is UTF-8, so
		// the same text hashes the same way across calls there.
		return digestToHex(data.getBytes());
	}

	public static String digestToHex(byte[] a)
	{
		// Lowercase digit table; each digest byte becomes two entries from it.
		char[] c = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		try
		{
			int key = 0x1ab866 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e3");
			// The algorithm name is decoded at run time; an unknown name makes getInstance throw
			// NoSuchAlgorithmException, caught below so the method returns null.
			MessageDigest md = MessageDigest.getInstance(XorHexDecoder.decodeShorts(encodedShorts, 0x1aae10 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06df"), 0x1ac94a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e4"), key));
			md.update(a);
			byte[] d = md.digest();
			int j = d.length;
			// Two characters per digest byte, so the result is twice as long as the digest.
			char[] s = new char[j * 2];
			int f = 0;
			for(int i = 0; i < j; i++)
			{
				byte b = d[i];
				// b >>> 4 first widens the signed byte to int with sign extension, so the & 0xf is
				// needed: for 0xAB (-85) the shift gives 0x0FFFFFFA, masked to 0xA, giving 'a';
				// the low nibble then gives 'b'.
				s[f++] = c[(b >>> 4) & 0xf];
				s[f++] = c[b & 0xf];
			}
			return new String(s);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same nibble mapping as digestToHex without hashing: {0x0F, (byte) 0xA0} gives "0fa0". An
	 * empty array gives ""; a null array throws NullPointerException at a.length, which is caught
	 * and returned as null.
	 */
	public static String toHex(byte[] a)
	{

		char[] c = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		try
		{
			int j = a.length;
			char[] s = new char[j * 2];
			int f = 0;
			for(int i = 0; i < j; i++)
			{
				byte b = a[i];
				s[f++] = c[(b >>> 4) & 0xf];
				s[f++] = c[b & 0xf];
			}
			return new String(s);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public static int randomInt(int lowerLimit, int upperLimit)
	{
		// Both limits are inclusive: Math.random() lies in [0, 1), so for 1 and 6 the value lies
		// in [1, 7) and floor gives 1 through 6. The span upperLimit + 1 - lowerLimit is int
		// arithmetic and wraps; for Integer.MIN_VALUE to Integer.MAX_VALUE it comes to 0, so the
		// result is always lowerLimit.
		return (int) Math.floor(Math.random() * (upperLimit + 1 - lowerLimit) + lowerLimit);
	}


	/**
	 * 从字符串中提取指定值的内容并返回
	 * @param	s				字符串
	 * @param	name			参数名
	 * @return	返回提取的内容
	 */
	public static String extractValue(String s, String name)
	{
		// The start marker is a decoded prefix, the name and a decoded suffix; the end marker uses
		// a different decoded prefix with the same name and suffix. The value is whatever
		// substringBetween finds between the first start marker and the next end marker after it.
		int key = 0x1acf6b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e3");
		String prefix = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab20d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e1"), 0x1aaae9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e8"), key);
		key = 0x1acb05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e7");
		String suffix = XorHexDecoder.decodeShorts(encodedShorts, 0x1abad6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e0"), 0x1abe9d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06df"), key);
		String startMarker = prefix + name + suffix;
		key = 0x1ab5ac ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e4");
		String t = substringBetween(s, startMarker, 
								XorHexDecoder.decodeShorts(encodedShorts, 0x1abebd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e8"), 0x1ac908 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e3"), key) + name + suffix);
		// A missing marker becomes "", so callers cannot tell an absent value from an empty one. A
		// null name is concatenated as the text "null".
		return t == null ? "" : t;

	}

	/**
	 * 转为整数,忽略异常
	 * @param	s				要转换的字符串
	 * @param	x				出错时返回的值
	 * @return	返回转换结果
	 */
	public static int parseIntOrDefault(String s, int x)
	{
		// Starts from the fallback so any parse failure leaves it in place.
		int r = x;
		try
		{
			// Integer.parseInt accepts an optional sign and decimal digits only: "42" gives 42,
			// while " 42", "4.2", "", null and out-of-range text such as "3000000000" all throw
			// and leave x.
			r = Integer.parseInt(s);
		}
		catch(Exception ex)
		{
		}
		return r;
	}

	/**
	 * 连接两个字符串
	 * @param	s1			文本1
	 * @param	s2			文本2
	 * @return	返回连接结果
	 */
	public static String concat(String s1, String s2)
	{
		// Plain concatenation: a null argument contributes the text "null", so concat(null, "a")
		// gives "nulla".
		return s1 + s2;
	}

	
	/**
	 * 复制文本到剪切板
	 * @param	s			要复制的文本
	 * @param	ctx			上下文对象
	 */
	@SuppressWarnings("deprecation")
	public static void copyToClipboard(String s, Context ctx)
	{
		int key = 0x1aa2ad ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e2");
		// The service name is decoded at run time and the result cast to the deprecated
		// android.text.ClipboardManager, whose setText stores plain text. A null s throws at
		// trim().
		ClipboardManager c = (ClipboardManager) ctx.getSystemService(XorHexDecoder.decodeShorts(encodedShorts, 0x1aaf4e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06df"), 0x1ac162 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e5"), key));
		// trim() removes leading and trailing characters up to U+0020, so "  code" followed by a
		// newline is copied as "code".
		c.setText(s.trim());
	}

	/*
	  Takes in a dip (density independent pixels) value and returns the equivalent integer pixel value.
	 */
	public static int dpToPx(Context ctx, float dpi)
	{
		// density carries no font-scale factor, unlike scaledDensity in spToPx. At 2.625, 16dp
		// gives 42.0 + 0.5 = 42.5, truncated to 42.
		float scale = ctx.getResources().getDisplayMetrics().density;
		return (int) (dpi * scale + 0.5f);
	}
	
    /**
     * 查找matView视图中的资源ID为resID的视图并返回
     * @param  resID       视图ID
     * @param  matView     要查找的View
     * @return 返回找到的视图
     */
    public static View findView(int resID, View matView)
    {
        // Searches matView and its descendants; an ID not found returns null, which callers must
        // check.
        return matView.findViewById(resID);
    }

	public static void cacheReplacement(String key, String s)
	{
		// Writes into the shared ScriptState.variables map; put replaces any earlier value under
		// key, and nothing here synchronizes access to the map.
		HashMap<String, Object> variables = ScriptState.variables;
		int k = 0x1abc7c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e3");
		String first = StringDecoder.xorChars(encodedShorts, 0x1aba7f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e2"), 0xdc00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4"), k);
		k = 0xdc99 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0");
		// The first target is decoded through StringDecoder.xorChars and its replacement through
		// XorHexDecoder; String.replace swaps every literal occurrence and does not treat the text
		// as a regex.
		String replaced = s.replace(first, XorHexDecoder.decodeShorts(encodedShorts, 0x1acd66 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06df"), 0x1ab31c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e1"), k));
		k = 0xd0bd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4");
		String second = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab787 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e8"), 0x1ab2a7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e3"), k);
		k = 0x1ab8d1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e4");
		// The second replacement runs on the output of the first, so text introduced by the first
		// can be replaced again; swapping the two steps can change the stored result.
		variables.put(key, replaced
									.replace(second, XorHexDecoder.decodeShorts(encodedShorts, 0xd88b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5"), 0x1abde9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e5"), k))
									);
	}

	

	public static int parseColor(String s)
	{
		int key = 0x1acaa8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e6");
		// If s starts with a decoded prefix it goes to Color.parseColor, which throws
		// IllegalArgumentException for text it does not recognize; otherwise it is read as a
		// decimal int, so "-16777216" is used directly as the color int. Neither parse error is
		// caught, so callers receive the exception.
		return s.startsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1abe4b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e3"), 0x1aba42 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e2"), key))
			   ? Color.parseColor(s) : Integer.parseInt(s);
	}

	public static String getMimeType(File f)
	{
		// java.nio.file.Files and Paths exist on Android only from API 26, so older devices go
		// straight to the table lookup.
		if(Build.VERSION.SDK_INT >= 26)
		{
			try
			{
				Path p = Paths.get(f.toURI());
				String t = Files.probeContentType(p);
				// probeContentType may return null when it cannot tell the type; that case and any
				// exception both fall through to guessMimeFromExtension.
				if(t != null)
				{
					return t;

				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return guessMimeFromExtension(f);
	}

	/**
	 * Process-wide cache for getDeviceId2; null or empty means not yet resolved, so each tier
	 * there runs only while the value is still missing.
	 */
	private static String deviceIdCache;

	/**
	 * Tries three sources in order and stops at the first non-empty one: the telephony device ID,
	 * a Settings.Secure value, then an ID stored in the app's files directory. The result is
	 * cached, so later calls return it without touching any source; two threads calling at once
	 * may both resolve it.
	 */
	@SuppressLint("HardwareIds")
	public static String getDeviceId2(Context ctx)
	{
		// IMEI
		if(deviceIdCache == null || deviceIdCache.length() == 0)
		{
			try
			{
				int key = 0x1ab1e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e1");
				// Throwable is caught because getDeviceId throws SecurityException without the
				// phone permission and on newer Android versions; a null manager from
				// getSystemService also ends here as a NullPointerException.
				TelephonyManager tm = (TelephonyManager) ctx.getSystemService(XorHexDecoder.decodeShorts(encodedShorts, 0x1acc24 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e6"), 0x1ab600 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e1"), key));
				deviceIdCache = tm.getDeviceId();
			}
			catch(Throwable t)
			{
			}
		}
		// Settings.Secure 中保存的值
		if(deviceIdCache == null || deviceIdCache.length() == 0)
		{
			try
			{
				// Uses the application context's resolver; the setting name is decoded at run
				// time, and a null or empty result leaves the cache empty so the file tier runs.
				ContentResolver cr = ctx.getApplicationContext().getContentResolver();
				int key = 0x1ab62b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e3");
				deviceIdCache = Settings.Secure.getString(cr, XorHexDecoder.decodeShorts(encodedShorts, 0x1ac174 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e0"), 0x1ab335 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e4"), key));
			}
			catch(Throwable t)
			{
			}
		}
		// 应用文件夹中保存的随机标识（删除此文件后会改变）
		if(deviceIdCache == null || deviceIdCache.length() == 0)
		{
			int key = 0x1aa65f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e8");
			// A decoded format pattern is filled with getFilesDir() to build the path, so the file
			// sits in app-private storage.
			String filepath = String.format(BiasStringDecoder.decodeShorts(encodedShorts, 0x1abef2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e5"), 0x1ac565 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e3"), key), 
					ctx.getFilesDir());
			File f = new File(filepath);
			String s = null;
			if(f.exists())
			{
				// Reads the stored ID only if the file exists; an empty result is treated the same
				// as a missing file.
				s = FileUtils.readFileText(f.getAbsolutePath());
			}
			if(s == null || s.length() == 0)
			{
				// A new ID hashes a random UUID with digestHex and drops the first 16 hex
				// characters; it is written back so later processes read the same value.
				s = digestHex(UUID.randomUUID().toString()).substring(16);
				FileUtils.writeFileText(f.getAbsolutePath(), s);
			}
			// The ID is cached without checking the outcome of the write, so this process keeps
			// using it either way.
			deviceIdCache = s;
		}
		// Later calls return this cached value regardless of which tier produced it.
		return deviceIdCache;
	}

	private static String guessMimeFromExtension(File f)
	{
		// Works from the name alone; the file is never opened and need not exist.
		String name = f.getName();
		int key = 0x1ac2dd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06df");
		// The separator searched for is decoded at run time; lastIndexOf finds its final
		// occurrence, so only the text from there on is looked up.
		int dotIndex = name.lastIndexOf(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac0c4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e1"), 0xdcfb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2"), key));
		key = 0x1acc0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e8");
		// Default type, returned when no separator is found or no row matches.
		String r = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab652 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e0"), 0x1ac18e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e8"), key);
		if(dotIndex >= 0)
		{
			// ext starts at the separator itself and is lowercased, so a table key must include
			// the separator and be lowercase to match.
			String ext = name.substring(dotIndex, name.length()).toLowerCase();
			if(ext.length() == 0)
			{
				return r;
			}
			// Linear scan where the first match wins, so an earlier row takes precedence over a
			// later row with the same key.
			for(int i = 0; i < stringTable.length; i++)
			{
				if(ext.equals(stringTable[i][0]))
				{
					r = stringTable[i][1];
					break;
				}
			}
		}

		return r;
	}

	// 扩展名与类型的对照表，在类末尾的静态块中填充
	private static final String[][] stringTable;
	

	public static int getActionBarSize(Context ctx)
	{
		// -3 means not yet computed. The first call sets -2 before resolving, so if the theme
		// lacks the attribute every later call returns -2 without retrying.
		if(actionBarSizeCache == -3)
		{
			actionBarSizeCache = -2;
			TypedValue tv = new TypedValue();
			// resolveAttribute with resolveRefs true follows theme references to the final value;
			// complexToDimensionPixelSize converts it to whole pixels for this display, rounding
			// so that a nonzero size never becomes 0.
			if(ctx.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true))
			{
				actionBarSizeCache = TypedValue.complexToDimensionPixelSize(tv.data, ctx.getResources().getDisplayMetrics());
			}
		}
		// The size comes from the first caller's theme only; later calls with another context or
		// theme get that cached value.
		return actionBarSizeCache;
	}

	/**
	 * Static field initializers run in textual order during class initialization, so this is -3
	 * before any static method can run.
	 */
	private static int actionBarSizeCache = -3;

	public static byte checksum(byte[] a)
	{
		byte b = 0;
		// Only the array length is used: its decimal digits are summed. A 1234-byte array gives 1
		// + 2 + 3 + 4 = 10 and an empty one gives 0. No int length has a digit sum above 82 (for
		// 1999999999), so the byte never wraps.
		char[] c = String.valueOf(a.length).toCharArray();
		for(char c2 : c)
		{
			b += Integer.parseInt(String.valueOf(c2));
		}
		return b;
	}

	

	/**
	 * 格式化当前时间
	 * @param	t			格式类型，4 表示返回毫秒数
	 * @return	返回格式化后的当前时间
	 */
	public static String formatDate(int t)
	{
		Calendar ca = java.util.Calendar.getInstance();
		// One timestamp is taken and copied into the calendar, so the formatted branches and the
		// millisecond branch describe the same instant.
		long time = new Date().getTime();
		ca.setTimeInMillis(time);
		// Locale.CHINA governs locale-sensitive conversions such as month and weekday names; the
		// Calendar argument supplies the fields for each date and time specifier in the decoded
		// pattern.
		Formatter fm = new Formatter(Locale.CHINA);
		if(t == 0)
		{
			int key = 0x1abea6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e0");
			// Types 0 to 3 and the default differ only in the decoded pattern; type 0 decodes its
			// pattern through StringDecoder.xorChars and the others through XorHexDecoder.
			return fm.format(StringDecoder.xorChars(encodedShorts, 0x1ac768 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e5"), 0xdc14 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3"), key), ca).toString();
		}
		else if(t == 1)
		{
			int key = 0x1ab5ee ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e7");
			return fm.format(XorHexDecoder.decodeShorts(encodedShorts, 0x1aafdd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e0"), 0x1ac53b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e5"), key), ca).toString();
		}
		else if(t == 2)
		{
			int key = 0x1aa129 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e0");
			return fm.format(XorHexDecoder.decodeShorts(encodedShorts, 0xd9fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8"), 0x1ac199 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"), key), ca).toString();
		}
		else if(t == 3)
		{
			int key = 0x1aa88c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e6");
			return fm.format(XorHexDecoder.decodeShorts(encodedShorts, 0x1aa24c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e6"), 0x1ac1ae ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e7"), key), ca).toString();
		}
		else if(t == 4)
		{
			// Type 4 skips formatting and returns epoch milliseconds as decimal text.
			return String.valueOf(time);
		}
		else
		{
			// Any other value, negative ones included, uses this default pattern.
			int key = 0x1ac4b7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e6");
			return fm.format(XorHexDecoder.decodeShorts(encodedShorts, 0x1acc29 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e2"), 0x1ac95d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e0"), key), ca).toString();
		}
	}
	
	/**
	 * 判断文本是否以几个指定前缀之一开头
	 * @param	text				文本
	 * @return	是否以其中一个前缀开头
	 */
	public static boolean hasKnownPrefix(String text)
	{
		// Four decoded prefixes are tested in order with short-circuit OR, so later ones are
		// decoded only when earlier ones fail. The first is decoded by XorHexDecoderAlt and the
		// rest by XorHexDecoder; a null text throws NullPointerException.
		return 
				text.startsWith(XorHexDecoderAlt.decodeShorts(encodedShorts, 0xd9e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4"), 0x6da ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df"), 0xde6d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7"))) 
				|| text.startsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac769 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e4"), 0xdc00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6"), 0x1ab38d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e3"))) 
				|| text.startsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1aad69 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e4"), 0x1aba44 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e0"), 0xd072 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1"))) 
				|| text.startsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1ab3d4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e4"), 0x1abe3b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06df"), 0x1aa09a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e0")));
	}
	
	/*
	Takes in a px (pixel) value and returns the equivalent integer dp.
   */
	public static int pxToDp(Context ctx, float px)
	{
		// Inverse of dpToPx with the same half-up rounding: 42px at density 2.625 gives 16.0 +
		// 0.5, truncated to 16. A round trip through both methods can drift by one unit.
		float scale = ctx.getResources().getDisplayMetrics().density;
		return (int) (px / scale + 0.5f);
	}

	/*
	  Takes in a px (pixel) value and returns the equivalent integer sp.
	*/
	public static int pxToSp(Context ctx, float px)
	{
		// Divides by scaledDensity, so the result follows the user's font-size setting: 39px at
		// 2.75 gives about 14.18 + 0.5, truncated to 14.
		float fontscale = ctx.getResources().getDisplayMetrics().scaledDensity;
		return (int) (px / fontscale + 0.5f);
	}

	public static void noOp(View v1, View v2)
	{}

	/**
	 * 检查读取的内容中是否包含指定标识
	 * @param  ctx 上下文对象
	 * @return 返回true表示有标识
	 */
	public static boolean hasMarker(Context ctx)
	{
		int key = 0x1ab3ed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e6");
		// The asset name is decoded at run time; String.valueOf turns a null String result into
		// the text "null", so contains below has a receiver.
		String s = String.valueOf(FileUtils.readAssetText(ctx, XorHexDecoder.decodeShorts(encodedShorts, 0x1ac0fd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e2"), 0xdc4d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0"), key)));
		key = 0x1ac867 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e8");
		// True when the asset text contains a decoded marker anywhere; the asset is read again on
		// every call.
		return s.contains(XorHexDecoder.decodeShorts(encodedShorts, 0x1ab84c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e3"), 0x1ab6dc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e6"), key));
	}

	

	/**
	 * Source data for each decode call in the class: every call passes this array with two
	 * computed integers and a key to one of the decoder classes, and those numbers must stay
	 * paired with the decoder they are given to.
	 */
	private static final short[] encodedShorts =
	{
		786,783,859,844,1182,1153,1164,1165,1159,1223,1243,1167,1176,1176,1846,1913,1896,1907,403,386,386,414,411,401,403,390,411,413,412,
		477,388,412,406,476,403,412,406,384,413,411,406,476,386,403,401,409,403,405,407,479,403,384,401,410,411,388,407,1117,1042,1024,
		1045,899,924,913,912,922,986,909,984,920,902,984,916,902,915,2108,2164,2174,2148,3102,3073,3084,3085,3079,3143,3088,3141,3086,3076,
		3102,2066,2126,2141,2126,3070,3055,3055,3059,3062,3068,3070,3051,3062,3056,3057,2992,3047,2994,3053,3070,3053,1625,1558,1537,1566,
		294,313,308,309,319,383,296,381,317,291,294,313,308,309,319,1716,1779,1785,1781,2139,2143,2131,2133,2135,2077,2122,2079,2139,2129,
		2141,1748,1688,1683,1684,259,274,274,270,267,257,259,278,267,269,268,333,269,257,278,263,278,335,273,278,272,263,259,271,1074,1150,
		1137,1132,3026,3030,3034,3036,3038,2964,3033,3030,3019,381,304,2864,2849,2876,2864,2923,2868,2856,2853,2861,2858,2729,2788,2795,2790,
		2804,2804,697,756,760,761,753,2607,2658,2673,2673,956,1014,1021,1009,1009,992,992,1020,1017,1011,1009,996,1017,1023,1022,959,1021,995,
		999,1023,994,1012,1906,1848,1843,1855,1828,1042,1027,1027,1055,1050,1040,1042,1031,1050,1052,1053,1116,1029,1053,1047,1117,1052,1027,
		1046,1053,1035,1054,1055,1045,1052,1025,1054,1042,1031,1024,1118,1052,1045,1045,1050,1040,1046,1047,1052,1040,1030,1054,1046,1053,1031,
		1117,1028,1052,1025,1047,1027,1025,1052,1040,1046,1024,1024,1050,1053,1044,1054,1055,1117,1047,1052,1040,1030,1054,1046,1053,1031,1216,
		1174,1154,1181,2340,2357,2357,2345,2348,2342,2340,2353,2348,2346,2347,2410,2355,2347,2337,2411,2344,2358,2408,2336,2365,2342,2336,2345,
		2466,2548,2528,2559,2548,259,274,274,270,267,257,259,278,267,269,268,333,276,268,262,332,269,274,263,268,282,271,270,260,269,272,
		271,259,278,273,335,269,260,260,267,257,263,262,269,257,279,271,263,268,278,332,273,274,272,263,259,262,273,266,263,263,278,271,
		270,332,273,266,263,263,278,750,677,696,677,2368,2313,2311,2312,2884,2880,2892,2890,2888,2818,2890,2884,2891,2333,2388,2375,2386,
		2369,1167,1182,1182,1154,1159,1165,1167,1178,1159,1153,1152,1217,1174,1219,1161,1178,1167,1180,1924,1997,2000,2905,2888,2888,2900,
		2897,2907,2905,2892,2897,2903,2902,2839,2880,2837,2911,2882,2897,2888,444,506,490,428,432,425,2169,2152,2165,2169,2082,2149,2169,
		2144,2145,1561,1631,1603,1626,1627,2917,2849,2858,2873,2242,2259,2259,2255,2250,2240,2242,2263,2250,2252,2253,2188,2249,2242,2261,
		2242,2190,2242,2257,2240,2251,2250,2261,2246,389,449,458,477,458,1592,1660,1638,1651,1649,304,308,312,318,316,374,307,297,316,318,
		1506,1446,1468,1451,2823,2883,2906,2778,2763,2763,2775,2770,2776,2778,2767,2770,2772,2773,2708,2755,2710,2769,2778,2765,2778,2760,
		2776,2761,2770,2763,2767,489,427,424,416,1740,1679,1745,1687,904,924,909,896,902,966,913,964,900,921,908,910,924,923,901,2438,2501,
		2460,2505,2190,2202,2187,2182,2176,2240,2178,2207,2267,2190,2242,2179,2190,2203,2178,3084,3151,3094,3136,993,930,1019,959,3021,2958,
		3031,2966,475,452,457,456,450,386,475,451,457,387,448,477,456,458,472,479,449,401,466,395,457,1720,1703,1706,1707,1697,1761,1718,
		1763,1699,1786,1720,1910,1845,1847,1838,3296,3327,3314,3315,3321,3257,3303,3299,3327,3317,3325,3298,3327,3323,3315,1390,1325,1328,1394,
		2212,2224,2209,2220,2218,2282,2237,2280,2216,2229,2208,2210,3304,3243,3254,3317,1377,1314,1343,1403,1588,1579,1574,1575,1581,1645,
		1583,1586,1654,1210,1273,1252,1271,3109,3124,3124,3112,3117,3111,3109,3120,3117,3115,3114,3179,3122,3114,3104,3178,3113,3124,3115,
		3116,3121,3114,3178,3111,3105,3126,3120,3117,3106,3117,3111,3109,3120,3105,1098,1033,1044,1025,2502,2521,2516,2517,2527,2463,2525,
		2496,2517,2519,432,499,494,507,505,3254,3317,3304,3327,989,926,899,916,967,345,282,263,272,278,523,543,526,515,517,581,519,538,527,
		525,503,436,426,446,3175,3190,3190,3178,3183,3173,3175,3186,3183,3177,3176,3113,3184,3176,3170,3112,3179,3189,3115,3177,3187,3186,
		3178,3177,3177,3181,2989,3052,3044,3044,2269,2249,2264,2261,2259,2195,2259,2267,2267,1202,1260,1272,1274,1564,1549,1549,1553,1556,
		1566,1564,1545,1556,1554,1555,1618,1549,1561,1563,1945,1991,2009,2000,2313,2317,2305,2311,2309,2383,2320,2318,2311,842,788,788,791,
		1810,1795,1795,1823,1818,1808,1810,1799,1818,1820,1821,1884,1797,1821,1815,1885,1822,1792,1886,1795,1820,1796,1814,1793,1795,1820,
		1818,1821,1799,1774,1712,1712,1716,1594,1636,1636,1632,1644,1976,1961,1961,1973,1968,1978,1976,1965,1968,1974,1975,2038,1967,1975,
		1981,2039,1974,1961,1980,1975,1953,1972,1973,1983,1974,1963,1972,1976,1965,1962,2036,1974,1983,1983,1968,1978,1980,1981,1974,1978,
		1964,1972,1980,1975,1965,2039,1961,1963,1980,1962,1980,1975,1965,1976,1965,1968,1974,1975,1972,1973,2039,1961,1963,1980,1962,1980,
		1975,1965,1976,1965,1968,1974,1975,2141,2051,2049,2076,2051,2993,3053,3068,2523,2439,2456,2435,2455,1330,1318,1335,1338,1340,1404,
		1323,1406,1315,1341,1406,1313,1334,1330,1343,1330,1318,1335,1338,1340,1707,1783,1777,1763,757,740,740,760,765,759,757,736,765,763,
		762,699,742,736,754,1987,1950,1925,1383,1341,1320,1339,990,975,975,979,982,988,990,971,982,976,977,912,967,914,971,990,973,3154,3080,
		3099,3078,2194,2179,2179,2207,2202,2192,2194,2183,2202,2204,2205,2268,2187,2270,2192,2204,2206,2179,2177,2198,2176,2176,2198,2199,
		2727,2813,2801,2813,2575,2646,2624,2647,3122,3110,3127,3130,3132,3196,3115,3198,3108,3122,3109,1881,1792,1818,1814,1419,1439,1422,
		1411,1413,1477,1426,1479,1415,1433,1479,1437,1415,1419,651,722,712,723,1783,1763,1778,1791,1785,1721,1774,1723,1787,1765,1723,1761,
		1787,1760,2899,2826,2829,2830,816,801,801,829,824,818,816,805,824,830,831,894,807,831,821,895,828,802,892,806,830,803,826,802,1853,
		1899,1918,1919,1849,1901,681,696,696,676,673,683,681,700,673,679,678,743,688,741,683,679,677,696,698,685,699,699,840,796,783,790,
		2726,2743,2743,2731,2734,2724,2726,2739,2734,2728,2729,2792,2751,2794,2749,2734,2743,2794,2724,2728,2730,2743,2741,2722,2740,2740,
		2722,2723,1488,1493,1488,1180,1163,1164,1223,584,577,560,2590,1003,920,907,1394,1405,1400,1377,1395,1406,1392,1379,1397,1566,1620,
		1612,1539,1860,3099,3162,3145,3078,2635,993,649,657,662,663,668,3011,3020,3014,3024,3021,3019,3014,3069,3019,3014,3218,3268,3224,
		3225,3298,3298,3326,3315,3225,3298,3268,3282,3269,1904,1481,1484,1481,2109,2089,2108,2156,2113,2101,2109,2089,2108,2156,2165,2101,
		2109,2089,2108,2156,2172,2104,2109,2089,2108,2156,2124,3043,3063,3042,2994,2975,3049,3043,3063,3042,2994,2987,3049,3043,3063,3042,
		2994,2978,3046,3043,3063,3042,2994,2962,3052,3064,3053,3005,2960,3044,3052,3064,3053,3005,2980,3044,3052,3064,3053,3005,2989,1612,
		1624,1613,1565,1597,1685,1665,1684,1732,1769,22724,1685,1665,1684,1732,1757,25016,1685,1665,1684,1732,1748,25429,1680,1685,1665,1684,
		1732,1764,1517,1521,1521,1525,1471,1475,1503,1503,1499,1496,1425,3290,3292,3291,3288,3218,1862,1876,1872,1818,2410,2423,2427,2429,
		2414,2384,2412,2400,2401,2409,2366,2408,2337,2423,2402,2403,2675,2620,2598,2600,2593,2606,2619,2618,2621,2602,2673,2686,2675,2656,
		2620,2598,2600,2593,2606,2619,2618,2621,2602,2673,
	};

	// 必须位于 encodedShorts 之后，以便其已初始化
	static
	{
		// Exactly 69 rows, indexed 0 through 68; adding a row means growing this size and
		// assigning the new index. Each row is a two-element array whose [0] is the suffix key
		// matched in guessMimeFromExtension and whose [1] is the type returned.
		String[][] table = new String[69][];
		String[] row;
		int key;

		// Each row repeats one pattern: compute a key, decode the suffix, recompute the key,
		// decode the type, then store the row. The key is recomputed before each decode because
		// each string uses its own.
		row = new String[2];
		key = 0x1aca98 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e2");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x6e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7"), 0x1ac96e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e6"), key);
		key = 0x1aa316 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06e6");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abdee ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e7"), 0x1aa788 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e6"), key);
		table[0] = row;

		row = new String[2];
		key = 0x1aac1a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e3");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdc2b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6"), 0x1ac203 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e6"), key);
		key = 0x1ab712 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e3");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abdb6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06df"), 0x1ab338 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e3"), key);
		table[1] = row;

		row = new String[2];
		key = 0x1abaf5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abe3e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e5"), 0x1ab247 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e0"), key);
		key = 0x1aba31 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06df");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab65b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e5"), 0x1aae8b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e3"), key);
		table[2] = row;

		row = new String[2];
		key = 0x1ab296 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac989 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e1"), 0xdc21 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6"), key);
		key = 0xa8f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7");
		// Some entries are decoded by other classes that take the same array-plus-three-integers
		// arguments; each class must stay with the numbers written for it.
		row[1] = _u6e1u6e5u6e2u6e0._ۨۤ۟ۡ(encodedShorts, 0x1ac58e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06df"), 0x1aaf89 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e8"), key);
		table[3] = row;

		row = new String[2];
		key = 0x1aca5d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e3");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac917 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e8"), 0x1aa741 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e7"), key);
		key = 0x1ab5de ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e1");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab616 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e6"), 0x1aafb1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e7"), key);
		table[4] = row;

		row = new String[2];
		key = 0x1ab4e8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac270 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06df"), 0x1aae8e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e8"), key);
		key = 0xddaa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa750 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e4"), 0x1aa7d2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e4"), key);
		table[5] = row;

		row = new String[2];
		key = 0x1ac4dd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac161 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e1"), 0x1aaf9f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e2"), key);
		key = 0x1ab63b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e7");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa899 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e8"), 0xdc2b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1"), key);
		table[6] = row;

		row = new String[2];
		key = 0x1abb1e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e1");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac573 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e1"), 0x1aaacd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e8"), key);
		key = 0x1ab23b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06df");
		// Kept in a local because rows 10 and 17 reuse the same type string object instead of
		// decoding it again.
		String typeOfRow7 = _u6e8u6e4u6e2u6e8._ۨۧۤ۟(encodedShorts, 0x1aa711 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e8"), 0x1abdff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e4"), key);
		row[1] = typeOfRow7;
		table[7] = row;

		row = new String[2];
		key = 0xd8bd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdcd6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df"), 0xdc86 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6"), key);
		key = 0x1ace44 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06df");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac13c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e8"), 0x1ac543 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e4"), key);
		table[8] = row;

		row = new String[2];
		key = 0x1abcb7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e1");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab95e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e0"), 0x1aabe2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e8"), key);
		key = 0x1aca23 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e1");
		// Shared by rows 11, 12, 21, 25, 29, 53, 54, 57, 60 and 65, the most reused type in the
		// table.
		String typeOfRow9 = XorHexDecoder.decodeShorts(encodedShorts, 0xdc05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df"), 0x1abad5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e3"), key);
		row[1] = typeOfRow9;
		table[9] = row;

		row = new String[2];
		key = 0x1aa5fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e2");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdc04 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8"), 0x1ac1e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e0"), key);
		row[1] = typeOfRow7;
		table[10] = row;

		row = new String[2];
		key = 0x1ab811 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab245 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e8"), 0x1ab6c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e2"), key);
		row[1] = typeOfRow9;
		table[11] = row;

		row = new String[2];
		key = 0x1aa486 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab234 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e7"), 0x1aab1a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e0"), key);
		row[1] = typeOfRow9;
		table[12] = row;

		row = new String[2];
		key = 0x1aca1a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab64b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06df"), 0x1aabc4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e7"), key);
		key = 0x1aca52 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e1");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa79b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e4"), 0x1ab6b0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e3"), key);
		table[13] = row;

		row = new String[2];
		key = 0x1ab406 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e0");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aae34 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e0"), 0x1ac5e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e1"), key);
		key = 0x1aabec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e6");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aabee ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e0"), 0x1ab75d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06df"), key);
		table[14] = row;

		row = new String[2];
		key = 0x1aab8d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdd13 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5"), 0x1ac54c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e2"), key);
		key = 0x1ac18b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e5");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac49d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e3"), 0x1ac153 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e4"), key);
		table[15] = row;

		row = new String[2];
		key = 0x1aaeb1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa7ac ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06df"), 0x1abe7a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e1"), key);
		key = 0x1aaa64 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e7");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac4bc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e3"), 0x1ab6df ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06df"), key);
		table[16] = row;

		row = new String[2];
		key = 0x1ab89f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abb46 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e3"), 0x1ab33f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e0"), key);
		row[1] = typeOfRow7;
		table[17] = row;

		row = new String[2];
		key = 0xd5b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6");
		row[0] = _u6e0u6e3u6e6u6e2._ۣۥۧۤ(encodedShorts, 0x1aaf7a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e8"), 0x1ac9c0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e3"), key);
		key = 0x1abdec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e3");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aaa9f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e1"), 0x1aa7f7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06e6"), key);
		table[18] = row;

		row = new String[2];
		key = 0x1aa6b2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac00e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e0"), 0x1ac5e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e0"), key);
		key = 0x206 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa610 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e5"), 0x1aaf72 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e5"), key);
		table[19] = row;

		row = new String[2];
		key = 0x1ab555 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e2");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac484 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06df"), 0x1abe0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e6"), key);
		key = 0x1aacc5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06e5");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab38c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e5"), 0x1ab9db ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e4"), key);
		table[20] = row;

		row = new String[2];
		key = 0x1aaf32 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abbb6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e0"), 0x1aba66 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e4"), key);
		row[1] = typeOfRow9;
		table[21] = row;

		row = new String[2];
		key = 0x1ac4ae ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac8f4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e6"), 0x1ab2e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e4"), key);
		key = 0x1acd1d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e8");
		// Reused by row 23.
		String typeOfRow22 = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac8da ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06df"), 0x1ac24c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e6"), key);
		row[1] = typeOfRow22;
		table[22] = row;

		row = new String[2];
		key = 0x1aa128 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e0");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab762 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e7"), 0x1ac1e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06df"), key);
		row[1] = typeOfRow22;
		table[23] = row;

		row = new String[2];
		key = 0x1ab28c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e2");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abc42 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e3"), 0x1abded ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e6"), key);
		key = 0x1ac96a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e6");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aaa2e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e7"), 0x1ab6b9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e2"), key);
		table[24] = row;

		row = new String[2];
		key = 0x1ab78c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e4");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aad02 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e6"), 0x1ac168 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e7"), key);
		row[1] = typeOfRow9;
		table[25] = row;

		row = new String[2];
		key = 0x1acf75 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac3c8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e0"), 0x1aabdb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e6"), key);
		key = 0x1ac032 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e5");
		// Reused by row 27.
		String typeOfRow26 = XorHexDecoder.decodeShorts(encodedShorts, 0x1aacb6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e5"), 0xdc35 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1"), key);
		row[1] = typeOfRow26;
		table[26] = row;

		row = new String[2];
		key = 0x1abfe5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab4c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e2"), 0x1ab704 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e4"), key);
		row[1] = typeOfRow26;
		table[27] = row;

		row = new String[2];
		key = 0x1aa58b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e1");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa9c1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e7"), 0x1aaae7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e4"), key);
		key = 0x1aa478 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e3");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac3e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e3"), 0x1ac192 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e5"), key);
		table[28] = row;

		row = new String[2];
		key = 0x1abba3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e4");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xde84 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3"), 0x1aaf47 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e7"), key);
		row[1] = typeOfRow9;
		table[29] = row;

		row = new String[2];
		key = 0x1acfa8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab07b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e3"), 0x1aba80 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e5"), key);
		key = 0x1ab9a9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06df");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acba0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e1"), 0x1ab2cc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e4"), key);
		table[30] = row;

		row = new String[2];
		key = 0x1ab3ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e0");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac3d7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e2"), 0x1abe07 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e1"), key);
		key = 0x1ab6ac ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e3");
		// Reused by rows 32 and 33.
		String typeOfRow31 = XorHexDecoder.decodeShorts(encodedShorts, 0xded6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6"), 0x1aaf33 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e0"), key);
		row[1] = typeOfRow31;
		table[31] = row;

		row = new String[2];
		key = 0x1aa321 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e5");
		row[0] = u6e5u6e4u6e1u6e4._ۡۦۦۧ(encodedShorts, 0x1ab563 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e4"), 0x1aaae3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e7"), key);
		row[1] = typeOfRow31;
		table[32] = row;

		row = new String[2];
		key = 0xdf89 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab563 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e8"), 0x1ab64c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e6"), key);
		row[1] = typeOfRow31;
		table[33] = row;

		row = new String[2];
		key = 0x1ac2ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e3");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abcc9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e5"), 0x1aa7d8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e3"), key);
		key = 0x1ac8e9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06df");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa96d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e3"), 0x1abe6f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e0"), key);
		table[34] = row;

		row = new String[2];
		key = 0xdde3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdec1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3"), 0xdc41 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7"), key);
		key = 0xdacc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abb48 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e7"), 0x1aab36 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e0"), key);
		table[35] = row;

		row = new String[2];
		key = 0x1aaf44 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac36b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e2"), 0x1ab645 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06df"), key);
		key = 0x1aa3ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e0");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa5d7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e6"), 0x1aba6e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e1"), key);
		table[36] = row;

		row = new String[2];
		key = 0x1abb1e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abf2b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e3"), 0x1ab667 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e2"), key);
		key = 0x1ab258 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06df");
		// Reused by row 38.
		String typeOfRow37 = XorHexDecoder.decodeShorts(encodedShorts, 0x1abb62 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06df"), 0x1abaef ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e7"), key);
		row[1] = typeOfRow37;
		table[37] = row;

		row = new String[2];
		key = 0x1acae3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e6");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac493 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e2"), 0x1ac8e3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06df"), key);
		row[1] = typeOfRow37;
		table[38] = row;

		row = new String[2];
		key = 0x1abc83 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acb31 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e4"), 0x1aab05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e2"), key);
		key = 0x1aa15c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06df");
		// Reused by row 44.
		String typeOfRow39 = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab898 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e0"), 0x1aab36 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e2"), key);
		row[1] = typeOfRow39;
		table[39] = row;

		row = new String[2];
		key = 0x1ab20a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab481 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e0"), 0x1aab20 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e6"), key);
		key = 0x1aba21 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e4");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab481 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e4"), 0x1ab6dd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e3"), key);
		table[40] = row;

		row = new String[2];
		key = 0xd8e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aade9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e2"), 0x1aab9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e4"), key);
		key = 0x1aa212 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e8");
		// Reused by rows 42 and 43.
		String typeOfRow41 = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa989 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4\u06e8"), 0x1aa7f1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06e3"), key);
		row[1] = typeOfRow41;
		table[41] = row;

		row = new String[2];
		key = 0xdd05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acbfe ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e2"), 0x1abda9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e7"), key);
		row[1] = typeOfRow41;
		table[42] = row;

		row = new String[2];
		key = 0x1ac51f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e4");
		row[0] = ExprStringDecoder.xorChars(encodedShorts, 0x1ab07b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e6"), 0x1ab2a5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e1"), key);
		row[1] = typeOfRow41;
		table[43] = row;

		row = new String[2];
		key = 0x1aacf6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abae7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e3"), 0x1ac8f5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e8"), key);
		row[1] = typeOfRow39;
		table[44] = row;

		row = new String[2];
		key = 0x1ac432 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac60b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e6"), 0x1abe42 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e7"), key);
		key = 0x1aa88f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e5");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa474 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e2"), 0xdc4c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8"), key);
		table[45] = row;

		row = new String[2];
		key = 0x1aaf38 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e2");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa86b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e4"), 0x1ab683 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e7"), key);
		key = 0x1aa364 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e7");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aadf8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e1"), 0x1aa7a7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e3"), key);
		table[46] = row;

		row = new String[2];
		key = 0x1ab51d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e1");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acbda ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e0"), 0x1ab2e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e5"), key);
		key = 0x1aa7f8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e8");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab9a9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e1"), 0x1ab6e8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e4"), key);
		table[47] = row;

		row = new String[2];
		key = 0xd99c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab59f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e1"), 0x1aa70c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e8"), key);
		key = 0x1aa8c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06df");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0xd8a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2"), 0x1aa72e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e2"), key);
		table[48] = row;

		row = new String[2];
		key = 0x1abd32 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e6");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdf88 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1"), 0x1abde0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e1"), key);
		key = 0x1ac8c8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e4");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac137 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e3"), 0x1ac5a1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e5"), key);
		table[49] = row;

		row = new String[2];
		key = 0x1aa4b8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e3");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab044 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06df"), 0x1ac8eb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e7"), key);
		key = 0x1aacae ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e5");
		// Decoded through a different class and reused by row 51.
		String typeOfRow50 = _u6dfu6dfu6e3u6e8u6e5._ۧۥۡ(encodedShorts, 0x1ac280 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e1"), 0x1ab9f9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e0"), key);
		row[1] = typeOfRow50;
		table[50] = row;

		row = new String[2];
		key = 0x1abb65 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e0");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xdf85 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5"), 0xdc58 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df"), key);
		row[1] = typeOfRow50;
		table[51] = row;

		row = new String[2];
		key = 0xdaed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abdac ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e7"), 0xdc79 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0"), key);
		key = 0xdb5a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abd2b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e5"), 0x1ab600 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e7"), key);
		table[52] = row;

		row = new String[2];
		key = 0x1ac93b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e1");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x50d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df"), 0x1ab706 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e7"), key);
		row[1] = typeOfRow9;
		table[53] = row;

		row = new String[2];
		key = 0x1ac357 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab190 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e4"), 0xdc47 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6"), key);
		row[1] = typeOfRow9;
		table[54] = row;

		row = new String[2];
		key = 0xd5f1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa404 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e5"), 0x1aab3b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e1"), key);
		key = 0x3b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aca7c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e1"), 0x1aba75 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e1"), key);
		table[55] = row;

		row = new String[2];
		key = 0x1ab5a1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aa451 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e7"), 0x1ac266 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e4"), key);
		key = 0x1ac4b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e6");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab10b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06df"), 0xdc51 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1"), key);
		table[56] = row;

		row = new String[2];
		key = 0x1ab4b4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acd60 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e2"), 0xdc3d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0"), key);
		row[1] = typeOfRow9;
		table[57] = row;

		row = new String[2];
		key = 0x1abfeb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e4");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acd8d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e1"), 0x1ac20c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e7"), key);
		key = 0x1aa960 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06df");
		row[1] = _u6e0u6e3u6e6u6e2._ۣۥۧۤ(encodedShorts, 0x1abe4e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e2"), 0x1ab9f7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e2"), key);
		table[58] = row;

		row = new String[2];
		key = 0x1aba77 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab21b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e1"), 0x1ac605 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e1"), key);
		key = 0x1acad4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e7");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab739 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06df"), 0x1ac25a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e3"), key);
		table[59] = row;

		row = new String[2];
		key = 0x1ac8ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e7");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab6fe ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e5"), 0xdc9b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4"), key);
		row[1] = typeOfRow9;
		table[60] = row;

		row = new String[2];
		key = 0x1aa23d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e5");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abdd9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e3"), 0x1ab9c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e1"), key);
		key = 0xd0f0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac1a7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e4"), 0x1aaba9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e8"), key);
		table[61] = row;

		row = new String[2];
		key = 0xdb12 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acdaf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e2"), 0xdcff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3"), key);
		key = 0xd975 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abd9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e6"), 0x1aa7d7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e0"), key);
		table[62] = row;

		row = new String[2];
		key = 0x1abf6d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e4");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acd13 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e7"), 0x1aa7c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e7"), key);
		key = 0x1ab474 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e4");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab9c6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e0"), 0x1ac582 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e8"), key);
		table[63] = row;

		row = new String[2];
		key = 0x1ab9de ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e3");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abeee ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e1"), 0xdc42 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8"), key);
		key = 0x1aaccb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e1");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ac634 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e2"), 0x1aa75a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e4"), key);
		table[64] = row;

		row = new String[2];
		key = 0x1abed5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e1");
		row[0] = PackageStringDecoder.decodeShorts(encodedShorts, 0x1aaa73 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e0"), 0x1aaae6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e2"), key);
		row[1] = typeOfRow9;
		table[65] = row;

		row = new String[2];
		key = 0x1aaf0d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e3");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0x1abab3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e1"), 0x1ab28b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e8"), key);
		key = 0x1ac0ae ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e8");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1ab2b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06df"), 0x1ab357 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e6"), key);
		table[66] = row;

		row = new String[2];
		key = 0x1aa83d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4\u06df");
		row[0] = XorHexDecoder.decodeShorts(encodedShorts, 0xd812 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1"), 0x1ac5a6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06df"), key);
		key = 0x1ab007 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e3");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1aabd6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e1"), 0x1ac17a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e0"), key);
		table[67] = row;

		row = new String[2];
		// The last row's key is assigned directly instead of being decoded.
		row[0] = "";
		key = 0x1ab301 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06df");
		row[1] = XorHexDecoder.decodeShorts(encodedShorts, 0x1acc01 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06df"), 0x1ac9c0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e2"), key);
		table[68] = row;

		// stringTable is final, so this single assignment at the end of the block is its only
		// write; if any decode above throws, class initialization fails with
		// ExceptionInInitializerError and later uses of AppUtils in the same process fail too.
		stringTable = table;
	}


}
