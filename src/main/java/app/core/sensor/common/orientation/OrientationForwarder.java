/*
 * Relays Android's device orientation angles to an OrientationHandler and drops unknown readings;
 * nothing arrives until enable() is called on the forwarder.
 */
package app.core.sensor.common.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.core.sensor.common.handler.OrientationHandler;

public class OrientationForwarder extends OrientationEventListener {
        public OrientationHandler handler = null;
        
        public OrientationForwarder(Context context, OrientationHandler handler) {
            super(context);
            this.handler = handler;
        }

        @Override
        public void onOrientationChanged(int degrees) {
            // -1 means the device orientation cannot be determined
            if(degrees == -1){
                return;
            }
            // The handler may be null, and then each reading is discarded.
            if(handler != null) {
                handler.onOrientationChanged(degrees);
            }
        }
    }
