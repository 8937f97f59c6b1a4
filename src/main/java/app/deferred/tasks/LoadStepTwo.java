/*
 * Holds a loader and an Android context; invoking this zero-argument Kotlin function calls
 * startLoad with both, just as LoadStepThree does.
 */
package app.deferred.tasks;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadStepTwo extends Lambda implements Function0 {
    public final AdLoader loader;
    public final Context context;

    public LoadStepTwo(AdLoader loader, Context context) {
        super(0);
        this.loader = loader;
        this.context = context;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Every invocation calls startLoad again, with the same captured loader and context.
     */
    public final void execute() {
        AdLoader.startLoad(loader, context);
    }
}
