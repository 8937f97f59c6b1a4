/*
 * Hands the PangolinNativeBannerAd adapter class to a SessionManager, and reports which
 * Adapter.ThreadMode the caller should use for initialization.
 */
package org.lorvaria.mediation.adapter.registrant;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.annotations.Adapter;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeBannerAd;

import sdk.mediation.core.registry.SessionManager;
import sdk.mediation.core.registry.AdSource;

@Keep
public final class PangolinNativeBannerAd_Registrant implements AdSource {
  /**
   * Passes the class object rather than an instance, so this registrant builds no adapter itself.
   */
  @Override
  @Keep
  @MainThread
  public final void registerWith(@NonNull final SessionManager registry) {
    registry.registerAdapter(PangolinNativeBannerAd.class);
  }

  /**
   * Returns the fixed MainThread mode on each call, ignoring any state.
   */
  @Keep
  @MainThread
  @NonNull
  @Override
  public final Adapter.ThreadMode initializeThread() {
    return Adapter.ThreadMode.MainThread;
  }
}
