/*
 * Checks UriUtils under Robolectric on two fronts. The first is turning local files into content
 * Uris on view intents, and parsing strings that may be paths, file Uris or other Uris. The second
 * is requesting only the runtime permissions that still need asking. The file tests use the
 * application context and a temporary folder. The permission tests grant permissions through the
 * application's shadow and read the last request back from the activity's shadow.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context ctx = RuntimeEnvironment.getApplication();

    // File Uris

    @Test
    public void localFilesGetContentUrisAndWebAddressesPassThrough() throws Exception {
        // The space in the name checks that the content Uri's path decodes back to the exact file
        // path.
        File file = tmp.newFile("report 1.pdf");
        // NEW_TASK is set first, so the flags assertion below shows that setFileDataAndType
        // replaces the intent's flags, leaving only the read grant.
        Intent view = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        UriUtils.setFileDataAndType(ctx, view, file, "application/pdf");

        Uri uri = view.getData();
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.getScheme());
        assertTrue(uri.getAuthority().contains(ctx.getPackageName()));
        // The provider keeps the full file path as the Uri path, so the two compare equal.
        assertEquals(file.getPath(), uri.getPath());
        assertEquals("application/pdf", view.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        assertEquals(uri, UriUtils.getFileUri(ctx, file));
        // A bare absolute path parses to the same content Uri that getFileUri builds.
        assertEquals(uri, UriUtils.parseUri(ctx, file.getPath()));
        // A web address comes back exactly as Uri.parse gives it.
        assertEquals(Uri.parse("https://example.com/a?b=1"), UriUtils.parseUri(ctx, "https://example.com/a?b=1"));
    }

    @Test
    public void parseUriKeepsOtherStringsAsGivenAndMatchesLocalPrefixesInAnyCase() throws Exception {
        // An upper-case scheme that is not local is neither normalised nor rewritten; the string
        // is kept verbatim.
        assertEquals("HTTP://Example.com/A", UriUtils.parseUri(ctx, "HTTP://Example.com/A").toString());
        // A relative path has no scheme and is not turned into a content Uri.
        Uri relative = UriUtils.parseUri(ctx, "notes/today.txt");
        assertNull(relative.getScheme());
        assertEquals("notes/today.txt", relative.toString());

        Uri fileUri = Uri.fromFile(tmp.newFile("a.txt"));
        // Only the scheme is upper-cased, for example FILE: in place of file:, and it still
        // becomes a content Uri, so the local-prefix match ignores case.
        String upperScheme = fileUri.getScheme().toUpperCase() + fileUri.toString().substring(fileUri.getScheme().length());
        assertEquals(ContentResolver.SCHEME_CONTENT, UriUtils.parseUri(ctx, upperScheme).getScheme());
    }

    @Test
    public void parseUriFallsBackToAPlainParseWhenTheProviderFails() {
        // getPackageName throws here, so building the provider Uri fails.
        Context broken = new ContextWrapper(ctx) {
            @Override
            public String getPackageName() {
                throw new IllegalStateException("no package");
            }
        };
        String path = new File(tmp.getRoot(), "x.txt").getPath();

        // parseUri catches the failure and falls back to Uri.parse, which leaves the path
        // unchanged and gives no scheme.
        Uri uri = UriUtils.parseUri(broken, path);

        assertNull(uri.getScheme());
        assertEquals(path, uri.getPath());
    }

    // Permissions

    @Test
    public void requestsOnlyMissingPermissions() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // CAMERA is granted up front, so only the other two should be asked for.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // The true result reports that a request was made.
        assertTrue(UriUtils.requestMissingPermissions(activity,
                new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS}));

        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The missing permissions keep the order they were given in.
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        assertEquals(60542, request.requestCode);
    }

    @Test
    public void grantedPermissionsAreNotAskedUnlessARationaleIsDue() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        // When everything is granted and no rationale is due, the result is false and nothing is
        // requested.
        assertFalse(UriUtils.requestMissingPermissions(activity, both));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // A due rationale makes a granted permission get asked again, on its own.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        assertTrue(UriUtils.requestMissingPermissions(activity, both));
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
