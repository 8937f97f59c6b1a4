// Stand-in for the ad provider SDK: an ad placement; with no ad network here every load reports no fill.
package app.ads.provider;

import java.util.function.Consumer;

public class AdSource {
    public void load(String placement, Consumer<Boolean> callback) {
        callback.accept(false);
    }
}
