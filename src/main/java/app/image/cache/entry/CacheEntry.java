/*
 * Immutable pair of strings with value equality. equals and hashCode both compare key and value,
 * and a null field equals only a null field.
 */
package app.image.cache.entry;

import kotlin.jvm.internal.Intrinsics;
import app.common.text.strings.ChooserStrings;

public final class CacheEntry {
    public final String key;
    public final String value;

    public CacheEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheEntry)) return false;
        CacheEntry that = (CacheEntry) o;
        // areEqual is null-safe, so two entries with null keys compare equal here.
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starting at 0, key "a" with a null value gives 31 * 0 + 97 = 97, then 31 * 97 + 0 =
        // 3007.
        int result = 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ChooserStrings.keyOf("") + key +
                ChooserStrings.keyOf("") + value +
                ")";
    }

}
