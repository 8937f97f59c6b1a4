/*
 * Holds an empty nested State class with no members.
 */
package app.nav.view;

public class ViewData {
    public static class State {
    }
}
