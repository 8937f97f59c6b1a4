/*
 * Puts the items, colour flag, title and request code into an Intent for MediaPickerActivity and
 * starts it for a result from the given Activity.
 */
package sticker.app.studio.feature.media.picker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Starts the media picker; the picked item comes back to the caller's onActivityResult under the
 * request code {@code requestCode}.
 */
public class MediaPickerLauncher {
    public static final String EXTRA_DATA = "media_picker_data";
    public static final String EXTRA_COLOR_DATA = "media_picker_color_data";
    public static final String EXTRA_TITLE = "media_picker_title";
    /**
     * The request code is sent as this extra and also as startActivityForResult's request code;
     * the picker puts the extra back in its result Intent.
     */
    public static final String EXTRA_REQUEST_CODE = "media_picker_setter";
    public static final String EXTRA_RESULT = "media_picker_result";

    /**
     * context has to be an Activity because only an Activity has startActivityForResult and
     * receives the result in onActivityResult.
     */
    public static void launch(Activity context, ArrayList<String> data, boolean colorData,
                              String title, int requestCode) {
        Intent intent = new Intent(context, MediaPickerActivity.class)
                .putStringArrayListExtra(EXTRA_DATA, data)
                .putExtra(EXTRA_COLOR_DATA, colorData)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_REQUEST_CODE, requestCode);
        context.startActivityForResult(intent, requestCode);
    }
}
