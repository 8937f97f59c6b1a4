package app.common.base.util.download.callback;

import java.io.File;

import app.downloader.core.DownloadTask;

/** What a download tells its listener: start, success or error of the task, and the finished files. */
public interface DownloadCallback {
    void onStart();

    void onSuccess(DownloadTask task);

    void onError(DownloadTask task);

    void onFinish(File path, File to);
}
