// Stands in for kotlin.io's File.deleteRecursively under the name the app's callers use.
package fileops

import java.io.File

object FileCleaner {
    @JvmStatic
    fun deleteAll(file: File): Boolean = file.deleteRecursively()
}
