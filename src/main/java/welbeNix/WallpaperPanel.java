package welbeNix;

import android.view.View;
import android.view.animation.AlphaAnimation;

import app.core.base.feature.tools.panel.HideOnAnimationEnd;

/** A panel view that fades out and is hidden once its fade has ended. */
public final class WallpaperPanel {
    private final View view;

    public WallpaperPanel(View view) {
        this.view = view;
    }

    public final void hide() {
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(200);
        fade.setAnimationListener(new HideOnAnimationEnd(this));
        view.startAnimation(fade);
    }

    public static View getView(WallpaperPanel panel) {
        return panel.view;
    }
}
