/*
 * Registers the PangolinNativeExpressAd adapter class with a SessionManager and reports the
 * Adapter.ThreadMode the caller should use for initialization.
 */
package org.lorvaria.mediation.adapter.registrant;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.annotations.Adapter;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeExpressAd;

import sdk.mediation.core.registry.SessionManager;
import sdk.mediation.core.registry.AdSource;

@Keep
public final class PangolinNativeExpressAd_Registrant implements AdSource {
  /**
   * Only the class object goes to the registry; this method creates no adapter instance.
   */
  @Override
  @Keep
  @MainThread
  public final void registerWith(@NonNull final SessionManager registry) {
    registry.registerAdapter(PangolinNativeExpressAd.class);
  }

  /**
   * Returns the constant MainThread mode, independent of any state or argument.
   */
  @Keep
  @MainThread
  @NonNull
  @Override
  public final Adapter.ThreadMode initializeThread() {
    return Adapter.ThreadMode.MainThread;
  }
}
