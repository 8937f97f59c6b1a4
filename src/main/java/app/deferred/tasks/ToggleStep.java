/*
 * Zero-argument Kotlin function that writes a boolean, fixed when the function is built, into the
 * task context's enabled state each time it is invoked.
 */
package app.deferred.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStep extends Lambda implements Function0 {
    public final TaskContext taskContext;
    public final boolean enabled;

    public ToggleStep(TaskContext taskContext, boolean enabled) {
        super(0);
        this.taskContext = taskContext;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Calling it more than once writes the same value again.
        taskContext.setEnabled(enabled);
    }
}
