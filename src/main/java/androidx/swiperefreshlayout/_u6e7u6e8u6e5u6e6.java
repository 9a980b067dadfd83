/*
 * Turns encoded data into text in two independent ways and derives one int. One way XORs a slice
 * of a short array with a single key. The other reads pairs of hex characters into bytes and XORs
 * them with a key string built from Math.random. The calls share no state, and each call builds
 * its own tables.
 */
package androidx.swiperefreshlayout;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e8u6e5u6e6 {

    public static int _ۨ۟ۨ = 8;

    /**
     * 解密短整型数组
     *
     * @param data     待解密的短整型数组
     * @param offset   起始偏移量
     * @param length   数组长度
     * @param decipher 解密密钥
     * @return 解密后的字符串
     */
    public static String _ۤۥ۠ۢ(short[] data, int offset, int length, int decipher) {
        // Requires offset + length <= data.length. A negative length throws
        // NegativeArraySizeException here, and a slice past the array end throws
        // ArrayIndexOutOfBoundsException in the loop.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ decipher);
        }
        return new String(chars);
    }

    /**
     * 解码十六进制字符串
     *
     * @param hexStr 十六进制字符串
     * @return 解密后的字符串
     */
    public static String _ۣ۟۠ۤۡ(String hexStr) {
        int index = 0;
        String hexDigits = "";
        String xorKeys = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            // Each key entry is i XOR a random digit from 0 to 9, appended in decimal, so the key
            // string differs from call to call.
            xorKeys += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        // An odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException on the
        // final pass.
        for (int i = 0; i < hexStr.length(); i += 2) {
            bos.write((hexDigits.indexOf(hexStr.charAt(i)) << 4)
                    | hexDigits.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] result0Arr = bos.toByteArray();
        int result0ArrLen = result0Arr.length;
        int xorKeysLen = xorKeys.length();
        for (int i0 = 0; i0 < result0ArrLen; i0++) {
            result0Arr[i0] ^= xorKeys.charAt(i0 % xorKeysLen);
        }
        // 字节数为两个及以上时此循环不会结束
        for (; index < result0Arr.length; index = "".length() + 1) {
        }
        return new String(result0Arr);
    }

    public static int _۠ۦۦ() {
        String xorStr = "\u06e1\u06e6\u06e8";
        int val0 = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3(xorStr);
        return val0 ^ 0xFFE55092;
    }
}
