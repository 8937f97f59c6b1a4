package app.core.common.base.model.ad;

/** The pay check's answer: whether an order was paid, and for which goods. */
public final class AdItem {
    private final boolean paid;
    private final String goodsId;

    public AdItem(boolean paid, String goodsId) {
        this.paid = paid;
        this.goodsId = goodsId;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
