/*
 * Static helpers: decodeShorts turns a slice of a short array into text by XORing each entry with
 * a key, and computeKey derives an int by XORing a constant with a value from an external helper.
 */
package c.a.a.v;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6dfu6e4u6e4u6dfu6e1 {

  public static boolean enabled = true;

  /**
   * Reads exactly length entries from offset on. Each entry is widened to int, XORed with key and
   * cast to char, keeping the low 16 bits. For example, entry 0x41 with key 0x20 gives 0x61, 'a'.
   * A slice past the array's end throws ArrayIndexOutOfBoundsException.
   */
  public static String decodeShorts(short[] encoded, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (encoded[offset + i] ^ key);
    }
    return new String(chars);
  }

  /**
   * The result depends entirely on what the helper returns for its fixed argument, XORed with this
   * constant.
   */
  public static int computeKey() {
    int key = 0x1aab89;
    int k1 = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e4");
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

    // never exits: v always holds the hex digits
    while (v.length() > 0) {
    }

    java.io.ByteArrayOutputStream s = new java.io.ByteArrayOutputStream(hex.length() / 2);

    for (int i = 0; i < hex.length(); i += 2) {
      int i1 = v.indexOf(hex.charAt(i));
      int i2 = v.indexOf(hex.charAt(i + 1));
      s.write((i1 << 4) | i2);
    }

    byte[] bytes = s.toByteArray();

    int n = bytes.length;
    int m = key.length();

    for (int i = 0; i < n; i++) {
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % m));
    }

    return new String(bytes);
  }
}
