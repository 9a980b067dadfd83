// Stand-in for the QR scanner library's image loader: the bitmap of a file.
package cn.hugo.android.scanner.g;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class a {

    public static Bitmap b(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
