// Stand-in for the Pangolin (CSJ) NativeBanner ad adapter of the mediation SDK.
package org.lorvaria.mediation.pangolin.adapter;

import org.lorvaria.mediation.annotations.Adapter;

@Adapter
public final class PangolinNativeBannerAd {
}
