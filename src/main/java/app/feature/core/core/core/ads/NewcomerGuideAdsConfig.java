package app.feature.core.core.core.ads;

import com.google.common.base.Strings;

import kotlin.text.StringsKt;

import config.ads.core.AppProperties;

public final class NewcomerGuideAdsConfig {

    public final static NewcomerGuideAdsConfig INSTANCE;

    static {
        INSTANCE = new NewcomerGuideAdsConfig();
    }

    /**
     * 获取广告位对应的数值设定
     *
     * @param type 广告位
     * @return 数值设定；null表示没有该设定*/
    public final Long getAdActiveModLoop(String type) {
        String s = AppProperties.getProperty("newcomer_guide_ads_config.prop", type, null);
        // Only a missing property gives null; an empty value still reaches toLongOrNull.
        if(s != null) {
            return StringsKt.toLongOrNull(s);
        }
        return null;
    }

    /**
     * 获取广告位对应的设定
     *
     * @param type 广告位
     * @return 设定；没有该设定或为空时返回null
     */
    public final String getAdOrder(String type) {
        // Empty values become null, so callers cannot tell empty from missing.
        return Strings.emptyToNull(AppProperties.getProperty("newcomer_guide_ads_config.prop", type, null));
    }

}
