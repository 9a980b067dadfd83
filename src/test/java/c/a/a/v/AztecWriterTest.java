/*
 * Checks AztecWriter's output size, scaling and centring, its use of the charset, error-correction
 * and layer hints, and what it refuses. Each symbol is read back by turning the BitMatrix into a
 * bitmap with image and decoding it with AztecReader. The image helper is also used by
 * AztecReaderTest.
 */
package c.a.a.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class AztecWriterTest {

    /** A bitmap of the matrix, black on white, for the reader. */
    static BinaryBitmap image(BitMatrix m) {
        // The pixels are row-major, so (x, y) sits at y * width + x.
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set modules become opaque black and clear ones opaque white, so the luminance
                // clearly separates them.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        // HybridBinarizer turns the luminance back into black and white for the reader.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels)));
    }

    /** Text written at the asked size reads back as an Aztec code. */
    @Test
    public void writtenCodeReadsBack() throws Exception {
        BitMatrix matrix = new AztecWriter().encode("Parcel 17, shelf B-4", BarcodeFormat.AZTEC, 120, 100);
        // The matrix has exactly the requested size, not the symbol's own size.
        assertEquals(120, matrix.getWidth());
        assertEquals(100, matrix.getHeight());
        Result result = new AztecReader().decode(image(matrix));
        assertEquals("Parcel 17, shelf B-4", result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
    }

    /** A 15-module symbol in 100 by 80 scales by 5 and sits 12 from the left and 2 from the top. */
    @Test
    public void symbolScalesByWholeFactorCentredAndNeverShrinks() {
        // The default settings give a 15-module symbol for "x", which the scaling check below
        // relies on.
        BitMatrix symbol = Encoder.encode("x".getBytes(StandardCharsets.US_ASCII), Encoder.DEFAULT_EC_PERCENT,
                Encoder.DEFAULT_AZTEC_LAYERS).getMatrix();
        assertEquals(15, symbol.getWidth());
        // The scale is min(100 / 15, 80 / 15) = min(6, 5) = 5, so the symbol is 75 by 75.
        BitMatrix out = new AztecWriter().encode("x", BarcodeFormat.AZTEC, 100, 80);
        assertEquals(100, out.getWidth());
        assertEquals(80, out.getHeight());
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 100; x++) {
                // The offsets are (100 - 75) / 2 = 12 across and (80 - 75) / 2 = 2 down, so the
                // symbol covers x 12 to 86 and y 2 to 76.
                boolean inside = x >= 12 && x < 87 && y >= 2 && y < 77;
                // Each output pixel inside that area copies the module it falls in; for example,
                // pixel (17, 2) maps to module (1, 0).
                boolean expected = inside && symbol.get((x - 12) / 5, (y - 2) / 5);
                assertEquals(x + "," + y, expected, out.get(x, y));
            }
        }

        // A 1 by 1 request is smaller than the symbol, so the writer returns the symbol at scale 1
        // instead of shrinking it.
        BitMatrix tiny = new AztecWriter().encode("x", BarcodeFormat.AZTEC, 1, 1);
        assertEquals(symbol, tiny);
    }

    @Test
    public void hintsSetCharsetCorrectionAndLayers() throws Exception {
        byte[] utf8 = "Grüße".getBytes(StandardCharsets.UTF_8);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // An error-correction value of 80 is passed to Encoder as its correction percentage.
        hints.put(EncodeHintType.ERROR_CORRECTION, 80);
        // The 1 by 1 size yields the bare symbol, which can then be compared with Encoder's
        // output.
        BitMatrix matrix = new AztecWriter().encode("Grüße", BarcodeFormat.AZTEC, 1, 1, hints);
        assertEquals(Encoder.encode(utf8, 80, Encoder.DEFAULT_AZTEC_LAYERS).getMatrix(), matrix);
        // The higher correction needs more modules than the default correction for the same bytes.
        assertTrue(matrix.getWidth()
                > Encoder.encode(utf8, Encoder.DEFAULT_EC_PERCENT, Encoder.DEFAULT_AZTEC_LAYERS).getMatrix().getWidth());

        // With AZTEC_LAYERS added, the layer count is passed through as well.
        hints.put(EncodeHintType.AZTEC_LAYERS, 4);
        matrix = new AztecWriter().encode("Grüße", BarcodeFormat.AZTEC, 200, 200, hints);
        // The 1 by 1 encode under the same hints matches Encoder with 80 percent and 4 layers.
        assertEquals(Encoder.encode(utf8, 80, 4).getMatrix(), new AztecWriter().encode("Grüße", BarcodeFormat.AZTEC, 1, 1, hints));
        // The reader gives the bytes back one char each, so the UTF-8 bytes show through.
        String read = new AztecReader().decode(image(matrix)).getText();
        // Turning the text back into ISO-8859-1 bytes and decoding them as UTF-8 recovers "Grüße".
        assertEquals("Grüße", new String(read.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
    }

    @Test
    public void otherFormatOrUnknownCharsetIsRefused() {
        // Any format other than AZTEC throws IllegalArgumentException, and the message ends with
        // the format's name.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new AztecWriter().encode("x", BarcodeFormat.QR_CODE, 50, 50));
        assertTrue(e.getMessage().endsWith("QR_CODE"));

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "NO-SUCH-CHARSET");
        // An unknown charset name surfaces as UnsupportedCharsetException, not as a bad-argument
        // error from the writer.
        assertThrows(UnsupportedCharsetException.class,
                () -> new AztecWriter().encode("x", BarcodeFormat.AZTEC, 50, 50, hints));
    }
}
