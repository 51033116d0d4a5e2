/*
 * Completes a route that needed a sub-package: once loading succeeds, the same route is retried
 * through owner. On failure the caller's callback fails and a long toast reports the error.
 */
package app.engine.launch

import android.widget.Toast
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

class SubPackageLoadCallback(
    private val owner: PageRouter,
    private val pagePath: String,
    private val tag: String,
    private val callback: ResultCallback,
) : ResultCallback {

    override fun success(result: JSONObject) {
        owner.route(callback, pagePath, tag)
    }

    override fun fail(result: JSONObject) {
        callback.fail()
        Toast.makeText(
            owner.gui.hostActivity,
            owner.gui.hostActivity.getString(R.string.load_sub_package_error), Toast.LENGTH_LONG
        ).show()
    }
}
