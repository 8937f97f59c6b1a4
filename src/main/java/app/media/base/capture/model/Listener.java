package app.media.base.capture.model;

/** Hears a camera wrapper's events. */
public interface Listener {
    int PREVIEW_STARTED = 1;
    int PREVIEW_STOPPED = 2;
    int PICTURE_TAKEN = 3;

    void onCameraEvent(int event);
}
