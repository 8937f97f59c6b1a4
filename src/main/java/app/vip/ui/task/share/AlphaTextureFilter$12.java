/*
 * A no-argument Kotlin function object that branches on a shared boolean flag and acts on its
 * AlphaTextureFilter fragment; invoke delegates to invoke_2 and returns Unit.
 */
package app.vip.ui.task.share;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.photo.edit.free.vip.VipBuyActivity;

import app.core.base.text.AdRequest;
import app.core.base.text.event.Bootstrap;
import app.store.ui.base.core.manager.AppResources;
import app.widget.ui.common.RotationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AlphaTextureFilter$12 extends Lambda implements Function0 {
    /**
     * The flag is read when the object is invoked, not when it is built, so a value set after
     * construction still decides the branch.
     */
    public final Ref.BooleanRef resultRef;
    public final AlphaTextureFilter host;

    // Set: dispatch event 6, run the fragment's callback and close VipBuyActivity.
    // Not set: post a message to the UI thread and report it to AppResources.
    public final void invoke_2() {
        boolean enabled = this.resultRef.element;
        if (enabled) {
            Bootstrap.dispatch(new Bootstrap.AdItem<>(6));
            try {
                Function0<Unit> adItem = this.host.getAdItem();
                if (adItem != null) {
                    adItem.invoke();
                }
                // instanceof is false for null, so when there is no activity, or it is another
                // type, nothing is finished.
                if ((this.host.getActivity() instanceof VipBuyActivity)) {
                    FragmentActivity activity = this.host.getActivity();
                    if (activity != null) {
                        ((VipBuyActivity) activity).finish();
                        return;
                    }
                    throw new NullPointerException(AdRequest.keyOf(""));
                }
            } catch (Exception unused) {
            }
        } else {
            View view = this.host.getView();
            if (view != null) {
                // The message runs later on the view's UI thread; with no view it is skipped, but
                // onFailed is still called.
                view.post(AlphaTextureFilter$12::notifyFailure);
            }
            AppResources.INSTANCE.onFailed();
        }
    }

    /**
     * Static, so it can be passed to View.post as a method reference.
     */
    public static final void notifyFailure() {
        RotationInfo.showMessage(AdRequest.keyOf(""));
    }

    public AlphaTextureFilter$12(Ref.BooleanRef booleanRef, AlphaTextureFilter alphaTextureFilter) {
        super(0);
        this.resultRef = booleanRef;
        this.host = alphaTextureFilter;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
