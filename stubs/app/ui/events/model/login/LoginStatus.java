// Stand-in for the login SDK's status: 2 when logged in, 0 otherwise.
package app.ui.events.model.login;

import account.user.AccountManager;

public final class LoginStatus {
    private LoginStatus() {
    }

    public static int getStatus() {
        return AccountManager.keyOf.getState() == AccountManager.STATE_LOGGED_IN ? 2 : 0;
    }
}
