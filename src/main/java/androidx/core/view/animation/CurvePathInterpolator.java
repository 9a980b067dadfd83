package androidx.core.view.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Samples a path from (0,0) to (1,1) once into x and y tables, then maps an input x to y by
 * interpolating between neighbouring samples.
 */
class CurvePathInterpolator implements Interpolator {

    CurvePathInterpolator(float controlX, float controlY) {
        this(quadPath(controlX, controlY));
    }

    CurvePathInterpolator(float x1, float y1, float x2, float y2) {
        this(cubicPath(x1, y1, x2, y2));
    }

    CurvePathInterpolator(Path str) {
        PathMeasure pathMeasure = new PathMeasure(str, false);
        float length = pathMeasure.getLength();
        // One sample per 0.002 of path length plus an endpoint, so a path of length 1 gives about
        // 500 samples.
        int timer = 1 + ((int) (length / 0.002f));
        this.xValues = new float[timer];
        this.yValues = new float[timer];
        float[] position = new float[2];
        for (int i = 0; i < timer; i++) {
            // Distances are spread evenly, so the first sample sits at the path start and the last
            // at its full length.
            pathMeasure.getPosTan((((float) i) * length) / ((float) (timer - 1)), position, (float[]) null);
            this.xValues[i] = position[0];
            this.yValues[i] = position[1];
        }
    }

    private final float[] xValues;
    private final float[] yValues;

    private static Path cubicPath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(0.0F, 0.0F);
        path.cubicTo(x1, y1, x2, y2, 1.0F, 1.0F);
        return path;
    }

    private static Path quadPath(float controlX, float controlY) {
        Path path = new Path();
        path.moveTo(0.0F, 0.0F);
        path.quadTo(controlX, controlY, 1.0F, 1.0F);
        return path;
    }

    @Override
    public float getInterpolation(float f) {
        if (f <= 0.0f) {
            return 0.0f;
        }
        if (f >= 1.0f) {
            return 1.0f;
        }
        // binary search for the sampled segment that contains f
        int low = 0;
        int high = this.xValues.length - 1;
        // Keeps xValues[low] <= f < xValues[high], which assumes x only rises along the path.
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (f < this.xValues[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float[] xs = this.xValues;
        float range = xs[high] - xs[low];
        // Neighbouring samples with equal x would divide by zero, so the lower y is returned.
        if (range == 0.0f) {
            return this.yValues[low];
        }
        // An f halfway between xs[low] and xs[high] returns the midpoint of their y values.
        float fraction = (f - xs[low]) / range;
        float[] ys = this.yValues;
        float startY = ys[low];
        return startY + (fraction * (ys[high] - startY));
    }
}
