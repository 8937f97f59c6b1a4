/*
 * Tests the editor's way into the media picker and back. launch starts an activity for a result
 * with request code 7. The picker, built from that captured intent, shows the given title and one
 * list row per path. Clicking a row sets RESULT_OK with that path in
 * MediaPickerLauncher.EXTRA_RESULT and finishes the picker.
 */
package sticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.nornevio.llmtqbz.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sticker.app.studio.feature.editor.EditorMediaPicker;
import sticker.app.studio.feature.media.picker.MediaPickerLauncher;
import sticker.app.studio.feature.media.picker.MediaPickerActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    @Test
    public void editorEntryOpensThePickerWhichReturnsThePickedItem() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditorMediaPicker.launch(caller, new ArrayList<>(Arrays.asList("a.png", "b.png")), false, "Stickers", 7);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // The picker is built only from the intent that launch produced, so the title and rows
        // must come from its extras.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, started.intent).setup().get();
        assertEquals("Stickers", ((TextView) picker.findViewById(R.id.media_picker_title)).getText().toString());
        ListView list = picker.findViewById(R.id.media_picker_list);
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 picks the second path, "b.png".
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("b.png", result.getStringExtra(MediaPickerLauncher.EXTRA_RESULT));
        assertEquals(true, picker.isFinishing());
    }
}
