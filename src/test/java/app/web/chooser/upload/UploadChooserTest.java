/*
 * Checks the web page file chooser, which starts a picker for a page's upload request and later
 * answers the page with the picked file or the camera's photo. The page side is a ValueCallback
 * that stores whatever it receives in a one-slot array, so each test can read the answer, null
 * included. Two result paths are covered: the array-based onActivityResultLollipop and the
 * single-Uri onActivityResult, which answers through the chooser's uploadMessage field. A short
 * check of the web toast helper ends the file.
 */
package app.web.chooser.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Toast;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadChooserTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array lets the lambda below store a value, since a lambda cannot assign a
     * captured local variable.
     */
    final Object[] received = new Object[1];
    final ValueCallback<Uri[]> page = value -> received[0] = value;

    /**
     * An image-only, single-file request with capture off; createIntent returns a plain
     * GET_CONTENT intent for images.
     */
    static WebChromeClient.FileChooserParams images() {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
    }

    @Test
    public void aPageRequestStartsTheChooserAndAPickedFileReachesThePage() {
        UploadChooser chooser = new UploadChooser(activity);
        chooser.onShowFileChooser(page, images());
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4375, started.requestCode);

        Uri picked = Uri.parse("content://media/external/images/7");
        // A returned intent that carries data counts as a pick, and it reaches the page as a
        // one-element array.
        chooser.onActivityResultLollipop(Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] {picked}, (Uri[]) received[0]);
    }

    @Test
    public void aCameraResultReachesThePageWithTheProvidersUriForTheTempFile() {
        UploadChooser chooser = new UploadChooser(activity);
        chooser.onShowFileChooser(page, images());
        // A null intent with RESULT_OK is read as a camera result, so the page gets the temporary
        // photo file through the app's content provider.
        chooser.onActivityResultLollipop(Activity.RESULT_OK, null);
        Uri photo = ((Uri[]) received[0])[0];
        assertEquals("content", photo.getScheme());
        // The authority equals the package name and the first path segment is "uploads"; the last
        // segment names a file that exists in files storage.
        assertEquals(activity.getPackageName(), photo.getAuthority());
        assertEquals("uploads", photo.getPathSegments().get(0));
        assertTrue(new File(activity.getFilesDir(), photo.getLastPathSegment()).exists());

        // The legacy path answers through uploadMessage, which is set here so its answer lands in
        // the same slot. It receives one file Uri for the same photo, not an array.
        chooser.uploadMessage = value -> received[0] = value;
        chooser.onActivityResult(Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(new File(activity.getFilesDir(), photo.getLastPathSegment())), received[0]);

        // a camera may answer with an empty intent rather than none
        chooser.onShowFileChooser(page, images());
        // An intent with no data is handled the same way as a null intent.
        chooser.onActivityResultLollipop(Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[] {chooser.cameraImageUri}, (Uri[]) received[0]);
        chooser.uploadMessage = value -> received[0] = value;
        chooser.onActivityResult(Activity.RESULT_OK, new Intent());
        assertEquals(Uri.fromFile(new File(chooser.cameraPhotoPath)), received[0]);
    }

    @Test
    public void withNoAppTheToastShowsAndAChooserThatCannotBeBuiltAnswersThePage() {
        // With activity checking on, starting an intent that no app can handle fails, and the
        // chooser shows the uploads-disabled toast instead.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        new UploadChooser(activity).onShowFileChooser(page, images());
        assertEquals(activity.getString(com.nornevio.llmtqbz.R.string.uploads_disabled_toast), ShadowToast.getTextOfLatestToast());

        // with no activity to hold the camera's file the chooser cannot be built
        UploadChooser detached = new UploadChooser(activity);
        detached.detach();
        // Presetting a marker proves the page was answered with null rather than never called.
        received[0] = "unanswered";
        detached.onShowFileChooser(page, images());
        assertNull(received[0]);
    }

    @Test
    public void theWebToastShowsItsMessageForTheGivenDuration() {
        // The helper shows the given text with the given duration, unchanged.
        webbridge.plugin.feature.toast.ToastUtil.show(activity, "Saved", Toast.LENGTH_LONG);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
