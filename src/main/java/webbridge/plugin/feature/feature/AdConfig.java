/*
 * Decides whether an ad should be shown through chained static checks: shouldShow refuses when
 * shouldSkip holds or a feature flag is on, and shouldSkip in turn relies on isAllowed plus two
 * item-state checks. VALUE is resolved once at class load and used in the status comparison in
 * isAllowed.
 */
package webbridge.plugin.feature.feature;

import appkit.env.info.AppContext;
import appkit.util.common.StringUtil;
import webbridge.plugin.feature.config.ChooserStrings;
import webbridge.plugin.feature.config.ad.core.AdItem;
import app.core.base.config.flags.FeatureFlags;

/**
 * 广告配置辅助类
 */
public final class AdConfig {

    /**
     * Assigned once in the static initializer, so every getValue call returns the same string.
     */
    public final static String VALUE;

    static {
        ChooserStrings.get("");
        VALUE = ChooserStrings.get("");
    }

    /**
     * 获取广告配置
     */
    public final static String getValue() {
        return VALUE;
    }

    /**
     * 是否跳过广告
     *
     * @return boolean
     */
    public final static boolean shouldSkip() {
        // Any one of the three conditions is enough to skip; order only decides which check
        // short-circuits first.
        if (ItemHolder.INSTANCE.isActive()) {
            return true;
        }
        if (!isAllowed()) {
            return true;
        }
        if (AdItem.INSTANCE.isEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * 是否允许展示广告
     */
    public final static boolean isAllowed() {
        if (FeatureFlags.playAudio() && webbridge.plugin.feature.config.ad.install.AdItem.INSTANCE.isInstalled(AppContext.getTargetPackage())) {
            return false;
        }
        // The status must be exactly 1 and clipboard copying must be possible; failing either
        // denies display.
        if (StringUtil.INSTANCE.getStatus(getValue(), ChooserStrings.get(""), 0) != 1 || !AppContext.canCopyClipboard()) {
            return false;
        }
        return true;
    }

    /**
     * 是否需要显示广告
     *
     * @return boolean
     */
    public final static boolean shouldShow() {
        if (shouldSkip()) {
            return false;
        }
        // Reached only when shouldSkip is false, so an enabled flag still hides an otherwise
        // allowed ad.
        if (FeatureFlags.isEnabled()) {
            return false;
        }
        return true;
    }
}
