package app.core.AdItem.activity;

import android.app.Activity;
import android.os.Bundle;

/** Base of the app's info pages: shows the layout the page names and the title it was started with. */
public abstract class BaseStarter extends Activity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_SUBTITLE = "subtitle";
    public static final String KEY_URL = "url";
    public static final String KEY_PATH = "path";
    public static final String KEY_EXTRA = "extra";

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (title != null) {
            setTitle(title);
        }
    }
}
