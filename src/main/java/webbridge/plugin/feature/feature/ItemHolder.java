/*
 * Exposes one shared instance that reports whether a configured chooser value parses to 1.
 */
package webbridge.plugin.feature.feature;

import lib.util.base.StringUtil;
import webbridge.plugin.feature.config.ChooserStrings;

public final class ItemHolder {
    public static final ItemHolder INSTANCE = new ItemHolder();

    public boolean isActive() {
        // Any parsed value other than 1 reads as inactive.
        return StringUtil.getInt(ChooserStrings.get(""), 0) == 1;
    }
}
