package app.ui.events.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the app screen that answers the route (an intent action) with the given intent flags. */
public final class Router {
    private Router() {
    }

    public static boolean keyOf(Context context, String route, int flags) {
        Intent intent = new Intent(route).setPackage(context.getPackageName()).addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (route == null || route.isEmpty() || intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
