package app.main.feature.ui.page.tool.item;

import app.ads.provider.AdSource;

/** The ad of a tool page; ready once its page's entry is loaded. */
public class ToolPageAd extends AdSource {
    public boolean ready;

    public void onReady() {
        ready = true;
    }
}
