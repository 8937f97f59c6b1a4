/*
 * Base for presenters. It keeps at most one attached HostView and runs coroutines in a MainScope
 * whose jobs run on the main dispatcher. Subclasses read the view through getHost and start work
 * through launch. release cancels the scope and drops the view, and it should be the last call.
 */
package app.ui.events.lifecycle.host.base;

import app.ui.events.lifecycle.host.ContextSource;
import app.ui.events.lifecycle.host.HostView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Presenter base: keeps the attached host view and runs the presenter's work on the main thread until released.
 */
public abstract class BaseHostPresenter implements ContextSource {
    /**
     * Null before attach, after a matching detach, and after release.
     */
    private HostView host;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public final HostView getHost() {
        return host;
    }

    @Override
    public void attach(HostView view) {
        this.host = view;
    }

    @Override
    public void detach(HostView view) {
        // Only clears when the same view detaches, so a late detach from an older view keeps a
        // newer one attached.
        if (this.host == view) {
            this.host = null;
        }
    }

    public final Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // After release the scope is cancelled, so a job launched then is cancelled at once.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void release() {
        // Cancels every job started through launch before dropping the view.
        CoroutineScopeKt.cancel(scope, null);
        this.host = null;
    }
}
