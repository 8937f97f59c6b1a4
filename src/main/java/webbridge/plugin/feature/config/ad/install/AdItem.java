/*
 * Checks whether a package is installed by asking the app-wide context's PackageManager for its
 * info.
 */
package webbridge.plugin.feature.config.ad.install;

import android.content.pm.PackageManager;

import appkit.env.info.AppContext;

public final class AdItem {
    public static final AdItem INSTANCE = new AdItem();

    public boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false; flags 0 request no extra details.
            AppContext.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
