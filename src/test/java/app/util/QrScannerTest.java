/*
 * Drives QrScanner under Robolectric against a bare Activity. Codes it renders must decode again
 * both from the bitmap and from a PNG written to disk. Each rendered cell must match what ZXing's
 * own writer produces, and a blank image must decode to null. Both scan starters must launch
 * CaptureActivity for a result with the expected request code.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.hugo.android.scanner.CaptureActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {

    /**
     * setupActivity runs the activity through its creation lifecycle, and the shadow of this same
     * instance later records the intents the scanner starts.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final QrScanner scanner = new QrScanner(activity, activity);

    /** A made code reads back from the bitmap and from a saved PNG file. */
    @Test
    public void madeCodeReadsBackFromBitmapAndFile() throws Exception {
        String text = "Order 42: two lamps, one chair";
        Bitmap bitmap = scanner.createQrBitmap(text, 240);
        assertEquals(240, bitmap.getWidth());
        assertEquals(text, scanner.decodeBitmap(bitmap).getText());

        File file = new File(Files.createTempDirectory("qr").toFile(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the file holds
            // exactly the pixels that were just decoded.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(text, scanner.decodeQrFile(file.getPath()).getText());
    }

    @Test
    public void scanStartsScannerScreenWithRequestCodes() {
        ShadowActivity shadow = shadowOf(activity);
        scanner.startScan();
        ShadowActivity.IntentForResult first = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), first.intent.getComponent().getClassName());
        // Without an explicit code the launch carries 1102; the second call shows that a
        // caller-given code such as 77 is passed through unchanged.
        assertEquals(1102, first.requestCode);

        scanner.startScanForResult(77);
        ShadowActivity.IntentForResult second = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), second.intent.getComponent().getClassName());
        assertEquals(77, second.requestCode);
    }

    /** Digits make no byte segment, so the character set hint leaves the matrix as ZXing makes it. */
    @Test
    public void setCellsAreBlackRowByRowAndTheRestWhite() throws Exception {
        String digits = "3141592653589793";
        BitMatrix matrix = new MultiFormatWriter().encode(digits, BarcodeFormat.QR_CODE, 90, 90);
        Bitmap bitmap = scanner.createQrBitmap(digits, 90);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 90; x++) {
                // The message names the failing pixel as x,y; set cells must be opaque black
                // 0xff000000 and clear ones opaque white 0xffffffff.
                assertEquals(x + "," + y, matrix.get(x, y) ? 0xff000000 : 0xffffffff, bitmap.getPixel(x, y));
            }
        }
    }

    @Test
    public void bitmapWithoutCodeReadsAsNull() {
        // ARGB_8888 bitmaps start fully transparent, so eraseColor fills this one with opaque
        // white and leaves no finder pattern for the decoder to find.
        Bitmap blank = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        assertNull(scanner.decodeBitmap(blank));
    }
}
