/*
 * Gives icon resource ids and an optional channel id for a notification.
 */
package app.service.notification.core.handler.model;

import android.app.NotificationChannel;

public class NotificationConfig {
    public int largeIcon;
    public int smallIcon;
    public String channelId;
    public NotificationChannel channel;
}
