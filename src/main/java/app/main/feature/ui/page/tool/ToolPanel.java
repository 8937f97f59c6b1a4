/*
 * A Fragment that holds the tool pager's shared state: the chosen entries with their edit modes,
 * the pager's own entry list and current item, the waiting editor, the selection, the page offset,
 * and the title and message views. Pages and their ad callbacks reach this state through static
 * accessors, each taking the panel as its first argument. Choosing an entry flows from
 * ToolPage.onItemSelected into ItemAdapter.loadAd, which records the entry and mode, sets the edit
 * panel's mode and then calls onItemAdded, which bumps the count and rewrites the message.
 */
package app.main.feature.ui.page.tool;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ads.provider.AdSource;
import app.lib.base.view.list.holder.ToolPageCallbacks;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

/**
 * The tool pager: its pages (AdEntryPage, ToolPage) add chosen entries or open the editor.
 */
public class ToolPanel extends Fragment {
    /** The chosen entries, each with the edit mode it was added in. */
    public static class ItemAdapter {
        public final List<SourceEntry> items = new ArrayList<>();
        public final List<Integer> modes = new ArrayList<>();

        public int getItemCount() {
            return items.size();
        }

        /**
         * Appends to items and modes together, so index i of each describes the same choice; the
         * callback runs last, after the edit panel holds the new mode.
         */
        public void loadAd(SourceEntry entry, EditPanel editPanel, int mode, Runnable onAdded) {
            items.add(entry);
            modes.add(mode);
            editPanel.setEditMode(mode);
            onAdded.run();
        }
    }

    public static class EditPanel {
        public int editMode;

        public void setEditMode(int mode) {
            editMode = mode;
        }
    }

    /** An editor waiting for an entry: the page opens the chosen entry's value in it. */
    public static class Editor {
        public String value;
        public String key;

        public void open(String value, String key) {
            this.value = value;
            this.key = key;
        }
    }

    public static class PagerAdapter {
        /**
         * Entries join this list only after their ad loads successfully; it is separate from
         * ItemAdapter's list.
         */
        public final List<SourceEntry> items = new ArrayList<>();

        public void addItem(SourceEntry entry) {
            items.add(entry);
        }
    }

    public static class Pager {
        private final PagerAdapter adapter = new PagerAdapter();
        /**
         * Index into the adapter's items; AdEntryPage.refreshItem sets it with indexOf, which
         * gives -1 if the entry is absent and the first match for duplicates.
         */
        public int currentItem;

        public PagerAdapter getAdapter() {
            return adapter;
        }
    }

    /**
     * Bound to the main looper, so tasks posted by ToolPageAdCallback run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ItemAdapter adapter = new ItemAdapter();
    private final EditPanel editPanel = new EditPanel();
    private final Pager pager = new Pager();
    public final List<SourceEntry> entries = new ArrayList<>();
    /**
     * Created with the panel itself, so it shares this panel's state from construction.
     */
    public final ToolPage page = new ToolPage(this);
    public Editor editor;
    public AdSource adSource = new AdSource();
    public SourceEntry selectedItem;
    public float pageOffset;
    public int pageOffsetPixels;
    public int added;
    private TextView titleView;
    private TextView messageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are built in code; before this runs, titleView and messageView are null, which
        // setTitle and setMessage check.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        messageView = new TextView(inflater.getContext());
        root.addView(titleView);
        root.addView(messageView);
        return root;
    }

    /** Keeps the entry and binds its ad: once loaded, the entry joins the pager (AdEntryPage). */
    public void addEntry(SourceEntry entry) {
        entries.add(entry);
        // bindAd runs the new page's callback at once, so the ad load starts during addEntry.
        bindAd(this, new AdEntryPage(this, entry).itemListener);
    }

    public static Handler getHandler(ToolPanel tp) {
        return tp.handler;
    }

    public static Activity getActivity(ToolPanel tp) {
        return tp.getActivity();
    }

    public static ItemAdapter getAdapter(ToolPanel tp) {
        return tp.adapter;
    }

    public static EditPanel getEditPanel(ToolPanel tp) {
        return tp.editPanel;
    }

    public static Pager getPager(ToolPanel tp) {
        return tp.pager;
    }

    public static Editor getEditor(ToolPanel tp) {
        return tp.editor;
    }

    public static void showEditor(ToolPanel tp, Editor editor, String value, String key) {
        editor.open(value, key);
    }

    /** The editor waits for one entry: once the page closes, the panel adds entries again. */
    public static void resetEditor(ToolPanel tp) {
        tp.editor = null;
    }

    public static void setSelectedItem(ToolPanel tp, SourceEntry entry) {
        tp.selectedItem = entry;
    }

    public static void updatePageOffset(ToolPanel tp, float offset, int offsetPixels) {
        tp.pageOffset = offset;
        tp.pageOffsetPixels = offsetPixels;
    }

    public static void setTitle(ToolPanel tp, String title) {
        if (tp.titleView != null) {
            tp.titleView.setText(title);
        }
    }

    public static void setMessage(ToolPanel tp, String message) {
        if (tp.messageView != null) {
            tp.messageView.setText(message);
        }
    }

    /** Binds the page's ad: its callback runs once bound. */
    public static void bindAd(ToolPanel tp, ToolPageCallbacks.AdBoundCallback callback) {
        // Runs the callback synchronously on the calling thread.
        callback.run();
    }

    /** Loads the entry's ad from the panel's ad source. */
    public static void loadAd(ToolPanel tp, SourceEntry entry, Consumer<Boolean> callback) {
        tp.adSource.load(entry.getKey(), callback);
    }

    public static void onItemAdded(ToolPanel tp) {
        // The message shows the adapter's item count, not added; for example, three choices give
        // added 3 and the message "3".
        tp.added++;
        refresh(tp);
    }

    /** Shows the count of chosen entries. */
    public static void refresh(ToolPanel tp) {
        setMessage(tp, String.valueOf(tp.adapter.getItemCount()));
    }
}
