/*
 * Creates the shared history state, or keeps the existing one.
 */
package app.nav.history;

final class Bootstrap {
    static void init() {
        SharedHistoryState.init();
    }
}
