package welbeNix;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.nornevio.llmtqbz.R;
import com.wallpaper.app.core.data.list.entity.ListItem;
import com.wallpaper.app.core.model.Page;

import app.base.core.util.adapter.ListItemAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The list page of the wallpaper screen: lists the wallpapers kept in the app's storage and takes in new ones. */
public final class WallpaperPage {
    /** Result code of a load that found no wallpapers. */
    public static final int CODE_EMPTY = -999;
    /** Result code of a load whose folder could not be read. */
    public static final int CODE_UNREADABLE = -1;

    private final WallpaperView view;
    private final ListItemAdapter adapter;
    private final Function0<Unit> onImport;

    WallpaperPage(WallpaperView view, ListItemAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
        this.onImport = new ImportAction(adapter, this);
    }

    final WallpaperView getView() {
        return view;
    }

    /** Lists the wallpaper folder, newest first, and shows the result. */
    public final void load() {
        view.startLoading();
        File[] files = view.getFilesDir().listFiles(File::isFile);
        Pair<Pair<String, Integer>, List<Page>> result;
        if (files == null) {
            result = new Pair<>(new Pair<>(view.getString(R.string.welbenix_cannot_read), CODE_UNREADABLE), null);
        } else if (files.length == 0) {
            result = new Pair<>(new Pair<>(view.getString(R.string.welbenix_empty), CODE_EMPTY), null);
        } else {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            List<ListItem> items = new ArrayList<>();
            for (File f : files) {
                items.add(new ListItem(f.getAbsolutePath()));
            }
            result = new Pair<>(null, Collections.singletonList(new Page(items)));
        }
        view.showPage(result);
    }

    /** Asks before taking in the pictures of the shared Pictures folder; cancelling shows a hint. */
    public final Dialog showImportDialog() {
        Function1<Dialog, Unit> dismiss = DismissDialogAction.INSTANCE;
        Function1<Dialog, Unit> hint = CancelHintAction.INSTANCE;
        AlertDialog dialog = new AlertDialog.Builder(view)
                .setMessage(R.string.welbenix_import_ask)
                .setPositiveButton(android.R.string.ok, (d, which) -> onImport.invoke())
                .setNegativeButton(android.R.string.cancel, (d, which) -> dismiss.invoke((Dialog) d))
                .setOnCancelListener(d -> hint.invoke((Dialog) d))
                .create();
        dialog.show();
        return dialog;
    }

    /** The copy from path has ended: reload the list on the main thread. */
    final void onCopied(String path, boolean ok) {
        view.post(() -> {
            if (ok) {
                load();
            } else {
                WallpaperView.showError(view, view.getString(R.string.welbenix_copy_failed, path));
            }
        });
    }
}
