// Stand-in for the login SDK's state: 0 logged out, 1 logged in, anything else still in progress.
package common.login.state;

import account.user.AccountManager;

public final class LoginStateReader {
    private LoginStateReader() {
    }

    public static int getState() {
        return AccountManager.keyOf.getState();
    }
}
