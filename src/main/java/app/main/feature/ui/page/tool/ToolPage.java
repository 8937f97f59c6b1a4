/*
 * A pager page that binds a SourceEntry to the ToolPanel and reacts to entries chosen on it. A
 * waiting editor opens the choice; otherwise the panel's item adapter takes it, with an edit mode
 * picked from the page position. close and reset each clear the page offset, editor, selection and
 * edit mode.
 */
package app.main.feature.ui.page.tool;

import com.nornevio.app.R;

import app.ads.provider.AdSource;
import app.lib.base.view.list.holder.ToolPageCallbacks;
import app.main.feature.util.Toaster;
import app.main.feature.ui.page.listener.PageItem;
import app.main.feature.ui.page.listener.PageItemDefaults;
import app.main.feature.ui.AdRequest;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

public class ToolPage implements PageItem {
    public AdSource adSource;
    public SourceEntry entry = null;
    public int position;
    public final ToolPanel panel;
    /**
     * Made with this page as parent, so the callback reads whichever entry and ad source bind set
     * last.
     */
    public ToolPageCallbacks.AdBoundCallback itemListener = new ToolPageAdCallback(this);

    public ToolPage(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    public static AdSource getAdSource(ToolPage item) {
        return item.adSource;
    }

    public static SourceEntry getEntry(ToolPage item) {
        return item.entry;
    }

    @Override
    public void close() {
        ToolPanel.updatePageOffset(this.panel, 0.0f, 0);
        ToolPanel.resetEditor(this.panel);
        ToolPanel.setSelectedItem(this.panel, null);
        ToolPanel.getEditPanel(this.panel).setEditMode(0);
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void reset() {
        ToolPanel.updatePageOffset(this.panel, 0.0f, 0);
        ToolPanel.resetEditor(this.panel);
        ToolPanel.setSelectedItem(this.panel, null);
        ToolPanel.getEditPanel(this.panel).setEditMode(0);
    }

    @Override
    public void bind(SourceEntry entry, AdSource adSource) {
        this.entry = entry;
        if (this.entry != null) {
            ToolPanel.setTitle(this.panel, this.entry.getKey());
            ToolPanel.setMessage(this.panel, AdRequest.keyOf(""));
        }
        this.adSource = adSource;
        // bindAd runs the callback at once, so entry and adSource must be assigned first; the
        // callback checks the entry immediately and the ad source after a delay.
        ToolPanel.bindAd(this.panel, this.itemListener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ToolPanel.updatePageOffset(this.panel, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onItemSelected(SourceEntry entry) {
        // no more than 15 items may be added
        if (ToolPanel.getAdapter(this.panel).getItemCount() >= 15) {
            Toaster.show(ToolPanel.getActivity(this.panel), String.format(ToolPanel.getActivity(this.panel).getResources().getString(R.string.a2p), 15));
            return;
        }
        boolean otherPosition = true;
        // Positions 4 and 5 also keep the entry in the panel through addEntry, which binds an
        // AdEntryPage for it; this happens even when the editor path below returns.
        if (this.position == 4 || this.position == 5) {
            this.panel.addEntry(entry);
        }
        if (ToolPanel.getEditor(this.panel) != null) {
            ToolPanel.showEditor(this.panel, ToolPanel.getEditor(this.panel), entry.getValue(), entry.getKey());
            close();
            return;
        }
        if (this.position == 4) {
            otherPosition = false;
        }
        // mode 0 for position 4, mode 2 otherwise
        ToolPanel.getAdapter(this.panel).loadAd(entry, ToolPanel.getEditPanel(this.panel), otherPosition ? 2 : 0, () -> ToolPanel.onItemAdded(this.panel));
    }

    @Override
    public void setUserVisibleHint(int visibility) {
        PageItemDefaults.setUserVisible(this, visibility);
    }
}
