// Stand-in for androidx.constraintlayout (AndroidX AAR, not served): solves no constraints;
// it lays its children out as a LinearLayout (the layouts here use orientation and weights).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
