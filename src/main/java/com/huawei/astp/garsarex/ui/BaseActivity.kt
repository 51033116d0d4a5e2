/*
 * Gives activities shared launchers for the camera, album, contact picker and code scanner, and
 * turns each result into a call on the pending callback or API object that started the request.
 * The launchers are property initialisers, which run during construction and so before the
 * activity starts, as the activity-result API requires. Each launcher forwards to a companion
 * function that maps the result code to success or failure and passes the data on: URIs from the
 * album, a name and digits-only number from a contact, scanned text from the scanner. onCreate
 * also applies applyAppLocale to both the activity and the application context.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.huawei.astp.garsarex.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import app.crypto.applyAppLocale
import app.api.ScanCodeApi
import app.holder.ChooseImageUtil
import app.holder.GlobalRefs
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * A successful capture is reported with an empty URI list; cancel and every other code go
         * to fail, and nothing happens when no callback is pending.
         */
        fun takePictureResult(activity: BaseActivity, result: ActivityResult) {
            val tempFiles = ChooseImageUtil.tempFiles
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    ChooseImageUtil.pendingCallback?.success(arrayListOf(), activity)
                }
                Activity.RESULT_CANCELED -> {
                    ChooseImageUtil.pendingCallback?.fail("cancel, ${activity.getString(R.string.noPhotoSelected)}")
                }
                else -> {
                    ChooseImageUtil.pendingCallback?.fail("")
                }
            }
        }
        
        @JvmStatic
        fun chooseAlbumResult(activity: BaseActivity, result: ActivityResult) {
            val tempFiles = ChooseImageUtil.tempFiles
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val selectedUris = arrayListOf<Uri>()
                    val chooseData = result.data
                    if (chooseData != null) {
                        // Multi-select returns all picks in clipData, and the elvis branch is
                        // skipped because let returns Unit; only when clipData is null is the
                        // single URI in data used. If neither is present, success still runs with
                        // an empty list.
                        chooseData.clipData?.let { clipData ->
                            repeat(clipData.itemCount) { index ->
                                selectedUris.add(clipData.getItemAt(index).uri)
                            }
                        } ?: chooseData.data?.let { uri ->
                            // single selection mode returns the uri in data
                            selectedUris.add(uri)
                        }
                    }
                    ChooseImageUtil.pendingCallback?.success(selectedUris, activity)
                }
                Activity.RESULT_CANCELED -> {
                    ChooseImageUtil.pendingCallback?.fail("cancel， ${activity.getString(R.string.noPhotoSelected)}")
                }
                else -> {
                    ChooseImageUtil.pendingCallback?.fail("")
                }
            }
        }

        fun chooseContactResult(host: BaseActivity, res: ActivityResult) {
            // The message ends up as chooseContact:ok, as chooseContact:fail followed by the
            // cancel text, or as chooseContact:fail.
            val errMsg = StringBuilder("chooseContact:")
            when (res.resultCode) {
                Activity.RESULT_OK -> {
                    errMsg.append("ok")
                }
                Activity.RESULT_CANCELED -> {
                    errMsg.append("fail ${GlobalRefs.secondaryConfig.getHostContainer().hostActivity.getString(R.string.chooseContactCancel)}")
                }
                else -> {
                    errMsg.append("fail")
                }
            }
            // 获取联系人信息（name, phoneNumber）
            val contacts: Array<String> =
                if (res.resultCode != Activity.RESULT_OK || res.data == null) {
                    arrayOf("", "")
                } else {
                    val contactUri = res.data!!.data!!
                    val cursor = host.contentResolver.query(contactUri, null, null, null, null)!!
                    // Only the first row behind the picked contact URI is read.
                    if (cursor.moveToFirst()) {
                        val name =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val number =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val common = StringBuffer()
                        // Keeps digits only, so "+1 (555) 010-2030" becomes "15550102030".
                        val pattern: Pattern = Pattern.compile("\\d")
                        val matcher: Matcher = pattern.matcher(number)
                        while (matcher.find()) {
                            common.append(matcher.group())
                        }
                        val phoneNum = common.toString()
                        Log.d("[ContactsUtil]", name)
                        Log.d("[ContactsUtil]", phoneNum)
                        arrayOf(name, phoneNum)
                    } else {
                        arrayOf("", "")
                    }.also {
                        // Runs after either branch, so the cursor is closed whether or not a row
                        // was found.
                        cursor.close()
                    }
                }
            val name = contacts[0]
            val phoneNum = contacts[1]

            val data: JSONObject = JSONObject().apply {
                // Name and number are sent only on success; an OK result without data still sends
                // them, as empty strings.
                if (res.resultCode == Activity.RESULT_OK) {
                    put("displayName", name)
                    put("phoneNumber", phoneNum)
                }
                put("errMsg", errMsg.toString())
            }
            if (res.resultCode != Activity.RESULT_OK) {
                GlobalRefs.primaryConfig.fail(data)
            } else {
                GlobalRefs.primaryConfig.success(data)
            }
        }

        fun scanResult(res: ScanIntentResult) {
            // Non-null contents means a code was read; its format name is passed along with it.
            if (res.contents != null) {
                Log.d("[API:scanCode]", res.contents)
                ScanCodeApi.onScanResult(res.contents, res.formatName)
            } else {
                val errMsg: String
                if (res.originalIntent != null) {
                    errMsg = "fail"
                } else {
                    // A cancel is reported only while a scan is still marked active; otherwise the
                    // function returns before the flag is cleared, and the flag stays false.
                    if (ScanCodeApi.scanning) {
                        val hostCtx = ScanCodeApi.context.getHostContainer()
                        errMsg = "fail ${hostCtx.hostActivity.getString(R.string.cancel)}"
                    } else {
                        Log.e("[API:scanCode]", "scan code has process end. no need to handle.")
                        return
                    }
                }
                ScanCodeApi.onScanError(errMsg)
            }
            // Cleared after either a result or an error, so a later empty result that has no
            // intent is ignored.
            ScanCodeApi.scanning = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyAppLocale(this)
        applyAppLocale(applicationContext)
    }

    val takePicture = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res: ActivityResult ->
        takePictureResult(this, res)
    }

    val chooseAlbum: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res: ActivityResult ->
        chooseAlbumResult(this, res)
    }


    val chooseContact: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res: ActivityResult ->
        chooseContactResult(this, res)
    }

    val scan = registerForActivityResult(ScanContract()) { result ->
        scanResult(result)
    }
}
