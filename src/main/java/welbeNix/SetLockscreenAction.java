/*
 * Zero-argument action for a preview dialog button that passes 2 to the holder's onChoose
 * callback. It then dismisses the dialog, after the callback has returned.
 */
package welbeNix;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLockscreenAction extends Lambda implements Function0 {
    public final ImagePreviewActivity.PreviewDialogHolder holder;
    public final Dialog dialog;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        holder.getOnChoose().invoke(2);
        dialog.dismiss();
    }

    public SetLockscreenAction(ImagePreviewActivity.PreviewDialogHolder holder, Dialog dialog) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.holder = holder;
        this.dialog = dialog;
    }
}
