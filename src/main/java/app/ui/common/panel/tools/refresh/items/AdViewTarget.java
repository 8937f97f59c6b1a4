package app.ui.common.panel.tools.refresh.items;

import android.view.View;

/** A refresh target: the panel's ad view, shown on refresh. */
public class AdViewTarget {
    private final View adView;

    public AdViewTarget(View adView) {
        this.adView = adView;
    }

    public void show() {
        adView.setVisibility(View.VISIBLE);
    }
}
