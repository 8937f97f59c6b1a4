// Stand-in for the ad-mediation SDK: what an adapter registrant offers the registry.
package sdk.mediation.core.registry;

import org.lorvaria.mediation.annotations.Adapter;

public interface AdSource {
    void registerWith(SessionManager registry);

    Adapter.ThreadMode initializeThread();
}
