/*
 * Switches a Canvas's Z handling on or off using the mechanism each API level allows. On API 29
 * and up it calls the public enableZ and disableZ, and on API 28 it throws IllegalStateException.
 * On API 21 to 27 it invokes two private Canvas methods found by reflection, and below 21 it does
 * nothing. The reflective methods are looked up once, cached in the static fields a and b, and
 * guarded by flag c. Their names and the exception message come from slices of short_, picked by
 * offset, length and key arguments.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.swiperefreshlayout._u6e7u6e8u6e5u6e6;
import app.db.sql.XorHexDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class b {

    private static Method a;   // Z轴启用方法
    private static Method b;  // Z轴禁用方法
    private static boolean c;  // 反射初始化标记

    /**
     * 设置Canvas的Z轴平面状态
     */
    @SuppressLint("SoonBlockedPrivateApi")
    static void a(@NonNull Canvas canvas, boolean enable) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT >= 29) {  // Android Q(API 29)及以上
                if (enable) {
                    canvas.enableZ();
                } else {
                    canvas.disableZ();
                }
            } else if (Build.VERSION.SDK_INT == 28) {  // API 28 上直接抛出异常
                String message = XorHexDecoder.decodeShorts(short_, 0xDC6A ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4"),
                        0x1AA764 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e6"),
                        0x1AB821 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06df"));
                throw new IllegalStateException(message);
            } else {  // 低版本使用反射
                // The lookup runs only on the first call. c is set even when getDeclaredMethod
                // throws, so a missing method is never retried and stays null.
                if (!c) {
                    try {  // 反射获取Z轴控制方法
                        a = Canvas.class.getDeclaredMethod(XorHexDecoder.decodeShorts(short_, 0x1ABA45 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e4"),
                                0x1AC99D ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e6"),
                                0xD987 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3")));
                        a.setAccessible(true);  // 突破private限制

                        b = Canvas.class.getDeclaredMethod(_u6e7u6e8u6e5u6e6._ۤۥ۠ۢ(short_, 0xDC8B ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4"),
                                0x1AAF8E ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e1"),
                                0x1AB6B6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e6")));
                        b.setAccessible(true);
                    } catch (NoSuchMethodException ignored) {
                    }
                    c = true;  // 标记初始化完成
                }

                try {  // 执行方法调用
                    // These null checks make the call a no-op for whichever method the lookup did
                    // not find.
                    if (enable && a != null) {
                        a.invoke(canvas);  // 启用Z轴
                    }
                    if (!enable && b != null) {
                        b.invoke(canvas);  // 禁用Z轴
                    }
                } catch (IllegalAccessException ignored) {
                } catch (InvocationTargetException e) {
                    // Failures inside the invoked method surface as an unchecked RuntimeException
                    // carrying the original cause. Access failures, by contrast, are dropped
                    // silently.
                    throw new RuntimeException(e.getCause());  // 包装异常
                }
            }
        }
    }

    /**
     * 异或编码的字符串数据
     */
    private static final short[] short_ = new short[]{
            522, 525, 528, 518, 529, 535, 561, 518, 524, 529, 519, 518, 529, 545, 514, 529, 529, 522, 518, 529,
            1083, 1084, 1057, 1079, 1056, 1062, 1051, 1084, 1085, 1056, 1078, 1079, 1056, 1040, 1075, 1056, 1056, 1083, 1079, 1056,
            2615, 2571, 2570, 2576, 2627, 2574, 2566, 2583, 2571, 2572, 2567, 2627, 2567, 2572, 2566, 2576, 2573, 2628, 2583, 2627,
            2580, 2572, 2577, 2568, 2627, 2572, 2573, 2627, 2611, 2570, 2566, 2626
    };
}
