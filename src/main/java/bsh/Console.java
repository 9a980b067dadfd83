/*
 * Launches the console. It first checks that a class named by a decoded string exists and prints a
 * decoded notice to stdout if it does not, then carries on either way. If Swing is available, it
 * shows a splash screen and evaluates a decoded script in a new Interpreter. Otherwise it prints a
 * decoded message to stderr. Each string comes from XorHexDecoder.decodeShorts over the one short_
 * table, with an offset, length and key computed by XORing a constant with the result of _۟ۡۢۦۥ_3.
 */
package bsh;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import bsh.util.Util;



public class Console {
    // class name, script and messages, stored XOR-encoded
    private static final short[] short_ = {
        2972, 2957, 2966, 3024, 2955, 2954, 2967, 2962, 3024, 2987, 2954, 2967, 2962, 608, 578, 589, 516, 599, 515, 581, 586, 589, 583, 515, 599, 587, 582, 515, 609, 582, 578, 589, 624, 587, 582, 591, 591, 515, 598, 599, 586, 591, 586, 599, 586, 582, 592, 525, 525, 525, 1695,
        1694, 1672, 1680, 1679, 1684, 1675, 1747, 1746, 755, 735, 709, 732, 724, 734, 663, 708, 656, 707, 708, 721, 706, 708, 656, 724, 725, 707, 731, 708, 735, 704, 650, 656, 2020, 1990, 1993, 1920, 2003, 1927, 1985, 1998, 1993, 1987, 1927, 1997, 1990, 2001, 1990, 2015, 1929,
        2004, 2000, 1998, 1993, 1984, 1927, 2007, 1990, 1988, 1996, 1990, 1984, 1986, 1949, 1927, 1927, 2022, 1993, 1927, 2022, 2032, 2035, 1927, 1989, 1990, 2004, 1986, 1987, 1927, 2020, 1992, 1993, 2004, 1992, 1995, 1986, 1927, 1998, 2004, 1927, 1990, 2001, 1990, 1998, 1995, 1990, 1989,
        1995, 1986, 1927, 1989, 2002, 2003, 1927, 1993, 1992, 2003, 1927, 1989, 2002, 1998, 1995, 2003, 1927, 1989, 2014, 1927, 1987, 1986, 1985, 1990, 2002, 1995, 2003, 1929
    };

    public static void main(String[] args) {
        {
            short[] table = short_;
            int key = 0xd781 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3");
            // The class name is decoded on the spot and passed straight to
            // Capabilities.classExists, and the result only decides whether the notice below is
            // printed.
            boolean found = Capabilities.classExists(XorHexDecoder.decodeShorts(table,
                    0x1aa7a1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e6"),
                    0xdc2d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1"), key));
            // A missing class does not stop main, because control still goes on to the Swing
            // check.
            if (!found) {
                short[] messages = short_;
                int messageKey = 0x1aace5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e6");
                System.out.println(XorHexDecoder.decodeShorts(messages,
                        0x1ac98b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e3"),
                        0x1ac1e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06df"), messageKey));
            }
        }
        // Swing decides the whole path: a splash screen and script evaluation, or a single error
        // line.
        if (Capabilities.haveSwing()) {
            // The splash screen starts before the interpreter is created, so it is already showing
            // while the script is evaluated.
            Util.startSplashScreen();
            try {
                Interpreter interpreter = new Interpreter();
                short[] table = short_;
                int key = 0x1ac4a4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e1");
                String script = XorHexDecoder.decodeShorts(table,
                        0x1ab2f4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e7"),
                        0x1ac56e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e2"), key);
                // Only EvalError is caught below, so any other exception thrown during evaluation
                // leaves main.
                interpreter.eval(script);
            } catch (EvalError e) {
                int key = 0x1ac0f0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e1");
                // The stderr line is a decoded prefix followed by the exception's own string form.
                System.err.println(new StringBuffer().append(XorHexDecoder.decodeShorts(short_,
                        0x1aab9b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e6"),
                        0xdc67 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3"), key)).append(e).toString());
            }
        } else {
            // This key and the bounds below select a different slice of short_ than the Swing-path
            // messages.
            int key = 0x1ac2ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e5");
            System.err.println(XorHexDecoder.decodeShorts(short_,
                    0x1ab239 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e8"),
                    0x1aba9d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e4"), key));
        }
    }
}
