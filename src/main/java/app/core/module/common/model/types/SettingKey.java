package app.core.module.common.model.types;

/** The three choices a setting key can take; stored by name. */
public enum SettingKey {
    PRIMARY, SECONDARY, TERTIARY;

    /** The choice stored under this name, or null for an empty or unknown one. */
    public static SettingKey fromString(String name) {
        for (SettingKey item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
