/*
 * Provides a static facade over per-API view operations. The static initializer picks one h0
 * instance by SDK level, and every forwarding method hands its arguments unchanged to the matching
 * method on that single instance. Two Property objects expose values for any API that accepts a
 * Property<View, ...>: a float read through c and written through h, and a view's clip bounds
 * through ViewCompat. Factory methods b and d choose between two result types depending on whether
 * the SDK is at least 18.
 */
package androidx.transition;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.core.view.ViewCompat;
import app.db.sql.XorHexDecoder;

class b0 {

    /**
     * 编码的字符串数据
     */
    private static final short[] short_ = new short[]{
            1179, 1181, 1166, 1153, 1180, 1155, 1166, 1179, 1158, 1152,
            1153, 1198, 1155, 1183, 1159, 1166, 1057, 1070, 1067, 1074, 1024, 1069, 1079, 1068, 1062, 1073
    };

    /**
     * Assigned once in the static block below and shared by every call. short_ is declared above
     * the Property fields because static initializers run in textual order, so it is already
     * filled when their names are built.
     */
    private static final h0 a;  // API兼容层实现

    // 按系统版本选择实现
    static {
        // Checks run from newest to oldest and the first match wins. For example, SDK 26 fails the
        // >= 29 test and takes f0, while SDK 20 falls through to c0.
        if (Build.VERSION.SDK_INT >= 29) {  // Android Q(API 29)
            a = new g0();
        } else if (Build.VERSION.SDK_INT >= 23) {  // M(API 23)
            a = new f0();
        } else if (Build.VERSION.SDK_INT >= 22) {  // Lollipop MR1
            a = new e0();
        } else if (Build.VERSION.SDK_INT >= 21) {  // Lollipop
            a = new d0();
        } else if (Build.VERSION.SDK_INT >= 19) {  // KitKat
            a = new c0();
        } else {
            a = new h0();
        }
    }

    // 浮点属性，读写委托给 c 与 h
    static final Property<View, Float> b = new Property<View, Float>(Float.class,
            XorHexDecoder.decodeShorts(short_, 0x1AAB9E ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e4"),
                    0x1ABA1B ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e8"),
                    0x1AB26E ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e1"))
    ) {
        @Override
        public Float get(View view) {
            return b0.c(view);
        }

        @Override
        public void set(View view, Float value) {
            // The boxed Float is unboxed on the way to h, so a null value throws
            // NullPointerException.
            b0.h(view, value);
        }
    };

    // 裁剪边界属性访问器
    static final Property<View, Rect> c = new Property<View, Rect>(Rect.class,
            XorHexDecoder.decodeShorts(short_, 0xDBF6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5"),
                    0x1AB2CB ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e2"),
                    0x1AC10B ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e3"))
    ) {
        @Override
        public Rect get(View view) {
            return ViewCompat.getClipBounds(view);  // 获取裁剪区域
        }

        @Override
        public void set(View view, Rect clipBounds) {
            ViewCompat.setClipBounds(view, clipBounds);  // 设置裁剪区域
        }
    };

    static void a(@NonNull View view) {
        a.a(view);
    }

    static a0 b(@NonNull View view) {
        // SDK 18 and above get a new z for the view, while older versions get whatever y.c
        // returns.
        if (Build.VERSION.SDK_INT >= 18) {  // JELLY_BEAN_MR2及以上
            return new z(view);
        } else {  // 旧版本降级处理
            return y.c(view);
        }
    }

    static float c(@NonNull View view) {
        return a.c(view);
    }

    static k0 d(@NonNull View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new j0(view);
        } else {
            return new i0(view.getWindowToken());
        }
    }

    static void e(@NonNull View view) {
        a.d(view);
    }

    static void f(@NonNull View view, @Nullable Matrix matrix) {
        a.e(view, matrix);
    }

    static void g(@NonNull View view, int left, int top, int right, int bottom) {
        a.f(view, left, top, right, bottom);
    }

    static void h(@NonNull View view, float alpha) {
        a.g(view, alpha);
    }

    static void i(@NonNull View view, int visibility) {
        a.h(view, visibility);
    }

    static void j(@NonNull View view, @NonNull Matrix matrix) {
        a.i(view, matrix);
    }

    static void k(@NonNull View view, @NonNull Matrix matrix) {
        a.j(view, matrix);
    }
}
