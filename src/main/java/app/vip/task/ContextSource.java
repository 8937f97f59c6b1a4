package app.vip.task;

/** Told when the page it belongs to starts and resumes. */
public interface ContextSource {
    void onResume();

    void onStart();
}
