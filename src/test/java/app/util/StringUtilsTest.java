/*
 * Pins down the rules of StringUtils' split variants with literal inputs and expected token
 * arrays. It covers how runs of separators collapse or yield empty tokens, how a limit leaves the
 * remainder in the last token, how a missing separator means whitespace, and how null and empty
 * input are answered.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StringUtilsTest {

    private static void check(String[] actual, String... expected) {
        assertArrayEquals(expected, actual);
    }

    /** Each split form on one line of text. */
    @Test
    public void eachSplitFormCutsText() {
        String line = "red::green::::blue";
        check(StringUtils.split(line, "::"), "red", "green", "blue");
        // Preserve mode keeps the empty token between the two adjacent "::" separators, giving
        // four tokens where split gives three.
        check(StringUtils.splitPreserveAllTokens(line, "::"), "red", "green", "", "blue");
        check(StringUtils.splitByChar("red,green,,blue", ','), "red", "green", "blue");
        check(StringUtils.splitLimit("red green blue", null, 2), "red", "green blue");
        check(StringUtils.splitWhitespace(" red\tgreen  blue "), "red", "green", "blue");
    }

    @Test
    public void limitLeavesRestInLastTokenForEachSeparatorKind() {
        check(StringUtils.splitLimit("a b  c d", null, 3), "a", "b", "c d");
        check(StringUtils.splitLimit("a,,b,c", ",", 2), "a", "b,c");
        // The separator string acts as a set of characters, so ',' and ';' each separate; with
        // limit 0 there is no cap and all three tokens come out.
        check(StringUtils.splitLimit("a,;b;c", ",;", 2), "a", "b;c");
        check(StringUtils.splitLimit("a,;b;c", ",;", 0), "a", "b", "c");
        check(StringUtils.splitLimit("a b", null, 1), "a b");
    }

    @Test
    public void separatorsAtEdgesAndInRuns() {
        check(StringUtils.splitByChar(",a,,b,", ','), "a", "b");
        // Here a leading separator yields no token, but the trailing one yields a final empty
        // string, unlike the single-character split above, which drops both.
        check(StringUtils.split("::ab::cd::", "::"), "ab", "cd", "");
        check(StringUtils.splitPreserveAllTokens("::ab::::cd", "::"), "", "ab", "", "cd");
        check(StringUtils.splitPreserveAllTokens("ab::", "::"), "ab", "");
    }

    /** A null or empty separator splits on whitespace, keeping empty tokens only in preserve mode. */
    @Test
    public void missingSeparatorMeansWhitespace() {
        check(StringUtils.split(" x  y ", null), "x", "y");
        check(StringUtils.split(" x\ny ", ""), "x", "y");
        // Leading, doubled and trailing spaces each produce an empty token, so five tokens
        // surround the two letters.
        check(StringUtils.splitPreserveAllTokens(" x  y ", ""), "", "x", "", "y", "");
    }

    @Test
    public void nullGivesNullAndEmptyGivesSharedEmptyArray() {
        assertNull(StringUtils.split(null, ","));
        assertNull(StringUtils.splitByChar(null, ','));
        assertNull(StringUtils.splitWhitespace(null));
        // assertSame checks identity: empty input must return the one shared EMPTY_ARRAY instance,
        // not a new empty array.
        assertSame(StringUtils.EMPTY_ARRAY, StringUtils.split("", "::"));
        assertSame(StringUtils.EMPTY_ARRAY, StringUtils.splitByChar("", ','));
        assertSame(StringUtils.EMPTY_ARRAY, StringUtils.splitLimit("", ",", 2));
    }
}
