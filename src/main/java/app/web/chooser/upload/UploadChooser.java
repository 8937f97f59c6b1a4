/*
 * Answers a WebView's file chooser request by launching capture or picker activities and passing
 * the picked URI back to the page. onShowFileChooser stores the page's callback, builds intents
 * from the first accepted type through createIntentArray, and starts them through startChooser.
 * The activity's result must then be fed to onActivityResultLollipop, which answers
 * filePathCallback, or to onActivityResult, which answers uploadMessage. createTempFileUri and
 * createCameraIntent leave cameraPhotoPath and cameraImageUri behind, and these become the
 * fallback result when an OK result carries no data. If building or starting the chooser throws,
 * the callback is answered with null.
 */
package app.web.chooser.upload;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import support.util.chooser.text.ChooserStrings;

import com.nornevio.llmtqbz.R;

public class UploadChooser {

    public static boolean DEBUG = false;
    private static final int REQ_CODE = 4375;
    public ValueCallback<Uri[]> filePathCallback; // for API >= Lollipop
    /**
     * Path of the last temp file from createTempFileUri; onActivityResult falls back to it when an
     * OK result has no data.
     */
    public String cameraPhotoPath;
    public Activity activity;
    /**
     * When true, the next RESULT_CANCELED in onActivityResult returns without answering
     * uploadMessage; both exits of that method reset it.
     */
    public boolean cancelled;
    /**
     * URI handed to the last capture intent; getSelectedUris returns it when an OK result has no
     * data URI.
     */
    public Uri cameraImageUri;
    public ValueCallback<Uri> uploadMessage;

    public UploadChooser(Activity activity) {
        this.activity = activity;
    }

    /**
     * getUriForFile throws unless a FileProvider with exactly this authority is declared, so the
     * two must stay in step.
     */
    public static String authorityOf(Context context) {
        return ChooserStrings.keyOf("") + context.getPackageName() + ChooserStrings.keyOf("");
    }

    // 전달받은 URI를 인텐트에 붙이고 읽기/쓰기 URI 권한을 부여합니다.
    @SuppressLint("NewApi")
    public final Intent createCameraIntent(Uri cameraImagePath) {
        // createTempFileUri returns null once detach() has run, so that case ends here as an
        // exception, which onShowFileChooser catches.
        if (cameraImagePath == null) {
            throw new IllegalArgumentException();
        }
        cameraImageUri = cameraImagePath;
        Intent cameraIntent = new Intent(
                ChooserStrings.keyOf(""));
        cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.putExtra(ChooserStrings.keyOf(""), cameraImageUri);
        // Grant flags cover the intent's data and clip data but not extras, so the URI is added as
        // clip data too.
        cameraIntent.setClipData(ClipData.newUri(activity.getContentResolver(), authorityOf(activity), cameraImageUri));
        return cameraIntent;
    }

    public final Intent createCamcorderIntent() {
        return new Intent(
                ChooserStrings.keyOf(""));
    }

    public final Intent createSoundRecorderIntent() {
        return new Intent(
                ChooserStrings.keyOf(""));
    }

    // 앱 내부 폴더에 임시 파일을 만들고 FileProvider URI를 반환합니다.
    public final Uri createTempFileUri(String ext) {
        if (this.activity == null) {
            return null;
        }

        try {
            File rootDir = new File(this.activity.getFilesDir(), ChooserStrings.keyOf(""));
            if (!rootDir.exists()) {
                if (!rootDir.mkdir()) {
                    throw new RuntimeException(ChooserStrings.keyOf(""));
                }
            }
            // createTempFile adds random characters after this millisecond prefix, so calls in the
            // same millisecond still get separate files.
            String imageFileName = String.valueOf(System.currentTimeMillis());
            File newFile = File.createTempFile(imageFileName, ext, rootDir);
            cameraPhotoPath = newFile.getPath();
            return FileProvider.getUriForFile(this.activity, authorityOf(this.activity), newFile);
        }
        catch (IOException e) {
            // The unchecked wrapper reaches the catch in onShowFileChooser, which answers the page
            // with null.
            throw new RuntimeException(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Intent[] createIntentArray(WebChromeClient.FileChooserParams fileChooserParams) {
        // Only the first accepted type counts; when none is given, the default from ChooserStrings
        // is used.
        String mimeType = ChooserStrings.keyOf("");
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            mimeType = acceptTypes[0];
        }

        Intent[] intentArray;
        // Each of the three recognized types yields one intent; any other type yields all three,
        // with the capture intent first.
        if (mimeType.equals(ChooserStrings.keyOf(""))) {
            Uri imageUri = createTempFileUri(ChooserStrings.keyOf(""));
            intentArray = new Intent[]{createCameraIntent(imageUri)};
        }
        else if (mimeType.equals(ChooserStrings.keyOf(""))) {
            intentArray = new Intent[]{createCamcorderIntent()};
        }
        else if (mimeType.equals(ChooserStrings.keyOf(""))) {
            intentArray = new Intent[]{createSoundRecorderIntent()};
        }
        else {
            Uri imageUri = createTempFileUri(ChooserStrings.keyOf(""));
            intentArray = new Intent[]{
                    createCameraIntent(imageUri),
                    createCamcorderIntent(),
                    createSoundRecorderIntent()
            };
        }
        return intentArray;
    }

    public void detach() {
        this.activity = null;
    }

    public void onActivityResultLollipop(int resultCode, Intent intentData) {
        Uri[] results = getSelectedUris(resultCode, intentData);
        // Cleared after one answer so a later result cannot reach the same request; null tells the
        // page that nothing was picked.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    public void onActivityResult(int resultCode, Intent intentData) {
        if (resultCode == Activity.RESULT_CANCELED && cancelled) {
            cancelled = false;
            return;
        }

        Uri result = null;
        if (intentData != null && resultCode == Activity.RESULT_OK) {
            result = intentData.getData();
        }

        // When an OK result has no data but the temp file exists, its file URI becomes the result
        // and is also broadcast, unless the activity is finishing or gone.
        if (result == null
                && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(cameraPhotoPath)) {
            File cameraFile = new File(cameraPhotoPath);
            if (cameraFile.exists()) {
                result = Uri.fromFile(cameraFile);
                if (activity != null && !activity.isFinishing()) {
                    activity.sendBroadcast(new Intent(ChooserStrings.keyOf(""), result));
                }
            }
        }

        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }

        cancelled = false;
    }

    public final Uri[] getSelectedUris(int resultCode, Intent intentData) {
        // RESULT_CANCELED, and any code other than RESULT_OK, gives null; OK prefers the returned
        // data URI, then cameraImageUri.
        if (resultCode == Activity.RESULT_CANCELED) {
            return null;
        }

        if (intentData != null && resultCode == Activity.RESULT_OK) {
            Uri result = intentData.getData();
            if (result != null) {
                return new Uri[]{result};
            }
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (cameraImageUri != null) {
                results = new Uri[]{cameraImageUri};
            }
        }

        return results;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onShowFileChooser(
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before anything can fail, so the catch below and startChooser's fallback have a
        // callback to answer.
        this.filePathCallback = filePathCallback;

        try {
            Intent[] intentArray = createIntentArray(fileChooserParams);
            assert (intentArray != null && intentArray.length > 0);

            Intent chooserIntent;
            // With capture requested and a single intent, that intent is launched directly;
            // otherwise a chooser carries the intent array plus the page's own picker intent from
            // createIntent().
            if (fileChooserParams.isCaptureEnabled() && intentArray.length == 1) {
                chooserIntent = intentArray[0];
            }
            else {
                chooserIntent = new Intent(ChooserStrings.keyOf(""));
                chooserIntent.putExtra(ChooserStrings.keyOf(""), intentArray);
                chooserIntent.putExtra(ChooserStrings.keyOf(""), fileChooserParams.createIntent());
            }

            startChooser(chooserIntent);
        }
        catch (Exception e) {
            if (DEBUG) {
                Log.e(ChooserStrings.keyOf(""), "", e);
            }
            // the page still gets its answer, so it can ask again
            onActivityResultLollipop(Activity.RESULT_CANCELED, null);
        }
    }

    public final void startChooser(Intent intent) {
        try {
            activity.startActivityForResult(intent, REQ_CODE);
        }
        catch (ActivityNotFoundException e) {
            // When no activity handles the intent, the user gets a toast and the page gets a null
            // answer.
            Activity context = activity;
            webbridge.plugin.feature.util.ToastHelper.show(
                    context,
                    context.getText(R.string.uploads_disabled_toast), android.widget.Toast.LENGTH_SHORT
            );
            onActivityResultLollipop(Activity.RESULT_CANCELED, null);
        }
    }
}
