/*
 * Encodes a string as an Aztec symbol and scales it into a BitMatrix at least as large as the
 * requested size. encode reads the charset, error-correction percentage and layer count from
 * hints, falling back to a default charset, 33 and 0. encodeToMatrix checks the format, turns the
 * text into bytes and calls ZXing's Encoder. renderMatrix then enlarges each module by one
 * whole-number factor and centres the symbol. The default charset name and the wrong-format
 * message are both decoded from one shared short array.
 */
package c.a.a.v;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;



import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements Writer {

  /**
   * The static initializer and encodeToMatrix both read slices of this array, each chosen by an
   * offset, length and XOR key computed at run time, so editing the entries changes both strings.
   */
  private final static short ENCODED_TEXT[] = new short[] {
      0x9c3, 0x9d9, 0x9c5, 0x9a7, 0x9b2, 0x9b2, 0x9bf, 0x9b3,
      0x9a7, 0x9bb, 0xa0d, 0xa2f, 0xa20, 0xa6e, 0xa21, 0xa20,
      0xa22, 0xa37, 0xa6e, 0xa2b, 0xa20, 0xa2d, 0xa21, 0xa2a,
      0xa2b, 0xa6e, 0xa0f, 0xa14, 0xa1a, 0xa0b, 0xa0d, 0xa62,
      0xa6e, 0xa2c, 0xa3b, 0xa3a, 0xa6e, 0xa29, 0xa21, 0xa3a,
      0xa6e
  };

  /**
   * Resolved once at class load. If the decoded name is not a charset Charset.forName accepts,
   * class initialization fails and the writer cannot be used at all.
   */
  private final static Charset DEFAULT_CHARSET;

  static {
    int charsetKey = 0x1ab728 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e5");
    DEFAULT_CHARSET = Charset.forName(XorHexDecoder.decodeShorts(ENCODED_TEXT, 0x1ac507 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06df"), 0x1aa812 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e1"), charsetKey));
  }

  private static BitMatrix encodeToMatrix(String contents,
                                           BarcodeFormat format,
                                           int desiredWidth, int desiredHeight, Charset charset, int minSize, int maxSize) {

    // Only format BarcodeFormat.AZTEC is accepted. Any other format throws IllegalArgumentException with the
    // format appended to the message.
    if (format != BarcodeFormat.AZTEC) {
      // The key, offset and length here differ from those in the static initializer, so a
      // different slice of the same array is decoded.
      int messageKey = 0x1aa5d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e5");
      String message = XorHexDecoder.decodeShorts(ENCODED_TEXT, 0x1aabdd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06df"), 0x1aba19 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e3"), messageKey);
      throw new IllegalArgumentException(message + format);
    }

    // Characters the charset cannot represent are replaced by String.getBytes with the charset's
    // replacement bytes instead of causing an error.
    byte[] data = contents.getBytes(charset);
    // In ZXing's argument order, minSize is the minimum error-correction percentage and maxSize
    // the user-chosen layer count, where 0 lets the encoder pick.
    AztecCode matrix = Encoder.encode(data, minSize, maxSize);
    return renderMatrix(matrix, desiredWidth, desiredHeight);
  }

  private static BitMatrix renderMatrix(AztecCode code, int desiredWidth, int desiredHeight) {
    BitMatrix matrixImage = code.getMatrix();
    if (matrixImage == null) {
      throw new IllegalStateException();
    }

    int matrixWidth = matrixImage.getWidth();
    int matrixHeight = matrixImage.getHeight();
    // The output never shrinks below the symbol: a request smaller than the matrix is raised to
    // the matrix size, which gives a scale of 1.
    int outputWidth = Math.max(desiredWidth, matrixWidth);
    int outputHeight = Math.max(desiredHeight, matrixHeight);

    // Example: a 23x23 matrix with 100x80 requested gives multiple = min(100/23, 80/23) = min(4,
    // 3) = 3, so each module becomes a 3x3 block.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    // Continuing the example, the symbol spans 69 pixels, so leftPadding = (100-69)/2 = 15 and
    // topPadding = (80-69)/2 = 5. An odd remainder leaves the extra pixel on the right or bottom.
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);


    // Only dark modules are painted. A new BitMatrix starts all clear, so light modules and the
    // padding stay unset.
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrixImage.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // Null hints select the default charset, 33 percent error correction and automatic layers.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                               BarcodeFormat format,
                               int width, int height,
                               Map<EncodeHintType,?> hints) {

    Charset charset = null;
    // Used as the error-correction percentage when no ERROR_CORRECTION hint is given.
    int min = 33;
    Number minSizeHint = null;

    String charsetName = null;
    if (hints != null) {
      // A CHARACTER_SET hint that is not a String, or an ERROR_CORRECTION or AZTEC_LAYERS hint
      // that is not a Number, fails these casts with ClassCastException.
      charsetName = (String) hints.get(EncodeHintType.CHARACTER_SET);
    }
    if (hints != null) {
      minSizeHint = (Number) hints.get(EncodeHintType.ERROR_CORRECTION);
    }
    Number maxSizeHint = null;
    if (hints != null) {
      maxSizeHint = (Number) hints.get(EncodeHintType.AZTEC_LAYERS);
    }

    if (charsetName != null) {
      charset = Charset.forName(charsetName);
    }
    if (charsetName == null) {
      charset = DEFAULT_CHARSET;
    }

    int minSize = min;
    if (minSizeHint != null) {
      minSize = minSizeHint.intValue();
    }
    if (minSizeHint == null) {
      minSize = min;
    }

    // Stays 0, which means automatic layer selection, when no AZTEC_LAYERS hint is given.
    int maxSize = 0;
    if (maxSizeHint != null) {
      maxSize = maxSizeHint.intValue();
    }

    return encodeToMatrix(contents, format, width, height, charset, minSize, maxSize);
  }
}
