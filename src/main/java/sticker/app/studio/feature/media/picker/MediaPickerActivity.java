/*
 * Reads the items, colour flag, title and request code from the launching Intent and shows the
 * items in a ListView. A tap returns RESULT_OK with the chosen string and the same request code,
 * then finishes. Every extra key comes from MediaPickerLauncher, so the two classes must use the
 * same keys.
 */
package sticker.app.studio.feature.media.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nornevio.llmtqbz.R;

import java.util.ArrayList;

/**
 * Lists the items it is given under its title (as colour swatches when they are colours) and
 * returns the tapped one.
 */
public class MediaPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_media_picker);
        Intent intent = getIntent();
        ArrayList<String> data = intent.getStringArrayListExtra(MediaPickerLauncher.EXTRA_DATA);
        // A missing list becomes an empty one, so the empty-state view shows and the adapter and
        // click handler never get null.
        final ArrayList<String> items = data != null ? data : new ArrayList<>();
        final boolean colorData = intent.getBooleanExtra(MediaPickerLauncher.EXTRA_COLOR_DATA, false);
        // Defaults to 0 when absent; the result Intent sends it back along with the picked item.
        final int requestCode = intent.getIntExtra(MediaPickerLauncher.EXTRA_REQUEST_CODE, 0);
        ((TextView) findViewById(R.id.media_picker_title)).setText(intent.getStringExtra(MediaPickerLauncher.EXTRA_TITLE));
        findViewById(R.id.media_picker_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = findViewById(R.id.media_picker_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                // Recycled rows keep their old background, so it is set on every bind. With
                // colorData, "#FF0000" gives a red row; a string that does not parse gives a
                // transparent one.
                row.setBackgroundColor(colorData ? parseColor(items.get(position)) : Color.TRANSPARENT);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(MediaPickerLauncher.EXTRA_RESULT, items.get(position))
                    .putExtra(MediaPickerLauncher.EXTRA_REQUEST_CODE, requestCode));
            finish();
        });
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot read; catching it
     * here lets such an item still show, with no colour.
     */
    private static int parseColor(String value) {
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
