/*
 * Function0 that, when invoked, formats R.string.ajs with R.string.au7 and shows the result in its
 * host activity through ActivityHelper.show, the same hint the PageStartListener in this package
 * shows.
 */
package app.vip.ui.task.share;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.nornevio.llmtqbz.R;

import java.util.Arrays;

import app.core.base.helper.ActivityHelper;
import app.core.base.text.AdRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlphaTextureFilter$16$1_ extends Lambda implements Function0 {
    public final FragmentActivity host;

    public final void showHint() {
        Activity activity = this.host;
        Object[] objArr = new Object[]{this.host.getString(R.string.au7)};
        String format = String.format(activity.getString(R.string.ajs), Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, AdRequest.keyOf(""));
        ActivityHelper.show(activity, format);
    }

    /**
     * super(0) gives the Lambda base an arity of zero, which matches Function0.
     */
    public AlphaTextureFilter$16$1_(FragmentActivity fragmentActivity) {
        super(0);
        this.host = fragmentActivity;
    }

    /**
     * Returns Unit, the value that callers of a Function0 without a result expect.
     */
    @Override
    public Object invoke() {
        showHint();
        return Unit.INSTANCE;
    }
}
