/*
 * Builds notification channel ids from a numeric id and creates matching channels. channelIdFor
 * prefixes the id, so 900000 gives wallpaper_900000. create names the channel after the app_name
 * string at default importance, registers it and returns it; it needs Android O or later, as
 * NotificationChannel does.
 */
package app.ui.widget.cache.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class ChannelFactory {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    public String channelIdFor(int id) {
        return CHANNEL_PREFIX + id;
    }

    public NotificationChannel create(Context context, String channelId) {
        NotificationChannel channel = new NotificationChannel(channelId, context.getString(com.nornevio.llmtqbz.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        return channel;
    }

    private static final String CHANNEL_PREFIX = "wallpaper_";
}
