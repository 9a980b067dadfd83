/*
 * Splits strings into token arrays in several modes: on whitespace, on one character, on a set of
 * characters, or on a whole separator string, with an optional token limit and an option to keep
 * empty tokens. The public methods are thin wrappers that fix the mode and flags, then hand off to
 * one of three private scanners: splitBySeparator, splitByCharPreserve and splitCore. Each scanner
 * returns null for null input and the shared EMPTY_ARRAY for an empty string. Otherwise it
 * collects tokens in an ArrayList and converts that to an array at the end.
 */
package app.util;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串操作帮助类
 */
public class StringUtils {
    /**
     * Read only by the static initializer, through XorHexDecoder.decodeShorts.
     */
    private static final short[] lookupData = {1756, 1739, 1742, 1748, 1672, 1704, 1665, 1732, 1732, 1717, 1732, 1672, 1704,
            1671, 1672, 1711, 1704, 1671, 1746, 1746, 1711, 1706, 1748, 1705, 1705, 1757, 1704, 1671, 1758};
    /**
     * Shared zero-length result for empty input; it has no elements that could change, so one
     * instance serves every caller.
     */
    public static final String[] EMPTY_ARRAY = new String[0];

    static {
        int key = 0x1aa80a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e0");
        Pattern.compile(XorHexDecoder.decodeShorts(lookupData,
                0x1ac18d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e8"),
                0x1abe63 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e0"), key));
    }

    /**
     * A null separator makes splitCore split on Character.isWhitespace. A limit of -1 never equals
     * the token counter, which starts at 1, so there is no cap. Runs of whitespace collapse, e.g.
     * "  a b " gives ["a","b"].
     */
    public static String[] splitWhitespace(String text) {
        return splitLimit(text, null, -1);
    }

    /**
     * Empty tokens are dropped: "a,,b" split on ',' gives ["a","b"].
     */
    public static String[] splitByChar(String text, char delim) {
        return splitByCharPreserve(text, delim, false);
    }

    /**
     * Here separator is a set of characters, not a string: each of its characters splits on its
     * own, and null means whitespace. max caps the token count, with the last token taking the
     * rest of the text, and max <= 0 means no cap. Example: "a b c" with " " and max 2 gives
     * ["a","b c"].
     */
    public static String[] splitLimit(String text, String separator, int max) {
        return splitCore(text, separator, max, false);
    }

    /**
     * Unlike splitLimit, a separator of two or more characters is matched as one whole string. A
     * null or empty separator falls back to whitespace splitting.
     */
    public static String[] split(String text, String separatorChars) {
        return splitBySeparator(text, separatorChars, -1, false);
    }

    /**
     * Keeps the empty token between adjacent separators: "a::::b" with "::" gives ["a","","b"],
     * where split gives ["a","b"].
     */
    public static String[] splitPreserveAllTokens(String text, String separatorChars) {
        return splitBySeparator(text, separatorChars, -1, true);
    }

    private static String[] splitBySeparator(String str, String separatorChars, int max, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            return EMPTY_ARRAY;
        }
        if (separatorChars == null || "".equals(separatorChars)) {
            return splitCore(str, null, max, preserveAllTokens);
        }
        int separatorLength = separatorChars.length();
        ArrayList<String> list = new ArrayList<>();
        int i = 0;
        int start = 0;
        int tokenCount = 0;
        while (i < len) {
            // Finds the next whole occurrence of the separator at or after start.
            i = str.indexOf(separatorChars, start);
            if (i > -1){
                // A separator found right at start means an empty token, which is kept only when
                // preserveAllTokens is set.
                if (i > start) {
                    tokenCount++;
                    // Reaching max stretches this token to the end of the text by moving i to len.
                    // The public callers pass -1, so this never triggers for them.
                    if (tokenCount == max) {
                        i = len;
                    }
                    list.add(str.substring(start, i));
                    start = i + separatorLength;
                    continue;
                } else if (preserveAllTokens) {
                    tokenCount++;
                    if (tokenCount == max) {
                        i = len;
                        list.add(str.substring(start));
                        continue;
                    } else {
                        list.add("");
                    }
                }
                start = i + separatorLength;
                continue;
            } else {
                // With no further separator, the remainder is added even when it is empty, so
                // "a::" gives ["a",""] even without preserveAllTokens.
                i = len;
                list.add(str.substring(start));
            }
        }
        return list.toArray(new String[list.size()]);
    }

    private static String[] splitByCharPreserve(String str, char separatorChar, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            return EMPTY_ARRAY;
        }
        List<String> list = new ArrayList<>();
        int i = 0;
        int start = 0;
        // match is true while the current token holds at least one non-separator character.
        // lastMatch records that the latest character closed a token, so in preserve mode a
        // trailing separator yields a final empty token: "a," gives ["a",""].
        boolean match = false;
        boolean lastMatch = false;
        while (i < len) {
            if (str.charAt(i) == separatorChar) {
                if (match || preserveAllTokens) {
                    list.add(str.substring(start, i));
                    match = false;
                    lastMatch = true;
                }
                // start moves past the separator whether or not a token was added, so skipped
                // separators leave no trace in the output.
                start = ++i;
                continue;
            }
            lastMatch = false;
            match = true;
            i++;
        }
        if (match || (preserveAllTokens && lastMatch)) {
            list.add(str.substring(start, i));
        }
        return list.toArray(new String[list.size()]);
    }

    private static String[] splitCore(String str, String separatorChars, int max, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            return EMPTY_ARRAY;
        }
        List<String> list = new ArrayList<>();
        int i = 0;
        int start = 0;
        boolean match = false;
        boolean lastMatch = false;
        // tokenCount starts at 1 and is compared before it is incremented. With max 2, the second
        // separator ends the scan: i jumps to len, and the text from start to the end is added as
        // the final token. lastMatch is cleared so that no extra empty token follows.
        int tokenCount = 1;
        if (separatorChars == null) {
            // space separator
            while (i < len) {
                if (Character.isWhitespace(str.charAt(i))) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (tokenCount++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        } else if (separatorChars.length() == 1) {
            // one char separator.
            char sep = separatorChars.charAt(0);
            while (i < len) {
                if (str.charAt(i) == sep) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (tokenCount++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        } else {
            // more char
            while (i < len) {
                // Each character of separatorChars acts as a separator on its own, so "a;b,c" with
                // ";," gives ["a","b","c"].
                if (separatorChars.indexOf(str.charAt(i)) >= 0) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (tokenCount++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        }
        // Adds the trailing token. It is empty only in preserve mode, after a final separator.
        if (match || (preserveAllTokens && lastMatch)) {
            list.add(str.substring(start, i));
        }
        return list.toArray(new String[list.size()]);
    }
}
