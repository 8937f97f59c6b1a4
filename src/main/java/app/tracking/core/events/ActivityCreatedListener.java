/*
 * Callback that receives an Activity; it extends Serializable so that implementations can be
 * serialized.
 */
package app.tracking.core.events;

import android.app.Activity;

import java.io.Serializable;

public interface ActivityCreatedListener extends Serializable {

    void onActivityCreated(Activity activity);
}
