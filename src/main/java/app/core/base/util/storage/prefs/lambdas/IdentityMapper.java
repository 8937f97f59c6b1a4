/*
 * A Kotlin one-argument function that returns its argument unchanged, shared through one INSTANCE
 * so callers needing a no-change mapping allocate nothing.
 */
package app.core.base.util.storage.prefs.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityMapper extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
