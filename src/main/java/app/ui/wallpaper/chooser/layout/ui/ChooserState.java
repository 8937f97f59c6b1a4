/*
 * Holds a chooser's state: a mode, an index that walks an int array, a rectangle, and flags. It
 * can save and restore part of this as JSON. toJson writes mode, index, rect, flag and enabled,
 * each under a key from ChooserStrings.decode. fromJson reads those same fields back into this
 * instance, so values, count and selected never pass through JSON. nextIndex and currentValue use
 * index as a cursor over values.
 */
package app.ui.wallpaper.chooser.layout.ui;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.wallpaper.chooser.ChooserStrings;

public final class ChooserState {
    public boolean enabled;
    public int index;
    public int count;
    public boolean flag;
    /**
     * Starts at 20001. A fromJson input without the mode key sets it to 0, not back to 20001.
     */
    public int mode = 20001;
    public int[] values = new int[0];
    public Rect rect = new Rect();
    public boolean selected;

    public ChooserState() {
    }

    public ChooserState(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getMode() {
        return this.mode;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 20001 through 20009 and 20011 each get a name from ChooserStrings.decode. 20010 falls into
     * the default branch, so it and every other mode give null.
     */
    public final String modeName() {
        switch (this.mode) {
            case 20001:
                return ChooserStrings.decode("");
            case 20002:
                return ChooserStrings.decode("");
            case 20003:
                return ChooserStrings.decode("");
            case 20004:
                return ChooserStrings.decode("");
            case 20005:
                return ChooserStrings.decode("");
            case 20006:
                return ChooserStrings.decode("");
            case 20007:
                return ChooserStrings.decode("");
            case 20008:
                return ChooserStrings.decode("");
            case 20009:
                return ChooserStrings.decode("");
            case 20010:
            default:
                if (this.mode != 20011) {
                    return null;
                }
                return ChooserStrings.decode("");
        }
    }

    public final void setValues(int[] values) {
        // The array is stored as passed, so later changes by the caller show through, and index is
        // not adjusted to the new length.
        this.values = values;
    }

    public final Rect getRect() {
        // Returns the stored Rect itself, so changes to it change this state.
        return this.rect;
    }

    public final void setRect(Rect rect) {
        this.rect = rect;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int nextIndex() {
        // Wraps to 0 at the end. With 3 values, index 1 gives 2 and index 2 gives 0. An empty
        // array also gives 0.
        if (this.index + 1 >= this.values.length) return 0;
        return this.index + 1;
    }

    public final int currentValue() {
        // An empty array gives 0. Otherwise index must lie within values, or the array read
        // throws.
        if (this.values.length == 0) return 0;
        return this.values[this.index];
    }

    public final org.json.JSONObject toJson() {
        try {
            // rectToJson's checked JSONException, like any other throwable, leaves through rethrow
            // unchanged.
            org.json.JSONObject json = new org.json.JSONObject().put(ChooserStrings.decode(""), this.mode).put(ChooserStrings.decode(""), this.index).put(ChooserStrings.decode(""), rectToJson(this.rect)).put(ChooserStrings.decode(""), this.flag).put(ChooserStrings.decode(""), this.enabled);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final ChooserState fromJson(String jsonStr) {
        try {
            // Invalid JSON throws here before any setter runs, so the state stays as it was and
            // this is still returned.
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
            // Missing keys take the opt defaults: mode and index 0, both flags false, and an empty
            // Rect from rectFromJson(null).
            setMode(jsonObject.optInt(ChooserStrings.decode("")));
            setIndex(jsonObject.optInt(ChooserStrings.decode("")));
            setRect(rectFromJson(jsonObject.optJSONObject(ChooserStrings.decode(""))));
            setFlag(jsonObject.optBoolean(ChooserStrings.decode("")));
            setEnabled(jsonObject.optBoolean(ChooserStrings.decode("")));
        } catch (org.json.JSONException ignored) {
        }
        return this;
    }

    public final org.json.JSONObject rectToJson(android.graphics.Rect rect) throws JSONException {
        // Writes left, top, right and bottom. rectFromJson reads them back in the Rect
        // constructor's same order.
        org.json.JSONObject json = new org.json.JSONObject().put(ChooserStrings.decode(""), rect.left).put(ChooserStrings.decode(""), rect.top).put(ChooserStrings.decode(""), rect.right).put(ChooserStrings.decode(""), rect.bottom);
        return json;
    }

    public final Rect rectFromJson(org.json.JSONObject json) {
        // A missing object gives an empty Rect rather than null, so setRect never stores null from
        // fromJson.
        if (json == null) return new android.graphics.Rect();
        return new android.graphics.Rect(json.optInt(ChooserStrings.decode("")), json.optInt(ChooserStrings.decode("")), json.optInt(ChooserStrings.decode("")), json.optInt(ChooserStrings.decode("")));
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
