/*
 * Wraps a QR workflow around a caller-supplied Context and Activity. startScan and
 * startScanForResult launch CaptureActivity for a result. createQrBitmap encodes text with ZXing's
 * MultiFormatWriter into a black-and-white ARGB_8888 bitmap. decodeBitmap and decodeQrFile pass a
 * bitmap to cn.hugo.android.scanner.h.a and return its Result. The context must be non-null before
 * any call, and the activity must be non-null before a scan is started.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;

import cn.hugo.android.scanner.CaptureActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QrScanner {
    /**
     * Encoded character-set name, turned into a String by XorHexDecoder.decodeShorts with the
     * three XOR-derived arguments in createQrBitmap.
     */
    private static final short[] encodedStrings = {
        0x5e5,0x5e4,0x5f6,0x5bd,0x5a8,
    };
    private Activity activity = null;
    private Context context = null;
    
    public QrScanner(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
    }
    
    public void startScan(){
        Intent intent = new Intent(context, CaptureActivity.class);
        // Fixed request code 1102, so the caller's onActivityResult must check for this value to
        // pick up the scan outcome.
        activity.startActivityForResult(intent, 1102);
    }
    
    public void startScanForResult(int RequestCode){
        Intent intent = new Intent(context, CaptureActivity.class);
        // The caller chooses the request code, which lets several scan entry points in one
        // Activity be told apart in onActivityResult.
        activity.startActivityForResult(intent, RequestCode);
    }
    
    public Bitmap createQrBitmap(String s, int dimension) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // Only the character-set hint is set, so every other encoding option keeps ZXing's
        // defaults.
        hints.put(
            EncodeHintType.CHARACTER_SET,
            XorHexDecoder.decodeShorts(
                encodedStrings,
                0x1aa721 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e2"),
                0xdc26 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4"),
                0x1abc54 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06df")));
        BitMatrix matrix = null;
        try {
            matrix = new MultiFormatWriter().encode(s, BarcodeFormat.QR_CODE, dimension, dimension,
                hints);
        } catch (WriterException e) {
            e.printStackTrace();
            // Returns null instead of throwing, so callers must null-check the bitmap.
            return null;
        }
        // The size is read back from the matrix rather than taken from dimension, so the pixel
        // array always matches what the writer produced.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major indexing: with width 200, module (3, 2) lands at 2*200+3 = 403, and
                // set modules become opaque black while the others become opaque white.
                if(matrix.get(x,y))
                    pixels[y * width + x] = 0xff000000;
                else
                    pixels[y * width + x] = 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
            Bitmap.Config.ARGB_8888);
        // A stride equal to width works because the rows are packed without padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
    
    public Result decodeBitmap(Bitmap bitmap){
        cn.hugo.android.scanner.h.a analyzer = new cn.hugo.android.scanner.h.a(context);
        return analyzer.a(bitmap);
    }
    public Result decodeQrFile(String FilePath){
        Bitmap bitmap = cn.hugo.android.scanner.g.a.b(FilePath);
        cn.hugo.android.scanner.h.a analyzer = new cn.hugo.android.scanner.h.a(context);
        return analyzer.a(bitmap);
    }
}
