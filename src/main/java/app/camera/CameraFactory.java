package app.camera;

import android.os.Build;

public class CameraFactory {

    public static NetworkState create(int cameraId) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return new OrderViewHolder(cameraId);
            } catch (NetworkState.AdItem e) {
                return new ContextSource(cameraId);
            }
        } else {
            return new ContextSource(cameraId);
        }
    }

}
