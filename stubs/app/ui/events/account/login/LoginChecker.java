// Stand-in for the login SDK's check: asks the account stand-in.
package app.ui.events.account.login;

import android.content.Context;

import account.user.AccountManager;

public final class LoginChecker {
    private LoginChecker() {
    }

    public static boolean isLoggedIn(Context context) {
        return AccountManager.keyOf.isLoggedIn(context);
    }
}
