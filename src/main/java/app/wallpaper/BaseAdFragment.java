package app.wallpaper;

import android.app.Activity;

/** Hands the preview's wallpaper to the setter: choice 1 home screen, 2 lock screen, 3 both. */
public class BaseAdFragment {

    public void start(Activity activity, int index, int type, String path, int choice) {
        // The wallpaper setter issue (app/wallpaper/main/setter/AdSource.kt) fills this.
    }
}
