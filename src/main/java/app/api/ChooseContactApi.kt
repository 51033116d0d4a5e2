/*
 * Handles `chooseContact`. It first asks AppManager for the `scope.contacts` scope, and continues
 * in ContactPermissionCallback. That callback checks the Android READ_CONTACTS permission and the
 * host activity type, then opens the system phone picker. Every failure path reports through
 * `callback.fail` with an errMsg. When the picker opens, no success is reported here; the callback
 * and context are only left in GlobalRefs.
 */
package app.api

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.util.Log
import androidx.core.content.PermissionChecker
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.GlobalRefs
import com.huawei.astp.garsarex.ui.BaseActivity
import org.json.JSONObject

@HandlerName("chooseContact")
object ChooseContactApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        // 随后触发打开手机通讯录
        val permissionCallback= ContactPermissionCallback(activity, callback, context)
        // Nothing else happens in `execute`. The whole flow continues in `onSuccess` or `onFail`
        // once the scope check answers.
        AppManager.invokeOnScope(
            activity,
            permissionCallback,
            "scope.contacts"
        )
    }

    class ContactPermissionCallback(
        private val activity: Activity,
        private val callback: ResultCallback,
        private val context: ApiContext
    ) : Callback2 {
        override fun onSuccess(data: Any) {
            val successReason = data as JSONObject
            // This only checks the runtime permission and never requests it. A host that has not
            // been granted READ_CONTACTS fails immediately.
            val granted = PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PermissionChecker.PERMISSION_GRANTED
            if (!granted) {
                callback.fail(JSONObject().put("errMsg", "host app need grant read contacts permission"))
                return
            }
            // The picker is launched through `chooseContact`, which is reached from BaseActivity,
            // so any other activity type is rejected before anything is stored.
            if (activity !is BaseActivity) {
                Log.e("[ContactsUtil]", "activity is not a BaseActivity")
                callback.fail(JSONObject().put("errMsg", "chooseContact: host activity is not supported"))
                return
            }
            // 保存回调和上下文
            GlobalRefs.primaryConfig = callback
            GlobalRefs.secondaryConfig = context
            // 准备intent
            val intent = Intent(Intent.ACTION_PICK)
            // The Phone CONTENT_TYPE makes the picker list phone-number entries rather than whole
            // contacts.
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            Log.d("[ContactsUtil]", "Open contact activity")
            activity.chooseContact.launch(intent)
        }

        /**
         * A refused scope is reported with a fixed message. The reason passed in is not forwarded
         * to the caller.
         */
        override fun onFail(data: Any) {
            val failReason = data as JSONObject
            val fail = JSONObject().put("errMsg", "chooseContact: contacts permission auth failed.")
            callback.fail(fail)
        }
    }
}
