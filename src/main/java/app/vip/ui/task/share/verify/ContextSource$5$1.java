/*
 * Coroutine body that returns UserManager's VIP status as its result without suspending; invoke
 * builds a fresh copy through create and runs it at once.
 */
package app.vip.ui.task.share.verify;

import app.ui.events.model.StringKeys;
import app.ui.events.model.status.VipStatus;
import app.ui.events.user.UserManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Loads the membership status (run on the IO dispatcher by ContextSource.checkLogin). */
public final class ContextSource$5$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super VipStatus>, Object> {
    public int label;

    public ContextSource$5$1(Continuation<? super ContextSource$5$1> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContextSource$5$1((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super VipStatus> continuation) {
        return ((ContextSource$5$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException(StringKeys.keyOf(""));
        }
        // A failed incoming result is rethrown here, before any status is read.
        ResultKt.throwOnFailure(result);
        // The returned VipStatus becomes the result of this coroutine for whoever started it.
        return UserManager.keyOf.getVipStatus();
    }
}
