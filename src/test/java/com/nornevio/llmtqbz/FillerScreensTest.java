/*
 * Launches every activity the manifest declares under the app's own package and checks that each
 * one puts a view into its content frame; a failure reports the activity's name. Activities from
 * other packages are skipped, and the count must be exactly 36, so adding or removing such a
 * screen fails the test.
 */
package com.nornevio.llmtqbz;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {
    @Test
    public void everyScreenInTheManifestShowsItsLayout() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities;
        int screens = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("com.nornevio.llmtqbz.")) continue;
            // setup() runs the full create, start and resume cycle. Class.forName loads the
            // declared class, and asSubclass throws if it is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertNotNull(info.name, content.getChildAt(0));
            screens++;
        }
        org.junit.Assert.assertEquals(36, screens);
    }
}
