// Stand-in for the AndroidX transition library's a0 (a view's overlay): only the members e.java calls through w.b.
package androidx.transition;

import android.view.View;

import androidx.annotation.NonNull;

interface a0 {

    /**
     * Adds view to the overlay.
     */
    void a(@NonNull View view);

    /**
     * Removes view from the overlay.
     */
    void b(@NonNull View view);
}
