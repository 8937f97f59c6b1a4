/*
 * Wraps a listener in a zero-argument Kotlin function, so that invoking the function tells the
 * listener the work has completed.
 */
package app.deferred.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompleteStep extends Lambda implements Function0 {
    public final AdLoader.Listener listener;

    public CompleteStep(AdLoader.Listener listener) {
        // The arity of zero passed to Lambda matches Function0.
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // A null listener is accepted, and the call is then skipped.
        if (listener != null) {
            listener.onComplete();
        }
    }
}
