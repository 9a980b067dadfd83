// Stand-in for the AndroidX transition library's g (the ghost that stands for a view in an overlay): only what e.java uses.
package androidx.transition;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

@SuppressLint("ViewConstructor")
class g extends View {

    final View c;  // the view this ghost stands for; e orders ghosts by where it sits in the tree

    g(@NonNull View view) {
        super(view.getContext());
        c = view;
    }
}
