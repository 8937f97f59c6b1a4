/*
 * Launches the editor's media picker for one tool. Each open method pairs a title string resource
 * with a tool code and delegates to open. open reads the saved works list at call time, so the
 * picker always gets the current files. The activity passed in hosts the picker and resolves the
 * title. The stored context is used only to list the works.
 */
package app.wallpaper;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import com.nornevio.llmtqbz.R;

import sticker.app.studio.feature.editor.EditorMediaPicker;

/** Opens the editor's media picker for one tool (its request code), with the user's saved works to pick from. */
public final class EditorNavigator {
    /**
     * Tool codes 1 to 7 go to EditorMediaPicker.launch as its last argument, so each tool's launch
     * can be told apart.
     */
    public static final int TOOL_TAG = 1;
    public static final int TOOL_CUT = 2;
    public static final int TOOL_FILTER = 3;
    public static final int TOOL_FRAME = 4;
    public static final int TOOL_SCRAWL = 5;
    public static final int TOOL_MODULATION = 6;
    public static final int TOOL_NEW_WORK = 7;

    private final Context context;

    public EditorNavigator(Context context) {
        this.context = context;
    }

    public void openTag(FragmentActivity activity) {
        open(activity, R.string.nc_camera_tool_tag, TOOL_TAG);
    }

    public void openCut(FragmentActivity activity) {
        open(activity, R.string.nc_camera_tool_cut, TOOL_CUT);
    }

    public void openFilter(FragmentActivity activity) {
        open(activity, R.string.nc_camera_tool_filter, TOOL_FILTER);
    }

    public void openFrame(FragmentActivity activity) {
        open(activity, R.string.nc_camera_tool_frame, TOOL_FRAME);
    }

    public void openScrawl(FragmentActivity activity) {
        open(activity, R.string.nc_camera_tool_scrawl, TOOL_SCRAWL);
    }

    public void openModulation(FragmentActivity activity) {
        open(activity, R.string.nc_camera_tool_modulation, TOOL_MODULATION);
    }

    /**
     * Uses the my-works title rather than a tool title, paired with code 7.
     */
    public void openNewWork(FragmentActivity activity) {
        open(activity, R.string.nc_camera_my_works, TOOL_NEW_WORK);
    }

    private void open(FragmentActivity activity, int title, int tool) {
        // The works are copied into a new ArrayList, which is the type launch takes. The works are
        // listed newest first.
        ArrayList<String> works = new ArrayList<>(WallpaperModule.Companion.works().getItems(context));
        EditorMediaPicker.launch(activity, works, false, activity.getString(title), tool);
    }
}
