/*
 * Gives the angle that RotationScrollListener applies to visible items.
 */
package app.ui.wallpaper.chooser.layout.ui;

public interface RotationInfo {
    float getRotation();
}
