/*
 * Exercises the purchase presenter through its verify, login-check and login-refresh calls, using
 * a fake host view and global test flags for payment, login and VIP status. Every callback result
 * is appended to one list, so successive purchases in a test are read back by index. After each
 * test the flags are reset and the presenter is released, because these outlive the test instance.
 * The cases cover a logged-out buyer, unpaid and paid logged-in purchases, a lifetime VIP who is
 * refused, and the capped login retry loop on the main looper's virtual clock.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.nornevio.llmtqbz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account.user.AccountManager;
import app.ui.events.lifecycle.host.HostView;
import app.ui.events.model.status.VipStatus;
import app.ui.events.user.UserManager;
import app.vip.event.VipEventCenter;
import app.vip.event.VipListener;
import app.vip.ui.task.share.verify.ContextSource;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<IAPResult> results = new ArrayList<>();
    private ContextSource presenter;

    @Before
    public void setUp() {
        presenter = new ContextSource(null);
        // The proxy returns the application for getContext and null for every other method. A
        // HostView method with a primitive return type would throw NullPointerException through
        // it, so these tests rely on the presenter calling none.
        presenter.attach((HostView) Proxy.newProxyInstance(HostView.class.getClassLoader(), new Class<?>[] {HostView.class},
                (proxy, method, args) -> method.getName().equals("getContext") ? context : null));
    }

    @After
    public void tearDown() {
        presenter.release();
        IAPCommonApi.setPaidForTest(false);
        AccountManager.keyOf.setStateForTest(AccountManager.STATE_LOGGED_OUT);
        UserManager.keyOf.setVipStatusForTest(null);
    }

    private void buy() {
        presenter.startVerify(context, 1, "vip_year", results::add);
        // Idling the main looper runs the work the presenter posted, so the callback has run by
        // the time buy returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOutUserIsToldToLogInAndNothingIsBought() {
        // The paid flag is set on purpose, to show that login is checked before payment counts.
        IAPCommonApi.setPaidForTest(true);
        buy();
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
        assertEquals(context.getString(R.string.asf), ShadowToast.getTextOfLatestToast());
        assertNull(IAPCommonApi.queryPaidGoods());
    }

    @Test
    public void loggedInPurchaseIsUnpaidUnlessThePaymentSaysPaid() {
        AccountManager.keyOf.setStateForTest(AccountManager.STATE_LOGGED_IN);
        List<Integer> events = new ArrayList<>();
        VipEventCenter.INSTANCE.addListener(new VipListener() {
            @Override
            public void onVipEvent(int code) {
                events.add(code);
            }
        });
        buy();
        assertFalse(results.get(0).isSuccess());
        // An unpaid purchase sends no VIP event.
        assertTrue(events.isEmpty());

        IAPCommonApi.setPaidForTest(true);
        buy();
        assertTrue(results.get(1).isSuccess());
        assertEquals("vip_year", IAPCommonApi.queryPaidGoods());
        // A paid purchase sends exactly one event, code 6, yet leaves the user manager's VIP state
        // unchanged.
        assertEquals(List.of(6), events);
        assertFalse(UserManager.keyOf.isVip());
    }

    @Test
    public void lifetimeVipIsRefusedASecondPurchase() throws InterruptedException {
        AccountManager.keyOf.setStateForTest(AccountManager.STATE_LOGGED_IN);
        IAPCommonApi.setPaidForTest(true);
        // 20L makes the product a long: 20 × 365 × 24 × 3600 × 1000 is 630,720,000,000 ms, about
        // twenty years, which would overflow an int.
        UserManager.keyOf.setVipStatusForTest(new VipStatus(1, System.currentTimeMillis() + 20L * 365 * 24 * 3600 * 1000));
        presenter.checkLogin(results::add);
        // checkLogin answers asynchronously, so the looper is pumped in 10 ms steps for up to
        // about 3 seconds until a result arrives.
        for (int i = 0; i < 300 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first value in the result's data map is the same 1 passed to VipStatus, and the
        // presenter marks the user as lifetime VIP.
        assertEquals(1, results.get(0).getData().values().iterator().next());
        assertTrue(presenter.lifetimeVip);

        buy();
        assertFalse(results.get(1).isSuccess());
        // The refusal carries its own message resource and records no goods.
        assertEquals(context.getString(R.string.bh), results.get(1).getMessage());
        assertNull(IAPCommonApi.queryPaidGoods());
    }

    @Test
    public void loginPollRetriesEvery500msUpToItsLimit() {
        AccountManager.keyOf.setStateForTest(AccountManager.STATE_PENDING);
        presenter.refreshLogin();
        shadowOf(Looper.getMainLooper()).idle();
        // The first attempt runs on the first idle, and each later attempt is posted 500 ms after
        // the one before.
        assertEquals(1, presenter.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, presenter.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten more seconds would allow twenty more attempts, yet the count stops at 6. The
        // attempts fall at 0, 500, 1000, 1500, 2000 and 2500 ms, and then there are no more.
        assertEquals(6, presenter.retryCount);
    }
}
