/*
 * An immutable pair of strings, a pay mode and a bound goods id, carried by a VipGoods entry.
 */
package com.filter.camera.lite.utils;

public final class GoodsExtra {
    private final String payMode;
    private final String bindGoodsId;

    public GoodsExtra(String payMode, String bindGoodsId) {
        this.payMode = payMode;
        this.bindGoodsId = bindGoodsId;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getBindGoodsId() {
        return bindGoodsId;
    }
}
