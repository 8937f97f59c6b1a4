/*
 * Animation listener that hides the wallpaper panel's view when an animation finishes; the start
 * and repeat callbacks do nothing.
 */
package app.core.base.feature.tools.panel;

import android.view.View;
import android.view.animation.Animation;

import welbeNix.WallpaperPanel;

public class HideOnAnimationEnd implements Animation.AnimationListener {
  public final WallpaperPanel panel;

  public HideOnAnimationEnd(WallpaperPanel panel) {
    this.panel = panel;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // GONE rather than INVISIBLE, so the hidden view also stops taking layout space.
    WallpaperPanel.getView(panel).setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
