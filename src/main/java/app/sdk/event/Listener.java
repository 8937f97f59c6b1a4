/*
 * Has no members; EventListenerHost.attach takes one.
 */
package app.sdk.event;

public interface Listener {
}
