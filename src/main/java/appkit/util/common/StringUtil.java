package appkit.util.common;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringUtil {
    public static final StringUtil INSTANCE = new StringUtil();

    /** The int at key of the JSON config stored under name, or def. */
    public int getStatus(String name, String key, int def) {
        try {
            return new JSONObject(lib.util.base.StringUtil.getString(name, "{}")).optInt(key, def);
        } catch (JSONException e) {
            return def;
        }
    }
}
