/*
 * Wraps a download callback and passes progress, status and success straight through. Failures
 * become retries on the same FileDownloader until its retryCount reaches 3.
 */
package app.chat.core;

import download.UrlDownloader;

public final class RetryDownloadListener implements UrlDownloader.Callback {
    private final UrlDownloader.Callback listener;
    private final String url;
    private final String filePath;
    private final FileDownloader downloader;

    public RetryDownloadListener(UrlDownloader.Callback listener, FileDownloader downloader, String url, String filePath) {
        this.downloader = downloader;
        this.listener = listener;
        this.url = url;
        this.filePath = filePath;
    }

    @Override
    public final void onProgress(long progress) {
        listener.onProgress(progress);
    }

    @Override
    public final void onStatusChange(int status) {
        listener.onStatusChange(status);
    }

    @Override
    public final void onSuccess() {
        listener.onSuccess();
    }

    @Override
    public final void onFail() {
        // Each retry uses a fresh wrapper with the same arguments; with the count at 2 it becomes
        // 3 and retries once more, and the next failure reaches the caller's onFail.
        if (downloader.retryCount < 3) {
            downloader.retryCount++;
            downloader.download(url, filePath, new RetryDownloadListener(listener, downloader, url, filePath));
        } else {
            listener.onFail();
        }
    }
}
