package app.ui.wallpaper.chooser.layout.ui;

/** The rotation, in degrees, that the chooser's cells are shown at. */
public final class RotationInfo {
    private final float rotation;

    public RotationInfo(float rotation) {
        this.rotation = rotation;
    }

    public final float getRotation() {
        return rotation;
    }
}
