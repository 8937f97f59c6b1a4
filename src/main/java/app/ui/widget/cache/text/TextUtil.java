/*
 * Parses HTML into styled Spanned text in legacy fromHtml mode.
 */
package app.ui.widget.cache.text;

import android.text.Html;
import android.text.Spanned;

public final class TextUtil {
    public static Spanned toSpannedHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
