package welbeNix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nornevio.llmtqbz.R;
import com.wallpaper.app.core.data.list.entity.ListItem;
import com.wallpaper.app.core.model.Page;
import com.wallpaper.app.core.widget.ImgUtil;
import com.wallpaper.app.core.widget.RefreshTarget;

import app.base.core.util.adapter.ListItemAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The wallpaper screen: lists the wallpapers in the app's storage (newest first) and saves edited pictures
 * into it. Opened with a picture's path, it saves that picture and selects the index it was opened at.
 */
public abstract class WallpaperView extends Activity {
    /** The notification puts the path under this key too. */
    public static final String KEY_PATH = app.ui.widget.cache.ChooserStrings.of("");
    public static final String KEY_INDEX = "index";
    public static final String KEY_SOURCE = "source";

    private final Lazy<CoroutineScope> scope = LazyKt.lazy(SingletonProvider.INSTANCE);
    private final Lazy<Handler> handler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    private final Lazy<ImgUtil> imgUtil = LazyKt.lazy(NewInstanceProvider.INSTANCE);

    // list role
    private ListItemAdapter adapter;
    private WallpaperPage page;
    private RefreshTarget refreshTarget;
    private View progressView;
    private View emptyView;
    private TextView errorView;
    private boolean loading;
    private int state;

    // editor role
    private String path;
    private boolean ready;
    private int index;
    private final Map<Integer, Integer> pages = new HashMap<>();
    private final List<Integer> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welbenix_wallpaper);
        refreshTarget = findViewById(R.id.welbenix_list);
        progressView = findViewById(R.id.welbenix_progress);
        emptyView = findViewById(R.id.welbenix_empty);
        errorView = findViewById(R.id.welbenix_error);
        adapter = new ListItemAdapter(this);
        page = new WallpaperPage(this, adapter);
        findViewById(R.id.welbenix_import).setOnClickListener(v -> page.showImportDialog());
        index = getIntent().getIntExtra(KEY_INDEX, 0);
        page.load();
        String opened = getIntent().getStringExtra(KEY_PATH);
        if (opened == null) {
            launch(Dispatchers.getMain(), new ApplySuspendLambda(this, null));
        } else {
            save(imgUtil.getValue().decode(opened));
        }
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope.getValue(), null);
        super.onDestroy();
    }

    final void launch(CoroutineContext context, Function2<? super CoroutineScope, ?, ?> block) {
        BuildersKt.launch(scope.getValue(), context, CoroutineStart.DEFAULT, (Function2) block);
    }

    final void post(Runnable action) {
        handler.getValue().post(action);
    }

    /** Shows a page result: the pages' items, or the empty view or the error; then ends the loading. */
    public final void showPage(Pair<Pair<String, Integer>, List<Page>> result) {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        adapter.getItems().clear();
        if (result.getSecond() != null) {
            for (Page p : result.getSecond()) {
                adapter.getItems().addAll(p.getItems());
            }
        }
        launch(Dispatchers.getMain(), new PageLoadSuspendLambda(this, result, null));
        launch(Dispatchers.getMain(), new ResetLoadingSuspendLambda(this, null));
    }

    /** Saves an edited picture into the app's storage and shows it in the list. */
    public final void save(android.graphics.Bitmap bitmap) {
        launch(Dispatchers.getIO(), new RefreshWithBitmapSuspendLambda(this, bitmap, null));
    }

    // list role
    static void showLoading(WallpaperView w) {
        w.progressView.setVisibility(View.VISIBLE);
    }

    static void setState(WallpaperView w, int state) {
        w.state = state;
    }

    public final View getEmptyView() {
        return emptyView;
    }

    static void handleError(WallpaperView w, String message) {
        w.errorView.setText(message);
        w.errorView.setVisibility(View.VISIBLE);
    }

    static RefreshTarget getRefreshTarget(WallpaperView w) {
        return w.refreshTarget;
    }

    static boolean isLoading(WallpaperView w) {
        return w.loading;
    }

    static ListItemAdapter getAdapter(WallpaperView w) {
        return w.adapter;
    }

    final void startLoading() {
        loading = true;
    }

    public final void resetLoading() {
        loading = false;
        progressView.setVisibility(View.GONE);
    }

    // editor role
    static void prepare(WallpaperView w) {
        w.ready = true;
    }

    /** Reloads the list so that it shows the saved picture. */
    public final void applyChanges() {
        page.load();
    }

    static void showError(WallpaperView w, String message) {
        w.post(() -> Toast.makeText(w, message, Toast.LENGTH_SHORT).show());
    }

    static void setPath(WallpaperView w, String path) {
        w.path = path;
    }

    static boolean isReady(WallpaperView w) {
        return w.ready;
    }

    static Map<Integer, Integer> getPages(WallpaperView w) {
        return w.pages;
    }

    static int getIndex(WallpaperView w) {
        return w.index;
    }

    static List<Integer> getItems(WallpaperView w) {
        return w.items;
    }

    /** Whether the list already held wallpapers: the saved one then comes first. */
    static boolean isLoaded(WallpaperView w) {
        return w.adapter.getItems().size() > 1;
    }

    /** Ends the edit: forgets the recorded page and item and selects the newest wallpaper. */
    static void reset(WallpaperView w) {
        w.pages.clear();
        w.items.clear();
        w.index = 0;
        w.refreshTarget.setItem(0);
    }

    static RefreshTarget getTarget(WallpaperView w) {
        return w.refreshTarget;
    }

    /** Selects the saved picture in the list. */
    static void selectPath(WallpaperView w) {
        for (int i = 0; i < w.adapter.getItems().size(); i++) {
            if (w.adapter.getItems().get(i).getPath().equals(w.path)) {
                w.refreshTarget.setItem(i);
            }
        }
    }
}
