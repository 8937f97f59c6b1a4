package editor.ui.common.layout.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container an editor panel presenter sits in.
 */
public class AdClassifying extends FrameLayout {
    public AdClassifying(Context context) {
        super(context);
    }

    public AdClassifying(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
