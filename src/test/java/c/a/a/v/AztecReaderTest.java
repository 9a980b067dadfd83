/*
 * Reads Aztec symbols produced by AztecWriter back through AztecReader, using
 * AztecWriterTest.image to turn each BitMatrix into a binarised bitmap. The tests cover the
 * result-point callback hint and TRY_HARDER, a left-right mirrored symbol, and a blank image.
 */
package c.a.a.v;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AztecReaderTest {

    /**
     * Encodes at 150 by 150 pixels, leaving room around the symbol.
     */
    private static BitMatrix code(String text) {
        return new AztecWriter().encode(text, BarcodeFormat.AZTEC, 150, 150);
    }

    @Test
    public void callbackGetsEachResultPoint() throws Exception {
        List<ResultPoint> seen = new ArrayList<>();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The method reference adds each point the reader reports to seen, in the order it reports
        // them.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) seen::add);
        Result result = new AztecReader().decode(AztecWriterTest.image(code("callback")), hints);
        assertEquals("callback", result.getText());
        // The callback saw the same points, in the same order, as the result returns.
        assertArrayEquals(result.getResultPoints(), seen.toArray(new ResultPoint[0]));

        // Clearing the map first means the second decode runs with TRY_HARDER alone and no
        // callback.
        hints.clear();
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        assertEquals("callback", new AztecReader().decode(AztecWriterTest.image(code("callback")), hints).getText());
    }

    /** The first pass misses a mirrored symbol; the mirror pass reads it. */
    @Test
    public void mirroredCodeIsReadOnSecondPass() throws Exception {
        BitMatrix code = code("mirror me");
        BitMatrix mirrored = new BitMatrix(code.getWidth(), code.getHeight());
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Flips each row horizontally: on a 150-wide matrix, a module at x 0 moves to 149
                // and one at 149 moves to 0.
                if (code.get(x, y)) {
                    mirrored.set(code.getWidth() - 1 - x, y);
                }
            }
        }
        // Decoded without hints; the text still comes back, even though the first pass misses the
        // flipped symbol.
        assertEquals("mirror me", new AztecReader().decode(AztecWriterTest.image(mirrored)).getText());
    }

    @Test
    public void blankImageThrowsNotFound() {
        // An all-white 80 by 80 image holds no symbol, so the reader throws NotFoundException.
        assertThrows(NotFoundException.class, () -> new AztecReader().decode(AztecWriterTest.image(new BitMatrix(80, 80))));
    }
}
