/*
 * Coroutine body for the import, which ImportAction launches on the IO dispatcher. It resolves a
 * folder path through FileHelper and copies from it with FileCopier. ImportCallback then hands the
 * path and a success flag to WallpaperPage.onCopied. The body has no suspension point, so it runs
 * from start to end in one call.
 */
package welbeNix;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.base.core.util.StringDecoder;
import app.base.core.util.adapter.ListItemAdapter;
import app.base.core.util.file.FileHelper;
import app.base.core.util.io.FileCopier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import common.runtime.core.ContextSource;

public final class ImportSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ListItemAdapter adapter;
    public final WallpaperPage owner;

    public ImportSuspendLambda(ListItemAdapter adapter, WallpaperPage owner, Continuation<? super ImportSuspendLambda> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation)continuation);
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation)new ImportSuspendLambda(this.adapter, this.owner, (Continuation)continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ImportSuspendLambda)(Object)this.create(scope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Since the body never suspends, label stays 0; any other value means a finished instance
        // was resumed again.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        // Rethrows the failure carried by the resume value, if any, before any file work starts.
        ResultKt.throwOnFailure(obj);
        String path = FileHelper.getPath(ContextSource.getContext(), StringDecoder.decode(""));
        File file = new File(path);
        // The copy runs with the adapter's context. The callback keeps the path so that onCopied's
        // failure message can name it.
        FileCopier.copy(this.adapter.getContext(), file, new ImportCallback(path, this.owner));
        return Unit.INSTANCE;
    }
}
