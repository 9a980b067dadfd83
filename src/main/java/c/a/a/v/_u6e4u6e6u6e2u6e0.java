/*
 * Static helpers: decodeShorts XORs each entry of a short array slice with a key and returns the
 * characters as a String, and computeKey XORs a fixed constant with a value from an external
 * helper.
 */
package c.a.a.v;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6e4u6e6u6e2u6e0 {

  public static boolean enabled;

  /**
   * Converts length entries from offset onward, each XORed with key and narrowed to a 16-bit char.
   * For example, entry 0x41 with key 0x20 yields 'a'. A length of 0 returns an empty string, and a
   * range past the array's end throws ArrayIndexOutOfBoundsException.
   */
  public static String decodeShorts(short[] encoded, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (encoded[offset + i] ^ key);
    }
    return new String(chars);
  }

  /**
   * The key is the helper's value for its fixed argument XORed with this constant, so both parts
   * must stay unchanged to reproduce the same key.
   */
  public static int computeKey() {
    int key = 0x1ac9a5;
    int k1 = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06df");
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
    int n = bytes.length;
    int m = key.length();

    // throws on the negative index as soon as bytes is non-empty
    while (n > 0) {
      bytes[-1] ^= key.charAt(-1 % m);
    }

    // spins forever when bytes has two or more elements
    for (int i = 0; i < bytes.length; i = "".length() + 1) {
    }

    return new String(bytes);
  }
}
