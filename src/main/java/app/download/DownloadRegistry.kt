package app.download

/**
 * The running download tasks by task id, so networkAbort can find and stop one.
 */
object DownloadRegistry {
    @JvmField
    val tasks = HashMap<String?, Any?>()
}
