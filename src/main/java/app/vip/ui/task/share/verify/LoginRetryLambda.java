/*
 * A coroutine body that checks whether the user is logged in and, if so, asks its ContextSource to
 * check the login again with the source's current callback. Each run goes through create, which
 * builds a fresh instance with the same context and source. invoke then calls invokeSuspend
 * directly, so the whole body runs in one step with no suspension point.
 */
package app.vip.ui.task.share.verify;

import android.content.Context;

import app.ui.events.account.login.LoginChecker;
import app.ui.events.model.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The body of ContextSource.startRetry: once the login has settled, a logged-in user's membership is checked again. */
public final class LoginRetryLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Coroutine state; only 0 is valid, because the body never suspends.
     */
    public int label;
    public final Context context;
    public final ContextSource source;

    public LoginRetryLambda(Context context, ContextSource source, Continuation<? super LoginRetryLambda> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not kept; only context and source carry over to the new instance.
        return (Continuation<Unit>) (Continuation) new LoginRetryLambda(context, source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoginRetryLambda) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any other state means the instance was resumed a second time, which is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringKeys.keyOf(""));
        }
        // A failed result passed in is rethrown before the login is read.
        ResultKt.throwOnFailure(result);
        // When logged out, nothing is checked and the body just returns Unit.
        if (LoginChecker.isLoggedIn(context)) {
            source.checkLogin(source.getCallback());
        }
        return Unit.INSTANCE;
    }
}
