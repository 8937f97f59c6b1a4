package app.core.base.feature.tools.panel.widget;

import android.content.Context;
import android.view.View;
import android.widget.ViewAnimator;

/** Shows one page at a time: showNext moves on, reload lays the current page out again. */
public class PagerView extends ViewAnimator {
    public PagerView(Context context) {
        super(context);
    }

    public void reload() {
        View current = getCurrentView();
        if (current != null) {
            current.requestLayout();
            current.invalidate();
        }
    }
}
