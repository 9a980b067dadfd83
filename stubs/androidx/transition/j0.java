// Stand-in for the AndroidX transition library's j0 (a view's window from API 18, by its WindowId): only the constructor b0.java uses.
package androidx.transition;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;

class j0 implements k0 {

    private final WindowId a;  // null while the view is detached

    j0(@NonNull View view) {
        a = view.getWindowId();
    }
}
