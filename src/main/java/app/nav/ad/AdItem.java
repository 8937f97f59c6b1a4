/*
 * empty() returns the same shared instance on every call.
 */
package app.nav.ad;

public class AdItem {
    private static final AdItem EMPTY = new AdItem();

    public static AdItem empty() {
        return EMPTY;
    }
}
