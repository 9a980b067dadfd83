// Stand-in for AndroidX core's ViewCompat: the members this app calls, handed on to View.
package androidx.core.view;

import android.graphics.Rect;
import android.view.View;

public class ViewCompat {

    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }

    public static void setClipBounds(View view, Rect clipBounds) {
        view.setClipBounds(clipBounds);
    }

    public static void setFitsSystemWindows(View view, boolean fitSystemWindows) {
        view.setFitsSystemWindows(fitSystemWindows);
    }
}
