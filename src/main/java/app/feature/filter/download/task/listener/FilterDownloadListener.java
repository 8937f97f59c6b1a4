/*
 * Reports how a filter download ends. Subclasses supply onStart and onFinish, while the success
 * and error callbacks send a "filter_download" event with the item's code, the task's byte total,
 * the elapsed seconds and the source. The item, source and start time should be set before the
 * download ends.
 */
package app.feature.filter.download.task.listener;

import java.io.File;

import app.downloader.core.DownloadTask;
import app.common.base.util.report.EventReporter;
import app.common.base.util.download.callback.DownloadCallback;

public abstract class FilterDownloadListener implements DownloadCallback {
  public FilterItem filterItem;

  public String source;

  public long startTime;

  public abstract void onFinish(File path, File to);

  public final void setSource(String source) {
    this.source = source;
  }

  @Override
  public void onSuccess(DownloadTask task) {
    // Reading the field once keeps the null check and the report on the same item even if
    // setFilterItem replaces it meanwhile. Without an item nothing is reported.
    FilterItem filterItem = this.filterItem;
    if (filterItem == null) {
      return;
    }
    // elapsed time in seconds
    long duration = (System.currentTimeMillis() - startTime) / 1000;
    // Integer division truncates, so 2,500 ms reports as 2. A start time that was never set stays
    // 0, which yields seconds since the epoch.
    EventReporter.report("filter_download", String.valueOf(filterItem.code),
        task.getSmallFileTotalBytes(), duration, source, "ok", "200",
        null, null, null, null, null, null, 8064, null);
  }

  @Override
  public void onError(DownloadTask task) {
    FilterItem filterItem = this.filterItem;
    if (filterItem == null) {
      return;
    }
    // elapsed time in seconds
    long duration = (System.currentTimeMillis() - startTime) / 1000;
    // Sends the status "error" with a null code where success sends "200".
    EventReporter.report("filter_download", String.valueOf(filterItem.code),
        task.getSmallFileTotalBytes(), duration, source, "error", null,
        null, null, null, null, null, null, 8128, null);
  }

  public final void setFilterItem(FilterItem item) {
    this.filterItem = item;
  }

  public final void setStartTime(long time) {
    this.startTime = time;
  }

  public final FilterItem getFilterItem() {
    return filterItem;
  }

  public final int getFilterCode() {
    FilterItem filterItem = this.filterItem;
    // A missing item returns 0, the same as an item whose code is 0.
    return filterItem == null ? 0 : filterItem.code;
  }

  public abstract void onStart();
}
