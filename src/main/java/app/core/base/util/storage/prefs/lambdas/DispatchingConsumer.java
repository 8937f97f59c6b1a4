/*
 * Adapts a Kotlin one-argument function so that each value it receives is handed, along with the
 * shared PrefsStore instance, to PrefsStore.dispatch, and then Unit is returned.
 */
package app.core.base.util.storage.prefs.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchingConsumer extends Lambda implements Function1 {
    public static final DispatchingConsumer INSTANCE = new DispatchingConsumer();

    @Override
    public Object invoke(Object obj) {
        consume(obj);
        return Unit.INSTANCE;
    }

    public final void consume(Object obj) {
        PrefsStore.dispatch(PrefsStore.INSTANCE, obj);
    }

    public DispatchingConsumer() {
        super(1);
    }
}
