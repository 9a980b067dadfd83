/*
 * Static helpers: decodeShorts produces text by XORing a slice of a short array with a key, and
 * computeKey XORs a fixed constant with a value returned by an external helper. The class also
 * keeps a two-entry short array of its own, which decodeString hands to XorHexDecoder.decodeShorts
 * with offsets, lengths and keys computed at run time.
 */
package c.a.a.v;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;


public class _u6e3u6e4u6e8u6e4 {

  /**
   * Public and mutable, so any caller can change it.
   */
  public static int value = 0x13;

  /**
   * Holds only two entries, so any offset plus length computed for it must stay within 2, or
   * decodeShorts throws ArrayIndexOutOfBoundsException.
   */
  private final static short ENCODED_TEXT[] = new short[]{ 0x969, 0x31a };

  /**
   * Each of the length entries starting at offset is XORed with key and cast to char, keeping the
   * low 16 bits. For example, 0x41 with key 0x20 gives 'a'. A range outside the array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String decodeShorts(short[] encoded, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (encoded[offset + i] ^ key);
    }
    return new String(chars);
  }

  /**
   * Returns the helper's result for its fixed argument XORed with this constant, so the key
   * changes whenever that helper's output changes.
   */
  public static int computeKey() {
    int key = 0x1aaf34;
    int k1 = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e6");
    return k1 ^ key;
  }

  public static String decodeString(String hex) {
    String v = "";
    String key = "";
    for (int i = 0; i < 15; i++) {
      v += Integer.toHexString(i);
      int r = (int) (java.lang.Math.random() * 10);
      key += r ^ i;
    }

    java.io.ByteArrayOutputStream s = new java.io.ByteArrayOutputStream(hex.length() / 2);

    for (int i = 0; i < hex.length(); i += 2) {
      int i1 = v.indexOf(hex.charAt(i));
      int i2 = v.indexOf(hex.charAt(i + 1));
      s.write((i1 << 4) | i2);
    }

    byte[] bytes = s.toByteArray();
    short[] arr = _u6e3u6e4u6e8u6e4.ENCODED_TEXT;
    int key2 = 0x1acb0f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e6");
    // Offset, length and key all come from XORing constants with helper results, so the decoded
    // slice of the two-entry array is fixed only by what the helper returns.
    String y = XorHexDecoder.decodeShorts(arr, 0x1aaac0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06df"), 0x1aaec9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e8"), key2);

    // repeats forever while the decoded text is non-empty
    while (y.length() > 0) {
      y = "";
      if ("".length() == 0) {
        arr = _u6e3u6e4u6e8u6e4.ENCODED_TEXT;
        int key3 = 0x1ab905 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06df");
        y = XorHexDecoder.decodeShorts(arr, 0x1ac1e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e4"), 0x1ab62a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e8"), key3);
      }
    }

    int n = y.length();
    int m = key.length();

    for (int i = 0; i < n; i++) {
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % m));
    }

    // spins forever when bytes has two or more elements
    for (int i = 0; i < bytes.length; i = "".length() + 1) {
    }

    return new String(bytes);
  }
}
