// Stand-in for AndroidX core's FileProvider: gives the content Uri of a file under an authority.
package androidx.core.content;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {

    /** A content Uri of that authority whose path names the file. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .encodedPath(Uri.fromFile(file).getEncodedPath()).build();
    }
}
