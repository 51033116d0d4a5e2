package app.nativeapi

import android.util.Log
import app.bridge.api.Callback2
import com.huawei.astp.garsarex.model.MiniAppConfigInfo

/**
 * Takes the server's mini-app config into the session; a failed or empty answer keeps the
 * session's defaults.
 */
class ListenerAdapter(private val session: GarsarexSession) : Callback2 {
    override fun onSuccess(data: Any?) {
        if (data is MiniAppConfigInfo) {
            session.appConfig = data
        }
    }

    override fun onFail(err: Any?) {
        Log.e("ListenerAdapter", "get mini app config info failed.")
    }
}
