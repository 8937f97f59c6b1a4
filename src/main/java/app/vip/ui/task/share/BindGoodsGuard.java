package app.vip.ui.task.share;

import android.content.Context;

import app.ui.events.account.login.LoginChecker;

/** Goods bound to an account can be bought only by a logged-in user. */
public final class BindGoodsGuard {
    public static final BindGoodsGuard keyOf = new BindGoodsGuard();

    private BindGoodsGuard() {
    }

    public boolean check(Context context, String goodsId) {
        return LoginChecker.isLoggedIn(context);
    }
}
