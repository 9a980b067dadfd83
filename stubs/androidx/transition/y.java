// Stand-in for the AndroidX transition library's y (a view's overlay below API 18, which draws over the window's content view): only the members b0.java and e.java use.
package androidx.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;

class y implements a0 {

    private final ViewGroupOverlay a;

    private y(@NonNull ViewGroup contentView) {
        a = contentView.getOverlay();
    }

    /**
     * The overlay of the content view (android.R.id.content) that view sits in, or of view's root
     * if there is none. Null if neither is a ViewGroup.
     */
    static y c(@NonNull View view) {
        View root = view.getRootView();
        View content = root.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return new y((ViewGroup) content);
        }
        return root instanceof ViewGroup ? new y((ViewGroup) root) : null;
    }

    @Override
    public void a(@NonNull View view) {
        a.add(view);
    }

    @Override
    public void b(@NonNull View view) {
        a.remove(view);
    }
}
