package app.download

/** The download task under the name the downloadFile API starts it by. */
internal typealias DownloadRunner = DownloadTask
