/*
 * Defines the identifiers for one tracking event: an int event code and a set of string field
 * keys, each string computed once at class initialization through ChooserStrings.keyOf, plus one
 * shared Companion instance. Other code reads these as static constants; nothing here builds or
 * sends an event.
 */
package org.lorvaria.ssplib.webtrack;

import common.strings.decoder.util.ChooserStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SspAddFansTrackEvent {
    /**
     * Compile-time constant, so callers compile this value into their own code, and changing it
     * means recompiling them.
     */
    public static final int XCLN_SSP_ADD_FANS_TRACK = 84018037;
    /**
     * Unlike the int code, these keys are not compile-time constants: they are assigned in the
     * static block, so callers read them at run time.
     */
    public static final String SSP_ADD_FANS_TRACK_ACTION_STRING;
    public static final String SSP_ADD_FANS_TRACK_SESSON_STRING;
    public static final String SSP_ADD_FANS_TRACK_TITLE_STRING;
    public static final String SSP_ADD_FANS_TRACK_SUMMARY_STRING;
    public static final String SSP_ADD_FANS_TRACK_CLICK_TIME_LONG;
    public static final String SSP_ADD_FANS_TRACK_WEB_URL_STRING;
    public static final String SSP_ADD_FANS_TRACK_PLACEMENT_ID_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEB_LOAD_STATUS_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEB_LOAD_TAKE_LONG;
    public static final String SSP_ADD_FANS_TRACK_WEB_LOAD_ERROR_CODEL_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEB_CLICK_TAKE_LONG;
    public static final String SSP_ADD_FANS_TRACK_WEB_CLIP_DATA_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEIXIN_INSTANLL_STATUS_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEIXIN_VC_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEIXIN_LOGIN_STATUS_STRING;
    public static final String SSP_ADD_FANS_TRACK_USAGE_STATUS_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEB_OPEN_WEIXIN_STATUS_STRING;
    public static final String SSP_ADD_FANS_TRACK_WEB_CLICK_TO_OPEN_WEIXIN_TAKE_LONG;
    public static final String SSP_ADD_FANS_TRACK_STAY_WEIXIN_TAKE_LONG;
    public static final Companion Companion;

    static {
        SSP_ADD_FANS_TRACK_ACTION_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_SESSON_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_TITLE_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_SUMMARY_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_CLICK_TIME_LONG = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_URL_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_PLACEMENT_ID_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_LOAD_STATUS_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_LOAD_TAKE_LONG = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_LOAD_ERROR_CODEL_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_CLICK_TAKE_LONG = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_CLIP_DATA_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEIXIN_INSTANLL_STATUS_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEIXIN_VC_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEIXIN_LOGIN_STATUS_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_USAGE_STATUS_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_OPEN_WEIXIN_STATUS_STRING = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_WEB_CLICK_TO_OPEN_WEIXIN_TAKE_LONG = ChooserStrings.keyOf("");
        SSP_ADD_FANS_TRACK_STAY_WEIXIN_TAKE_LONG = ChooserStrings.keyOf("");
        // Created after every key is assigned; the null argument only selects the marker overload.
        Companion = new Companion(null);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored and construction goes to the no-arg constructor, so null
         * is accepted.
         */
        public Companion(
                DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Companion holds no state, so any instance behaves like the shared one.
         */
        public Companion() {
        }
    }
}
