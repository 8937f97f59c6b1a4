package app.web.chooser;

import com.nornevio.llmtqbz.R;

public final class StringIds {
    public static final int uploads_disabled_toast = R.string.uploads_disabled_toast;
}
