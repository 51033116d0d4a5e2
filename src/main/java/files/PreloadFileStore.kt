package files

import java.io.File

/**
 * A place in the mini-app file store: its path, whether it exists, the file it names, and the
 * places under it.
 */
interface PreloadFileStore {
    /** The service page of the framework kept under this place. */
    fun serviceFile(): PreloadFileStore

    fun exists(): Boolean

    fun getPath(): String

    fun toFile(): File

    fun resolve(other: String): PreloadFileStore
}
