/*
 * Registers the PangolinNativeDrawExpressAd adapter class with the given SessionManager and
 * reports the Adapter.ThreadMode the caller should use for initialization.
 */
package org.lorvaria.mediation.adapter.registrant;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.annotations.Adapter;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeDrawExpressAd;

import sdk.mediation.core.registry.SessionManager;
import sdk.mediation.core.registry.AdSource;

@Keep
public final class PangolinNativeDrawExpressAd_Registrant implements AdSource {
  /**
   * Passes the class object, not an instance, so this method constructs no adapter.
   */
  @Override
  @Keep
  @MainThread
  public final void registerWith(@NonNull final SessionManager registry) {
    registry.registerAdapter(PangolinNativeDrawExpressAd.class);
  }

  /**
   * Yields the MainThread mode on every call, since nothing here varies it.
   */
  @Keep
  @MainThread
  @NonNull
  @Override
  public final Adapter.ThreadMode initializeThread() {
    return Adapter.ThreadMode.MainThread;
  }
}
