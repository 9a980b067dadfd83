/*
 * Keeps a FrameLayout of g children attached to a host ViewGroup, sorted by where each child's c
 * view sits in the host's drawing order. The constructor stores itself in the host's
 * ghost_view_holder tag and calls w.b(host).a(this). Flag b stays true until the last child is
 * removed. At that point the tag is cleared and w.b(host).b(this) is called, and any later add or
 * g() throws IllegalStateException. Inserting a child builds its ancestor path with d, then
 * binary-searches the existing children using c, f and e.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;



import java.util.ArrayList;

@SuppressLint("ViewConstructor")
class e extends FrameLayout {

    private @NonNull ViewGroup a;  // 宿主容器
    private boolean b;  // 附加状态标记

    /**
     * 附加幽灵视图
     */
    void a(g ghostView) {
        ArrayList<View> ancestors = new ArrayList<>();
        d(ghostView.c, ancestors);

        int insertIndex = c(ancestors);
        // c returns a value from 0 to getChildCount(), so the else branch appends exactly when the
        // new child belongs after every existing one.
        if (insertIndex >= 0 && insertIndex < getChildCount()) {
            addView(ghostView, insertIndex);
        } else {
            addView(ghostView);
        }
    }

    /**
     * 查找插入位置
     */
    private int c(ArrayList<View> viewAncestors) {
        ArrayList<View> currentAncestors = new ArrayList<>();
        int lower = 0;
        int upper = getChildCount() - 1;

        // The search relies on the children already being in order, which holds when each was
        // added through a(). Example with three children, where f is true for 0 and 1 and false
        // for 2: mid 1 gives lower 2, mid 2 gives upper 1, and 2 is returned.
        while (lower <= upper) {
            int mid = (lower + upper) / 2;  // 二分查找
            // Every child must be a g, or this cast throws ClassCastException.
            g viewAtIndex = (g) getChildAt(mid);

            d(viewAtIndex.c, currentAncestors);
            if (f(viewAncestors, currentAncestors)) {
                lower = mid + 1;  // 向右查找
            } else {
                upper = mid - 1;  // 向左查找
            }
            currentAncestors.clear();
        }
        return lower;
    }

    /**
     * 收集视图自身及其所有祖先视图
     */
    private static void d(View view, ArrayList<View> ancestors) {
        // Recursion adds ancestors before the view itself, so a view V under P under root R yields
        // [R, P, V].
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            d((View) parent, ancestors);  // 递归处理父视图
        }
        ancestors.add(view);
    }

    /**
     * 按祖先路径比较两个视图的先后顺序
     */
    private static boolean f(ArrayList<View> viewAncestors, ArrayList<View> currentAncestors) {
        if (viewAncestors.isEmpty() || currentAncestors.isEmpty()
                || viewAncestors.get(0) != currentAncestors.get(0)) {
            return true;  // 根节点不同，顺序任意
        }

        int minSize = Math.min(viewAncestors.size(), currentAncestors.size());
        // Index 0 is already known to match, so the walk starts at 1. At the first differing pair,
        // both views share the parent at i - 1, which is the parent e reads from viewA.
        for (int i = 1; i < minSize; i++) {
            View viewA = viewAncestors.get(i);
            View viewB = currentAncestors.get(i);
            if (viewA != viewB) {
                return e(viewA, viewB);  // 判断视图层级关系
            }
        }
        // When one path is a prefix of the other, true means the existing child's view is that
        // shared ancestor or the same view, so the new child goes after it.
        return currentAncestors.size() == minSize;
    }

    /**
     * 判断视图A是否在视图B上方
     */
    private static boolean e(View viewA, View viewB) {
        ViewGroup parent = (ViewGroup) viewA.getParent();
        int childCount = parent.getChildCount();

        if (Build.VERSION.SDK_INT >= 21 && viewA.getZ() != viewB.getZ()) {
            return viewA.getZ() > viewB.getZ();  // Z轴优先比较
        }

        // 遍历子视图确定顺序
        for (int i = 0; i < childCount; i++) {
            // Children are scanned in the order given by w.a(parent, i), and whichever of the two
            // views appears first is below the other. True is also returned when neither view is
            // found.
            View sibling = parent.getChildAt(w.a(parent, i));
            if (sibling == viewA) {
                return false;
            }
            if (sibling == viewB) {
                return true;
            }
        }
        return true;
    }

    /**
     * 获取持有者实例
     */
    static e b(@NonNull ViewGroup viewGroup) {
        // Returns null when the tag was never set or has been cleared by onViewRemoved.
        return (e) viewGroup.getTag(R.id.ghost_view_holder);
    }

    /**
     * 构造器
     */
    e(ViewGroup viewGroup) {
        super(viewGroup.getContext());
        setClipChildren(false);  // 禁用子视图裁剪
        this.a = viewGroup;
        viewGroup.setTag(R.id.ghost_view_holder, this);  // 关联到宿主
        w.b(this.a).a(this);
        b = true;
    }

    /**
     * 重新附加持有者
     */
    void g() {
        if (!b) {
            String msg = XorHexDecoder.decodeShorts(short_, 0x1AB302 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e5"),
                    0x1AC8EB ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e1"),
                    0x1AAAB0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e1"));
            throw new IllegalStateException(msg);
        }
        w.b(a).b(this);
        w.b(a).a(this);
    }

    /**
     * 视图添加回调
     */
    @Override
    public void onViewAdded(View child) {
        if (!b) {
            String msg = XorHexDecoder.decodeShorts(short_, 0x1AAF7E ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e4"),
                    0x1AC529 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e0"),
                    0x1AA65A ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e8"));
            throw new IllegalStateException(msg);
        }
        super.onViewAdded(child);
    }

    /**
     * 视图移除回调
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // 当移除最后一个子视图时清理资源
        if (getChildCount() == 1 && getChildAt(0) == child || getChildCount() == 0) {
            a.setTag(R.id.ghost_view_holder, null);  // 解除绑定
            w.b(a).b(this);
            b = false;
        }
    }

    /**
     * 编码的字符串数据
     */
    private static final short[] short_ = new short[]{
            1094, 1146, 1147, 1121, 1074, 1109, 1146, 1149, 1121, 1126, 1092, 1147, 1143, 1125, 1114, 1149, 1150,
            1142, 1143, 1120, 1074, 1147, 1121, 1074, 1142, 1143, 1126, 1139, 1137, 1146, 1143, 1142, 1075,
            2281, 2261, 2260, 2254, 2205, 2298, 2261, 2258, 2254, 2249, 2283, 2260, 2264, 2250, 2293,
            2258, 2257, 2265, 2264, 2255, 2205, 2260, 2254, 2205, 2265, 2264, 2249, 2268, 2270, 2261, 2264, 2265, 2204
    };
}
