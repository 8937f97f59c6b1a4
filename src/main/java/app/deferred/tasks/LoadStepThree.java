/*
 * Holds a loader and an Android context, so that invoking this zero-argument Kotlin function
 * starts a load on that loader with that context.
 */
package app.deferred.tasks;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadStepThree extends Lambda implements Function0 {
    public final AdLoader loader;
    public final Context context;

    public LoadStepThree(AdLoader loader, Context context) {
        super(0);
        this.loader = loader;
        this.context = context;
    }

    /**
     * Function0 requires an Object result, so Unit.INSTANCE stands for no value.
     */
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        AdLoader.startLoad(loader, context);
    }
}
