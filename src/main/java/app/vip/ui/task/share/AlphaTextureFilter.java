/*
 * Builds the VIP page in code, a title over a buy button, and drives it through a ContextSource
 * presenter. A tap disables the button and asks the presenter to verify a purchase of GOODS_ID in
 * PAY_MODE. A failed result re-enables the button at once. A successful one starts an IO check
 * whose answer decides whether the error state is shown. In both cases AlphaTextureFilter$12 is
 * then invoked with the shared paid flag.
 */
package app.vip.ui.task.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chaos.plugin.iap.model.IAPResult;
import com.nornevio.llmtqbz.R;

import app.core.common.base.model.ad.AdItem;
import app.core.common.base.stream.Bootstrap;
import app.ui.events.lifecycle.host.HostView;
import app.vip.ui.task.share.verify.ContextSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The VIP page: its buy button starts the purchase through the verify presenter; a purchase the payment service
 * confirms (PayCheckCoroutine) runs the success callback and closes VipBuyActivity (AlphaTextureFilter$12).
 */
public final class AlphaTextureFilter extends Fragment implements HostView {
    public static final String GOODS_ID = "vip_lifetime";
    public static final int PAY_MODE = 1;
    /**
     * Delay in milliseconds handed to PayCheckCoroutine for the check after a purchase.
     */
    public static final long PAY_CHECK_DELAY_MILLIS = 300L;

    private final ContextSource presenter = new ContextSource(null);
    /**
     * Main-thread scope that owns the async pay check started in onPurchase.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Function0<Unit> adItem;
    private TextView title;
    private Button buy;

    public Function0<Unit> getAdItem() {
        return adItem;
    }

    public void setAdItem(Function0<Unit> onPurchased) {
        this.adItem = onPurchased;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(inflater.getContext());
        title.setText(R.string.au7);
        buy = new Button(inflater.getContext());
        buy.setText(R.string.vip_buy);
        buy.setOnClickListener(v -> onItemClick());
        page.addView(title);
        page.addView(buy);
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.attach(this);
        presenter.refreshLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AlphaTextureFilter$17.flag.check()) {
            new AlphaTextureFilter$16$1(requireActivity()).onResume();
        }
    }

    @Override
    public void onItemClick() {
        // The button stays disabled until showError runs, which blocks repeat taps during a
        // purchase; after a confirmed payment nothing here enables it again.
        showLoading();
        presenter.startVerify(requireActivity(), PAY_MODE, GOODS_ID, this::onPurchase);
    }

    @SuppressWarnings("unchecked")
    private void onPurchase(IAPResult result) {
        // Shared by both callbacks below; it starts false and only a successful pay check sets it.
        Ref.BooleanRef paid = new Ref.BooleanRef();
        if (!result.isSuccess()) {
            showError();
            new AlphaTextureFilter$12(paid, this).invoke();
            return;
        }
        Deferred<Object> check = BuildersKt.async(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PayCheckCoroutine(PAY_CHECK_DELAY_MILLIS, (Continuation) null));
        check.invokeOnCompletion(error -> {
            // A failed or cancelled check leaves paid false, so the error state follows; otherwise
            // paid needs both a successful answer and data that reports isPaid.
            if (error == null) {
                Bootstrap<AdItem> answer = (Bootstrap<AdItem>) check.getCompleted();
                paid.element = answer.isSuccess() && answer.getData().isPaid();
            }
            View view = getView();
            // Once the view is gone the result is dropped, and neither showError nor
            // AlphaTextureFilter$12 runs.
            if (view != null) {
                // Posting moves the UI work to the main thread, since invokeOnCompletion may call
                // back on the IO thread that finished the check.
                view.post(() -> {
                    if (!paid.element) {
                        showError();
                    }
                    new AlphaTextureFilter$12(paid, this).invoke();
                });
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void hide() {
        getView().setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        buy.setEnabled(false);
    }

    @Override
    public void showError() {
        buy.setEnabled(true);
    }
}
