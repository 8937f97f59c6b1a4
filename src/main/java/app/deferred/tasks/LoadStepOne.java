/*
 * Stateless zero-argument Kotlin function, shared through one static instance, whose invocation
 * does no work and just returns Unit.
 */
package app.deferred.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadStepOne extends Lambda implements Function0 {
    public static final LoadStepOne INSTANCE = new LoadStepOne();

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public LoadStepOne() {
        super(0);
    }

    public final void execute() {

    }
}
