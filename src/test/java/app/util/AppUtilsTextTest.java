/*
 * Exercises AppUtils' helpers that need no Android runtime, as plain JUnit tests that call each
 * static helper directly and compare it with fixed expected text. Most tests pair a common case
 * with edge cases: unknown charsets, null or missing markers, bad or overflowing numbers, empty or
 * null arrays.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** AppUtils' text helpers that touch no Android class. */
public class AppUtilsTextTest {

    /** URL-style text, both the hand-made and the library pair, round trip. */
    @Test
    public void urlStyleTextRoundTrips() {
        // percentEncode escapes only '%' and the non-ASCII character, exactly as urlEncode would,
        // and leaves the letters and the space as they are.
        String encoded = AppUtils.percentEncode("a%\u4e2d b", "UTF-8");
        assertEquals("a" + AppUtils.urlEncode("%\u4e2d", "UTF-8") + " b", encoded);
        assertEquals("a%\u4e2d b", AppUtils.percentDecode(encoded));
        // urlEncode writes a space as '+' and each UTF-8 byte as uppercase %XX; the CJK character
        // is E4 B8 AD.
        assertEquals("a+b%E4%B8%AD", AppUtils.urlEncode("a b\u4e2d", "UTF-8"));
        assertEquals("a b\u4e2d", AppUtils.urlDecode("a+b%E4%B8%AD", "UTF-8"));
        // An unknown charset gives null from both library-style helpers instead of throwing.
        assertNull(AppUtils.urlEncode("a", "no-such-charset"));
        assertNull(AppUtils.urlDecode("a", "no-such-charset"));
    }

    @Test
    public void percentEncodeDropsWideCharsOfAnUnknownCharsetAndKeepsLatin1() {
        // With an unknown charset, é, which lies inside Latin-1, is kept, while the CJK character
        // is dropped.
        assertEquals("\u00e9x", AppUtils.percentEncode("\u00e9\u4e2dx", "no-such-charset"));
    }

    @Test
    public void percentDecodeReadsPlusLowerCaseHexAndTwoToFourByteSequences() {
        // Lowercase hex is read and '+' becomes a space. é (2 bytes), the CJK character (3 bytes)
        // and the emoji (4 bytes, rebuilt as one surrogate pair) all decode.
        assertEquals("\u00e9 \u4e2d \ud83d\ude00", AppUtils.percentDecode("%c3%a9+%e4%b8%ad+%F0%9F%98%80"));
        assertEquals("", AppUtils.percentDecode(""));
    }

    @Test
    public void urlDecodeGivesNullForABrokenEscape() {
        // A malformed escape gives null rather than an exception.
        assertNull(AppUtils.urlDecode("%zz", "UTF-8"));
    }

    /** Path and text parts. */
    @Test
    public void pathAndTextParts() {
        assertEquals("txt", AppUtils.getExtension("a/b.txt"));
        // Both '\' and '/' count as separators.
        assertEquals("c.txt", AppUtils.getFileName("a\\b/c.txt"));
        // The close marker is searched for after the open one, so the earlier ']' is passed over.
        assertEquals("c", AppUtils.substringBetween("a]b[c]", "[", "]"));
        assertEquals("2", AppUtils.extractValue("<a>1</a><b>2</b>", "b"));
        // A null part is appended as the text "null".
        assertEquals("anull", AppUtils.concat("a", null));
        assertEquals(-7, AppUtils.parseIntOrDefault("-7", 0));
        int r = AppUtils.randomInt(1, 6);
        assertTrue(r >= 1 && r <= 6);
        assertTrue(AppUtils.hasKnownPrefix("http://127.0.0.1/a.mp3"));
    }

    @Test
    public void getExtensionFallsBackToTheNameThenToTheLastSixChars() {
        // Without a dot, the file name is used, and a name longer than six characters gives only
        // its last six: abcdefgh gives cdefgh.
        assertEquals("readme", AppUtils.getExtension("dir\\readme"));
        assertEquals("cdefgh", AppUtils.getExtension("abcdefgh"));
        assertEquals("", AppUtils.getFileName("dir/"));
    }

    @Test
    public void getExtensionOfAShortBareNameIsTheWholeName() {
        assertEquals("abc", AppUtils.getExtension("abc"));
    }

    @Test
    public void substringBetweenOpenAndCloseMayBeNullOrMissing() {
        // A null open marker means the start of the text and a null close marker means its end; a
        // marker that is not found gives null.
        assertEquals("ab", AppUtils.substringBetween("abc", null, "c"));
        assertEquals("bc", AppUtils.substringBetween("abc", "a", null));
        assertNull(AppUtils.substringBetween("abc", "x", null));
        assertNull(AppUtils.substringBetween("abc", "a", "x"));
    }

    @Test
    public void extractValueGivesEmptyTextWhenTheMarkersAreMissing() {
        assertEquals("", AppUtils.extractValue("<a>1</a>", "b"));
        // An open tag without its close tag gives empty text, not the rest of the string.
        assertEquals("", AppUtils.extractValue("<b>2", "b"));
    }

    @Test
    public void parseIntOrDefaultKeepsTheDefaultForBadText() {
        assertEquals(5, AppUtils.parseIntOrDefault(null, 5));
        assertEquals(5, AppUtils.parseIntOrDefault("x1", 5));
        // 2147483648 is Integer.MAX_VALUE plus one, so the overflow falls back to the default; a
        // leading '+' is accepted.
        assertEquals(5, AppUtils.parseIntOrDefault("2147483648", 5));
        assertEquals(3, AppUtils.parseIntOrDefault("+3", 5));
    }

    @Test
    public void randomIntHitsBothBoundsOfANegativeRangeAndNothingElse() {
        Set<Integer> seen = new HashSet<>();
        // Two thousand draws over three values make a miss practically impossible, so the set
        // shows that both bounds are inclusive.
        for (int i = 0; i < 2000; i++) {
            seen.add(AppUtils.randomInt(-3, -1));
        }
        assertEquals(Set.of(-3, -2, -1), seen);
    }

    @Test
    public void hasKnownPrefixIsCaseSensitiveAndOnlyAtTheStart() {
        assertFalse(AppUtils.hasKnownPrefix("HTTP://127.0.0.1/"));
        assertFalse(AppUtils.hasKnownPrefix(" http://127.0.0.1/"));
        assertFalse(AppUtils.hasKnownPrefix("/sdcard/a.mp3"));
    }

    /** Digests, hex and the length checksum. */
    @Test
    public void digests() {
        String digest = AppUtils.digestHex("abc");
        // Thirty-two lowercase hex characters make a 128-bit digest, and digestHex of a string
        // matches digestToHex of its UTF-8 bytes.
        assertTrue(digest.matches("[0-9a-f]{32}"));
        assertEquals(digest, AppUtils.digestToHex("abc".getBytes(StandardCharsets.UTF_8)));
        assertNotEquals(digest, AppUtils.digestHex("abd"));
        // Each byte becomes two lowercase hex digits, keeping a leading zero.
        assertEquals("0aff", AppUtils.toHex(new byte[] {0x0a, (byte) 0xff}));
        // The expected values, 10 for 1234 bytes and 3 for 3 bytes, equal the sum of the length's
        // decimal digits; the byte values play no part.
        assertEquals(10, AppUtils.checksum(new byte[1234]));
    }

    @Test
    public void toHexOfNullIsNullAndOfNothingIsEmpty() {
        assertNull(AppUtils.toHex(null));
        assertEquals("", AppUtils.toHex(new byte[0]));
    }

    @Test
    public void checksumReadsOnlyTheLength() {
        assertEquals(AppUtils.checksum(new byte[] {1, 2, 3}), AppUtils.checksum(new byte[] {9, 9, 9}));
        assertEquals(3, AppUtils.checksum(new byte[3]));
    }
}
