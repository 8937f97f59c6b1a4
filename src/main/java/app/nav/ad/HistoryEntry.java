package app.nav.ad;

import java.util.ArrayList;
import java.util.List;

import app.nav.history.NavContext;
import app.nav.history.NavHistory;
import app.nav.image.ImageSource;

/** One entry of the navigation history. */
public class HistoryEntry {

    /** The pages of the given sources, taken from the history's cache where it holds them. */
    public static List<ImageData> build(NavHistory history, ImageSource current, List<ImageSource> sources, NavContext navContext) {
        List<ImageData> pages = new ArrayList<>();
        for (ImageSource source : sources) {
            ImageData cached = history.cache.get(source.id);
            pages.add(cached != null ? cached : new ImageData(source));
        }
        return pages;
    }
}
