/*
 * Unit-checks two VIP parts away from any screen: the coroutine that asks the payment service
 * whether goods are paid, and an ad model's Parcelable round trip. The coroutine runs by calling
 * its body directly, so no dispatcher or scope is involved and the answer is ready at once. The
 * payment flag is global and is reset after each test.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.common.base.model.ad.AdItem;
import app.core.common.base.stream.Bootstrap;
import app.vip.ui.task.share.PayCheckCoroutine;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class VipPiecesTest {
    @After
    public void tearDown() {
        IAPCommonApi.setPaidForTest(false);
    }

    @SuppressWarnings("unchecked")
    private static AdItem payCheck() {
        // Calling invokeSuspend directly runs the body on this thread. The unchecked cast expects
        // a Bootstrap wrapper back rather than Kotlin's suspension marker.
        Bootstrap<AdItem> answer = (Bootstrap<AdItem>) new PayCheckCoroutine(0L, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(answer.isSuccess());
        return answer.getData();
    }

    @Test
    public void payCheckAnswersThePaymentServiceState() {
        assertFalse(payCheck().isPaid());
        IAPCommonApi.setPaidForTest(true);
        // Paying records "vip_month", which the next check returns as the goods id.
        IAPCommonApi.pay(null, "vip_month", 1, null);
        AdItem paid = payCheck();
        assertTrue(paid.isPaid());
        assertEquals("vip_month", paid.getGoodsId());
    }

    @Test
    public void adParcelSurvivesARoundTrip() {
        // This AdItem is a different class from the imported one of the same simple name, hence
        // the fully qualified name.
        app.vip.ad.share.model.AdItem item = new app.vip.ad.share.model.AdItem();
        item.adId = "a1";
        item.title = "t";
        item.enabled = true;
        item.imageUrl = "u";
        item.closable = false;
        item.clickable = true;
        item.durationMillis = 1234;
        item.ratio = 1.5f;
        item.visible = true;
        item.weight = 3f;
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it must be rewound to 0 before the
        // creator reads.
        parcel.setDataPosition(0);
        app.vip.ad.share.model.AdItem back = app.vip.ad.share.model.AdItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("a1", back.adId);
        assertEquals("t", back.title);
        assertTrue(back.enabled);
        assertEquals("u", back.imageUrl);
        assertFalse(back.closable);
        assertTrue(back.clickable);
        assertEquals(1234, back.durationMillis);
        // A delta of 0 requires the float to come back exactly equal.
        assertEquals(1.5f, back.ratio, 0f);
        assertTrue(back.visible);
        assertEquals(3f, back.weight, 0f);
    }
}
