/*
 * Runs the purchase step of ContextSource.startVerify as a coroutine body with no suspension
 * point. It checks login first; a logged-out user gets the asf message as a toast and the callback
 * gets a failed result. Otherwise it stores the callback on the ContextSource and calls
 * IAPCommonApi.pay, and onPaid passes the payment answer on to the post step, the source's
 * onResult and the callback.
 */
package app.vip.ui.task.share.verify;

import android.content.Context;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.nornevio.llmtqbz.R;

import app.ui.events.account.login.LoginChecker;
import app.ui.events.model.StringKeys;
import app.ui.events.widget.ToastHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase of ContextSource.startVerify: a logged-out user is told to log in and nothing is bought; otherwise the
 * goods (or the goods they are bound to) go to the payment SDK, and its answer goes to the callback.
 */
public final class ContextSource$3 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Coroutine state; the body never suspends and never advances it, so it runs only at 0.
     */
    public int label;
    public final Context context;
    public final IAPCommonApi.IAPCallback callback;
    public final ContextSource source;
    public final int payMode;
    public final String goodsId;
    public final boolean hasGoods;
    public final String bindGoodsId;
    public final boolean needGoods;

    public ContextSource$3(Context context, IAPCommonApi.IAPCallback callback, ContextSource source, int payMode, String goodsId,
            boolean hasGoods, String bindGoodsId, boolean needGoods, Continuation<? super ContextSource$3> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.callback = callback;
        this.source = source;
        this.payMode = payMode;
        this.goodsId = goodsId;
        this.hasGoods = hasGoods;
        this.bindGoodsId = bindGoodsId;
        this.needGoods = needGoods;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContextSource$3(context, callback, source, payMode, goodsId, hasGoods,
                bindGoodsId, needGoods, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh copy through create and runs it at once, reusing the captured
        // values unchanged.
        return ((ContextSource$3) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException(StringKeys.keyOf(""));
        }
        ResultKt.throwOnFailure(result);
        if (!LoginChecker.isLoggedIn(context)) {
            String message = context.getString(R.string.asf);
            ToastHelper.show(context, message);
            if (callback != null) {
                // A null callback is allowed here: the user still sees the toast and nothing is
                // paid.
                callback.onResult(IAPResult.fail(message));
            }
            return Unit.INSTANCE;
        }
        // The callback is stored before pay is called, so the source already holds it while the
        // payment runs.
        source.setCallback(callback);
        // needGoods picks bindGoodsId over goodsId, e.g. true with bindGoodsId b1 pays for b1.
        IAPCommonApi.pay(context, needGoods ? bindGoodsId : goodsId, payMode, this::onPaid);
        return Unit.INSTANCE;
    }

    private void onPaid(IAPResult paid) {
        if (paid.isSuccess()) {
            // Only a success schedules ContextSource.postDelayed for this payMode, with zero
            // delay.
            ContextSource.postDelayed(source, payMode, 0L);
        }
        // onResult gets only the success flag, and it gets it before the callback receives the
        // full IAPResult.
        Function1<Boolean, Unit> onResult = source.getOnResult();
        if (onResult != null) {
            onResult.invoke(Boolean.valueOf(paid.isSuccess()));
        }
        if (callback != null) {
            callback.onResult(paid);
        }
    }
}
