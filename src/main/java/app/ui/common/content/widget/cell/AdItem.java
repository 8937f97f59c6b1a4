package app.ui.common.content.widget.cell;

import android.content.Context;
import android.widget.FrameLayout;

import app.data.common.content.common.AdModel;

/** A list cell showing one model at its position. */
public class AdItem extends FrameLayout {
    public AdModel model;
    public int position = -1;

    public AdItem(Context context) {
        super(context);
    }

    public void attach(AdModel model) {
        this.model = model;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
