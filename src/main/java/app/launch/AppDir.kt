package app.launch

/**
 * An installed mini-app instance: its folder is <appId>/<appInstanceId> under the disk store root.
 */
class AppDir(val appInstanceId: String, val version: String?, val appId: String) {
    val parentDir: String
        get() = appId

    val childDir: String
        get() = appInstanceId
}
