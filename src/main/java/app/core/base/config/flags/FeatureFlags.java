/*
 * Turns stored settings into typed values. Each accessor decodes its key with ChooserStrings and
 * asks StringUtil for an int, long or string, passing a built-in default. It then maps the number
 * to a boolean or checks it against a range. Flags tested with == 1 count any other number as off,
 * while flags tested with != 0 count any nonzero number as on. Four accessors return a fixed
 * answer until AppContext reports ready. The class has no fields, so no accessor caches a value
 * and each call reads the setting again.
 */
package app.core.base.config.flags;

import app.core.base.config.ChooserStrings;

import lib.runtime.base.AppContext;
import lib.util.base.StringUtil;

/**
 * Typed accessors for configuration values read through {@link StringUtil}.
 */
public class FeatureFlags {

    static {
        // The result is thrown away. The call only makes ChooserStrings.decode run once when the
        // class loads, before any accessor is used.
        ChooserStrings.decode("");
    }

    public static boolean isAdsEnabled() {
        // The default of 1 makes this flag on when StringUtil falls back to its default. Only
        // exactly 1 counts as on, so a stored 2 or -1 turns it off.
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isDebugMode() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static int getLogLevel() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0);
    }

    public static int getLevel() {
        int v = StringUtil.getInt(ChooserStrings.decode(""), 0);
        // Values outside 0..2 become 0. For example, a stored 5 returns 0, and a stored 2 returns
        // 2.
        return (v >= 0 && v <= 2) ? v : 0;
    }

    public static boolean isBannerEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isInterstitialEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isRewardEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isNativeEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isVideoAdsEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isSplashEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isInstreamEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isCacheEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static long getCacheTtl() {
        return StringUtil.getLong(ChooserStrings.decode(""), 25000L);
    }

    public static boolean isPrefetchEnabled() {
        // Any nonzero value counts as on, so a stored 2 enables this flag, unlike the == 1 checks.
        return StringUtil.getInt(ChooserStrings.decode(""), 1) != 0;
    }

    public static boolean isOfflineMode() {
        // The test is inverted: the default of 1 gives false, and only a stored 0 turns this mode
        // on.
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 0;
    }

    public static boolean isTrackingEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isAnalyticsEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) != 0;
    }

    public static boolean isLoggingEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static int getTimeoutMillis() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 3000);
        // Out-of-range values fall back to 3000 instead of being clamped. For example, 0 or 6000
        // give 3000, while 5000 passes through.
        if (raw <= 0 || raw > 5000) return 3000;
        return raw;
    }

    public static int getRetryDelay() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 5);
        // Only non-positive values are replaced with 5. There is no upper bound, so 100000 passes
        // through.
        return (raw > 0) ? raw : 5;
    }

    public static int getBatchSize() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 4);
        // Values from 1 to 999 are kept. For example, 0 or 1000 give 4.
        return (raw > 0 && raw <= 999) ? raw : 4;
    }

    public static int getMaxRetries() {
        // The value is returned without any range check, so a stored zero or negative number
        // reaches callers.
        return StringUtil.getInt(ChooserStrings.decode(""), 10);
    }

    public static int getPoolSize() {
        return StringUtil.getInt(ChooserStrings.decode(""), 10);
    }

    public static int getPositiveInt(int fallback) {
        int r = StringUtil.getInt(ChooserStrings.decode(""), fallback);
        // The caller's fallback is both StringUtil's default and the replacement for values below
        // 1. The fallback itself is not checked, so a fallback of 0 with a stored -3 returns 0.
        return (r >= 1) ? r : fallback;
    }

    /**
     * Uses the same rule as getPositiveInt.
     */
    public static int getPositiveIntB(int fallback) {
        int r = StringUtil.getInt(ChooserStrings.decode(""), fallback);
        return (r >= 1) ? r : fallback;
    }

    public static int getPositiveIntC(int fallback) {
        int r = StringUtil.getInt(ChooserStrings.decode(""), fallback);
        return (r >= 1) ? r : fallback;
    }

    public static int getPositiveIntD(int fallback) {
        int r = StringUtil.getInt(ChooserStrings.decode(""), fallback);
        return (r >= 1) ? r : fallback;
    }

    public static String getAdUnitId() {
        return StringUtil.getString(ChooserStrings.decode(""), "");
    }

    public static String getBaseUrl() {
        return StringUtil.getString(ChooserStrings.decode(""), "");
    }

    public static final String getPlacementId() {
        // The default is itself a decoded string, so the fallback comes from ChooserStrings and is
        // not a literal empty string.
        return StringUtil.getString(ChooserStrings.decode(""), ChooserStrings.decode(""));
    }

    public final static String getUserId() {
        return StringUtil.getString(ChooserStrings.decode(""), ChooserStrings.decode(""));
    }

    public final static boolean isKeyStable() {
        String k1 = ChooserStrings.decode("");
        final String k2 = ChooserStrings.decode("");
        // This is true only when both decoded strings have equal content, since it compares with
        // equals rather than identity.
        return k2.equals(k1);
    }

    // False until the app context is ready.
    public static boolean isCacheEnabled_v2() {
        if (!AppContext.isReady()) return false;
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isSkipAllowed() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isBackgroundAllowed() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isVerbose() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isNotifyEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) != 0;
    }

    public static long getTimeoutLong() {
        return StringUtil.getLong(ChooserStrings.decode(""), 3000L);
    }

    public static String getPlacement() {
        return StringUtil.getString(ChooserStrings.decode(""), "");
    }

    public static int getThreadCount() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 1);
        // Math.max sets a floor of 1. For example, a stored 0 or -4 gives 1, and 8 stays 8.
        return Math.max(raw, 1);
    }

    public static boolean isMediationEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isHeaderBidding() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) != 0;
    }

    public static boolean isAdMobEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isVastEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isGdprApplicable() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isCcpaApplicable() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    // False until the app context is ready.
    public static boolean isPersonalizedAds() {
        if (!AppContext.isReady()) return false;
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    // False until the app context is ready.
    public static boolean isConsentGranted() {
        if (!AppContext.isReady()) return false;
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isOptOut() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static long getRefreshInterval() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 7);
        // The int is widened to long on return. Values from 1 to 999 are kept, and anything else,
        // such as 0, gives 7.
        return (raw >= 1 && raw <= 999) ? raw : 7;
    }

    public static int getFrequencyCap() {
        return StringUtil.getInt(ChooserStrings.decode(""), 5);
    }

    public static int getMaxAds() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 10);
        // Values from 1 to 100 are kept. For example, 150 or 0 give 10.
        return (raw >= 1 && raw <= 100) ? raw : 10;
    }

    public static int getPriority() {
        int raw = StringUtil.getInt(ChooserStrings.decode(""), 0);
        // Values from 0 to 10 are kept. For example, -1 or 11 give 0.
        return (raw < 0 || raw > 10) ? 0 : raw;
    }

    // True until the app context is ready.
    public static boolean isFrequencyCapped() {
        // This is the opposite of the other ready-gated flags, which return false before
        // readiness.
        if (!AppContext.isReady()) return true;
        boolean capped = StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
        return capped;
    }

    public static final boolean isRemoteEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isContextReady() {
        // Callers can check this to learn whether the ready-gated flags reflect stored settings
        // yet.
        return AppContext.isReady();
    }

    public static boolean isFallbackMode() {
        // The test is inverted: this is true when the stored value is 0, and 0 is also the
        // default, so it is true unless something else is stored.
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 0;
    }

    public static String getAppKey() {
        String primary = StringUtil.getString(ChooserStrings.decode(""), "");
        // A null or empty value is replaced with a decoded default. getSecondaryKey returns empty
        // in the same case instead.
        if (primary == null || primary.isEmpty()) return ChooserStrings.decode("");
        return primary;
    }

    public static String getSecondaryKey() {
        String backup = StringUtil.getString(ChooserStrings.decode(""), "");
        // An empty result and the default both come back as an empty string. A null result is also
        // turned into an empty string.
        if (backup == null || backup.isEmpty()) return "";
        return backup;
    }

    public static final String getValueOrDecodedDefault() {
        return StringUtil.getString(ChooserStrings.decode(""), ChooserStrings.decode(""));
    }

    public static String getUserAgent() {
        return StringUtil.getString(ChooserStrings.decode(""), ChooserStrings.decode(""));
    }

    public static String getCountry() {
       return StringUtil.getString(ChooserStrings.decode(""), "");
    }

    public static String getStringSetting() {
        return StringUtil.getString(ChooserStrings.decode(""), "");
    }

    public static boolean isTestMode() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static String getSdkVersion() {
        return StringUtil.getString(ChooserStrings.decode(""), "");
    }

    public static int getLoadTimeout() {
        // The value is returned without any range check, and the default is 500.
        return StringUtil.getInt(ChooserStrings.decode(""), 500);
    }

    public static boolean isAutoRefresh() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) != 0;
    }

    public static boolean isProbeEnabled() {
        // This delegates to isStubC, so it returns false whatever setting is stored.
        return isStubC();
    }

    public static boolean isCrashReportEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isAllowedByDefault() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean isRestricted() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    public static boolean isAvailable() {
        return StringUtil.getInt(ChooserStrings.decode(""), 1) == 1;
    }

    public static boolean playAudio() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    /**
     * Only a stored 1 turns this flag on, and the default of 0 leaves it off.
     */
    public static boolean isEnabled() {
        return StringUtil.getInt(ChooserStrings.decode(""), 0) == 1;
    }

    // Always false.
    public static boolean isStubA() { return false; }
    public static boolean isStubB() { return false; }
    public static boolean isStubC() { return false; }
}
