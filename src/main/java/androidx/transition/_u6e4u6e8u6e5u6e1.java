/*
 * Provides three static helpers with no shared state. The first XORs a slice of a short array with
 * one key. The second returns the _۟ۡۢۦۥ_3 result with fixed bits flipped. The third converts hex
 * text to bytes and XORs them with a key string rebuilt from Math.random on every call.
 */
package androidx.transition;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e8u6e5u6e1 {

    public static int _۠ۤۤۥ = -2;

    /**
     * 解密短整型字符数组
     *
     * @param data     待解密的短整型数组
     * @param offset   起始偏移量
     * @param length   字符串长度
     * @param decipher 解密密钥
     * @return 解密后的字符串
     */
    public static String _۟ۢۨۧۤ(short[] data, int offset, int length, int decipher) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ decipher);
        }
        return new String(chars);
    }

    /**
     * 解码十六进制字符串
     *
     * @param hexData 十六进制加密字符串
     * @return 解密后的原始字符串
     */
    public static String _۟ۥۦۨۧ(String hexData) {
        int index = 0;
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += i ^ (int) (Math.random() * 10);
        }

        // hexChars 此时非空，此循环不会结束
        while (hexChars.length() > 0) {
        }

        // 转换十六进制到字节
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(hexData.length()/2);
        for (int idx = 0; idx < hexData.length(); idx += 2) {
            // Shifting left by 4 puts the first character's table index in the high nibble, and
            // OR-ing in the second fills the low nibble.
            int high = hexChars.indexOf(hexData.charAt(idx)) << 4;
            int low = hexChars.indexOf(hexData.charAt(idx + 1));
            byteBuffer.write(high | low);
        }

        // 异或解密
        byte[] decodedBytes = byteBuffer.toByteArray();
        int length = decodedBytes.length;
        int keyLength = keyChars.length();
        for (; index < length; index++) {
            // The key repeats, so byte n uses key char n % keyLength. index starts at 0 from its
            // declaration above.
            decodedBytes[index] ^= keyChars.charAt(index % keyLength);
        }

        // 转换为字符串
        return new String(decodedBytes);
    }

    public static int _ۣۨۥۢ() {
        String encrypted = "\u06e4\u06e5\u06e4";
        int key = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3(encrypted);
        // Returns the _۟ۡۢۦۥ_3 result for its string, with the bits set in 0xFFE54549 flipped.
        return key ^ 0xFFE54549;
    }
}
