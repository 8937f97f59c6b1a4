/*
 * Checks preference-backed settings. PreferenceStore persists a flag and a mode, and it posts a
 * SettingEvents change only when the value differs. FeatureFlags reads a number configured through
 * StringUtil, answers a default, and sends values over its bound back to that default.
 * PrefsSupplier and the JSON consumers share the app's SharedPreferences, and DatabaseHelper is
 * one per app. The StringUtil entry under KEY and the store singleton's cached prefs are static,
 * so tearDown resets both after every test.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AdItem.data.AdRequest.db.DatabaseHelper;
import app.core.base.config.flags.FeatureFlags;
import app.core.base.util.storage.prefs.lambdas.DispatchingConsumer;
import app.core.base.util.storage.prefs.lambdas.KeyedJsonWriter;
import app.core.base.util.storage.prefs.lambdas.PrefsSupplier;
import app.core.module.common.events.SettingEvents;
import app.prefs.store.PreferenceStore;
import lib.util.base.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoresTest {
    /**
     * Both keys are opaque strings computed once; the assertions only compare values stored under
     * them.
     */
    private static final String PREFS_KEY = app.core.base.util.ChooserStrings.keyOf("");
    private static final String KEY = app.core.base.config.ChooserStrings.decode("");

    @After
    public void tearDown() {
        // Clearing the configured value lets the flags test expect its defaults whatever order the
        // tests run in.
        StringUtil.put(KEY, null);
        // With the cached prefs dropped, getInstance builds them again from the app context.
        PreferenceStore.INSTANCE.prefs = null;
    }

    @Test
    public void flagWrittenThroughTheStoreReadsBackAndPostsItsChange() {
        List<Object> events = new ArrayList<>();
        // Each change adds its old and new value, so the expected list [true, false] means exactly
        // one change event.
        SettingEvents.Listener listener = (key, before, after) -> { events.add(before); events.add(after); };
        SettingEvents.addListener(listener);
        try {
            PreferenceStore store = PreferenceStore.getInstance();
            assertTrue(store.isOn()); // default
            // The first call flips the default true to false and posts. The second matches the
            // stored value and posts nothing.
            store.setFlagAndNotify(false);
            store.setFlagAndNotify(false); // no change, no event
            PreferenceStore.INSTANCE.prefs = null; // built again from the app context
            // The flag is still off after the rebuild, so it was written to preferences, not just
            // held in memory.
            assertFalse(PreferenceStore.getInstance().isOn());
            PreferenceStore.getInstance().setFlagNotify(false); // the stored value again, no event
            assertEquals(List.of(true, false), events);
        } finally {
            SettingEvents.removeListener(listener);
        }
    }

    @Test
    public void settingTheSameModeAgainPostsNoChange() {
        List<Object> events = new ArrayList<>();
        SettingEvents.Listener listener = (key, before, after) -> events.add(after);
        SettingEvents.addListener(listener);
        try {
            PreferenceStore.getInstance().setMode(2);
            // Repeating mode 2 matches the stored value, so the listener sees only the first
            // change.
            PreferenceStore.getInstance().setMode(2);
            assertEquals(1, events.size());
        } finally {
            SettingEvents.removeListener(listener);
        }
    }

    @Test
    public void featureFlagAnswersItsDefaultAndStaysWithinBounds() {
        // With nothing configured, getMaxAds answers 10 and isAllowedByDefault is true.
        assertEquals(10, FeatureFlags.getMaxAds());
        assertTrue(FeatureFlags.isAllowedByDefault());
        StringUtil.put(KEY, "42");
        assertEquals(42, FeatureFlags.getMaxAds());
        // 500 is over the bound, so getMaxAds answers 10 again instead of 500.
        StringUtil.put(KEY, "500");
        assertEquals(10, FeatureFlags.getMaxAds());
        assertFalse(FeatureFlags.isAllowedByDefault()); // configured, not 1
        assertTrue(FeatureFlags.isContextReady()); // CameraApp filled the context
        // A configured 1 makes FeatureFlags restricted, and the store then refuses to read its
        // flag.
        StringUtil.put(KEY, "1");
        assertTrue(FeatureFlags.isRestricted());
        assertFalse(PreferenceStore.getInstance().canReadFlag()); // restricted
    }

    @Test
    public void prefsSupplierGivesTheAppPrefsAndTheJsonWriterPutsItsValues() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PrefsSupplier.INSTANCE.invoke();
        // assertSame shows the supplier hands out the very instance the app gives for PREFS_KEY in
        // private mode 0.
        assertSame(application.getSharedPreferences(PREFS_KEY, 0), prefs);

        JSONObject json = new JSONObject();
        new KeyedJsonWriter(7L, 8, 9L).invoke(json);
        // the three hidden keys coincide here, so the last value stands
        assertEquals(9L, json.getLong(PREFS_KEY));
        // The dispatching consumer copies the JSON values into the app prefs, so 9 comes back as a
        // long.
        DispatchingConsumer.INSTANCE.invoke(json);
        assertEquals(9L, prefs.getLong(PREFS_KEY, 0));
    }

    @Test
    public void databaseHelperIsOnePerApp() {
        Application application = RuntimeEnvironment.getApplication();
        // Two calls with the same application return the identical helper.
        assertSame(DatabaseHelper.getInstance(application), DatabaseHelper.getInstance(application));
    }
}
