package welbeNix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The end of the copy from path: hands the result to the page. */
public final class ImportCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final String path;
    public final WallpaperPage owner;

    public ImportCallback(String path, WallpaperPage owner) {
        super(1);
        this.path = path;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean ok) {
        owner.onCopied(path, ok);
        return Unit.INSTANCE;
    }
}
