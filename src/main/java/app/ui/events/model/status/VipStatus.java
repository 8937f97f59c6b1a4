package app.ui.events.model.status;

/** Membership status: type 1 is a member; expireTime is in epoch milliseconds. */
public final class VipStatus {
    private final int type;
    private final long expireTime;

    public VipStatus(int type, long expireTime) {
        this.type = type;
        this.expireTime = expireTime;
    }

    public int getType() {
        return type;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
