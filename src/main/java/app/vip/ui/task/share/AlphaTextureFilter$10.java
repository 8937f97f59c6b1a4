package app.vip.ui.task.share;

import android.webkit.ValueCallback;

import app.core.base.text.AdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaTextureFilter$10 implements ValueCallback<String> {
    public final String label = AdRequest.keyOf("");

    public AlphaTextureFilter$10() {
    }

    @Override
    public void onReceiveValue(String str) {
        Intrinsics.炅稟鯦齥澄汓椈頨迭旞惵除(this.label, str);
    }
}
