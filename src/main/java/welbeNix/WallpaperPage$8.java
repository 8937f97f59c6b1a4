package welbeNix;

import android.app.Dialog;

import app.base.core.util.StringDecoder;
import app.base.core.util.dialog.OrderViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperPage$8 extends Lambda implements Function1 {
    public static final WallpaperPage$8 INSTANCE = new WallpaperPage$8();

    public WallpaperPage$8() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        this.configureDialog((Dialog)object);
        return Unit.INSTANCE;
    }

    public final void configureDialog(Dialog dialog) {
        // 4094 leaves every parameter after the first at its default value
        OrderViewHolder.showDialog(StringDecoder.decode("EgtPMDIWC1Ah"), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }
}
