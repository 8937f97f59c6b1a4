package welbeNix;

import android.app.Activity;
import android.content.Context;

import app.core.AdItem.activity.BaseStarter;
import app.core.AdItem.util.ChooserStrings;

import runtime.support.internal.ConfigHelper;
import runtime.support.internal.SessionManager;

public final class ActivityStarter extends BaseStarter {

    public static final Companion defaultStarter = new Companion(null);

    @Override
    public int getLayoutResId() {
        return 0;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(SessionManager marker) {
            this();
        }

        /* Fills in defaults for the arguments whose bits are set in defaultsMask. */
        public static void startActivityForResultWithDefaults(Companion starter, Activity activity, int requestCode, String title,
                String subtitle, String url, String path, String extra, int defaultsMask, Object ignored) {
            starter.startActivityForResult(activity, requestCode, title,
                    (defaultsMask & 8) != 0 ? null : subtitle, url,
                    (defaultsMask & 0x20) != 0 ? ChooserStrings.keyOf("") : path,
                    (defaultsMask & 0x40) != 0 ? null : extra);
        }

        public final void startActivity(Context context, String title, String subtitle, String url, String path, String extra) {
            ConfigHelper.checkNotNull(context, ChooserStrings.keyOf(""));
            ConfigHelper.checkNotNull(url, ChooserStrings.keyOf(""));
            ConfigHelper.checkNotNull(path, ChooserStrings.keyOf(""));
        }

        public final void startActivityForResult(Activity activity, int requestCode, String title, String subtitle, String url,
                String path, String extra) {
            ConfigHelper.checkNotNull(activity, ChooserStrings.keyOf(""));
            ConfigHelper.checkNotNull(url, ChooserStrings.keyOf(""));
            ConfigHelper.checkNotNull(path, ChooserStrings.keyOf(""));
        }
    }
}
