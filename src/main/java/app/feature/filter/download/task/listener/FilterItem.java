package app.feature.filter.download.task.listener;

/** A filter whose asset is downloaded; its code names it in the download report. */
public class FilterItem {
    public int code;
}
