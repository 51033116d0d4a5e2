package app.api

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import app.bridge.api.ResultCallback
import app.engine.launch.SubPackageManager
import app.websocket.WebSocketOpenState
import checkout.launcher.CheckoutNavigator
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.ui.RatingActivity
import com.huawei.digitalpayment.customer.httplib.response.TransferResp
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject

/**
 * second is nullable because the checkout case accepts a null TransferResp.
 */
class CallbackRunnable(val first: Any, val second: Any?, val action: Int) : Runnable {
    /**
     * Each action code expects its own pair of argument types, and a mismatch throws
     * ClassCastException when the runnable runs.
     */
    override fun run() {
        when (action) {
            0 -> {
                val json = first as JSONObject
                val apiCallback = second as ResultCallback
                Log.d("getBackgroundFetchData", "fail")
                // This overwrites any errMsg the caller had already put in the object.
                json.put("errMsg", "getBackgroundFetchData:fail")
                apiCallback.fail(json)
            }
            1 -> {
                val targetPipeline = first as SubPackageManager
                val paramsSource = second as Activity
                targetPipeline.miniAppEngine.pageNavigator.reset()
                // Only MaBaseActivity hosts show the inactive view. Other activities just have the
                // page navigator reset.
                if (paramsSource is MaBaseActivity) {
                    paramsSource.showInactiveView()
                }
            }
            2 -> RatingActivity.fetchAppLogo(first as RatingActivity, second as ImageView)
            3 -> {
                val instance = first as WebSocketOpenState
                val instance2 = second as String
                var secondResultCallback = instance.pendingCloseCallback
                // A pending close callback must exist. It is cleared after success, so each
                // pending callback is completed only once.
                secondResultCallback!!.success(JSONObject().put("errMsg", instance2))
                instance.pendingCloseCallback = null
            }
            4 -> {
                val param = first as ChatRepository
                val action = second as UiMessage
                try {
                    param.messageDao.insert(action.message)
                } catch (e: SQLiteException) {
                    ChatLogger.logError(e.message)
                }
            }
            else -> {
                val paramsCallback = first as CheckStandActivity.ResultAnimatorListener
                @Suppress("KotlinConstantConditions")
                val paramsTransferType = second as TransferResp?
                try {
                    val navigator = CheckoutNavigator.INSTANCE
                    val isCancel = navigator.callback
                    val activity = paramsCallback.activity
                    try {
                        // There are three outcomes. With no checkout callback, the activity just
                        // finishes. With a callback and a null result, the activity finishes and
                        // onCancel is called. With a callback and a result, the activity handles
                        // the transfer result and is not finished here.
                        if (isCancel == null) {
                            activity.finish()
                        } else {
                            if (paramsTransferType == null) {
                                activity.finish()
                                navigator.callback!!.onCancel()
                            } else {
                                activity.handleTransferResult(paramsTransferType)
                            }
                        }
                    } catch (e: Exception) {
                        ChatLogger.logError(e.message)
                    }
                } catch (e: Exception) {
                    ChatLogger.logError(e.message)
                }
            }
        }
    }
}
