package sticker.app.studio.feature.editor;

import android.app.Activity;

import java.util.ArrayList;

import sticker.app.studio.feature.media.picker.MediaPickerLauncher;

public class EditorMediaPicker {
    /**
     * Forwards every argument unchanged to MediaPickerLauncher.launch and adds no behaviour of its own.
     */
    public static void launch(Activity context, ArrayList<String> data, boolean colorData,
                              String title, int requestCode) {
        MediaPickerLauncher.launch(context, data, colorData, title, requestCode);
    }
}
