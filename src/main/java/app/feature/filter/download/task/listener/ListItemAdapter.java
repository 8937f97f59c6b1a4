package app.feature.filter.download.task.listener;

import java.io.File;

import app.downloader.core.DownloadTask;
import app.common.base.util.report.EventReporter;
import app.common.base.util.download.callback.DownloadCallback;

/**
 * Reports each download's result under the filter item's code. startTime must be set in epoch
 * milliseconds first, or the duration is counted from zero.
 */
public abstract class ListItemAdapter implements DownloadCallback {
  public FilterItem networkState;

  public String source;

  public long startTime;

  public abstract void onFinish(File path, File to);

  public final void setSource(String source) {
    this.source = source;
  }

  @Override
  public void onSuccess(DownloadTask fileModel) {
    // Reading the field once keeps the null check and the report on the same item even if
    // setNetworkState replaces it meanwhile. Without an item nothing is reported.
    FilterItem networkState = this.networkState;
    if (networkState == null) {
      return;
    }
    // elapsed time in seconds
    long duration = (System.currentTimeMillis() - startTime) / 1000;
    // Integer division truncates, so 1999 ms is reported as 1 second.
    EventReporter.report("filter_download", String.valueOf(networkState.code),
        fileModel.getSmallFileTotalBytes(), duration, source, "ok", "200",
        null, null, null, null, null, null, 8064, null);
  }

  @Override
  public void onError(DownloadTask fileModel) {
    FilterItem networkState = this.networkState;
    if (networkState == null) {
      return;
    }
    // elapsed time in seconds
    long duration = (System.currentTimeMillis() - startTime) / 1000;
    EventReporter.report("filter_download", String.valueOf(networkState.code),
        fileModel.getSmallFileTotalBytes(), duration, source, "error", null,
        null, null, null, null, null, null, 8128, null);
  }

  public final void setNetworkState(FilterItem state) {
    this.networkState = state;
  }

  public final void setStartTime(long time) {
    this.startTime = time;
  }

  public final FilterItem getNetworkState() {
    return networkState;
  }

  /**
   * Gives 0 when no filter item is set.
   */
  public final int getStateCode() {
    FilterItem networkState = this.networkState;
    return networkState == null ? 0 : networkState.code;
  }

  public abstract void onStart();
}
