package welbeNix;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperPage$6 extends Lambda implements Function1 {
    public static final WallpaperPage$6 INSTANCE = new WallpaperPage$6();

    public WallpaperPage$6() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        this.dismissDialog((Dialog)object);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
