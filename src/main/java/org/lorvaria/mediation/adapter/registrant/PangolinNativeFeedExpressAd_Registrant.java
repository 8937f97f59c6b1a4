/*
 * Registers the PangolinNativeFeedExpressAd adapter class with the given SessionManager and
 * reports the Adapter.ThreadMode the caller should use for initialization.
 */
package org.lorvaria.mediation.adapter.registrant;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.annotations.Adapter;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeFeedExpressAd;

import sdk.mediation.core.registry.SessionManager;
import sdk.mediation.core.registry.AdSource;

@Keep
public final class PangolinNativeFeedExpressAd_Registrant implements AdSource {
  /**
   * Supplies the class object to the registry, so no adapter instance is made here.
   */
  @Override
  @Keep
  @MainThread
  public final void registerWith(@NonNull final SessionManager registry) {
    registry.registerAdapter(PangolinNativeFeedExpressAd.class);
  }

  /**
   * Returns the fixed MainThread mode on each call, whatever the registry state.
   */
  @Keep
  @MainThread
  @NonNull
  @Override
  public final Adapter.ThreadMode initializeThread() {
    return Adapter.ThreadMode.MainThread;
  }
}
