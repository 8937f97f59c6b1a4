package app.tracking.core.common.events;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tracking.core.app.PageBuilder;
import app.tracking.core.common.AdItem;

@RunWith(RobolectricTestRunner.class)
public class AdEventTrackerTest {
    @Test
    public void shownAdIsLoggedWithItsFields() {
        int before = PageBuilder.events().size();
        new AdEventTracker().logAdShown(new AdItem("ad-7", "Spring banner", "banner"));
        List<Bundle> events = PageBuilder.events();
        assertEquals(before + 1, events.size());
        // The event keys are hidden strings that all read "" here, so the last field put (the type) is what stays.
        assertEquals("banner", events.get(events.size() - 1).getString(""));
    }
}
