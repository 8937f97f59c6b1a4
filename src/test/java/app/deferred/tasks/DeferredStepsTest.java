/*
 * Runs deferred step objects against one View and an AdLoader. GateStep keeps the view visible
 * until the loader has FLAG_LOADED and hides it after that. The load steps start a load whose
 * outcome depends on whether the INTERNET permission is granted. ToggleStep changes the view's
 * enabled state, and CompleteStep runs an optional callback. awaitLoad polls the loader's loading
 * flag while draining the main looper.
 */
package app.deferred.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeferredStepsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Waits up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
     * that callbacks posted by the load can run, then sleeps so work off the main thread can
     * progress. It fails if loading is still flagged at the end.
     */
    private static void awaitLoad(AdLoader loader) throws InterruptedException {
        for (int i = 0; i < 500 && AdLoader.hasFlag(loader, AdLoader.FLAG_LOADING); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("load finished", AdLoader.hasFlag(loader, AdLoader.FLAG_LOADING));
    }

    @Test
    public void loadedAdHidesTheGateAndTheOtherStepsRun() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        View view = new View(app);
        TaskContext context = new TaskContext(view);
        AdLoader loader = new AdLoader();
        GateStep gate = new GateStep(context, loader, AdLoader.FLAG_LOADED);

        // Before any load, the gate leaves the view visible.
        gate.invoke();
        assertEquals(View.VISIBLE, view.getVisibility());
        new LoadStepTwo(loader, app).invoke();
        awaitLoad(loader);
        gate.invoke();
        assertEquals("the session opened: the ad is loaded", View.GONE, view.getVisibility());

        new ToggleStep(context, false).invoke();
        assertFalse(view.isEnabled());
        AtomicBoolean done = new AtomicBoolean();
        new CompleteStep(() -> done.set(true)).invoke();
        assertTrue(done.get());
        // A null callback must be accepted without throwing.
        new CompleteStep(null).invoke();
    }

    @Test
    public void sessionThatDoesNotOpenLeavesTheGateShown() throws Exception {
        // With INTERNET denied, the load finishes without setting FLAG_LOADED, so the gate keeps
        // the view visible.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        View view = new View(app);
        AdLoader loader = new AdLoader();
        new LoadStepThree(loader, app).invoke();
        awaitLoad(loader);
        new GateStep(new TaskContext(view), loader, AdLoader.FLAG_LOADED).invoke();
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
