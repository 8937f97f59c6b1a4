/*
 * Converts density-independent pixels to whole pixels using the system display metrics.
 */
package app.util.display;

import android.content.res.Resources;
import android.util.TypedValue;

public class Density {

    public static int dpToPx(int dp) {
        // The int cast drops the fraction, so 1 dp at density 1.5 gives 1.5 and returns 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
