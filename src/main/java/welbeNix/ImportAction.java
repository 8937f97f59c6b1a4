package welbeNix;

import app.base.core.util.adapter.ListItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/** The page's import action: copies the shared Pictures folder into the app's storage off the main thread. */
public final class ImportAction extends Lambda<Unit> implements Function0<Unit> {
    public final ListItemAdapter adapter;
    public final WallpaperPage owner;

    public ImportAction(ListItemAdapter adapter, WallpaperPage owner) {
        super(0);
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.getView().launch(Dispatchers.getIO(), new ImportSuspendLambda(adapter, owner, null));
        return Unit.INSTANCE;
    }
}
