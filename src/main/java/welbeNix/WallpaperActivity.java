package welbeNix;

/** The wallpaper screen as started from a wallpaper notification or WallpaperHelper.open. */
public final class WallpaperActivity extends WallpaperView {
}
