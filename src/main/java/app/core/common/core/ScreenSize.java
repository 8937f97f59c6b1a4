package app.core.common.core;

import android.content.res.Configuration;

import common.base.app.context.AppContext;

/** The screen's size class: 1 small, 2 normal, 3 large, 4 extra large (tablets are 3 and 4). */
public final class ScreenSize {
    private ScreenSize() {
    }

    public static int sizeClass() {
        return AppContext.CONTEXT.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
