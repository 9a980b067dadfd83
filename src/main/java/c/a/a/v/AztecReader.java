/*
 * Decodes an Aztec symbol from a binary bitmap with ZXing's detector and decoder, and wraps the
 * outcome in a Result that holds the text, raw bytes, corner points and any byte segments or
 * error-correction level. One Detector serves both detection passes. If both passes fail, the
 * exception from the first pass wins. Points from the pass that decoded go to an optional callback
 * before the Result is built, and no state survives between calls.
 */
package c.a.a.v;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // With null hints, no result point callback is ever notified.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException {
    // Detection runs twice: first scanner.detect(false), then scanner.detect(true) only when the first left
    // result null.
    Detector scanner = new Detector(image.getBlackMatrix());
    // Stays null when the first pass throws, and that null is what starts the second pass.
    DecoderResult result = null;
    // The second pass overwrites this, so the returned Result always carries the points of the
    // pass that produced the decoded text.
    ResultPoint[] points = null;

    // Held instead of thrown so the second pass can still run, and rethrown only if that pass
    // fails too.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    try {
      AztecDetectorResult detectorResult = scanner.detect(false);
      points = detectorResult.getPoints();

      // try to decode
      result = new Decoder().decode(detectorResult);
    } catch (NotFoundException ex) {
      notFoundException = ex;
    } catch (FormatException ex) {
      formatException = ex;
    }

    if (result == null) {
      try {
        AztecDetectorResult detectorResult = scanner.detect(true);
        points = detectorResult.getPoints();

        // try to decode
        result = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException ex) {
        // the failure of the first attempt takes precedence
        if (notFoundException != null) {
          // For example, NotFound on the first pass and Format on the second still surfaces as
          // NotFoundException.
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        // Reached when the first pass threw nothing, so the second pass's own exception is the one
        // reported.
        throw ex;
      }
    }

    // points come from whichever attempt succeeded. Each one is passed to the callback stored
    // under hint NEED_RESULT_POINT_CALLBACK, if present.
    if (hints != null) {
      ResultPointCallback resultPointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (resultPointCallback != null) {
        for (ResultPoint point : points) {
          resultPointCallback.foundPossibleResultPoint(point);
        }
      }
    }

    // The format is fixed to AZTEC, and text and raw bytes come straight from the decoder result.
    Result barcodeResult = new Result(result.getText(), result.getRawBytes(), points, BarcodeFormat.AZTEC);

    List metadataList = result.getByteSegments();
    // Each metadata key is added only when the decoder supplied a value, so a missing key means
    // the decoder reported none.
    if (metadataList != null) {
      barcodeResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, metadataList);
    }
    String metadataText = result.getECLevel();
    if (metadataText != null) {
      barcodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, metadataText);
    }
    return barcodeResult;

  }

  /**
   * Nothing to clear, because every decode call builds its own Detector and Decoder.
   */
  @Override
  public void reset() {
  }
}
