/*
 * Drives the VIP purchase page in Robolectric against a payment flag and a login state that tests
 * can set; both are global and are reset after each test. The two purchase tests share one helper
 * that logs in, opens the page, clicks its buy control and pumps the main looper until the page
 * finishes or about three seconds pass. A paid purchase must close the page with RESULT_OK, while
 * an unpaid one must leave it open and raise a failure counter by exactly one. Separate tests
 * cover the hint toast, which depends on a stored setting, and the order list adapter's binding
 * and click callback.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.filter.camera.lite.utils.VipOrder;
import com.nornevio.llmtqbz.R;
import com.photo.edit.free.vip.VipBuyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import account.user.AccountManager;
import app.core.base.config.SettingProvider;
import app.store.ui.base.core.manager.AppResources;
import app.vip.ui.task.vip.order.VipOrderAdapter;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class VipPageTest {
    @After
    public void tearDown() {
        IAPCommonApi.setPaidForTest(false);
        AccountManager.keyOf.setStateForTest(AccountManager.STATE_LOGGED_OUT);
    }

    private static VipBuyActivity openAndBuy() throws InterruptedException {
        AccountManager.keyOf.setStateForTest(AccountManager.STATE_LOGGED_IN);
        // setup() runs create, start and resume, so the page fragment's view exists before it is
        // read.
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The buy control is taken as the second child of the first fragment's root view, so
        // reordering that layout changes which view gets clicked.
        View buy = ((ViewGroup) page).getChildAt(1);
        buy.performClick();
        // Up to 300 rounds of a 10 ms sleep plus a looper idle, about 3 seconds, give background
        // payment work time to post its result; the loop stops early once the page is finishing.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void paidPurchaseClosesTheVipPageWithSuccess() throws InterruptedException {
        IAPCommonApi.setPaidForTest(true);
        VipBuyActivity activity = openAndBuy();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void unpaidPurchaseKeepsThePageAndReportsTheFailure() throws InterruptedException {
        // The counter is read before the purchase, so the check holds whatever earlier tests added
        // to it.
        int failures = AppResources.INSTANCE.getFailures();
        VipBuyActivity activity = openAndBuy();
        assertFalse(activity.isFinishing());
        assertEquals(failures + 1, AppResources.INSTANCE.getFailures());
        assertNull(IAPCommonApi.queryPaidGoods());
    }

    @Test
    public void pageHintFollowsTheSetting() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(VipBuyActivity.class).setup();
        // The expected hint is one string resource formatted with another; with nothing stored,
        // setup alone shows it.
        String hint = String.format(context.getString(R.string.ajs), context.getString(R.string.au7));
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        // Clearing the toast record makes the later count cover only the second launch.
        ShadowToast.reset();
        // commit() writes synchronously, so the second launch reads the disabled value.
        context.getSharedPreferences(SettingProvider.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(SettingProvider.KEY_ENABLED, false).commit();
        Robolectric.buildActivity(VipBuyActivity.class).setup();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void orderListShowsItsOrders() {
        List<Integer> clicked = new ArrayList<>();
        VipOrderAdapter adapter = new VipOrderAdapter(position -> {
            clicked.add(position);
            return Unit.INSTANCE;
        });
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // A one-column grid puts one order per row, so a child's index equals its adapter
        // position.
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.setAdapter(adapter);
        adapter.setData(List.of(new VipOrder("o1", "VIP month", "$3"), new VipOrder("o2", "VIP lifetime", "$30")));
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("VIP lifetime", ((TextView) second.findViewById(R.id.vip_order_name)).getText().toString());
        assertEquals("$30", ((TextView) second.findViewById(R.id.vip_order_price)).getText().toString());
        assertEquals("o2", ((TextView) second.findViewById(R.id.vip_order_id)).getText().toString());
        // The click callback receives the adapter position, which is 1 for the second order.
        second.performClick();
        assertEquals(List.of(1), clicked);
    }
}
