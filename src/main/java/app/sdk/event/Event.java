/*
 * Has no members; PageEventCallback.onEvent takes one as its parameters.
 */
package app.sdk.event;

public class Event {
}
