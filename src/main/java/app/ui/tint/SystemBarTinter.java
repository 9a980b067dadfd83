package app.ui.tint;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status and navigation bar areas of an Activity whose bars are translucent: a view of
 * each bar's height is laid over the window's decor, shown when its tint is enabled.
 */
public class SystemBarTinter {

    private final View statusBarView;
    private final View navigationBarView;

    public SystemBarTinter(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        statusBarView = addBar(decor, "status_bar_height", Gravity.TOP);
        navigationBarView = addBar(decor, "navigation_bar_height", Gravity.BOTTOM);
    }

    private static View addBar(ViewGroup decor, String heightName, int gravity) {
        Resources res = decor.getResources();
        int id = res.getIdentifier(heightName, "dimen", "android");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, id == 0 ? 0 : res.getDimensionPixelSize(id), gravity);
        View bar = new View(decor.getContext());
        bar.setVisibility(View.GONE);
        decor.addView(bar, params);
        return bar;
    }

    public void enableStatusBarTint(boolean enabled) {
        statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void enableNavigationBarTint(boolean enabled) {
        navigationBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Colours both bar areas. */
    public void applyTintColor(int color) {
        statusBarView.setBackgroundColor(color);
        navigationBarView.setBackgroundColor(color);
    }
}
