/*
 * Coroutine body for ContextSource.launchLogin. In one step without suspending it reads the host's
 * context, checks login, may open PhoneLoginActivity and then reports the result.
 */
package app.vip.ui.task.share.verify;

import android.content.Context;

import cn.credit.account.login.PhoneLoginActivity;

import account.user.AccountManager;
import app.ui.events.account.login.LoginChecker;
import app.ui.events.lifecycle.host.HostView;
import app.ui.events.model.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The body of ContextSource.launchLogin: a logged-out user is sent to the login screen; the callback gets the login state. */
public final class ContextSource$6 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Function1<? super Boolean, Unit> callback;
    public final ContextSource source;

    public ContextSource$6(Function1<? super Boolean, Unit> callback, ContextSource source, Continuation<? super ContextSource$6> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContextSource$6(callback, source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ContextSource$6) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException(StringKeys.keyOf(""));
        }
        // A failed incoming result is rethrown before the host is read.
        ResultKt.throwOnFailure(result);
        HostView host = source.getHost();
        // A missing host or context counts as logged out but opens no login screen.
        Context context = host == null ? null : host.getContext();
        boolean loggedIn = context != null && LoginChecker.isLoggedIn(context);
        if (context != null && !loggedIn) {
            // The second argument is AccountManager's own login state, read apart from
            // LoginChecker.
            PhoneLoginActivity.startActivity(context, Boolean.valueOf(AccountManager.keyOf.isLoggedIn(context)));
        }
        if (callback != null) {
            // The flag is the state before the login screen opens, so a user who logs in there is
            // still reported as false; a null callback is skipped.
            callback.invoke(Boolean.valueOf(loggedIn));
        }
        return Unit.INSTANCE;
    }
}
