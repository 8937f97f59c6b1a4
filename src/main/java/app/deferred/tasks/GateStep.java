/*
 * Zero-argument Kotlin function that, when invoked, sets the task context's visibility based on
 * whether the loader has the given flag.
 */
package app.deferred.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GateStep extends Lambda implements Function0 {
    public final TaskContext taskContext;
    public final AdLoader loader;
    public final int flag;

    public GateStep(TaskContext taskContext, AdLoader loader, int flag) {
        super(0);
        this.taskContext = taskContext;
        this.loader = loader;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Visibility is the inverse of the check: the context is shown only when hasFlag returns
        // false for this flag.
        taskContext.setVisible(!AdLoader.hasFlag(loader, flag));
    }
}
