// Stand-in for the ad-mediation SDK's adapter annotation and the thread an adapter starts on.
package org.lorvaria.mediation.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Adapter {
    enum ThreadMode {
        MainThread
    }
}
