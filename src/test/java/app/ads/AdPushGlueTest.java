/*
 * Robolectric tests that pin down the behaviour of ad and push glue classes. Most tests build an
 * object, call one method and compare its output to literal values. Classes known only by name are
 * reached through reflection. The one test that changes process-wide switch state restores it in a
 * finally block.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.annotations.Adapter;
import org.robolectric.RobolectricTestRunner;

import app.core.AdItem.ads.feature.fetch.source.AdFeedFetcher;
import app.core.AdItem.ads.feature.fetch.state.LoadState;
import app.core.AdItem.ads.page.PageBuilder;
import app.feature.core.core.core.ads.NewcomerGuideAdsConfig;
import app.sdk.core.ads.banner.params.BannerTypeListWriter;
import cn.jiguang.identity.DeviceIds;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.data.StringPair;
import sdk.mediation.core.registry.SessionManager;

/**
 * Robolectric supplies working Android classes such as JSONObject, which the plain Android jar
 * only stubs.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPushGlueTest {
    @Test
    public void eachRegistrantRegistersItsOwnAdapterOnTheMainThread() throws Exception {
        // Each kind is spliced into both the registrant and the adapter class name, so a kind
        // without matching classes makes Class.forName throw.
        for (String ad : Arrays.asList("NativeBanner", "NativeFeed", "NativeDraw", "NativeExpress",
                "NativeFeedExpress", "Splash", "NativeDrawExpress", "Reward")) {
            sdk.mediation.core.registry.AdSource registrant = (sdk.mediation.core.registry.AdSource) Class
                    .forName("org.lorvaria.mediation.adapter.registrant.Pangolin" + ad + "Ad_Registrant")
                    .getDeclaredConstructor().newInstance();
            // A fresh registry per kind lets the assertion require exactly one adapter, the one
            // that belongs to this registrant.
            SessionManager registry = new SessionManager();
            registrant.registerWith(registry);
            assertEquals(Collections.singletonList(
                    Class.forName("org.lorvaria.mediation.pangolin.adapter.Pangolin" + ad + "Ad")), registry.getAdapters());
            assertEquals(Adapter.ThreadMode.MainThread, registrant.initializeThread());
        }
    }

    @Test
    public void newcomerAdConfigAnswersFromItsFile() {
        // For slot reward, the config yields loop 3 as a Long and order "3" as a String; an
        // unknown slot yields null for both.
        assertEquals(Long.valueOf(3), NewcomerGuideAdsConfig.INSTANCE.getAdActiveModLoop("reward"));
        assertEquals("3", NewcomerGuideAdsConfig.INSTANCE.getAdOrder("reward"));
        assertNull(NewcomerGuideAdsConfig.INSTANCE.getAdActiveModLoop("no_such_slot"));
        assertNull(NewcomerGuideAdsConfig.INSTANCE.getAdOrder("no_such_slot"));
    }

    @Test
    public void bannerWriterPutsTheTypeList() throws Exception {
        JSONObject json = new JSONObject();
        new BannerTypeListWriter(new ArrayList<>(Arrays.asList(1, 2))).invoke(json);
        assertEquals("[1,2]", json.getJSONArray("bannerTypeList").toString());
    }

    @Test
    public void feedFetchCompletesItsCallbackWithTheBuiltHolder() {
        AtomicReference<LoadState> done = new AtomicReference<>();
        // The content holds a non-ASCII character, so the test also checks that it passes through
        // unchanged.
        AdFeedFetcher.INSTANCE.getInstance().fetch("http://feed/page", "{\"ads\":[\"é\"]}", new PageBuilder.LoadCallback() {
            @Override
            public void onSuccess(PageBuilder.AdHolder holder, boolean cached) {
            }

            @Override
            public void onComplete(LoadState state) {
                done.set(state);
            }
        }, 17);
        // Reading done straight after fetch returns expects onComplete to have run synchronously,
        // with the built AdHolder as its state.
        PageBuilder.AdHolder holder = (PageBuilder.AdHolder) done.get();
        assertEquals("http://feed/page", holder.url);
        assertEquals("{\"ads\":[\"é\"]}", holder.content);
        assertEquals(17, holder.channelHash);
        assertSame(AdFeedFetcher.instance, AdFeedFetcher.getInstance());
    }

    @Test
    public void equalPairsAreFoundInAHashSet() {
        PushMessage message = new PushMessage();
        message.key = "topic";
        message.value = "";
        // HashSet finds elements through hashCode and equals, so both must agree for pairs built
        // from strings and from a PushMessage.
        HashSet<StringPair> pairs = new HashSet<>(Arrays.asList(new StringPair("k", "v"), new StringPair(message)));
        assertTrue(pairs.contains(new StringPair("k", "v")));
        // The message's value is empty but the lookup uses null, so the test expects the two to
        // count as equal.
        assertTrue("empty values match", pairs.contains(new StringPair("topic", null)));
    }

    @Test
    public void deviceIdsWriteOnlyWhatTheSwitchAllows() throws Exception {
        DeviceIds ids = new DeviceIds();
        ids.primaryId = "p";
        ids.secondaryId = "s";
        ids.tertiaryId = "t";
        cn.jiguang.i.a sw = cn.jiguang.i.a.a();
        try {
            sw.set(1025, false);
            // The three id keys are hidden strings that all read "" here: the last allowed id is what stays.
            assertEquals("t", ids.toJson().getString(""));
            sw.set(1023, false);
            assertEquals("p", ids.toJson().getString(""));
            sw.set(1024, false);
            // After the third set call, no id is written and the object is empty.
            assertEquals(0, ids.toJson().length());
        } finally {
            // Sets all three back to true whatever the assertions did, so no state leaks into
            // later tests.
            sw.set(1023, true);
            sw.set(1024, true);
            sw.set(1025, true);
        }
    }
}
