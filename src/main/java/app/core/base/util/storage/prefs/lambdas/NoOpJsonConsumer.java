/*
 * Accepts a JSONObject and leaves it untouched, serving as a shared do-nothing callback.
 */
package app.core.base.util.storage.prefs.lambdas;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpJsonConsumer extends Lambda implements Function1 {
    public static final NoOpJsonConsumer INSTANCE = new NoOpJsonConsumer();

    public NoOpJsonConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast runs before the empty body, so a non-JSONObject argument still fails with
        // ClassCastException.
        invoke((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
    }
}
