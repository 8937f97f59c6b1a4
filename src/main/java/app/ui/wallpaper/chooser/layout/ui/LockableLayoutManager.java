/*
 * Lays out the chooser list horizontally and allows scrolling only while its adapter reports it is
 * unlocked.
 */
package app.ui.wallpaper.chooser.layout.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class LockableLayoutManager extends LinearLayoutManager {
    public final ChooserAdapter adapter;

    public LockableLayoutManager(Context context, ChooserAdapter chooserAdapter) {
        // Orientation 0 is horizontal, and false keeps the layout unreversed.
        super(context, 0, false);
        this.adapter = chooserAdapter;
    }

    @Override
    public boolean canScrollHorizontally() {
        ChooserAdapter chooserAdapter = this.adapter;
        // Returns true only for a non-null adapter whose isLocked is false. A null adapter
        // compares null with FALSE, which fails, so scrolling is off.
        if (Intrinsics.areEqual(chooserAdapter == null ? null : Boolean.valueOf(chooserAdapter.isLocked()), Boolean.FALSE)) {
            return true;
        }
        return false;
    }
}
