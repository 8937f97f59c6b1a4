/*
 * An immutable goods entry: an id string plus its GoodsExtra with the pay mode and bound goods id.
 */
package com.filter.camera.lite.utils;

public final class VipGoods {
    private final String goodsId;
    private final GoodsExtra extra;

    public VipGoods(String goodsId, GoodsExtra extra) {
        this.goodsId = goodsId;
        this.extra = extra;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public GoodsExtra getExtra() {
        return extra;
    }
}
