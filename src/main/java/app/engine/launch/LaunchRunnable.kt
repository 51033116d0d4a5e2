/*
 * Runs one of two deferred actions chosen by type. Type 0 fails the callback when the sub
 * package's app service file is missing, and otherwise asks the SubPackageManager to load it. Any
 * other type passes its three values to MaBaseActivity.runUiUpdate.
 */
package app.engine.launch

import app.bridge.api.ResultCallback
import com.huawei.astp.macle.ui.MaBaseActivity

internal class LaunchRunnable(private val first: Any, private val second: Any, private val type: Int, private val third: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val subPkgRoot = first as SubPackageInfo
                val callback = second as ResultCallback
                val subPackageManager = third as SubPackageManager
                if (!subPkgRoot.appServiceFile.exists()) {
                    callback.fail()
                } else {
                    subPackageManager.loadAppService(subPkgRoot, callback)
                }
            }

            else -> MaBaseActivity.runUiUpdate(first as MaBaseActivity, second as String, third as String)
        }
    }
}
