package app.launch

import android.content.Context
import files.FilePath
import files.PreloadFileStore
import java.io.File

/** The same disk store under the name the launcher uses. */
typealias AppDiskStore = AppIdEncoder

/**
 * The mini-app disk store: <filesDir>/mini_apps_disk (where GarsarexDispatcherActivity unpacks a
 * downloaded package) holds one folder per app id with one folder per installed instance, and the
 * shared framework folder.
 */
object AppIdEncoder {
    @JvmField
    val instance: AppIdEncoder = this

    private lateinit var root: FilePath

    /** The preload file of the launcher built last. */
    @JvmStatic
    var preloadFile: FilePath? = null

    /** Instances whose background update failed: appId to instance ids. */
    private val failedInstances = HashMap<String, MutableSet<String>>()

    @JvmStatic
    fun init(context: Context) {
        root = FilePath(File(context.filesDir, "mini_apps_disk"))
        // With the framework folder in it: the bundled framework.zip is imported there at start.
        if (!frameworkDir().exists()) {
            frameworkDir().mkdirs()
        }
    }

    @JvmStatic
    fun rootDir(): FilePath = root

    @JvmStatic
    fun frameworkDir(): FilePath = root.resolve("framework")

    /** Where files a mini app makes (photos, recordings) go when no app is running. */
    fun getFileStore(): PreloadFileStore = root.resolve("file")

    /** One app's folder: <root>/<appId>. */
    @JvmStatic
    fun getAppPath(appId: String?): FilePath = root.resolve("$appId")

    /** The app's own files (its "mafile://" tmp_ and store_ files): <root>/<appId>/file, made when first asked for. */
    fun getFileSystem(appId: String?): PreloadFileStore = root.resolve("$appId/file").mkdirs()

    /** Where the bundled framework is imported to. */
    fun getPreloadFileStore(): PreloadFileStore = frameworkDir()

    /** True when an instance of the app is installed. */
    @JvmStatic
    fun isDownloaded(appId: String?): Boolean = encode(appId) != null

    /** The newest installed instance id of the app (not its file folder), or null when none is installed. */
    @JvmStatic
    @Synchronized
    fun encode(appId: String?): String? {
        val failed = failedInstances[appId].orEmpty()
        return root.resolve(appId ?: return null).toFile().listFiles()
            ?.filter { it.isDirectory && it.name != "file" && it.name !in failed }
            ?.maxByOrNull { it.lastModified() }
            ?.name
    }

    @JvmStatic
    fun formatInstance(appId: String, instanceId: String?): String = "$appId/$instanceId"

    @JvmStatic
    @Synchronized
    fun recordFailure(appId: String, appInstanceId: String) {
        failedInstances.getOrPut(appId) { HashSet() }.add(appInstanceId)
    }
}
