/*
 * Holds the single handler that NotificationHelper uses.
 */
package app.service.notification.core.handler;

public final class HandlerRegistry {
    public static NotificationHandler handler;

    /**
     * Replaces any earlier handler; passing null turns show into a no-op.
     */
    public static void register(NotificationHandler handler) {
        HandlerRegistry.handler = handler;
    }
}
