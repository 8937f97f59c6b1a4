/*
 * A shared one-argument Kotlin function that dismisses the Dialog it is invoked with; the import
 * dialog's cancel button calls it.
 */
package welbeNix;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A non-Dialog argument fails the cast with ClassCastException, and Unit is returned
        // because Function1 must yield a value.
        this.dismissDialog((Dialog)object);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
