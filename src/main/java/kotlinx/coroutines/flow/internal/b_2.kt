package kotlinx.coroutines.flow.internal

import android.util.Log
import app.bridge.api.ServiceStatus
import app.nativeapi.CallbackResult
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks a mini-app package or framework zip into the folder that holds it; the zip is kept.
 */
object b_2 {
    @JvmStatic
    fun a(zipFile: File): ServiceStatus {
        if (!zipFile.isFile) {
            return CallbackResult(CallbackCodeEnum.APP_FILE_ERROR.value, "zip file not found: ${zipFile.name}", false)
        }
        val targetDir = zipFile.parentFile!!
        val targetPath = targetDir.canonicalPath + File.separator
        return try {
            ZipInputStream(zipFile.inputStream()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val out = File(targetDir, entry.name)
                    // An entry must stay inside the target folder.
                    if (!out.canonicalPath.startsWith(targetPath)) {
                        return CallbackResult(CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value, "invalid entry: ${entry.name}", false)
                    }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it) }
                    }
                }
            }
            CallbackResult(CallbackCodeEnum.SUCCESS.value, "success", true)
        } catch (e: IOException) {
            Log.e("Unzip", "unzip ${zipFile.name} failed: ${e.message}")
            CallbackResult(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "unzip failed", false)
        }
    }
}
