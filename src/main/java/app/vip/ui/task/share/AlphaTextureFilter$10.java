/*
 * Implements Android's ValueCallback for String values by comparing each received value with a
 * label that AdRequest.keyOf builds once per instance.
 */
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
        Intrinsics.areEqual(this.label, str);
    }
}
