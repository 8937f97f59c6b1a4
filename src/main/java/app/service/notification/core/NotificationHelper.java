/*
 * Posts a notification for a NotificationRequest. Its texts come from an earlier bind call, and
 * its icons and channel come from the registered handler. A tap routes back to that handler
 * through ClickReceiver, which reads the request's source, path, direct and extra from the click
 * intent. bind must run before show, since show reads the stored texts.
 */
package app.service.notification.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.text.Spanned;

import app.service.notification.core.handler.HandlerRegistry;
import app.service.notification.core.handler.NotificationHandler;
import app.service.notification.core.handler.NotificationRequest;
import app.service.notification.core.handler.model.NotificationConfig;

import runtime.context.holder.AppContext;

/** Posts the app's local notifications and hands their clicks to the registered handler. */
public final class NotificationHelper {
    /**
     * Shared by every notification shown until the next bind call.
     */
    static Spanned title;
    static Spanned text;
    static Spanned ticker;
    static String subText;

    public static void bind(Spanned title, Spanned text, Spanned ticker, String subText) {
        NotificationHelper.title = title;
        NotificationHelper.text = text;
        NotificationHelper.ticker = ticker;
        NotificationHelper.subText = subText;
    }

    public static void show(NotificationRequest request) {
        NotificationHandler handler = HandlerRegistry.handler;
        Context context = AppContext.getContext();
        // With no handler registered or no context available, the request is dropped without any
        // notice.
        if (handler == null || context == null) return;
        NotificationConfig config = handler.createConfig(request.id);
        // These extra keys must match the ones read in ClickReceiver.onReceive.
        Intent click = new Intent(context, ClickReceiver.class)
                .putExtra("source", request.source)
                .putExtra("path", request.path)
                .putExtra("direct", request.direct)
                .putExtra("extra", request.extra);
        // A null channel id uses the builder constructor that takes no channel.
        Notification.Builder builder = config.channelId == null
                ? new Notification.Builder(context) : new Notification.Builder(context, config.channelId);
        builder.setSmallIcon(config.smallIcon)
                .setLargeIcon(Icon.createWithResource(context, config.largeIcon))
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setSubText(subText)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, request.id, click,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // request.id is both the pending intent's request code and the notification id. A later
        // request with the same id replaces the earlier notification, and FLAG_UPDATE_CURRENT
        // replaces its click extras.
        context.getSystemService(NotificationManager.class).notify(request.id, builder.build());
    }

    public static final class ClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationHandler handler = HandlerRegistry.handler;
            if (handler != null) {
                // The handler is looked up at click time, so whichever one is registered then gets
                // the click. A missing direct extra reads as false.
                handler.onClick(intent.getStringExtra("source"), intent.getStringExtra("path"),
                        intent.getBooleanExtra("direct", false), intent.getStringExtra("extra"));
            }
        }
    }
}
