package app.voice

import app.launch.AppIdEncoder
import files.PreloadFileStore

/**
 * The running mini app's own files: <disk store root>/<appId>/file, where its "mafile://" paths
 * (tmp_ and store_ files) are kept.
 */
class AppInfo(val appId: String) {
    val fileStore: PreloadFileStore = AppIdEncoder.getFileSystem(appId)
}
