// Stand-in for the AndroidX transition library's z (a view's overlay from API 18, the view's own ViewOverlay): only the members b0.java and e.java use.
package androidx.transition;

import android.view.View;
import android.view.ViewGroupOverlay;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;

class z implements a0 {

    private final ViewOverlay a;

    z(@NonNull View view) {
        a = view.getOverlay();
    }

    // Only a ViewGroup's overlay takes views; any other view's overlay throws ClassCastException.
    @Override
    public void a(@NonNull View view) {
        ((ViewGroupOverlay) a).add(view);
    }

    @Override
    public void b(@NonNull View view) {
        ((ViewGroupOverlay) a).remove(view);
    }
}
