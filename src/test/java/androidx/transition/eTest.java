/*
 * Checks how holder e orders its g children and when it detaches; each g stands for one target
 * view through its field c. stoodFor maps children back to their targets, so the assertions
 * compare target order. A later drawing position, a higher Z, or a view outside the parent's tree
 * puts a ghost later, and an ancestor goes before its descendant. Removing the last child detaches
 * the holder, after which adding a child or calling g throws.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class eTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View child(ViewGroup parent) {
        View view = new View(activity);
        parent.addView(view);
        return view;
    }

    private static View[] stoodFor(e holder) {
        View[] views = new View[holder.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = ((g) holder.getChildAt(i)).c;
        }
        return views;
    }

    @Test
    public void ghostsKeepDrawingOrderAndHolderDetachesWithTheLast() {
        FrameLayout root = new FrameLayout(activity);
        View v1 = child(root), v2 = child(root), v3 = child(root);
        e holder = new e(root);
        // Constructing the holder is expected to register it, so e.b finds it for root.
        assertSame(holder, e.b(root));

        g g3 = new g(v3), g1 = new g(v1), g2 = new g(v2);
        holder.a(g3);
        holder.a(g1);
        holder.a(g2);
        // Added as v3, v1, v2, the ghosts still follow root's child order v1, v2, v3.
        assertEquals(new View[]{v1, v2, v3}, stoodFor(holder));

        holder.removeView(g1);
        holder.removeView(g3);
        assertSame(holder, e.b(root));
        holder.removeView(g2);
        // Only removing the last ghost drops the holder from e.b's lookup and from its parent.
        assertNull(e.b(root));
        assertNull(holder.getParent());
        assertThrows(IllegalStateException.class, () -> holder.a(new g(v1)));
        assertThrows(IllegalStateException.class, holder::g);
    }

    @Test
    public void higherZThenDrawingOrderPutAGhostLater() {
        FrameLayout root = new FrameLayout(activity);
        View v1 = child(root), v2 = child(root), v3 = child(root);
        v1.setZ(1f);
        e holder = new e(root);
        holder.a(new g(v1));
        holder.a(new g(v2));
        holder.a(new g(v3));
        // v1 is drawn first, but its Z of 1 against 0 for the others moves it last.
        assertEquals(new View[]{v2, v3, v1}, stoodFor(holder));

        FrameLayout reversed = new FrameLayout(activity) {
            { setChildrenDrawingOrderEnabled(true); }

            @Override
            protected int getChildDrawingOrder(int childCount, int i) {
                // Reverses drawing, so r3 draws first and r1 last, which is the order expected
                // below.
                return childCount - 1 - i;
            }
        };
        View r1 = child(reversed), r2 = child(reversed), r3 = child(reversed);
        e reversedHolder = new e(reversed);
        reversedHolder.a(new g(r1));
        reversedHolder.a(new g(r3));
        reversedHolder.a(new g(r2));
        assertEquals(new View[]{r3, r2, r1}, stoodFor(reversedHolder));
    }

    @Test
    public void ancestorGoesBeforeItsDescendantAndOtherTreesOnTop() {
        FrameLayout root = new FrameLayout(activity);
        FrameLayout group = new FrameLayout(activity);
        root.addView(group);
        View inner = child(group);
        View detached = new View(activity);
        e holder = new e(root);
        holder.a(new g(inner));
        holder.a(new g(detached));
        holder.a(new g(group));
        // group is added after inner yet comes first as its ancestor; detached, outside root's
        // tree, goes on top.
        assertEquals(new View[]{group, inner, detached}, stoodFor(holder));
    }

    @Test
    public void reattachMovesHolderToTopOfOverlay() {
        FrameLayout root = new FrameLayout(activity);
        View v1 = child(root);
        e holder = new e(root);
        holder.a(new g(v1));
        root.getOverlay().add(new View(activity));
        ViewGroup overlay = (ViewGroup) holder.getParent();
        assertEquals(0, overlay.indexOfChild(holder));
        // The other overlay child was added after the holder and sits at index 1; g is expected to
        // move the holder above it.
        holder.g();
        assertEquals(1, overlay.indexOfChild(holder));
    }
}
