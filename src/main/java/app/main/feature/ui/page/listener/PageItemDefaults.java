package app.main.feature.ui.page.listener;

/** Holds PageItem's default bodies. */
public final class PageItemDefaults {
    private PageItemDefaults() {
    }

    /** The default setUserVisibleHint of a page: a page that does not track its visibility ignores it. */
    public static void setUserVisible(PageItem item, int visibility) {
    }
}
