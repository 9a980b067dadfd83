package androidx.core.view.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the legacy mode measures every path as a straight line
public class CurvePathInterpolatorTest {

    private static Path path(float... xy) {
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        return path;
    }

    @Test
    public void quadCubicAndPathKeepEndsAndFollowTheCurve() {
        // At t = 0.5 the quad with control (0.8, 0.2) is at (0.65, 0.35), and the cubic with
        // controls (0.4, 0) and (0.2, 1) at (0.35, 0.5).
        CurvePathInterpolator quad = new CurvePathInterpolator(0.8f, 0.2f);
        CurvePathInterpolator cubic = new CurvePathInterpolator(0.4f, 0f, 0.2f, 1f);
        CurvePathInterpolator lines = new CurvePathInterpolator(path(0, 0, 0.5f, 0.2f, 1, 1));
        for (CurvePathInterpolator each : new CurvePathInterpolator[]{quad, cubic, lines}) {
            assertEquals(0f, each.getInterpolation(0f), 0f);
            assertEquals(1f, each.getInterpolation(1f), 0f);
        }
        assertEquals(0.35f, quad.getInterpolation(0.65f), 0.002f);
        assertEquals(0.5f, cubic.getInterpolation(0.35f), 0.002f);
        assertEquals(0.1f, lines.getInterpolation(0.25f), 1e-4f);
        assertEquals(0.6f, lines.getInterpolation(0.75f), 1e-4f);
    }

    @Test
    public void inputsOutsideTheUnitRangeClampWhateverThePath() {
        CurvePathInterpolator flat = new CurvePathInterpolator(path(0, 0.5f, 1, 0.5f));
        assertEquals(0.5f, flat.getInterpolation(0.3f), 1e-4f);
        assertEquals(0f, flat.getInterpolation(-2f), 0f);
        assertEquals(1f, flat.getInterpolation(3f), 0f);
    }

    @Test
    public void equalNeighbouringXGivesTheLowerSampleNotNaN() {
        // The path ends going straight up at x = 0.5, so an input past it falls between two
        // samples with the same x.
        CurvePathInterpolator riser = new CurvePathInterpolator(path(0, 0, 0.5f, 0, 0.5f, 1));
        float y = riser.getInterpolation(0.8f);
        assertEquals(1f, y, 0.01f);
        assertTrue(y < 1f);
        // An empty path has one sample, at the origin.
        assertEquals(0f, new CurvePathInterpolator(new Path()).getInterpolation(0.5f), 0f);
    }
}
