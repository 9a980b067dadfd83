package c.a.a.v;

import c.a.a.e;
import c.a.a.h;
import c.a.a.l;
import c.a.a.n;
import c.a.a.p;
import c.a.a.q;
import c.a.a.r;
import c.a.a.s;

import java.util.List;
import java.util.Map;

public final class b implements n {

  @Override
  public p a(c.a.a.c_2 image, Map<e,?> hints) throws l, h {
    // Detection runs twice: first scanner.a(false), then scanner.a(true) only when the first left
    // result null.
    c.a.a.v.e.a scanner = new c.a.a.v.e.a(image.a());
    c.a.a.x.e result = null;
    r[] points = null;

    l notFoundException = null;
    h formatException = null;
    try {
      a matrix = scanner.a(false);
      points = matrix.b();

      // try to decode
      result = new c.a.a.v.d.a().b(matrix);
    } catch (l ex) {
      notFoundException = ex;
    } catch (h ex) {
      formatException = ex;
    }

    if (result == null) {
      try {
        a matrix = scanner.a(true);
        points = matrix.b();

        // try to decode
        result = new c.a.a.v.d.a().b(matrix);
      } catch (l | h ex) {
        // the failure of the first attempt takes precedence
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw ex;
      }
    }

    // points come from whichever attempt succeeded. Each one is passed to the callback stored
    // under hint e.j, if present.
    if (hints != null) {
      e h = e.j;
      s resultPointCallback = (s) hints.get(h);
      if (resultPointCallback != null) {
        for (r point : points) {
          resultPointCallback.a(point);
        }
      }
    }

    c.a.a.a a = c.a.a.a.a;
    p barcodeResult = new p(result.g(), result.d(), points, a);

    // Each metadata value is attached only when non-null, so absent values add no key to the
    // result.
    List metadataList = result.a();
    if (metadataList != null) {
      q listKey = q.c;
      barcodeResult.h(listKey, metadataList);
    }
    String metadataText = result.b();
    if (metadataText != null) {
      barcodeResult.h(q.d, metadataText);
    }
    return barcodeResult;

  }

  /**
   * Empty because this reader has no fields to clear.
   */
  @Override
  public void b() {
  }
}
