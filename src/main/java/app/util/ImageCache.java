package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/** The images that bindViewValue shows, kept by their lower-cased path. */
public class ImageCache {

    public HashMap<String, SoftReference<Drawable>> drawables = new HashMap<>();

    /** A web address: fetched off the main thread, then shown and, with cache, kept. */
    public void loadPrefixed(ImageView view, String path, String lowerPath, boolean cache) {
        File file = new File(view.getContext().getCacheDir(), Integer.toHexString(lowerPath.hashCode()));
        new Thread(() -> {
            Bitmap bitmap = HttpUtils.downloadFile(path, file.getPath(), true) < 0 ? null
                    : BitmapFactory.decodeFile(file.getPath());
            view.post(() -> show(view, bitmap, lowerPath, cache));
        }).start();
    }

    /** An app path: loaded as ContextFiles.loadBitmap does, then shown and, with cache, kept. */
    public void loadDefault(ImageView view, String path, String lowerPath, boolean cache) {
        show(view, ContextFiles.loadBitmap(view.getContext(), path), lowerPath, cache);
    }

    private void show(ImageView view, Bitmap bitmap, String lowerPath, boolean cache) {
        Drawable drawable = bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap);
        view.setImageDrawable(drawable);
        if (cache && drawable != null) {
            drawables.put(lowerPath, new SoftReference<>(drawable));
        }
    }
}
