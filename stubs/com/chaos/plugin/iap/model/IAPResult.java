// Stand-in for the Chaos IAP SDK's purchase result.
package com.chaos.plugin.iap.model;

import java.util.Collections;
import java.util.Map;

public final class IAPResult {
    private final boolean success;
    private final String message;
    private final Map<String, Object> data;

    private IAPResult(boolean success, String message, Map<String, Object> data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public static IAPResult fail(String message) {
        return new IAPResult(false, message, Collections.emptyMap());
    }

    public static IAPResult success(Map<String, Object> data) {
        return new IAPResult(true, null, data);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
