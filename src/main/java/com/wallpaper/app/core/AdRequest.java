package com.wallpaper.app.core;

/** Hidden-string helper: hands its argument back unchanged. */
public final class AdRequest {
    private AdRequest() {
    }

    public static String toString(String s) {
        return s;
    }
}
