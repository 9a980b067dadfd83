package androidx.constraintlayout.motion.widget;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e1u6e7u6e1 {
    public static boolean _ۣ۟ۤ = true;

    // Hex-decodes the input and XORs it with a random digit mask.
    public static String _ۣۧ۟ۤ(String repr) {
        int index;
        String s = "";
        String noise = "";
        // s ends as the lowercase digits "0" to "e", and each input character decodes to its index
        // in s. The mask takes fresh Math.random draws on every call.
        for(index = 0; index < 15; ++index) {
            s = s + Integer.toHexString(index);
            noise = noise + ((index ^ ((int)(Math.random() * 10.0))));
        }
        // Never exits: s always holds the hex digits.
        while(s.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(repr.length() / 2);
        // repr needs an even length, or charAt(index + 1) throws StringIndexOutOfBoundsException
        // on the last odd character.
        for(index = 0; index < repr.length(); index += 2) {
            stream.write((s.indexOf(repr.charAt(index)) << 4) | s.indexOf(repr.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        index = noise.length();
        for(int i = 0; i < length; ++i) {
            // Each byte is XORed with the character code of a mask digit, not the digit's value.
            // The mask repeats every noise.length() bytes.
            bytes[i] = (byte)(bytes[i] ^ noise.charAt(i % index));
        }
        return new String(bytes);
    }

    // XORs a slice of the array with the key and returns it as text.
    public static String _۟ۨۧۨ(short[] encoded, int startIndex, int len, int key) {
        char[] result = new char[len];
        for(int i = 0; i < len; ++i) {
            // startIndex + len must stay within encoded. Each element XOR key is cut to 16 bits.
            result[i] = (char)(encoded[startIndex + i] ^ key);
        }
        return new String(result);
    }

    public static int ۥۧۢۢ() {
        return 0xffe53721 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e7");
    }
}
