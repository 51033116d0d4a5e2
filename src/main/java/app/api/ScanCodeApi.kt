/*
 * Handles "scanCode": execute records the context, callback and requested formats in the object's
 * shared fields, then asks AppManager for the "scope.camera" scope. On success the camera
 * permission is checked or requested, and launchScanner starts ScanCodeActivity through the host's
 * scan launcher; onScanResult and onScanError later report to the stored callback. Because the
 * state lives in a singleton, a second call before the first finishes replaces the callback the
 * first would have received.
 */
package app.api

import android.Manifest
import android.app.Activity
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.PermissionUtil
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import com.huawei.astp.garsarex.ui.ScanCodeActivity
import com.journeyapps.barcodescanner.ScanOptions
import org.json.JSONObject

@HandlerName("scanCode")
object ScanCodeApi : ApiHandler {

    /**
     * Both are set by execute and read by the callbacks below; calling them before any execute
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: ApiContext
    lateinit var callback: ResultCallback

    /**
     * Set to true when the scanner launches; this object does not reset it.
     */
    var scanning = false
    var onlyFromCamera = false
    val scanTypes: ArrayList<String> = arrayListOf()

    /**
     * Receives the outcome of the scope check; its methods use the outer object's context and
     * callback fields.
     */
    class ScanPermissionCallback(val activity: Activity) : Callback2 {
        override fun onFail(result: Any?) {
            val resultMap = JSONObject()
            resultMap.put("errMsg", "scanCode permission auth fail")
            callback.fail(resultMap)
        }

        override fun onSuccess(result: Any?) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (PermissionUtil.hasPermissions(activity, permissions)) {
                launchScanner(activity)
            } else {
                // Without camera permission, asks for it via the web view's event handler before
                // scanning.
                context.getWebView().eventHandler
                    .requestPermissions(activity, permissions, ScanCodePermissionListener(this))
            }
        }
    }

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        this.context = context
        Log.d("[API:scanCode]", "input: $params")

        this.callback = callback
        val activity = ActivityProvider.getActivity(context)

        onlyFromCamera = params.optBoolean("onlyFromCamera")
        // Clearing first keeps formats from an earlier call from leaking in; e.g.
        // ["qrCode","pdf417"] yields ["QR_CODE","PDF_417"].
        scanTypes.clear()
        val types = params.optJSONArray("scanType")
        if (types != null) {
            // map the mini program scan types to barcode format names
            for (i in 0..<types.length()) {
                // Unknown type names are ignored. "barCode" adds the whole ScanOptions.ONE_D_CODE_TYPES set at once.
                when (types.get(i).toString()) {
                    "barCode" -> scanTypes.addAll(ScanOptions.ONE_D_CODE_TYPES)
                    "qrCode" -> scanTypes.add("QR_CODE")
                    "datamatrix" -> scanTypes.add("DATA_MATRIX")
                    "pdf417" -> scanTypes.add("PDF_417")
                }
            }
        }

        val permissionCallback = ScanPermissionCallback(activity)
        AppManager.invokeOnScope(activity, permissionCallback, "scope.camera")
    }

    fun launchScanner(activity: Activity) {
        scanning = true
        val scanner = ScanOptions()
        scanner.setCaptureActivity(ScanCodeActivity::class.java)
        // extras handed to the capture activity
        scanner.addExtra("hostActivity", activity.javaClass.getName())
        scanner.addExtra("onlyFromCamera", onlyFromCamera)
        scanner.addExtra("BEEP_ENABLED", false)
        val s: String? = activity.getString(R.string.garsarex_scan_tips)
        if (s != null) {
            scanner.addExtra("PROMPT_MESSAGE", s)
        }
        // With no recognised types, the desired formats are left unset.
        if (scanTypes.isNotEmpty()) {
            scanner.setDesiredBarcodeFormats(scanTypes)
        }
        // A host that is not a BaseActivity gets no scanner and no callback from here.
        if (activity is BaseActivity) {
            activity.scan.launch(scanner)
        }
    }

    /**
     * Result and format name come from the caller and are returned with errMsg "scanCode:ok".
     */
    fun onScanResult(result: String, type: String) {
        Log.d("[API:scanCode]", "scanCode success")
        val resultMap = JSONObject()
        resultMap.put("errMsg", "scanCode:ok")
        resultMap.put("result", result)
        resultMap.put("scanType", type)
        callback.success(resultMap)
    }

    /**
     * errMsg is prefixed with "scanCode:", e.g. "cancel" becomes "scanCode:cancel".
     */
    fun onScanError(errMsg: String) {
        Log.d("[API:scanCode]", "scanCode fail:$errMsg")
        val resultMap = JSONObject()
        resultMap.put("errMsg", "scanCode:$errMsg")
        callback.fail(resultMap)
    }
}
