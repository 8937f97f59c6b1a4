/*
 * Fixes a flag and a string once, at class load. Because ENABLED is false, VALUE is the empty
 * literal and StringProcessor is not called.
 */
package app.core.common.support.config.build.order.view;

import app.core.common.support.StringProcessor;

public final class ProcessedValue {

    public static final boolean ENABLED;
    public static final String VALUE;

    static {
        ENABLED = false;
        // Only run the processor when the flag is set.
        VALUE = ENABLED ? StringProcessor.process("") : "";
    }

    public static final boolean isEnabled() {
        return ENABLED;
    }

    public static final String getValue() {
        return VALUE;
    }
}
