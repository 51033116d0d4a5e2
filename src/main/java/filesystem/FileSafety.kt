package filesystem

/**
 * Checks on the paths a mini app asks the web view to read.
 */
object FileSafety {
    /** A canonical path is safe when no part of it climbs out of its folder. */
    fun isSafePath(path: String): Boolean {
        return path.isNotEmpty() && !path.split('/').contains("..")
    }
}
