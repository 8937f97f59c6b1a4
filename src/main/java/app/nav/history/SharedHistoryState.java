package app.nav.history;

/** The history's shared state, made on first use and dropped on release. */
final class AlphaTextureFilter {
    private static AlphaTextureFilter instance;

    static synchronized AlphaTextureFilter init() {
        if (instance == null) {
            instance = new AlphaTextureFilter();
        }
        return instance;
    }

    synchronized void release() {
        instance = null;
    }
}
