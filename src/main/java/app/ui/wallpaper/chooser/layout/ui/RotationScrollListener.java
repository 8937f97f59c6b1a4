/*
 * Keeps every visible item of a scrolling list turned to the host's current rotation. After each
 * scroll it asks the LinearLayoutManager for the first and last visible positions. It then reads
 * the angle through WallpaperHost.getRotationInfo and sets it on each visible view that differs.
 * Nothing happens with another kind of layout manager or with no rotation info.
 */
package app.ui.wallpaper.chooser.layout.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import welbeNix.WallpaperHost;

public final class RotationScrollListener extends RecyclerView.OnScrollListener {
    public final WallpaperHost host;

    public RotationScrollListener(WallpaperHost wallpaperHost) {
        this.host = wallpaperHost;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        // Layout managers that are not linear cannot report visible positions this way, so they
        // are skipped.
        if (linearLayoutManager == null) return;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        RotationInfo rotationInfo = WallpaperHost.getRotationInfo(this.host);
        // Without rotation info there is no angle to apply.
        if (rotationInfo == null) {
            return;
        }
        float rotation = rotationInfo.getRotation();
        // Apply the current rotation to every visible item that differs from it
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            // Covers first through last inclusive. With first 3, last 5 and rotation 90, positions
            // 3, 4 and 5 are each set to 90.
            while (true) {
                int next = firstVisibleItemPosition + 1;
                View view = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                // A position with no laid-out view is skipped.
                if (view != null) {
                    if (view.getRotation() != rotation) {
                        view.setRotation(rotation);
                    }
                }
                // Stops after handling the last visible position, so the loop ends even though its
                // condition is always true.
                if (firstVisibleItemPosition == lastVisibleItemPosition) return;
                firstVisibleItemPosition = next;
            }
        }
    }
}
