/*
 * Builds a bare FrameLayout as the whole content view and adds one AlphaTextureFilter fragment
 * into it. That fragment's callback marks the result as OK.
 */
package com.photo.edit.free.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.vip.ui.task.share.AlphaTextureFilter;

import kotlin.Unit;

/** The VIP purchase screen: hosts the VIP page and reports RESULT_OK once the purchase is confirmed. */
public class VipBuyActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fragment transaction needs a container id, and this layout is built in code, so an id
        // is generated.
        container.setId(View.generateViewId());
        setContentView(container);
        AlphaTextureFilter page = new AlphaTextureFilter();
        // The callback only sets the result and leaves the activity open.
        page.setAdItem(() -> {
            setResult(RESULT_OK);
            return Unit.INSTANCE;
        });
        // commitNow attaches the page synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().add(container.getId(), page).commitNow();
    }
}
