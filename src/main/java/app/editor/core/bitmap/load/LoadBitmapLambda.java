/*
 * Loads a bitmap from an image source with Glide inside a coroutine and returns it. The caller
 * supplies the source and a shared ObjectRef. invoke builds a fresh instance through create and
 * runs invokeSuspend. invokeSuspend writes the loaded bitmap into that reference, so the caller
 * can read it there as well as from the return value.
 */
package app.editor.core.bitmap.load;

import android.graphics.Bitmap;

import app.editor.core.bitmap.StringDecoder;

import com.bumptech.glide.Glide;
import com.photo.edit.free.CameraApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBitmapLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Bitmap>, Object> {
    /**
     * Holder shared with the caller; the loaded bitmap is written into it before being returned.
     */
    public final Ref.ObjectRef<Bitmap> $bitmap;
    public final ImageSource $imageSource;
    public int label;

    public LoadBitmapLambda(ImageSource imageSource, Ref.ObjectRef<Bitmap> bitmap, Continuation<? super Bitmap> completion) {
        super(2, (Continuation) completion);
        this.$imageSource = imageSource;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LoadBitmapLambda loadBitmapLambda = new LoadBitmapLambda(this.$imageSource, this.$bitmap, (Continuation) completion);
        return (Continuation<Unit>) ((Continuation) loadBitmapLambda);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Bitmap> completion) {
        return ((LoadBitmapLambda) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Nothing in this body suspends: get() blocks the running thread until Glide finishes.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                // Integer.MIN_VALUE for both dimensions is Glide's original-size value, so the
                // image is not requested at a target size.
                this.$bitmap.element = Glide.with(CameraApp.Companion.getContext()).asBitmap().load(this.$imageSource.getSource()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } catch (Exception e) {
                // on failure the previously held bitmap is returned
            }
            return this.$bitmap.element;
        }
        // Only label 0 is a valid entry state; any other value raises this exception.
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
