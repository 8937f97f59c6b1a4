/*
 * Registers the PangolinNativeFeedAd adapter class with a SessionManager and reports the
 * Adapter.ThreadMode the caller should use for initialization.
 */
package org.lorvaria.mediation.adapter.registrant;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.annotations.Adapter;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeFeedAd;

import sdk.mediation.core.registry.SessionManager;
import sdk.mediation.core.registry.AdSource;

@Keep
public final class PangolinNativeFeedAd_Registrant implements AdSource {
  /**
   * Hands over the class object instead of an instance, building no adapter here.
   */
  @Override
  @Keep
  @MainThread
  public final void registerWith(@NonNull final SessionManager registry) {
    registry.registerAdapter(PangolinNativeFeedAd.class);
  }

  /**
   * Gives back MainThread on every call; the method reads no state.
   */
  @Keep
  @MainThread
  @NonNull
  @Override
  public final Adapter.ThreadMode initializeThread() {
    return Adapter.ThreadMode.MainThread;
  }
}
