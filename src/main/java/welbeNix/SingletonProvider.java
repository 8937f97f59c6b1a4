/*
 * Yields a new main-thread CoroutineScope from MainScope() at each invoke, so every caller of the
 * shared INSTANCE gets its own separate scope.
 */
package welbeNix;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonProvider extends Lambda<CoroutineScope>
        implements Function0<CoroutineScope> {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
