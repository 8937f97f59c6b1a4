/*
 * A shared one-argument Kotlin function, which WallpaperPage uses as the import dialog's cancel
 * listener. When invoked with a Dialog, it passes a decoded message to DialogHelper.showDialog.
 */
package welbeNix;

import android.app.Dialog;

import app.base.core.util.StringDecoder;
import app.base.core.util.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelHintAction extends Lambda implements Function1 {
    public static final CancelHintAction INSTANCE = new CancelHintAction();

    public CancelHintAction() {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // Anything other than a Dialog fails this cast with ClassCastException.
        this.showHint((Dialog)object);
        return Unit.INSTANCE;
    }

    public final void showHint(Dialog dialog) {
        // 4094 leaves every parameter after the first at its default value
        DialogHelper.showDialog(StringDecoder.decode("EgtPMDIWC1Ah"), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }
}
