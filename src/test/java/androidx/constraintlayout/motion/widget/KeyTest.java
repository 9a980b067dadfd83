/*
 * Checks, through a minimal subclass, how Key matches a target name against a pattern and converts
 * loose values to boolean, float and int. PlainKey stores only the pattern in c_4 and leaves every
 * abstract hook empty, so each assertion reaches inherited members alone. A match is expected to
 * need the whole name, and a null pattern or target never matches.
 */
package androidx.constraintlayout.motion.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class KeyTest {

    /** The least a keyframe needs; Key's own rules are what is tried. */
    private static class PlainKey extends Key {
        PlainKey(String pattern) {
            // Set directly, since the empty load reads no attributes.
            c_4 = pattern;
        }

        @Override
        public void addValues(HashMap<String, SplineSet> splines) {
        }

        @Override
        void getAttributeNames(HashSet<String> attributes) {
        }

        @Override
        void load(Context context, AttributeSet attrs) {
        }

        @Override
        public void setValue(String tag, Object value) {
        }
    }

    @Test
    public void matchesTargetAndConvertsValues() {
        Key key = new PlainKey("button\\d+");
        assertTrue(key.a("button12"));
        assertFalse(key.a("label1"));
        assertTrue(key.b(Boolean.TRUE));
        assertTrue(key.b("TRUE"));
        assertEquals(0.5f, key.c(0.5f), 0f);
        assertEquals(2.25f, key.c("2.25"), 0f);
        assertEquals(7, key.d(7));
        assertEquals(-3, key.d("-3"));
    }

    @Test
    public void patternMustCoverTheWholeTargetAndBothMustBeThere() {
        // "button" matches only a prefix of "button1", so a partial match is expected to fail.
        assertFalse(new PlainKey("button").a("button1"));
        assertFalse(new PlainKey(null).a("button"));
        assertFalse(new PlainKey("button").a(null));
    }

    @Test
    public void conversionsOfOtherValuesGoThroughTheirText() {
        Key key = new PlainKey(null);
        assertFalse(key.b("yes"));
        assertEquals(1.5f, key.c(1.5d), 0f);
        assertThrows(NumberFormatException.class, () -> key.c("abc"));
        // Text with a fraction is expected to throw rather than truncate to 1.
        assertThrows(NumberFormatException.class, () -> key.d("1.5"));
        assertThrows(NullPointerException.class, () -> key.b(null));
    }
}
