/*
 * Builds content or file Uris for files and URI strings, and asks for runtime permissions. On API
 * 24 (N) and later, setFileDataAndType, getFileUri and parseUri use FileProvider with an authority
 * made by formatting a string decoded from encodedStrings with the app's package name. Earlier
 * versions use Uri.fromFile or Uri.parse instead. requestMissingPermissions collects the
 * permissions that are not granted or that need a rationale, and requests them under one fixed
 * request code.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import app.db.sql.XorHexDecoder;

import app.db.sql.XorHexDecoderAlt;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UriUtils {
    
    /** 根据给定的文件，为 Intent 设置 Uri 和类型 */
    public static void setFileDataAndType(Context context, Intent in, File file, String filetype) {
        Uri out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any flags already on the Intent with the read-URI grant, so the
            // receiving app can open the content Uri.
            in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            out = FileProvider.getUriForFile(context,
                String.format(XorHexDecoder.decodeShorts(encodedStrings,
                    0x1abe9f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e2"),
                    0x1aab88 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06df"),
                    0x1ab14a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e7")),
                    context.getPackageName()), file);
        } else {
            // Below N a file Uri is used, and addFlags keeps the flags set earlier while adding
            // new-task.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            out = Uri.fromFile(file);
        }
        // Data and type are set in one call because setting them separately would clear the other
        // one.
        in.setDataAndType(out, filetype);
    }
    
    /* 获取文件的uri */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses the same authority scheme as setFileDataAndType but touches no Intent, so
            // callers must grant read access on their own Intent.
            return FileProvider.getUriForFile(context,
                String.format(XorHexDecoder.decodeShorts(encodedStrings,
                    0x1ab679 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e7"),
                    0x1abdf2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e0"),
                    0x1aba28 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e4")),
                    context.getPackageName()), file);
        } else {
            return Uri.fromFile(file);
        }
    }
    
    /* 从 Uri 字符串中获取 Uri */
    public static Uri parseUri(Context context, String uri) {
        // Lowercasing makes the prefix test case-insensitive, but the original string is what gets
        // parsed or wrapped.
        String lowerUri = uri.toLowerCase();
        
        // Strings that start with neither decoded prefix are parsed directly, and only strings
        // matching one of the prefixes can become a FileProvider Uri.
        if (!(lowerUri.startsWith(XorHexDecoderAlt.decodeShorts(encodedStrings,
            0x1ac5e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e2"),
            0x1aa722 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e6"),
            0x1ab5f8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e2"))) || lowerUri.startsWith(
            XorHexDecoder.decodeShorts(
                encodedStrings,
                0xdcd7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6"),
                0x1aba7e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e0"),
                0x1ac665 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06df"))))) {
            return Uri.parse(uri);
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The whole string is passed to new File. If getUriForFile throws, for example for
                // a path outside the provider's configured roots, the stack trace is printed and
                // the code falls through to Uri.parse.
                return FileProvider.getUriForFile(context,
                    String.format(XorHexDecoder.decodeShorts(encodedStrings,
                        0x1abe6f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e5"),
                        0x1ac1d9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e5"),
                        0x1abf02 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e3")),
                        context.getPackageName()), new File(uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return Uri.parse(uri);
    }
    
    /** 请求没有授权的权限 */
    public static boolean requestMissingPermissions(Activity activity, String[] permissions) {
        // Before Marshmallow, permissions are granted at install time, so nothing is requested and
        // false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        
        List<String> permissionsList = new ArrayList<String>();
        for (String permission : permissions) {
            // A permission is included when it is not granted or when the system reports that a
            // rationale should be shown.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                permissionsList.add(permission);
            }
        }
        
        // An empty array, or one whose permissions are all granted, returns false without a
        // request. A true result means the request was issued, and its outcome arrives in
        // onRequestPermissionsResult under REQ_CODE_ACQUIRE_INPUT_MISSING_PERMISSION.
        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]),
                REQ_CODE_ACQUIRE_INPUT_MISSING_PERMISSION);
            return true;
        }
        return false;
    }
    /**
     * short表达的字符串 数据
     */
    private static final short[] encodedStrings = {
        906, 988, 897, 962, 982, 1001, 966, 963, 970, 1023, 989, 960, 985, 966, 971,
        970, 989, 3176, 3134, 3171, 3104, 3124, 3083, 3108, 3105, 3112, 3101, 3135, 3106, 3131, 3108, 3113, 3112,
        3135, 1889, 1902, 1899, 1890, 1853, 1832, 1832, 1047, 1282, 1364, 1289, 1354, 1374, 1377, 1358, 1355, 1346,
        1399, 1365, 1352, 1361, 1358, 1347, 1346, 1365,
    };
    /**
     * Request code passed to requestPermissions, which the Activity's permission-result callback
     * must match to recognise this request.
     */
    private static final int REQ_CODE_ACQUIRE_INPUT_MISSING_PERMISSION = 60542;
}
