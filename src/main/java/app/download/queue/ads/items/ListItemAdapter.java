package app.download.queue.ads.items;

/** The list holder that an ad item of the download queue updates. */
public class ListItemAdapter {
}
