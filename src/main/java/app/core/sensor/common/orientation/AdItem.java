package app.core.sensor.common.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.core.sensor.common.handler.OrientationHandler;

/**
 * Forwards only determinable orientations, in degrees from 0 to 359, to the handler.
 */
public class AdItem extends OrientationEventListener {
        public OrientationHandler sessionManager = null;
        
        public AdItem(Context context, OrientationHandler sessionManagers) {
            super(context);
            sessionManager = sessionManagers;
        }

        @Override
        public void onOrientationChanged(int param) {
            // -1 means the device orientation cannot be determined
            if(param == -1){
                return;
            }
            // With no handler set, readings are dropped instead of failing.
            if(sessionManager != null) {
                sessionManager.onOrientationChanged(param);
            }
        }
    }
