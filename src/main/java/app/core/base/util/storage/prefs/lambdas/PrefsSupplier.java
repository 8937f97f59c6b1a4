/*
 * A zero-argument Kotlin function that, on each call, looks up through AppContext the
 * SharedPreferences file named by ChooserStrings.keyOf.
 */
package app.core.base.util.storage.prefs.lambdas;

import android.content.SharedPreferences;

import app.core.base.util.ChooserStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import runtime.context.base.AppContext;

public final class PrefsSupplier extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PrefsSupplier INSTANCE = new PrefsSupplier();

    public PrefsSupplier() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is accessible only to this app.
        return AppContext.getContext().getSharedPreferences(ChooserStrings.keyOf(""), 0);
    }
}
