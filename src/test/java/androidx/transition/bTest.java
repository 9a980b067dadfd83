/*
 * Checks that b.a turns Z ordering on or off on a Canvas according to the API level. ZCanvas
 * records enableZ as '+' and disableZ as '-', so the calls that reach the public methods can be
 * compared as a string. The @After method restores level 35 after every test, failed ones
 * included.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Canvas;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    /** Notes each Z call it gets. */
    private static class ZCanvas extends Canvas {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void enableZ() {
            calls.append('+');
        }

        @Override
        public void disableZ() {
            calls.append('-');
        }
    }

    @After
    public void restoreApiLevel() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void enableAndDisableReachTheCanvas() {
        ZCanvas canvas = new ZCanvas();
        b.a(canvas, true);
        b.a(canvas, false);
        b.a(canvas, true);
        // Three calls give three marks in call order, so none is dropped or merged.
        assertEquals("+-+", canvas.calls.toString());
    }

    @Test
    public void olderLevelsThrowOnPieAndOtherwiseSkipThePublicCalls() {
        ZCanvas canvas = new ZCanvas();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // At exactly 28 the call is expected to throw instead of reaching the canvas.
        assertThrows(IllegalStateException.class, () -> b.a(canvas, true));
        // Below 21 nothing happens; from 21 to 27 the hidden methods, which SDK 35's Canvas lacks,
        // are looked up instead, and their absence is no error.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
        b.a(canvas, true);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        b.a(canvas, true);
        b.a(canvas, false);
        // Nothing is recorded, so none of the calls at 20 or 27 reached enableZ or disableZ.
        assertEquals("", canvas.calls.toString());
    }
}
