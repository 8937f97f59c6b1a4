/*
 * Interface of one tool pager page. Callers set its position and visibility, bind it to a source
 * entry and ad source, forward scroll and selection events, and reset or close it.
 */
package app.main.feature.ui.page.listener;

import app.ads.provider.AdSource;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

/** A page of the tool pager. */
public interface PageItem {
    void close();

    void setPosition(int position);

    void reset();

    void bind(SourceEntry entry, AdSource adSource);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onItemSelected(SourceEntry entry);

    void setUserVisibleHint(int visibility);
}
