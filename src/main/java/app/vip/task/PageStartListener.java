package app.vip.task;

/** Told when the page it belongs to starts and resumes. */
public interface PageStartListener {
    void onResume();

    void onStart();
}
