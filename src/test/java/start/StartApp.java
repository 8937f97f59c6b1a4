/*
 * Runs the app inside Robolectric as a command-line tool rather than as a check. It finds the
 * package's launcher activity through the package manager, builds it through setup and prints its
 * visible view tree. The taps named in the system properties then happen in order, each followed
 * by draining the main looper and a new print, and an optional PNG is written last. show and print
 * walk the content view recursively, adding two spaces of indent per level.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The program's start (not a test): Robolectric hosts the app, launches the manifest's launcher
 * activity with its Application and prints what the screen shows.
 * -Dtap=id1,id2 taps those views in turn (by id name), printing the screen after each;
 * -Dpng=file saves a picture of the last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class is loaded by the name the manifest gives, and asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The launch intent is passed on, so the activity receives the same intent a home-screen
        // launch would give it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        show(activity);
        String taps = System.getProperty("tap", "");
        // The empty default splits to [""], which isBlank skips; "-Dtap=ok, next" gives "ok" and "
        // next", and both are trimmed before lookup.
        for (String name : taps.split(",")) {
            if (name.isBlank()) {
                continue;
            }
            View root = activity.getWindow().getDecorView();
            // getIdentifier turns an id name into its resource id in the app's package, or 0 when
            // no such id exists.
            View view = root.findViewById(activity.getResources().getIdentifier(name.trim(), "id", pkg));
            System.out.println("\n> tap " + name.trim());
            view.performClick();
            // Runs the work the click posted, so the next print shows its effect.
            ShadowLooper.idleMainLooper();
            show(activity);
        }
        String png = System.getProperty("png", "");
        if (!png.isBlank()) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("\nsaved " + png);
        }
    }

    private static void show(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        // Starting at android.R.id.content leaves the window decor out of the printout.
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws NotFoundException when an id has no resource entry.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        // For example, a TextView with id title and text Hi prints as: TextView #title "Hi".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
            line.append(" (no image)");
        }
        if (view.isSelected()) {
            line.append(" [selected]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
