// Stand-in for the account SDK: not logged in unless a test sets a login state.
package account.user;

import android.content.Context;

public final class AccountManager {
    public static final int STATE_LOGGED_OUT = 0;
    public static final int STATE_LOGGED_IN = 1;
    public static final int STATE_PENDING = 3;

    public static final AccountManager keyOf = new AccountManager();

    private int state = STATE_LOGGED_OUT;

    /** Only a test calls this. */
    public void setStateForTest(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public boolean isLoggedIn(Context context) {
        return state == STATE_LOGGED_IN;
    }
}
