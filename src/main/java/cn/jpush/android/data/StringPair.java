/*
 * Holds a string key and value that can be built from a push message or from JSON, written back to
 * JSON, and compared by content so pairs can be used in hashed collections. Equality and hashing
 * treat null and empty values as the same value.
 */
package cn.jpush.android.data;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import stringguard.runtime.decoder.core.ChooserStrings;

public class StringPair implements Serializable {
    public static final long serialVersionUID = -942487107643335186L;
    public String key;
    public String value;

    public StringPair() {
    }

    /**
     * Copies both fields straight from the message, so null fields stay null.
     */
    public StringPair(PushMessage pushMessage) {
        this.key = pushMessage.key;
        this.value = pushMessage.value;
    }

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static StringPair fromJson(JSONObject json) {
        // optString gives an empty string for a missing name rather than null, so a parsed pair
        // never holds null fields.
        return new StringPair(json.optString(ChooserStrings.decode("")), json.optString(ChooserStrings.decode("")));
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A failed put is ignored, so the returned object may lack one or both entries.
        try {
            json.put(ChooserStrings.decode(""), this.key);
            json.put(ChooserStrings.decode(""), this.value);
        } catch (JSONException e) {
        }
        return json;
    }

    // Pairs with an empty key never match; empty values match each other.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (TextUtils.isEmpty(this.key) || TextUtils.isEmpty(stringPair.key)) {
            return false;
        }
        if (!TextUtils.equals(this.key, stringPair.key)) {
            return false;
        }
        if (TextUtils.isEmpty(this.value) && TextUtils.isEmpty(stringPair.value)) {
            return true;
        }
        // The both-empty case is already handled, so a single empty value here means the pairs
        // differ.
        if (TextUtils.isEmpty(this.value) || TextUtils.isEmpty(stringPair.value) || !TextUtils.equals(this.value, stringPair.value)) {
            return false;
        }
        return true;
    }

    // Agrees with equals: empty values hash alike.
    @Override
    public int hashCode() {
        // A null key or an empty value each adds 0.
        return (key == null ? 0 : key.hashCode()) * 31 + (TextUtils.isEmpty(value) ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return ChooserStrings.decode("") + this.key + ChooserStrings.decode("") + this.value;
    }
}
