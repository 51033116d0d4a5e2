/*
 * Finishes a start-page launch that first needed a sub package. On success, it opens the stored
 * page path through the launcher's page router. On failure, it logs the sub package's app service
 * file and shows a long toast with the sub package load error string.
 */
package app.engine.launch

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.R
import org.json.JSONObject

internal class SubPackageDownloadCallback2(private val launcher: MiniAppLauncher, private val pagePath: String, private val subPkgRoot: SubPackageInfo) : ResultCallback {
    override fun success(outputParams: JSONObject) {
        this.launcher.pageNavigator.openPageByEntryInfo(this.pagePath)
    }

    override fun fail(outputParams: JSONObject) {
        Log.e("MiniAppEngine", "down load package failed. path = ${this.subPkgRoot.appServiceFile}")
        val context: Context = this.launcher.hostActivity
        Toast.makeText(context, context.getString(R.string.load_sub_package_error), Toast.LENGTH_LONG).show()
    }
}
