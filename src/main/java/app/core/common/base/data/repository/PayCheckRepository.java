package app.core.common.base.data.repository;

import com.chaos.plugin.iap.api.IAPCommonApi;

import app.core.common.base.model.ad.AdItem;
import app.core.common.base.stream.Bootstrap;

/** Asks the payment service, after the given wait, whether the order was paid. Blocking: call it off the main thread. */
public final class PayCheckRepository {
    public static final PayCheckRepository INSTANCE = new PayCheckRepository();

    private PayCheckRepository() {
    }

    public Bootstrap<AdItem> checkPay(long delayMillis, String channel) {
        try {
            if (delayMillis > 0) {
                Thread.sleep(delayMillis);
            }
            String goodsId = IAPCommonApi.queryPaidGoods();
            return Bootstrap.success(new AdItem(goodsId != null, goodsId));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Bootstrap.failure(e);
        }
    }
}
