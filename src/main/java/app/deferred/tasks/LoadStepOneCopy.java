/*
 * Stateless zero-argument Kotlin function with a shared static instance; invoking it runs an empty
 * execute body and returns Unit.
 */
package app.deferred.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadStepOneCopy extends Lambda implements Function0 {
    public static final LoadStepOneCopy INSTANCE = new LoadStepOneCopy();

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public LoadStepOneCopy() {
        super(0);
    }

    public final void execute() {

    }
}
