package app.main.feature.ui.page.tool;

import com.nornevio.app.R;

import app.ads.provider.AdSource;
import app.lib.base.view.list.holder.OrderViewHolder;
import app.main.feature.util.Toaster;
import app.main.feature.ui.page.listener.PageItem;
import app.main.feature.ui.page.listener.BaseAdFragment;
import app.main.feature.ui.AdRequest;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

public class ToolPanel$18 implements PageItem {
    public AdSource adSource;
    public SourceEntry contextSource = null;
    public int position;
    public final ToolPanel panel;
    public OrderViewHolder.ContextSource itemListener = new ToolPanel$18$1(this);

    public ToolPanel$18(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    public static AdSource getAdSource(ToolPanel$18 item) {
        return item.adSource;
    }

    public static SourceEntry getContextSource(ToolPanel$18 item) {
        return item.contextSource;
    }

    @Override
    public void close() {
        ToolPanel.updatePageOffset(this.panel, 0.0f, 0);
        ToolPanel.resetEditor(this.panel);
        ToolPanel.setSelectedItem(this.panel, null);
        ToolPanel.getEditPanel(this.panel).setEditMode(0);
    }

    @Override
    public void setPosition(int position2) {
        this.position = position2;
    }

    @Override
    public void reset() {
        ToolPanel.updatePageOffset(this.panel, 0.0f, 0);
        ToolPanel.resetEditor(this.panel);
        ToolPanel.setSelectedItem(this.panel, null);
        ToolPanel.getEditPanel(this.panel).setEditMode(0);
    }

    @Override
    public void bind(SourceEntry contextSource2, AdSource adSource2) {
        this.contextSource = contextSource2;
        SourceEntry contextSource3 = this.contextSource;
        if (contextSource3 != null) {
            ToolPanel.setTitle(this.panel, contextSource3.getKey());
            ToolPanel.setMessage(this.panel, AdRequest.keyOf(""));
        }
        this.adSource = adSource2;
        ToolPanel.bindAd(this.panel, this.itemListener);
    }

    @Override
    public void onPageScrolled(int position2, float positionOffset, int positionOffsetPixels) {
        ToolPanel.updatePageOffset(this.panel, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onItemSelected(SourceEntry contextSource2) {
        // no more than 15 items may be added
        if (ToolPanel.getAdapter(this.panel).getItemCount() >= 15) {
            Toaster.show(ToolPanel.getActivity(this.panel), String.format(ToolPanel.getActivity(this.panel).getResources().getString(R.string.a2p), 15));
            return;
        }
        boolean otherPosition = true;
        int i = this.position;
        if (i == 4 || i == 5) {
            this.panel.addContextSource(contextSource2);
        }
        if (ToolPanel.getEditor(this.panel) != null) {
            ToolPanel toolPanel = this.panel;
            ToolPanel.showEditor(toolPanel, ToolPanel.getEditor(toolPanel), contextSource2.getValue(), contextSource2.getKey());
            close();
            return;
        }
        if (this.position == 4) {
            otherPosition = false;
        }
        // mode 0 for position 4, mode 2 otherwise
        ToolPanel.getAdapter(this.panel).loadAd(contextSource2, ToolPanel.getEditPanel(this.panel), otherPosition ? 2 : 0, () -> ToolPanel.onItemAdded(this.panel));
    }

    @Override
    public void setUserVisibleHint(int visibility) {
        BaseAdFragment.setUserVisible(this, visibility);
    }
}
