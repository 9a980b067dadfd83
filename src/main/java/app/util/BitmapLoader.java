package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Decodes bitmaps from the app's assets and from files; null when one can't be read. */
public class BitmapLoader {

    public static Bitmap loadAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap loadFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
