/*
 * Receives success, failure with an error code and body, or an orientation value.
 */
package app.core.sensor.common.stream;

public interface OrientationCallback {
    public void onSuccess();

    public void onFailed(int errCode, String body);
    
    public void onOrientation(int orientation);
}
