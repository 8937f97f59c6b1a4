/*
 * Supplies each notification's icons and channel by id, and receives a clicked notification's
 * values.
 */
package app.service.notification.core.handler;

import app.service.notification.core.handler.model.NotificationConfig;

public interface NotificationHandler {
    void onClick(String source, String path, boolean direct, String extra);

    NotificationConfig createConfig(int id);
}
