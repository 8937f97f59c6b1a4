/*
 * Sets up and shows the wallpaper notification. Companion.build stops when AppContext is
 * unavailable. Otherwise it binds four strings to NotificationHelper, three of them turned into
 * Spanned HTML, then registers a handler and only then shows a NotificationRequest, so the handler
 * is in place before the request is shown. The handler decides what a tap opens, either
 * WallpaperHelper directly or WallpaperActivity with the source and path as extras. It also
 * decides how a notification with a given id looks: its icons and, on Android O and later, its own
 * channel.
 */
package app.ui.widget.cache.store.OrderViewHolder;

import android.content.Intent;
import android.os.Build;

import com.nornevio.llmtqbz.R;
import com.photo.edit.free.CameraApp;

import welbeNix.WallpaperActivity;
import welbeNix.WallpaperHelper;

import app.service.notification.core.NotificationHelper;
import app.service.notification.core.handler.HandlerRegistry;
import app.service.notification.core.handler.NotificationHandler;
import app.service.notification.core.handler.NotificationRequest;
import app.service.notification.core.handler.model.NotificationConfig;
import app.ui.widget.cache.ChooserStrings;
import app.ui.widget.cache.channel.ChannelFactory;
import app.ui.widget.cache.text.TextUtil;

import runtime.context.holder.AppContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WallpaperNotifications {
  /**
   * Single shared Companion, built through the marker constructor; callers reach build through it.
   */
  public static final Companion INSTANCE = new Companion(null);



  public static final class Companion {

    public Companion() {
    }


    public void build() {
      if (!AppContext.isAvailable())  return;

      NotificationHelper.bind(TextUtil.toSpannedHtml(ChooserStrings.of("")),
              TextUtil.toSpannedHtml(ChooserStrings.of("")),
              TextUtil.toSpannedHtml(ChooserStrings.of("")),
              ChooserStrings.of(""));

      HandlerRegistry.register(new NotificationHandler() {

        @Override
        public void onClick(String source, String path, boolean direct, String extra) {
          // A direct tap hands the path straight to WallpaperHelper with -1 and true; otherwise
          // the source and path travel as extras to WallpaperActivity.
          if (direct) {
            WallpaperHelper.Companion.open(AppContext.getContext(),
                    path, -1,
                    ChooserStrings.of(""),
                    true);
          } else {
            Intent intent = new Intent(AppContext.getContext(), WallpaperActivity.class);
            // The start goes through the app context, which need not be an Activity, and Android
            // starts an activity from a non-Activity context only with this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(ChooserStrings.of(""), source);
            intent.putExtra(ChooserStrings.of(""), path);
            AppContext.getContext().startActivity(intent);
          }
        }

        @Override
        public NotificationConfig createConfig(int id) {
          NotificationConfig config = new NotificationConfig();
          // Default for any id outside the four cases, so id 5 keeps aem; case 800000 sets the
          // same icon again.
          config.largeIcon = R.drawable.aem;
          // The large icon depends on the notification id.
          switch (id) {
            case 800000:
              config.largeIcon = R.drawable.aem;
              break;
            case 900000:
              config.largeIcon = R.drawable.aer;
              break;
            case 1000000:
              config.largeIcon = R.drawable.aeq;
              break;
            case 1100000:
              config.largeIcon = R.drawable.aep;
              break;
            default:
              break;
          }
          config.smallIcon = R.mipmap.a;
          // Notification channels exist only from Android O on.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each id gets its own channel, e.g. id 900000 uses wallpaper_900000 together with the
            // aer large icon.
            config.channelId = ChannelFactory.INSTANCE.channelIdFor(id);
            config.channel = ChannelFactory.INSTANCE.create(CameraApp.Companion.getInstance(),
                    config.channelId);
          }
          return config;
        }
      });

      NotificationHelper.show(new NotificationRequest());
    }

    // Used by the static initializer of the outer class.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
