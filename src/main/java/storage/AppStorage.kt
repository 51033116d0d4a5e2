package storage

import app.launch.AppIdEncoder
import files.PreloadFileStore

/**
 * Where a mini app's "mafile://" files lie on disk: its tmp_ files and its other (store_) files,
 * both in the app's own file folder of the disk store.
 */
object AppStorage {
    fun tempDir(appId: String): PreloadFileStore = AppIdEncoder.getFileSystem(appId)

    fun userDir(appId: String): PreloadFileStore = AppIdEncoder.getFileSystem(appId)
}
