/*
 * Zero-argument action for a preview dialog button. It passes 3 to the holder's onChoose callback
 * and then dismisses the dialog, so the callback runs while the dialog is still showing.
 */
package welbeNix;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetBothAction extends Lambda implements Function0 {
    public final ImagePreviewActivity.PreviewDialogHolder holder;
    public final Dialog dialog;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        holder.getOnChoose().invoke(3);
        dialog.dismiss();
    }

    public SetBothAction(ImagePreviewActivity.PreviewDialogHolder holder, Dialog dialog) {
        super(0);
        this.holder = holder;
        this.dialog = dialog;
    }
}
