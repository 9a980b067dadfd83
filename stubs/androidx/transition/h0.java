// Stand-in for the AndroidX transition library's h0 (view utilities for the oldest API level): only the members b0.java calls.
package androidx.transition;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class h0 {

    /**
     * Clears the saved non-transition alpha. View keeps transition alpha apart from alpha itself,
     * so nothing was saved and there is nothing to clear.
     */
    void a(@NonNull View view) {
    }

    float c(@NonNull View view) {
        return view.getTransitionAlpha();
    }

    /**
     * Saves the non-transition alpha. Nothing to save, for the same reason as in a.
     */
    void d(@NonNull View view) {
    }

    void e(@NonNull View view, @Nullable Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    void f(@NonNull View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    void g(@NonNull View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    void h(@NonNull View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    void i(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    void j(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
