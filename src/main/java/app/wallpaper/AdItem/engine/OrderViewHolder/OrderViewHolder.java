package app.wallpaper.AdItem.engine.OrderViewHolder;

import android.content.Context;

import app.wallpaper.AdItem.config.data.Config;
import app.wallpaper.AdItem.engine.base.Engine;

final public class OrderViewHolder {

    public final static OrderViewHolder INSTANCE = new OrderViewHolder();

    // Picks the engine for the configured wallpaper type
    public static Engine create(Context context) {
        // Type 1 gets the AdItem engine; 0 and every unknown type fall back to ContextSource.
        switch (Config.instance.getConfig().getType()) {
            case 0:
                return new ContextSource(context);
            case 1:
                return new AdItem(context);
            default:
                return new ContextSource(context);
        }
    }
}
