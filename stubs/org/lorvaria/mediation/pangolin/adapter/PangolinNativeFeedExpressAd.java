// Stand-in for the Pangolin (CSJ) NativeFeedExpress ad adapter of the mediation SDK.
package org.lorvaria.mediation.pangolin.adapter;

import org.lorvaria.mediation.annotations.Adapter;

@Adapter
public final class PangolinNativeFeedExpressAd {
}
