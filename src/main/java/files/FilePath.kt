/*
 * Wraps a storage location as a string path, and on API 26 and later also holds a java.nio Path.
 * Each operation picks the nio or java.io route by the running SDK level. resolve builds child
 * stores, and serviceFile uses it to reach a fixed relative page.
 */
package files

import android.os.Build

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path

/**
 * 预加载文件存储器
 */

class FilePath :PreloadFileStore {
    @JvmField
    var path: Path? = null
    lateinit var filePath : String

    /**
     * Sets neither field, so filePath, and path on API 26+, must be assigned before the other
     * methods read them.
     */
    constructor()

    /**
     * Builds a store over an empty relative path; the Int argument is not read.
     */
    constructor(ignored: Int) : this(File(""))

    constructor(file: File) : this() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            path = file.toPath()
            filePath = path.toString()
        } else {
            filePath = file.path
        }
    }

    constructor(path: Path) : this() {
        this.path = path
        filePath = path.toString()
    }

    // 获取当前存储器下的服务页面的路径
    override fun serviceFile() = resolve("framework/service/service.html")

    // 这个存储器的路径是否存在
    override fun exists() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Files.exists(path) else File(filePath).exists()

    // 创建整个存储器所有不存在的文件夹
    @Throws(IOException::class)
    fun mkdirs(): FilePath {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.createDirectories(path)
        } else {
            File(filePath).mkdirs()
        }
        return this
    }

    // 获取存储器的当前路径
    override fun getPath() = filePath

    // 把存储器转成文件
    override fun toFile() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) path!!.toFile() else File(filePath)

    // 获取位于存储器下${other}路径的存储器
    override fun resolve(other: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) FilePath(path!!.resolve(other))
        else FilePath(File(filePath, other))

    override fun toString() = filePath
}
