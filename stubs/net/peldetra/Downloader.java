// Stand-in for the file-download library (FileDownloader shape): downloads nothing.
package net.peldetra;

public class Downloader {
    public static Downloader getInstance() { return new Downloader(); }
    public byte getStatus(String url, String path) { return 0; }
    public DownloadTask create(String url) { return new DownloadTask(); }
}
