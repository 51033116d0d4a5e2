package app.voice

import app.bridge.api.HostContainer
import app.bridge.api.ResultCallback
import app.launch.AppIdEncoder
import files.PreloadFileStore
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The running mini app's own files: <disk store root>/<appId>/file, where its "mafile://" paths
 * (tmp_ and store_ files) are kept.
 */
class AppInfo(val appId: String) {
    val fileStore: PreloadFileStore = AppIdEncoder.getFileSystem(appId)

    /** "mafile://" files: the app's own store, where tmp_ and store_ files sit side by side. */
    val userFileSystem = MaDir(fileStore.toFile())
    val tmpDir = userFileSystem
    val fileDir = userFileSystem

    /** "garsarex://" files: those of the newest installed package of the app. */
    val garsarexFileSystem: MaDir
        get() = MaDir(AppIdEncoder.rootDir().resolve(AppIdEncoder.formatInstance(appId, AppIdEncoder.encode(appId))).toFile())

    /**
     * The local path of a src a page names: a "mafile://" path in the store, a "/" path from the
     * package's app folder, anything else beside the page (base is "<diskPath>/app/<pagePath>").
     */
    fun resolvePath(src: String, base: String): String = when {
        src.startsWith("mafile://") -> local(src).path
        src.startsWith("/") && base.contains("/app/") -> base.substringBefore("/app/") + "/app" + src
        else -> File(File(base).parentFile, src).path
    }

    /** A place under one of the app's file systems. */
    class MaDir(private val file: File) {
        fun resolve(relativePath: String) = MaDir(File(file, relativePath))

        fun canonicalPath(): String = file.canonicalPath

        fun exists() = file.exists()

        fun toFile() = file
    }

    companion object {
        /** Tells the app's file URLs apart: "garsarex://<path>" and "mafile://<path>". */
        val pathChecker = PathChecker

        object PathChecker {
            fun isGarsarexFile(path: String) = path.startsWith("garsarex://")

            fun isUserFile(path: String) = path.startsWith("mafile://")

            /** The path after the scheme, without query or fragment. */
            fun toRelativePath(path: String) = path.substringAfter("://").substringBefore('?').substringBefore('#')
        }
    }

    /** "mafile://tmp_a.png" names <fileStore>/tmp_a.png; any other path is also taken inside the store, which none may leave. */
    private fun local(path: String): File {
        val root = fileStore.toFile()
        val file = File(root, path.removePrefix("mafile://"))
        val rootPath = root.canonicalPath
        val filePath = file.canonicalPath
        require(filePath == rootPath || filePath.startsWith(rootPath + File.separator)) { "path outside the app store: $path" }
        return file
    }

    fun handleDocument(gui: HostContainer, command: String, inputParams: String, callback: ResultCallback) {
        handleFileApi(gui, command, inputParams, callback)
    }

    fun handleFileApi(gui: HostContainer, command: String, inputParams: String, callback: ResultCallback) {
        val params = if (inputParams.isEmpty()) JSONObject() else JSONObject(inputParams)
        val path = params.optString("filePath", params.optString("dirPath", params.optString("path", "")))
        val ok = JSONObject().put("errMsg", "$command:ok")
        fun fail(reason: String) = callback.fail(JSONObject().put("errMsg", "$command:fail $reason"))
        val file = try { local(path) } catch (e: IllegalArgumentException) { return fail("permission denied $path") }
        if (command != "getSavedFileList" && path.isEmpty()) return fail("path is empty")
        when (command) {
            "saveFile" -> {
                val saved = File(fileStore.toFile(), "store_" + file.name.removePrefix("tmp_"))
                if (!file.exists() || !file.renameTo(saved)) return fail("no such file $path")
                callback.success(ok.put("savedFilePath", "mafile://" + saved.name))
            }
            "getFileInfo", "getSavedFileInfo" -> {
                if (!file.isFile) return fail("no such file $path")
                callback.success(ok.put("size", file.length()).put("createTime", file.lastModified() / 1000))
            }
            "getSavedFileList" -> {
                val list = JSONArray()
                fileStore.toFile().listFiles { f -> f.name.startsWith("store_") }?.forEach {
                    list.put(JSONObject().put("filePath", "mafile://" + it.name).put("size", it.length())
                        .put("createTime", it.lastModified() / 1000))
                }
                callback.success(ok.put("fileList", list))
            }
            "removeSavedFile", "unlink" -> if (file.isFile && file.delete()) callback.success(ok) else fail("no such file $path")
            "readFile" -> {
                if (!file.isFile) return fail("no such file $path")
                callback.success(ok.put("data", file.readText(charset(params.optString("encoding", "utf-8")))))
            }
            "writeFile" -> {
                file.parentFile?.mkdirs()
                file.writeText(params.optString("data"), charset(params.optString("encoding", "utf-8")))
                callback.success(ok)
            }
            "copyFile", "moveFile" -> {
                val dest = try { local(params.optString("destPath")) } catch (e: IllegalArgumentException) { return fail("permission denied ${params.optString("destPath")}") }
                if (!file.isFile) return fail("no such file $path")
                file.copyTo(dest, overwrite = true)
                if (command == "moveFile") file.delete()
                callback.success(ok)
            }
            "mkdir" -> if (file.mkdirs() || file.isDirectory) callback.success(ok) else fail("can not make $path")
            "readdir" -> {
                val names = file.list() ?: return fail("no such directory $path")
                callback.success(ok.put("files", JSONArray(names.toList())))
            }
            "exists" -> callback.success(ok.put("exists", file.exists()))
            else -> fail("not supported")
        }
    }
}
