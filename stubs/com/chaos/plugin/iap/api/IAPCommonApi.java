// Stand-in for the Chaos IAP payment SDK: every purchase answers unpaid unless a test sets it paid.
package com.chaos.plugin.iap.api;

import android.content.Context;

import com.chaos.plugin.iap.model.IAPResult;

import java.util.HashMap;
import java.util.Map;

public final class IAPCommonApi {
    public interface IAPCallback {
        void onResult(IAPResult result);
    }

    private static boolean paid;
    private static String lastPaidGoods;

    private IAPCommonApi() {
    }

    /** Only a test calls this; the app never pays itself. */
    public static void setPaidForTest(boolean answerPaid) {
        paid = answerPaid;
        lastPaidGoods = null;
    }

    public static void pay(Context context, String goodsId, int payMode, IAPCallback callback) {
        IAPResult result;
        if (paid) {
            lastPaidGoods = goodsId;
            Map<String, Object> order = new HashMap<>();
            order.put("goodsId", goodsId);
            order.put("payMode", payMode);
            result = IAPResult.success(order);
        } else {
            result = IAPResult.fail("unpaid");
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /** The goods of the last paid order, or null when nothing was paid. */
    public static String queryPaidGoods() {
        return lastPaidGoods;
    }
}
