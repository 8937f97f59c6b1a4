package welbeNix;

import app.ui.wallpaper.chooser.layout.ui.RotationInfo;

/** The wallpaper chooser's host: holds the rotation that the chooser's visible cells follow. */
public final class WallpaperHost {
    private RotationInfo rotationInfo;

    public final void setRotationInfo(RotationInfo rotationInfo) {
        this.rotationInfo = rotationInfo;
    }

    public static RotationInfo getRotationInfo(WallpaperHost host) {
        return host.rotationInfo;
    }
}
