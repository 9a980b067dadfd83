/*
 * Checks, on Robolectric views, that b0's property objects and static calls reach the View they
 * are given. They cover transition alpha, clip bounds, layout bounds, visibility and the animation
 * matrix, plus a matrix pair that maps between view and window coordinates. The last test lowers
 * SDK_INT to 17 and expects different overlay and window types than at the default level.
 */
package androidx.transition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the legacy mode keeps no animation matrix
public class b0Test {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void alphaAndClipBoundsPropertiesReadAndWriteTheView() {
        View view = new View(activity);
        b0.b.set(view, 0.25f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        // Transition alpha is kept apart from alpha, which stays at its default of 1.
        assertEquals(1f, view.getAlpha(), 0f);
        view.setTransitionAlpha(0.5f);
        assertEquals(0.5f, b0.b.get(view), 0f);

        b0.c.set(view, new Rect(1, 2, 30, 40));
        assertEquals(new Rect(1, 2, 30, 40), view.getClipBounds());
        view.setClipBounds(new Rect(0, 0, 5, 5));
        assertEquals(new Rect(0, 0, 5, 5), b0.c.get(view));
        // A null clip is expected to clear clipping, so it reads back as null.
        b0.c.set(view, null);
        assertNull(view.getClipBounds());
    }

    @Test
    public void layoutVisibilityAndMatrixCallsReachTheView() {
        View view = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view);
        activity.setContentView(root);

        // Arguments go in left, top, right, bottom order, as the Rect check reads them back.
        b0.g(view, 10, 20, 50, 80);
        assertEquals(new Rect(10, 20, 50, 80), new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        b0.i(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());

        Matrix shift = new Matrix();
        shift.setTranslate(5, 6);
        b0.f(view, shift);
        assertEquals(shift, view.getAnimationMatrix());
        b0.f(view, null);
        assertNull(view.getAnimationMatrix());

        // To global, the origin lands where the view sits in its window; to local undoes it.
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        Matrix m = new Matrix();
        b0.j(view, m);
        float[] origin = {0, 0};
        m.mapPoints(origin);
        // Zero tolerance expects the mapped origin to equal the integer window location exactly.
        assertArrayEquals(new float[]{inWindow[0], inWindow[1]}, origin, 0f);
        b0.k(view, m);
        assertTrue(m.isIdentity());
    }

    @Test
    public void overlayAndWindowFollowTheApiLevel() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        assertTrue(b0.b(root) instanceof z);
        assertTrue(b0.d(root) instanceof j0);
        // That the results change after this shows the level is read on each call, not fixed once
        // when b0 loads.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 17);
        try {
            assertTrue(b0.b(root) instanceof y);
            assertTrue(b0.d(root) instanceof i0);
        } finally {
            // Restored in finally so that a failed assertion still leaves level 35 for later
            // tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
