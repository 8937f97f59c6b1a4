package app.base.ext;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Runs the action when the view is clicked. */
public final class ViewActions {
    private ViewActions() {
    }

    public static void start(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
