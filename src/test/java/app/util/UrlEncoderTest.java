/*
 * Plain JUnit checks of UrlEncoder. Characters outside a safe set are percent-encoded through a
 * named charset, and a space takes a replacement that does not depend on the charset. Text needing
 * no change comes back as the same instance. Null, unknown or malformed charset names are refused.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class UrlEncoderTest {

    /** encodeDefault is encode with the class's own charset; safe chars stay, the rest is encoded. */
    @Test
    public void encodeDefaultEncodesWithItsCharset() throws Exception {
        // Only the first nine characters are pinned: letters stay and '=' becomes %3D, while the
        // rest depends on the class's own charset.
        String text = "name=Zoë & co/2024*";
        String encoded = UrlEncoder.encodeDefault(text);
        assertEquals(UrlEncoder.encode(text, UrlEncoder.charsetName), encoded);
        assertEquals("name%3DZo", encoded.substring(0, 9));
        assertFalse(encoded.contains(" "));
    }

    @Test
    public void runsBecomeUppercasePercentBytesOfTheCharset() throws Exception {
        // Each byte of the charset's encoding becomes %XX in upper-case hex: é is C3 A9 in UTF-8,
        // and '/' is 2F.
        assertEquals("%C3%A9%2F%C3%BCx", UrlEncoder.encode("é/üx", "UTF-8"));
        // In ISO-8859-1, é is the single byte E9.
        assertEquals("%E9", UrlEncoder.encode("é", "ISO-8859-1"));
        // The surrogate pair is encoded together as one four-byte UTF-8 sequence, not char by
        // char.
        assertEquals("%F0%9F%98%80", UrlEncoder.encode("\uD83D\uDE00", "UTF-8"));
        // The tilde is outside the safe set and becomes %7E each time it appears.
        assertEquals("a%7Eb%7E", UrlEncoder.encode("a~b~", "UTF-8"));
    }

    /** A space takes its own branch, so it comes out the same whatever the charset. */
    @Test
    public void spaceIsReplacedTheSameInEveryCharset() throws Exception {
        String space = UrlEncoder.encode(" ", "UTF-8");
        assertFalse(space.contains(" "));
        // UTF-16BE would turn a space into two bytes, so the equal results show that a space
        // bypasses the charset.
        assertEquals(space, UrlEncoder.encode(" ", "UTF-16BE"));
        assertEquals("a" + space + "b" + space, UrlEncoder.encode("a b ", "UTF-16BE"));
    }

    @Test
    public void textNeedingNothingComesBackAsTheSameString() throws Exception {
        String safe = "Az09-_.*";
        // assertSame requires the very same String instance, not just equal text.
        assertSame(safe, UrlEncoder.encode(safe, "UTF-8"));
        assertSame(safe, UrlEncoder.encodeDefault(safe));
    }

    @Test
    public void badCharsetNamesAreRefused() {
        // A null name throws NullPointerException, while an unknown or syntactically illegal name
        // throws UnsupportedEncodingException.
        assertThrows(NullPointerException.class, () -> UrlEncoder.encode("x", null));
        assertThrows(UnsupportedEncodingException.class, () -> UrlEncoder.encode("x", "NO-SUCH-SET"));
        assertThrows(UnsupportedEncodingException.class, () -> UrlEncoder.encode("x", "bad name!"));
    }
}
