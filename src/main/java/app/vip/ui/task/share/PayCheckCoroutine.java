/*
 * Wraps one pay-check repository call as a two-argument suspend lambda that a coroutine scope can
 * run to get a Bootstrap of AdItem. invoke builds a fresh instance through create and runs
 * invokeSuspend on it with Unit.
 */
package app.vip.ui.task.share;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

import app.core.common.base.StringDecoder;
import app.core.common.base.data.repository.PayCheckRepository;
import app.core.common.base.model.ad.AdItem;
import app.core.common.base.stream.Bootstrap;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PayCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Bootstrap<AdItem>>, Object> {
    /**
     * Resume state counter; nothing here changes it, so it stays 0.
     */
    public int label;
    public final long delayMillis;

    public PayCheckCoroutine(long delayMillis, Continuation<? super PayCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; only delayMillis and the continuation carry over, so each
        // invoke starts from label 0.
        return (Continuation<Unit>) (Continuation) new PayCheckCoroutine(delayMillis, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Bootstrap<AdItem>> continuation) {
        return ((PayCheckCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only the initial state is valid; this body never suspends.
        if (label == 0) {
            // Rethrows if the resume value holds a failure, so the repository is not called.
            ResultKt.throwOnFailure(obj);
            // Whatever checkPay returns is passed straight back as the lambda's result, with
            // delayMillis unchanged.
            return PayCheckRepository.INSTANCE.checkPay(delayMillis, StringDecoder.decode(""));
        }
        // Reached only if label is not 0.
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
