/*
 * Holds one tab's fixed identity (id, key and whether it is a root), set at construction, plus two
 * flags, syncing and refreshing, that start false and change only through their setters.
 */
package app.client.base.ui.data.model.source;

/** A source shown as a tab of the tool panel. */
public class TabSource {
    private final int id;
    /**
     * ToolPanel.sync fails an item whose key is in OrderViewHolder.keys.
     */
    private final String key;
    private final boolean root;
    private boolean syncing;
    private boolean refreshing;

    public TabSource(int id, String key, boolean root) {
        this.id = id;
        this.key = key;
        this.root = root;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public boolean isRoot() {
        return root;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
