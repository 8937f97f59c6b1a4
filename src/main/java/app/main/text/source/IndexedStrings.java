/*
 * Wraps calls to ContextSource.getString, each passing a fixed index with the same literal value.
 * The no-argument methods return that lookup directly; the ones taking a number return it with the
 * number between two copies of the same lookup.
 */
package app.main.text.source;

/**
 * Static accessors for strings resolved through {@link ContextSource} by fixed index.
 */
public class IndexedStrings {

    public static String getString18() {
        return ContextSource.getString("", 18);
    }

    public static String getString31() {
        return ContextSource.getString("", 31);
    }

    /**
     * getString1, getAltString1 and getThirdString1 make the identical call, so they always return
     * equal strings.
     */
    public static String getString1() {
        return ContextSource.getString("", 1);
    }

    public static String getString21() {
        return ContextSource.getString("", 21);
    }

    /**
     * The int is appended by string concatenation, so it appears in decimal; for example, 7
     * appears as 7 between the two lookups.
     */
    public static String getString17(int code) {
        return ContextSource.getString("", 17) + code + ContextSource.getString("", 17);
    }

    public static String getString30() {
        return ContextSource.getString("", 30);
    }

    public static String getString25() {
        return ContextSource.getString("", 25);
    }

    /**
     * The float is appended with Float.toString, so 2 appears as 2.0 and 0.5 as 0.5.
     */
    public static String getString6(float code) {
        return ContextSource.getString("", 6) + code + ContextSource.getString("", 6);
    }

    public static String getString3() {
        return ContextSource.getString("", 3);
    }

    /**
     * Like getString6, but with index 26 for both surrounding lookups.
     */
    public static String getString26(float code) {
        return ContextSource.getString("", 26) + code + ContextSource.getString("", 26);
    }

    public static String getAltString1() {
        return ContextSource.getString("", 1);
    }

    public static String getString14() {
        return ContextSource.getString("", 14);
    }

    public static String getString24(float code) {
        return ContextSource.getString("", 24) + code + ContextSource.getString("", 24);
    }

    public static String getString27() {
        return ContextSource.getString("", 27);
    }

    public static String getString20(float code) {
        return ContextSource.getString("", 20) + code + ContextSource.getString("", 20);
    }

    public static String getString29() {
        return ContextSource.getString("", 29);
    }

    public static String getThirdString1() {
        return ContextSource.getString("", 1);
    }

    public static String getString22() {
        return ContextSource.getString("", 22);
    }

    public static String getString8(float code) {
        return ContextSource.getString("", 8) + code + ContextSource.getString("", 8);
    }

    public static String getString23() {
        return ContextSource.getString("", 23);
    }

    public static String getString28() {
        return ContextSource.getString("", 28);
    }

}
