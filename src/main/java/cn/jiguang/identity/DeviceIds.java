/*
 * Holds three device identifier strings and renders them as JSON or as one text string. Each id
 * goes into the JSON only when its `a.a().e(...)` check passes, and an empty or null id is written
 * as an empty string.
 */
package cn.jiguang.identity;

import android.text.TextUtils;

import org.json.JSONObject;

import strings.runtime.decoder.util.ChooserStrings;

public class DeviceIds {

    public String primaryId;
    public String secondaryId;
    public String tertiaryId;

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (cn.jiguang.i.a.a().e(1024))
                jsonObject.put(ChooserStrings.keyOf(""), TextUtils.isEmpty(primaryId) ? "" : primaryId);
            if (cn.jiguang.i.a.a().e(1023))
                jsonObject.put(ChooserStrings.keyOf(""), TextUtils.isEmpty(tertiaryId) ? "" : tertiaryId);
            if (cn.jiguang.i.a.a().e(1025))
                jsonObject.put(ChooserStrings.keyOf(""), TextUtils.isEmpty(secondaryId) ? "" : secondaryId);
            return jsonObject;
        } catch (Throwable e) {
            // Any failure returns null instead of a partly filled object, so callers must check
            // for null.
            return null;
        }
    }

    public boolean isEmpty() {
        // tertiaryId is not checked, so an object holding only a tertiary id still counts as
        // empty.
        return TextUtils.isEmpty(primaryId) && TextUtils.isEmpty(secondaryId);
    }

    @Override
    public String toString() {
        // Plain concatenation turns a null field into the text "null".
        return ChooserStrings.keyOf("") + ChooserStrings.keyOf("") + primaryId + "" + ChooserStrings.keyOf("") + secondaryId + "" + ChooserStrings.keyOf("") + tertiaryId + "";
    }
}
