// Stand-in for the file downloader's task (not served): it carries the size of the downloaded file.
package app.downloader.core;

public class DownloadTask {
    public final int smallFileTotalBytes;

    public DownloadTask(int smallFileTotalBytes) {
        this.smallFileTotalBytes = smallFileTotalBytes;
    }

    public int getSmallFileTotalBytes() {
        return smallFileTotalBytes;
    }
}
