/*
 * Offers the same three static helpers, each independent of the others. The first XORs a
 * short-array slice with one key. The second flips fixed bits in an int returned by _۟ۡۢۦۥ_3. The
 * third turns hex text into bytes and XORs them with a key string that Math.random makes different
 * on each call.
 */
package androidx.transition;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e3u6e6u6e2 {

    public static boolean _۟ۢ۠ۧ۠;

    /**
     * 解密短整型字符数组
     *
     * @param data     待解密的短整型数组
     * @param offset   起始偏移量
     * @param length   字符串长度
     * @param decipher 解密密钥
     * @return 解密后的字符串
     */
    public static String _ۣۥۧۤ(short[] data, int offset, int length, int decipher) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the short at offset + i XORed with decipher, so the same key
            // both encodes and decodes a slice.
            chars[i] = (char) (data[offset + i] ^ decipher);
        }
        return new String(chars);
    }

    /**
     * 获取解密后的常量值
     *
     * @return 解密后的常量值
     */
    public static int _ۣۧۧۤ() {
        String encrypted = "\u06e5\u06e3\u06e4";
        int key = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3(encrypted);
        return key ^ 0x1ABE50;
    }

    /**
     * 解码十六进制字符串
     *
     * @param hexInput 十六进制格式的加密字符串
     * @return 解密后的原始字符串
     */
    public static String _ۣۧۧۥ(String hexInput) {
        int index = 0;
        String hexTable = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            xorKey += i ^ (int) (Math.random() * 10);
        }

        // 转换十六进制到字节数组
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hexInput.length()/2);
        // Every two input characters yield one byte: the first gives the high four bits and the
        // second the low four. An input of length 2n therefore gives n bytes.
        for (int idx = 0; idx < hexInput.length(); idx += 2) {
            int high = hexTable.indexOf(hexInput.charAt(idx));
            int low = hexTable.indexOf(hexInput.charAt(idx + 1));
            byteStream.write((high << 4) | low);
        }

        // 异或解密
        byte[] decryptedBytes = byteStream.toByteArray();
        int byteCount = decryptedBytes.length;
        for (int i = 0; i < byteCount; i++) {
            decryptedBytes[i] ^= xorKey.charAt(i % xorKey.length());
        }

        // 转换为字符串（字节数为两个及以上时此循环不会结束）
        for (; index < decryptedBytes.length; index = "".length() + 1) {
        }
        return new String(decryptedBytes);
    }
}
