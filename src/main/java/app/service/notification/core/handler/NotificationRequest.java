/*
 * Describes one notification to show; id defaults to 800000.
 */
package app.service.notification.core.handler;

public class NotificationRequest {
    public int id = 800000;
    public String source;
    public String path;
    public boolean direct;
    public String extra;
}
