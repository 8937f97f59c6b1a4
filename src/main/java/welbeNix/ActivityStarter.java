/*
 * Builds an explicit intent aimed at ActivityStarter itself, carrying title, subtitle, url, path
 * and extra as extras, and launches it plainly or for a result. Callers use the shared Companion
 * instance. Both start methods check their required arguments and then share one intent builder,
 * and the defaults helper rewrites masked arguments before delegating to startActivityForResult.
 */
package welbeNix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.AdItem.activity.BaseStarter;
import app.core.AdItem.util.ChooserStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStarter extends BaseStarter {

    /**
     * Single shared instance through which the static-style start methods are reached.
     */
    public static final Companion defaultStarter = new Companion(null);

    @Override
    public int getLayoutResId() {
        return 0;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /* Fills in defaults for the arguments whose bits are set in defaultsMask. */
        public static void startActivityForResultWithDefaults(Companion starter, Activity activity, int requestCode, String title,
                String subtitle, String url, String path, String extra, int defaultsMask, Object ignored) {
            // Bit 0x08 nulls subtitle, 0x20 replaces path and 0x40 nulls extra; title and url
            // always pass through. For example, a mask of 0x28 drops subtitle and replaces path.
            starter.startActivityForResult(activity, requestCode, title,
                    (defaultsMask & 8) != 0 ? null : subtitle, url,
                    (defaultsMask & 0x20) != 0 ? ChooserStrings.keyOf("") : path,
                    (defaultsMask & 0x40) != 0 ? null : extra);
        }

        public final void startActivity(Context context, String title, String subtitle, String url, String path, String extra) {
            // The context, url and path arguments must be non-null or the check throws; title,
            // subtitle and extra may be null.
            Intrinsics.checkNotNullParameter(context, ChooserStrings.keyOf(""));
            Intrinsics.checkNotNullParameter(url, ChooserStrings.keyOf(""));
            Intrinsics.checkNotNullParameter(path, ChooserStrings.keyOf(""));
            context.startActivity(intent(context, title, subtitle, url, path, extra));
        }

        private static Intent intent(Context context, String title, String subtitle, String url, String path, String extra) {
            Intent intent = new Intent(context, ActivityStarter.class).putExtra(KEY_TITLE, title).putExtra(KEY_SUBTITLE, subtitle)
                    .putExtra(KEY_URL, url).putExtra(KEY_PATH, path).putExtra(KEY_EXTRA, extra);
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            return context instanceof Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        public final void startActivityForResult(Activity activity, int requestCode, String title, String subtitle, String url,
                String path, String extra) {
            Intrinsics.checkNotNullParameter(activity, ChooserStrings.keyOf(""));
            Intrinsics.checkNotNullParameter(url, ChooserStrings.keyOf(""));
            Intrinsics.checkNotNullParameter(path, ChooserStrings.keyOf(""));
            // The result comes back to this activity's onActivityResult tagged with requestCode.
            activity.startActivityForResult(intent(activity, title, subtitle, url, path, extra), requestCode);
        }
    }
}
