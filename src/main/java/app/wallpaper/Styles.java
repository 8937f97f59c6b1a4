/*
 * Exposes the privacy agreement dialog's theme and animation style ids under this package's own
 * class name.
 */
package app.wallpaper;

import com.nornevio.llmtqbz.R;

/** Styles of the wallpaper screens. */
public final class Styles {
    private Styles() {
    }

    public static final int nc_camera_app_Theme_privacy_agreement_dialog = R.style.nc_camera_app_Theme_privacy_agreement_dialog;
    public static final int nc_camera_app_privacy_agreement_dialog_animation = R.style.nc_camera_app_privacy_agreement_dialog_animation;
}
