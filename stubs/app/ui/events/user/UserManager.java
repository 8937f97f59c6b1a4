// Stand-in for the membership service: no membership unless a test sets one.
package app.ui.events.user;

import app.ui.events.model.status.VipStatus;

public final class UserManager {
    public static final UserManager keyOf = new UserManager();

    private VipStatus status;

    /** Only a test calls this. */
    public void setVipStatusForTest(VipStatus status) {
        this.status = status;
    }

    /** The membership the server reports, or null when it reports none. */
    public VipStatus getVipStatus() {
        return status;
    }

    public boolean isVip() {
        return status != null && status.getType() == 1 && status.getExpireTime() > System.currentTimeMillis();
    }
}
