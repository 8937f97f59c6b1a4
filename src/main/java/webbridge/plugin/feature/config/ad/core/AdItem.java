/*
 * Reports enabled only when the string looked up through ChooserStrings reads as the integer 1.
 */
package webbridge.plugin.feature.config.ad.core;

import lib.util.base.StringUtil;
import webbridge.plugin.feature.config.ChooserStrings;

public final class AdItem {
    public static final AdItem INSTANCE = new AdItem();

    public boolean isEnabled() {
        return StringUtil.getInt(ChooserStrings.get(""), 0) == 1;
    }
}
