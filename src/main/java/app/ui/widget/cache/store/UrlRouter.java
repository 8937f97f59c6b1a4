/*
 * Routes URLs through one shared UrlHandler held in a volatile static field. A handler must be set
 * with setInstance or Router.assign before parse, matches, load, or the static load and isValidUrl
 * are used, because each of them throws through Intrinsics when the field is null. Inputs first
 * pass through normalize, which rewrites a known prefix, and the result goes to the handler's
 * canHandle or load. toPath cuts a URL the handler accepts down to its path and query.
 */
package app.ui.widget.cache.store;

import android.content.Context;
import android.net.Uri;

import app.ui.widget.cache.AdRequest;
import app.ui.widget.routing.api.UrlHandler;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlRouter {

    public static volatile UrlHandler instance = null;

    public static final Router INSTANCE;

    static {
        // The keyOf results are discarded; these calls run once, when the class initialises,
        // before INSTANCE is created.
        AdRequest.keyOf("");
        AdRequest.keyOf("");
        AdRequest.keyOf("");
        INSTANCE = new Router();
    }

    public static UrlHandler getInstance() {
        return instance;
    }

    public static void setInstance(UrlHandler item) {
        instance = item;
    }

    public static void load(String url, Context context, String prefix) {
        INSTANCE.load(url, context, prefix);
    }

    public static boolean isValidUrl(String url) {
        return INSTANCE.matches(url);
    }

    public static final class Router {

        // Bit 4 of the mask marks the prefix argument as omitted.
        public static void loadWithDefaults(Router target, String url, Context context, String prefix, int mask, Object marker) {
            // So mask 4 loads with a null prefix, while mask 0 passes the given prefix through.
            target.load(url, context, (mask & 4) != 0 ? null : prefix);
        }

        public final synchronized void assign(UrlHandler item) {
            setInstance(item);
        }

        // Swaps the first recognised prefix for its replacement.
        public final String normalize(String input) {
            // Null or empty input, and input that already starts with the first key, come back
            // untouched. Anything else gets exactly one of the replacements below, and the last
            // one is applied even when no earlier key matched. Each replace is case-sensitive and,
            // being Kotlin's String.replace, rewrites every occurrence, not only the leading one.
            if (!TextUtils.isEmpty(input) && !StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                if (StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                } else if (StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                } else if (StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                } else if (StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                } else if (StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                } else if (StringsKt.startsWith(input, AdRequest.keyOf(""), false)) {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                } else {
                    input = StringsKt.replace(input, AdRequest.keyOf(""), AdRequest.keyOf(""), false);
                }
            }
            return input;
        }

        public final String toPath(String raw) {
            // Input the handler rejects after normalising comes back exactly as given.
            if (!matches(raw)) {
                return raw;
            }

            Uri uri = Uri.parse(raw);
            CharSequence query = uri.getQuery();
            boolean noQuery = query == null || query.length() == 0;
            return noQuery ? uri.getPath() : uri.getPath() + "?" + uri.getQuery();
        }

        public final Uri parse(String input) {
            UrlHandler item = getInstance();
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(AdRequest.keyOf(""));
                throw null;
            }
            return item.toUri(input);
        }

        public final boolean matches(String input) {
            UrlHandler item = getInstance();
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(AdRequest.keyOf(""));
                throw null;
            }
            return item.canHandle(normalize(input));
        }

        public final void load(String url, Context context, String prefix) {
            UrlHandler item = getInstance();
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(AdRequest.keyOf(""));
                throw null;
            }
            // requestCode -1 and mask 16 mean the handler is called with newTask false; the prefix
            // goes through unchanged.
            UrlHandler.DefaultImpls.load(item, context, normalize(url), -1, prefix, false, 16, null);
        }

    }

}
