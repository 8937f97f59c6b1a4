/*
 * Gathers the camera screens' layout resources under fixed names, each copying the R.layout value
 * of the same name.
 */
package app.camera;

import com.nornevio.llmtqbz.R;

/** Layouts of the camera bindings. */
public final class LayoutRes {
    /**
     * Private constructor: the class holds only constants and is never instantiated.
     */
    private LayoutRes() {
    }

    /**
     * Names match R.layout names exactly, so they change together.
     */
    public static final int nc_camera_activity_main = R.layout.nc_camera_activity_main;
    public static final int nc_camera_activity_settting = R.layout.nc_camera_activity_settting;
    public static final int nc_camera_activity_wallpaper_preview = R.layout.nc_camera_activity_wallpaper_preview;
    public static final int nc_camera_dialog_set_wallpaper = R.layout.nc_camera_dialog_set_wallpaper;
    public static final int nc_camera_fragment_diy = R.layout.nc_camera_fragment_diy;
    public static final int nc_camera_fragment_main = R.layout.nc_camera_fragment_main;
    public static final int nc_camera_item_home_wallpaper = R.layout.nc_camera_item_home_wallpaper;
    public static final int nc_camera_item_my_wallpaper = R.layout.nc_camera_item_my_wallpaper;
}
