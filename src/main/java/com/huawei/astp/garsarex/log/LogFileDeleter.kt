/*
 * Deletes one named file from the shared log directory and logs whether the deletion succeeded.
 */
package com.huawei.astp.garsarex.log

import android.text.TextUtils
import android.util.Log
import app.logging.LogFiles
import java.io.File

class LogFileDeleter(val fileName : String) : () -> Unit {
    override fun invoke() {
        // A null or empty baseDir counts as a failure, so no path is built from it. Otherwise the
        // result comes from File.delete, which returns false when the file is absent.
        val result: Boolean = if (TextUtils.isEmpty(LogFiles.baseDir)) {
            Log.e("LogFileOperator", "wtf Exception")
            false
        } else {
            File(LogFiles.baseDir, fileName).delete()
        }
        Log.d("LogReporter", "report success delete $result")
    }
}
