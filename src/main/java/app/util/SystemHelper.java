/*
 * Groups Android system helpers: saving a JPEG screenshot of an activity's window, posting a
 * notification, coloring the status and navigation bars, adding an overlay window, and switching
 * the flashlight. Each public method is static and works on its own. The two bar-coloring methods
 * share one pattern: window flags and bar colors from API 21, and the private
 * setStatusBarTranslucent plus SystemBarTinter on API 19 and 20. setTorch keeps the CameraManager
 * and the chosen camera id in static fields, filled on first use and reused afterwards, and picks
 * the camera through findCameraIdByFacing. System service names and several other strings are
 * produced at runtime by XorHexDecoder.decodeShorts from lookupData.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.core.view.ViewCompat;
import app.db.sql.XorHexDecoder;

import app.ui.tint.SystemBarTinter;


import com.valteza.qwertyuiopasdfghjklz.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 和手机系统相关的帮助类
 */
public class SystemHelper {
    /**
     * Filled once by setTorch and reused by every later call; nothing resets it.
     */
    private static CameraManager cameraManager;
    /**
     * Id of a back-facing camera with a flash, found by setTorch. If none is found it stays null
     * and is looked up again on the next call.
     */
    private static String cameraId;
    /**
     * Source values for every string this class decodes through XorHexDecoder.decodeShorts; each
     * call passes its own computed arguments along with this array.
     */
    private static final short[] lookupData = {465, 464, 459, 470, 473, 470, 476, 478, 459, 470, 464, 465, 1405, 1355, 1401,
            1393, 1383, 1383, 1397, 1395, 1393, -26895, 28942, 27491, 26244, 1102, 2929, 906, 2479, 2500, 2521, 2509,
            2473, 2527, 2146, 2172, 2171, 2161, 2170, 2146, 2135, 2133, 2137, 2129, 2118, 2133};

    /**
     * 将当前界面截图保存为 JPEG 文件
     * Returns whether the file was written.
     */
    public static boolean saveScreenshot(Activity activity, String savePath, int compress) {
        // The decor view's drawing cache is enabled only for this capture. It is turned off again
        // at the end, after the file work, whether or not writing succeeded, because every
        // exception is caught inside the try.
        View cacheView = activity.getWindow().getDecorView();
        cacheView.setDrawingCacheEnabled(true);
        cacheView.buildDrawingCache();
        Bitmap cacheBitmap = cacheView.getDrawingCache();
        FileUtils.createParentDirs(savePath, false);
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            File cacheFile = new File(savePath);
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            cacheFile.createNewFile();
            fos = new FileOutputStream(cacheFile);
            // compress is the JPEG quality handed to Bitmap.compress, from 0 to 100. A null
            // drawing cache makes this line throw, and the catch turns that into a false result.
            cacheBitmap.compress(Bitmap.CompressFormat.JPEG, compress, fos);
            fos.flush();
            // saved becomes true only after compress and flush both return. Any exception leaves
            // it false, and finally still closes the stream.
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        cacheView.setDrawingCacheEnabled(false);
        return saved;
    }

    public static void showNotification(Context ctx, String ticker, String title, String contentText, Object icon, Intent intent) {
        int serviceKey = 0x1ac4d2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e8");
        // The decoded service name must name the notification service, because the result is cast
        // to NotificationManager.
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(XorHexDecoder.decodeShorts(lookupData,
                0x1ac168 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e2"),
                0x1ac186 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e5"), serviceKey));
        PendingIntent pi = null;
        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equivalent intent
            // reuses the same PendingIntent and replaces its extras. A null intent leaves pi null,
            // so tapping the notification opens nothing.
            pi = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        Notification.Builder builder = new Notification.Builder(ctx).setWhen(System.currentTimeMillis()).setTicker(ticker).setContentTitle(title).setContentText(contentText)
                .setAutoCancel(true);
        // From API 26 a notification must belong to a channel. The channel id and name are
        // decoded, and the channel is created with IMPORTANCE_HIGH on every call before the
        // builder is tied to it.
        if (Build.VERSION.SDK_INT >= 26) {
            int channelIdKey = 0x1acc3f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e5");
            String channelId = XorHexDecoder.decodeShorts(lookupData,
                    0x1aa72d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e2"),
                    0x1ab6e8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e4"), channelIdKey);
            int channelNameKey = 0x1aa133 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06df");
            String channelName = XorHexDecoder.decodeShorts(lookupData,
                    0x1ac9bc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e7"),
                    0x1aba20 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e2"), channelNameKey);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId(channelId);
        }
        builder.setSmallIcon(R.mipmap.img_iapp);
        Bitmap largeIcon;
        // icon accepts three forms: null for the app's img_iapp mipmap, a Bitmap used as is, or
        // any other object, which is read through String.valueOf.
        if (icon == null) {
            largeIcon = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.img_iapp);
        } else {
            if (icon instanceof Bitmap) {
                largeIcon = (Bitmap) icon;
            } else {
                String iconStr = String.valueOf(icon);
                // 依次比较三个前缀，命中任意一个即按路径加载
                int prefixKey = 0x1abe8d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e4");
                boolean matchesPrefix = iconStr.startsWith(XorHexDecoder.decodeShorts(lookupData,
                        0x1aa767 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e2"),
                        0x1ac189 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"), prefixKey));
                if (!matchesPrefix) {
                    prefixKey = 0xd0ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df");
                    matchesPrefix = iconStr.startsWith(XorHexDecoder.decodeShorts(lookupData,
                            0xdc3c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7"),
                            0x6e9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8"), prefixKey));
                }
                if (!matchesPrefix) {
                    prefixKey = 0x1ac246 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e6");
                    matchesPrefix = iconStr.startsWith(XorHexDecoder.decodeShorts(lookupData,
                            0x1ac590 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e7"),
                            0x1aabb9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06df"), prefixKey));
                }
                // A prefix match treats the string as a file path: it is resolved against ctx by
                // FileUtils.resolvePath and decoded by BitmapLoader.loadFile.
                if (matchesPrefix) {
                    largeIcon = BitmapLoader.loadFile(FileUtils.resolvePath(ctx, iconStr));
                } else {
                    int patternKey = 0x1abf94 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06df");
                    // Otherwise a string that matches the decoded pattern is parsed as a resource
                    // id, and anything else falls back to the default mipmap.
                    if (iconStr.matches(XorHexDecoder.decodeShorts(lookupData,
                            0x1ab63e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06df"),
                            0x1aaaf9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e0"), patternKey))) {
                        largeIcon = BitmapFactory.decodeResource(ctx.getResources(), Integer.parseInt(iconStr));
                    } else {
                        largeIcon = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.img_iapp);
                    }
                }
            }
        }
        builder.setLargeIcon(largeIcon);
        builder.setContentIntent(pi);
        // The fixed id 1 means each call replaces the notification posted by the previous one.
        // Below API 16 the older getNotification builds it.
        if (Build.VERSION.SDK_INT >= 16) {
            notificationManager.notify(1, builder.build());
        } else {
            notificationManager.notify(1, builder.getNotification());
        }
    }

    /**
     * 更改状态栏和导航栏颜色
     */
    @SuppressLint("NewApi")
    public static void applyStatusBarColor(Activity activity, int color, boolean captureTouch, View fitsSystemView) {
        int statusColor = color;
        if (Build.VERSION.SDK_INT >= 21) {
            // With captureTouch true, the bars take color, and fitsSystemView is set to fit system
            // windows so its content stays clear of them. With false, fitsSystemView takes color
            // as its background and the bars become transparent, so that view's background shows
            // beneath them.
            if (captureTouch) {
                if (fitsSystemView != null) {
                    fitsSystemView.setFitsSystemWindows(true);
                }
            } else {
                if (fitsSystemView != null) {
                    fitsSystemView.setBackgroundColor(statusColor);
                }
                statusColor = Color.TRANSPARENT;
            }
            Window window = activity.getWindow();
            // The translucent flags are cleared first because they override the bar colors set
            // below. The layout flags let content extend under the status and navigation bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the window to paint the colors
            // passed to setStatusBarColor and setNavigationBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            window.setNavigationBarColor(statusColor);
            // The first child of android.R.id.content follows captureTouch, so with false the
            // layout runs under the bars. If the content view has no child yet, this step is
            // skipped.
            ViewGroup mContentView = ((ViewGroup) activity.findViewById(android.R.id.content));
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, captureTouch);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (captureTouch) {
                if (fitsSystemView != null) {
                    fitsSystemView.setFitsSystemWindows(true);
                }
            } else {
                if (fitsSystemView != null) {
                    fitsSystemView.setBackgroundColor(statusColor);
                }
                statusColor = Color.TRANSPARENT;
            }
            // API 19 and 20 lack setStatusBarColor, so the status bar is made translucent and
            // SystemBarTinter paints both bars. Below API 19 this method does nothing.
            setStatusBarTranslucent(activity, true);
            SystemBarTinter systemBarTintManager = new SystemBarTinter(activity);
            systemBarTintManager.enableStatusBarTint(true);
            systemBarTintManager.enableNavigationBarTint(true);
            systemBarTintManager.applyTintColor(statusColor);
        }
    }

    /**
     * 更改系统栏颜色，type 为 0 时改状态栏，为 1 时改导航栏
     */
    @SuppressLint("NewApi")
    public static void applySystemBarColor(Activity activity, int color, boolean captureTouch, View fitsSystemView, int type) {
        int statusColor = color;
        if (Build.VERSION.SDK_INT >= 21) {
            if (captureTouch) {
                if (fitsSystemView != null) {
                    fitsSystemView.setFitsSystemWindows(true);
                }
            } else {
                if (fitsSystemView != null) {
                    fitsSystemView.setBackgroundColor(statusColor);
                }
                statusColor = Color.TRANSPARENT;
            }
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // type selects the bar: 0 colors only the status bar and 1 only the navigation bar.
            // Any other value still applies the layout flags and the fitsSystemWindows change but
            // colors nothing.
            if (type == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
            } else if (type == 1) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(statusColor);
            }
            ViewGroup mContentView = ((ViewGroup) activity.findViewById(android.R.id.content));
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, captureTouch);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (captureTouch) {
                if (fitsSystemView != null) {
                    fitsSystemView.setFitsSystemWindows(true);
                }
            } else {
                if (fitsSystemView != null) {
                    fitsSystemView.setBackgroundColor(statusColor);
                }
                statusColor = Color.TRANSPARENT;
            }
            // On API 19 and 20 the status bar is made translucent for every type, even when only
            // the navigation bar is tinted.
            setStatusBarTranslucent(activity, true);
            SystemBarTinter systemBarTintManager = new SystemBarTinter(activity);
            if (type == 0) {
                systemBarTintManager.enableStatusBarTint(true);
                systemBarTintManager.applyTintColor(statusColor);
            } else if (type == 1) {
                systemBarTintManager.enableNavigationBarTint(true);
                systemBarTintManager.applyTintColor(statusColor);
            }
        }
    }

    /**
     * 添加悬浮窗
     */
    public static void addOverlayView(Context ctx, View view, int x, int y, int width, int height, int type, int gravity, int flags, int format) {
        Context appContext = ctx.getApplicationContext();
        int serviceKey = 0x1ab599 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e6");
        WindowManager wm = (WindowManager) appContext.getSystemService(XorHexDecoder.decodeShorts(lookupData,
                0xdcdc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6"),
                0x1ac60e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e8"), serviceKey));
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.x = x;
        wlp.y = y;
        // Zero means use the default for width, height, type, gravity, flags and format. So an
        // explicit width or height of 0 cannot be requested; it becomes WRAP_CONTENT.
        if (width == 0) {
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            wlp.width = width;
        }
        if (height == 0) {
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            wlp.height = height;
        }
        // type 0 picks a window type that fits the running API level through getOverlayWindowType.
        if (type == 0) {
            wlp.type = getOverlayWindowType();
        } else {
            wlp.type = type;
        }
        // gravity 0, which equals Gravity.NO_GRAVITY, is replaced by LEFT | TOP, so x and y become
        // offsets from the top-left corner.
        if (gravity == 0) {
            wlp.gravity = Gravity.LEFT | Gravity.TOP;
        } else {
            wlp.gravity = gravity;
        }
        // flags 0 gives a window that is not focusable and not touch-modal, so touches outside it
        // and key input go to the windows below. 1 keeps it focusable but still not touch-modal,
        // and any other value is used as given. With all of width through format at 0, the result
        // is a wrap-content, top-left, translucent, non-focusable overlay.
        if (flags == 0) {
            wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else if (flags == 1) {
            wlp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            wlp.flags = flags;
        }
        if (format == 0) {
            wlp.format = PixelFormat.TRANSLUCENT;
        } else {
            wlp.format = format;
        }
        // The system may reject the view here, for example when an overlay window type is used
        // without permission to draw over other apps.
        wm.addView(view, wlp);
    }

    /**
     * Chooses by API level: APPLICATION_OVERLAY from 26, SYSTEM_ALERT on 25, TOAST on 23 and 24,
     * and SYSTEM_ALERT below 23.
     */
    public static int getOverlayWindowType() {
        if (Build.VERSION.SDK_INT >= 26) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= 25) {
            return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return WindowManager.LayoutParams.TYPE_TOAST;
        }
        return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    /**
     * Returns the id of the first camera, in getCameraIdList order, that both has a flash and
     * faces cameraFacing. Cameras that don't report either value are skipped. Returns null when
     * none match or when a CameraAccessException occurs, which is logged.
     */
    @RequiresApi(23)
    public static String findCameraIdByFacing(CameraManager cameraManager, int cameraFacing) {
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (flashAvailable == null || !flashAvailable || lensFacing == null || lensFacing != cameraFacing) {
                    continue;
                }
                return cameraId;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Changes the window attributes in place: only FLAG_TRANSLUCENT_STATUS is set or cleared, the
     * other flags are kept, and setAttributes applies the result.
     */
    @TargetApi(19)
    private static void setStatusBarTranslucent(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * The manager is fetched on the first call, using that call's ctx, and the back-camera id is
     * looked up once; later calls reuse both. If no back camera with a flash exists, nothing is
     * switched, but the manager is still returned.
     */
    @RequiresApi(23)
    public static CameraManager setTorch(Context ctx, boolean flag) {
        if (cameraManager == null) {
            int serviceKey = 0x1abe50 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e3");
            cameraManager = (CameraManager) ctx.getSystemService(XorHexDecoder.decodeShorts(lookupData,
                    0x1aa791 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06df"),
                    0x1aaf7d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e1"), serviceKey));
        }
        if (cameraId == null) {
            cameraId = SystemHelper.findCameraIdByFacing(cameraManager, CameraCharacteristics.LENS_FACING_BACK);
        }
        if (cameraId != null) {
            try {
                // Exceptions from setTorchMode are logged and swallowed, so the caller gets no
                // signal when the torch did not change.
                cameraManager.setTorchMode(cameraId, flag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cameraManager;
    }
}
