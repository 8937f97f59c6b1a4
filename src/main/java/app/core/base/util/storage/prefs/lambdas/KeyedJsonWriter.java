/*
 * Holds two longs and an int fixed at construction and, when invoked on a JSONObject, puts each
 * into it under a key from ChooserStrings.keyOf, in the order first, second, third.
 */
package app.core.base.util.storage.prefs.lambdas;

import org.json.JSONObject;

import app.core.base.util.ChooserStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyedJsonWriter extends Lambda implements Function1 {
    public final int second;
    public final long third;
    public final long first;

    public KeyedJsonWriter(long first, int second, long third) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        // JSONObject.put declares the checked JSONException, so this block catches it and rethrows
        // the same exception unwrapped, letting it escape a Function1 body that declares nothing.
        try {
            json.put(ChooserStrings.keyOf(""), this.first);
            json.put(ChooserStrings.keyOf(""), this.second);
            json.put(ChooserStrings.keyOf(""), this.third);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
