// Stands in for kotlin.io's file reading (File.readText, UTF-8) under the name the app's callers use.
package fileops

import java.io.File

object Files2 {
    @JvmStatic
    fun readText(file: File): String = file.readText()
}
