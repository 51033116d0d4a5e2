/*
 * Static helpers that reject path strings which decode to traversal or NUL sequences, and that
 * copy a file with overwrite, using java.nio on API 26+ and java.io below.
 */
package files

import android.os.Build

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

object FileUtils {

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun isSafePath(path: String?): Boolean {
        var path = path
        var safePath = true

        // 空值表示没有任何字符，默认是安全路径
        if (path == null || path == "") {
            return true
        }
        // 把不构成转义序列的%替换成%25
        if (path.contains("%")) {
            // Example: "50%off" becomes "50%25off", so decoding yields "50%off" instead of
            // throwing on a malformed escape, while valid escapes such as %2e are left intact.
            path = path.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
        }
        val decodePath = URLDecoder.decode(path, "utf-8")
        // The checks run on the decoded text, so "%2e%2e" decodes to ".." and fails, and "%2500"
        // decodes to "%00" and fails.
        if ((decodePath.contains("..")) || (decodePath.contains("./")) || (decodePath.contains(
                ".\\.\\"
            )) || (decodePath.contains("%00")) || (decodePath.contains('\u0000'))
        ) {
            safePath = false
        }
        return safePath
    }

    //复制文件
    @JvmStatic
    fun copyFile(source: String, target: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.copy(
                Paths.get(source), Paths.get(target),
                StandardCopyOption.REPLACE_EXISTING
            )
        } else {
            val sourceFile = File(source)
            val targetFile = File(target)
            // Below API 26, copying a path onto itself does nothing, a missing source throws
            // NoSuchFileException, and an existing target is overwritten.
            if (source != target) {
                if (!sourceFile.exists()) {
                    throw kotlin.io.NoSuchFileException(sourceFile, reason = "The source file doesn't exist.")
                } else {
                    sourceFile.copyTo(targetFile, true)
                }
            }
        }
    }
}
