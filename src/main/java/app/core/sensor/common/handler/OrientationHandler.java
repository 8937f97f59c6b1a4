package app.core.sensor.common.handler;

/** Receives the device orientation in degrees, 0 to 359. */
public interface OrientationHandler {
    void onOrientationChanged(int degrees);
}
