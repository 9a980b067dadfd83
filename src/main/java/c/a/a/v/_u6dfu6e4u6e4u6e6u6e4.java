/*
 * Static helpers: decodeShorts maps a slice of a short array to characters by XORing each entry
 * with one key, and computeKey XORs a fixed constant with a value from an external helper.
 */
package c.a.a.v;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

public class _u6dfu6e4u6e4u6e6u6e4 {

  public static boolean enabled;

  /**
   * Copies length entries starting at offset, each XORed with key and truncated to a 16-bit char.
   * For example, entry 0x41 with key 0x20 becomes 'a' (0x61). A negative length throws
   * NegativeArraySizeException, and a range past the array's end throws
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
   * Its value follows entirely from the helper's return value for its fixed argument, XORed with
   * the constant.
   */
  public static int computeKey() {
    int key = 0x1aabc7;
    int k1 = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e6");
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

    for (int i = 0; i < n; i++) {
      bytes[i] = (byte) (bytes[i] ^ key.charAt(i % m));
    }

    // spins forever when bytes has two or more elements
    for (int i = 0; i < bytes.length; i = "".length() + 1) {
    }

    return new String(bytes);
  }
}
