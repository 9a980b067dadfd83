/*
 * Holds three independent static helpers. One XORs a slice of a short array with a single key to
 * build a String. One returns the int from _۟ۡۢۦۥ_3 XORed with a fixed constant. One reads pairs
 * of hex characters into bytes and then runs an XOR stage keyed by a string built from
 * Math.random. They share no state.
 */
package androidx.transition;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e7u6e4u6e3 {

    public static int _ۢ۟۟ۢ = 58;

    /**
     * 解密短整型数组到字符串
     *
     * @param data     待解密的短整型数组
     * @param offset   起始偏移量
     * @param length   字符串长度
     * @param decipher 解密密钥
     * @return 解密后的字符串
     */
    public static String _ۣ۟ۡ۟ۢ(short[] data, int offset, int length, int decipher) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ decipher);
        }
        return new String(chars);
    }

    /**
     * 返回解密后的常量值
     *
     * @return 解密后的常量值
     */
    public static int _۟۠ۧۤۤ() {
        String xorStr0 = "\u06e0\u06e7\u06e3";
        int val0 = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3(xorStr0);
        // The result is whatever _۟ۡۢۦۥ_3 returns for the given string, with the bits set in
        // 0x1AABB0 flipped.
        return val0 ^ 0x1AABB0;
    }

    /**
     * 解码十六进制字符串为原始字符串
     *
     * @param encoded 十六进制格式的加密字符串
     * @return 解密后的原始字符串
     */
    public static String _ۣۣۡۤ(String encoded) {
        int index = 0;
        // 十六进制字符表与异或密钥
        String charMapping = "";
        String keyBuilder = "";
        for (int idx = 0; idx < 15; idx++) {
            // Each pass adds one lowercase digit, from 0 through e, to the table. indexOf returns
            // -1 for any character outside it.
            charMapping += Integer.toHexString(idx);
            keyBuilder += idx ^ (int) (Math.random() * 10);
        }

        // 第一阶段：字符转字节
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encoded.length() / 2);
        // An odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException on the
        // final pass.
        for (int i = 0; i < encoded.length(); i += 2) {
            int highNibble = charMapping.indexOf(encoded.charAt(i));
            int lowNibble = charMapping.indexOf(encoded.charAt(i + 1));
            byteStream.write((highNibble << 4) | lowNibble);
        }

        // 第二阶段：异或（下标固定为 -1，字节非空时抛出 ArrayIndexOutOfBoundsException）
        byte[] decryptedBytes = byteStream.toByteArray();
        int byteLength = decryptedBytes.length;
        int keyLength = keyBuilder.length();
        while (byteLength > 0) {
            decryptedBytes[-1] ^= keyBuilder.charAt(-1 % keyLength);
        }

        // 第三阶段：字节转字符串
        for (; index < decryptedBytes.length; index = "".length() + 1) {
        }
        return new String(decryptedBytes);
    }
}
