package app.image.cache.entry;

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2;
import app.common.text.strings.ChooserStrings;

public final class AdItem {
    public final String key;
    public final String value;

    public AdItem(String key, String value) {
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
        if (!(o instanceof AdItem)) return false;
        AdItem that = (AdItem) o;
        if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(key, that.key)) return false;
        if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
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
