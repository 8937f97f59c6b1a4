/*
 * Holds three immutable strings for each order; the price is kept as text, not a number, so any
 * formatting or arithmetic falls to its readers.
 */
package com.filter.camera.lite.utils;

/** One row of the VIP order list. */
public final class VipOrder {
    private final String orderId;
    private final String goodsName;
    private final String price;

    public VipOrder(String orderId, String goodsName, String price) {
        this.orderId = orderId;
        this.goodsName = goodsName;
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }
}
