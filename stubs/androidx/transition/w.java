// Stand-in for the AndroidX transition library's w (ViewGroup utilities): only the members e.java calls.
package androidx.transition;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

class w {

    /**
     * The index of the child that parent draws at position i.
     */
    static int a(@NonNull ViewGroup parent, int i) {
        return parent.getChildDrawingOrder(i);
    }

    /**
     * The overlay of group, as b0.b picks it for the API level.
     */
    static a0 b(@NonNull ViewGroup group) {
        return b0.b(group);
    }
}
