/*
 * Plays animation resources on a view with a decelerating interpolator and a fixed duration, and
 * skips any view that is null or whose Activity is finishing. Each public helper passes one
 * resource and a duration of 200 or 300 ms to runAnimation. runAnimation loads the resource and
 * attaches a listener that runs an optional start action. When the animation ends, the listener
 * detaches itself, clears the view's animation and runs the end action only if the view is still
 * usable.
 */
package editor.panel.anim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import editor.app.R;

public class ViewAnimations {

    public static void slideUpOut(View view, Runnable endAction) {
        runAnimation(view, 300, R.anim.cutedit_up_out, null, endAction);
    }

    /**
     * Returns true when the view should no longer be acted on: it is null or its Activity is
     * finishing.
     */
    public static boolean isViewInvalid(View v) {
        return isActivityFinishing(v);
    }

    /**
     * A context that is not an Activity counts as not finishing, so the view is treated as usable.
     */
    public static boolean isActivityFinishing(View view) {
        if (view == null) {
            return true;
        }
        Context c = view.getContext();
        if (c instanceof Activity) {
            return ((Activity) c).isFinishing();
        }
        return false;
    }

    public static void runAnimation(final View view, int duration, int id,
                                    final Runnable startAction, final Runnable endAction) {
        if (isActivityFinishing(view)) {
            return;
        }
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(), id);
        // The duration set here replaces any duration the resource declares.
        anim.setDuration(duration);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (startAction != null) {
                    startAction.run();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaching the listener and clearing the animation first lets the end action
                // start a new animation on the same view. The view is checked again because its
                // Activity may have begun finishing while the animation ran.
                animation.setAnimationListener(null);
                view.clearAnimation();

                if (isViewInvalid(view)) {
                    return;
                }

                if (endAction != null) {
                    endAction.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }

    public static void fadeIn(View view) {
        runAnimation(view, 200, R.anim.fscv_fade_in, null, null);
    }

    public static void slideDownIn(View view) {
        runAnimation(view, 300, R.anim.cutedit_down_in, null, null);
    }

    public static void slideDownOut(View view, Runnable endAction) {
        runAnimation(view, 300, R.anim.cutedit_down_out, null, endAction);
    }
}
