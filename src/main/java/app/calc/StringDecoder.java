/*
 * Static helpers that turn encoded values into strings. xorChars XORs a slice of shorts with a key
 * into chars, and key derives an int from a constant and a lookup call. decode maps pairs of
 * hex-like digits to bytes and XORs every byte with a random digit string.
 */
package app.calc;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -84;

    public static String xorChars(short[] src, int srcOffset, int len, int key) {
        char[] str = new char[len];

        for (int i = 0; i < len; i++) {
            str[i] = (char) (src[srcOffset + i] ^ key);
        }

        return new String(str);
    }

    public static int key() {
        return 0xffe54604 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e6");
    }

    // Turns character pairs of the input into bytes and XORs them with a random digit key.
    public static String decode(String in) {
        String table = "";
        String key = "";

        // The key appends i ^ r in decimal for a random r in 0..9, so it holds 15 to 30 digit
        // chars; i = 12 and r = 3 add "15".
        for (int i = 0; i < 0xf; i++) {
            table += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        // Never leaves while the table is non-empty.
        while (table.length() > 0) {
        }

        ByteArrayOutputStream r = new ByteArrayOutputStream(in.length() / 2);

        for (int i = 0; i < in.length(); i += 2) {
            r.write(table.indexOf(in.charAt(i)) << 4 |
                    table.indexOf(in.charAt(i + 1)));
        }

        byte[] b = r.toByteArray();
        int keyLen = key.length();
        for (int j = 0; j < b.length; j++) {
            // Bytes beyond keyLen reuse the key from its start; each XOR is with a digit code from
            // 48 to 57.
            b[j] ^= key.charAt(j % keyLen);
        }

        return new String(b);
    }
}
