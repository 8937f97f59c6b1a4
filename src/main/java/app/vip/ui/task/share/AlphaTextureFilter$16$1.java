/*
 * PageStartListener that shows the same hint in its host activity on both onStart and onResume.
 * The hint is R.string.ajs used as a format pattern with R.string.au7 as its only argument, and
 * ActivityHelper.show displays the result.
 */
package app.vip.ui.task.share;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.nornevio.llmtqbz.R;

import java.util.Arrays;

import app.core.base.helper.ActivityHelper;
import app.core.base.text.AdRequest;
import app.vip.task.PageStartListener;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaTextureFilter$16$1 implements PageStartListener {
    public final FragmentActivity host;

    @Override
    public void onResume() {
        Activity activity = this.host;
        // The one-element array supplies the format arguments; a pattern with no placeholder
        // simply ignores it.
        Object[] objArr = new Object[]{this.host.getString(R.string.au7)};
        String format = String.format(activity.getString(R.string.ajs), Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, AdRequest.keyOf(""));
        ActivityHelper.show(activity, format);
    }

    @Override
    public void onStart() {
        // This is the same as onResume, so a change to the message must be made in both methods.
        Activity activity = this.host;
        Object[] objArr = new Object[]{this.host.getString(R.string.au7)};
        String format = String.format(activity.getString(R.string.ajs), Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, AdRequest.keyOf(""));
        ActivityHelper.show(activity, format);
    }

    public AlphaTextureFilter$16$1(FragmentActivity fragmentActivity) {
        this.host = fragmentActivity;
    }
}
