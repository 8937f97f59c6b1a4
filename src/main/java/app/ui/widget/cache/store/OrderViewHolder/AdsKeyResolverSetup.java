/*
 * Installs a key source on AdItem that forwards every resolve call straight to KeyResolver; keys
 * resolved through that source reach KeyResolver only after build has run.
 */
package app.ui.widget.cache.store.OrderViewHolder;

import app.KeySource;
import app.ads.AdItem;
import app.data.strings.source.impl.keys.KeyResolver;

public final class AdsKeyResolverSetup {
  public static final AdsKeyResolverSetup INSTANCE = new AdsKeyResolverSetup();

  public void build() {
    AdItem.INSTANCE.setContextSource(new KeySource() {
      @Override
      public String resolve(String key) {
        return KeyResolver.INSTANCE.resolve(key);
      }
    });
  }
}
