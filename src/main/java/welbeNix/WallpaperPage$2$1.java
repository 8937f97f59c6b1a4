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

public final class WallpaperPage$2$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ListItemAdapter adapter;
    public final WallpaperPage owner;

    public WallpaperPage$2$1(ListItemAdapter adapter, WallpaperPage wallpaperPage, Continuation<? super WallpaperPage$2$1> continuation) {
        super(2, (Continuation)continuation);
        this.adapter = adapter;
        this.owner = wallpaperPage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation)new WallpaperPage$2$1(this.adapter, this.owner, (Continuation)continuation);
    }

    @Override
    public final Object invoke(CoroutineScope taskScope, Continuation<? super Unit> continuation) {
        return ((WallpaperPage$2$1)(Object)this.create(taskScope, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        ResultKt.throwOnFailure(obj);
        obj = FileHelper.getPath(ContextSource.getContext(), StringDecoder.decode(""));
        File file = new File((String)obj);
        FileCopier.copy(this.adapter.getContext(), file, new WallpaperPage$2$1$1((String)obj, this.owner));
        return Unit.INSTANCE;
    }
}
