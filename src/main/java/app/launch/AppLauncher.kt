/*
 * Manages one mini-app instance on disk and on screen. It creates a per-instance directory, copies
 * the framework archive into it, downloads the app package and checks its signature, and opens the
 * app in one of a fixed set of activity slots. installFramework and downloadAndVerify both return
 * a ServiceStatus. Failures from installFramework are also pushed to the callback named
 * "<appId>_start", which is the name openPage registers its callback under. openPage takes its
 * slots from the first six entries of the ActivityRegistry tables, and when none is free it evicts
 * the app with the earliest recorded start time.
 */
package app.launch

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.Toast
import app.bridge.api.Callback2
import app.bridge.api.HostContainer
import app.bridge.api.LaunchHandler
import app.bridge.api.ServiceStatus
import app.core.GarsarexLauncher
import app.engine.launch.MiniAppLauncher
import app.holder.SignatureVerifier
import app.nativeapi.CallbackResult
import app.nativeapi.ServiceHelper
import app.url.UrlPathBuilder
import app.video.event.BridgeEvent
import app.voice.ActivityRegistry
import app.voice.VisitIdMap
import com.google.firebase.messaging.j_2
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.ui.MultiProcessBaseActivity
import files.FileUtils
import files.FilePath
import java.io.FileInputStream
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.flow.internal.b_2
import org.json.JSONObject
import report.PerformanceReporter

/**
 * One instance per app id and instance id pair. The constructor's sign is only forwarded as the
 * "sign" intent extra in openPage, while downloadAndVerify checks the sign value it is given as a
 * parameter.
 */
class AppLauncher(val appId: String, @JvmField val appInstanceId: String, val version: String, val isTrial: Boolean, val appName: String, val appLogo: String, val appPackageUrl: String, val sign: String?) : LaunchHandler {
    /**
     * Resolved as "<root>/<appId>/<appInstanceId>", so appId "a1" with instance "i9" gives
     * root/a1/i9.
     */
    val appDiskPath: FilePath
    /**
     * bindEngine dispatches events only while this is non-null.
     */
    var engine: MiniAppLauncher? = null
    /**
     * Set to true when downloadAndVerify starts; this class never sets it back to false.
     */
    var downloading = false

    init {
        appDiskPath = AppDiskStore.instance.rootDir().resolve("${appId}/${appInstanceId}")
        // preloadFile is shared on AppDiskStore, so each new AppLauncher replaces the path set by
        // the one built before it.
        AppDiskStore.preloadFile = appDiskPath.resolve("app/preload.fetch")
        if (!appDiskPath.exists()) {
            appDiskPath.mkdirs()
        }
    }


    /**
     * Copies framework.zip from the shared framework directory into this instance's directory and
     * returns the result of b_2.a on the copy. If the shared zip is missing, the event handler is
     * asked to download it first, and an unavailable download result is returned unchanged. Any
     * exception becomes FWK_MOVE_ERROR.
     */
    fun installFramework(): ServiceStatus {
        return try {
            val source = AppDiskStore.instance.frameworkDir().resolve("framework.zip")
            if (!source.exists()) {
                Log.e("AppDiskStore", "framework.zip does not exsit, need download")
                // The download target is the shared directory, so a successful download puts the
                // file at source, which the copy below reads.
                val result = GarsarexLauncher.currentInstance.eventHandler.downloadFramework(AppDiskStore.instance.frameworkDir().getPath())
                if (result.isAvailable) {
                    val dest = appDiskPath.resolve("framework.zip")
                    FileUtils.copyFile(source.getPath(), dest.getPath())
                    b_2.a(dest.toFile())
                } else {
                    result
                }
            } else {
                // Same copy step as the download branch, run when the shared zip is already
                // present.
                val dest = appDiskPath.resolve("framework.zip")
                FileUtils.copyFile(source.getPath(), dest.getPath())
                b_2.a(dest.toFile())
            }
        } catch (e: Exception) {
            // Only the exception's simple class name goes into the message, not its text.
            val msg = "放置framework失败，原因： " + e.javaClass.simpleName
            Log.e("AppDiskStore", msg)
            CallbackResult(CallbackCodeEnum.FWK_MOVE_ERROR.value, msg, false)
        }.also {
            // The also block sees every outcome, but only failures are reported to the
            // "<appId>_start" callback. A success is returned without notifying anyone.
            if (!it.isAvailable) {
                val callbackInfo = CallbackInfo(it.code, it.value)
                val callbackName = "${appId}_start"
                val callbackBody = callbackInfo.toString()
                if (it.isAvailable) {
                    Log.i(callbackName, callbackBody)
                } else {
                    Log.e(callbackName, callbackBody)
                }
                GarsarexLauncher.currentInstance.notifyCallback(callbackName, callbackInfo, it.isAvailable)
            }
        }
    }

    /**
     * Downloads the package into appDiskPath. When the signature switch is on, it hashes the
     * package, checks publicKey and sign against the hash, and only then passes the file to b_2.a.
     * A failed check deletes the file and returns MINI_PROGRAM_SIGN_CHECK_FAIL.
     */
    fun downloadAndVerify(appUrl: String, publicKey: String?, sign: String?): ServiceStatus {
        downloading = true
        val result = GarsarexLauncher.currentInstance.eventHandler.onDownload(appUrl, appDiskPath.getPath())
        if (result.isAvailable) {
            val idx = appUrl.lastIndexOf("/")
            // The local file name is everything after the last slash, query included:
            // ".../x/app.zip?v=2" gives "app.zip?v=2". A URL with no slash is used whole.
            val appFileName = if (idx != -1) appUrl.substring(idx + 1) else appUrl
            val appFile = appDiskPath.resolve(appFileName).toFile()
            // With the signature switch off, the downloaded file goes straight to b_2.a with no
            // hash or key check.
            if (!GarsarexLauncher.currentInstance.appConfig.signature) {
                Log.e("MaApp", "sign switch is closed, return")
                return b_2.a(appFile)
            }
            // 计算安装包的 SHA-256 摘要（十六进制）
            val fileHash = try {
                val stream = FileInputStream(appFile)
                val buffer = ByteArray(1024)
                val digest = MessageDigest.getInstance("SHA-256")
                while (true) {
                    // Reads in 1024-byte chunks. Passing read to update keeps stale bytes from a
                    // short final chunk out of the digest.
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    digest.update(buffer, 0, read)
                }
                stream.close()
                val builder = StringBuilder()
                for (b in digest.digest()) {
                    // The 0xff mask turns the signed byte into 0..255, so -1 becomes "ff" and 10
                    // becomes "a", which is padded to "0a". The 32 digest bytes give 64 lowercase
                    // hex characters.
                    val hex = Integer.toHexString(b.toInt() and 0xff)
                    if (hex.length == 1) {
                        builder.append("0")
                    }
                    builder.append(hex)
                }
                builder.toString()
            } catch (e: Exception) {
                // Any read or digest error leaves fileHash empty, and the isEmpty check below
                // turns that into a failed verification.
                Log.e("", "getFileSHA256 hash exception.")
                ""
            }
            val tag = SignatureVerifier.TAG
            // 使用 RSA 公钥校验摘要的签名
            val verifyResult = if (TextUtils.isEmpty(fileHash)) {
                Log.e(tag, "content or public key or sign value is null")
                false
            } else {
                val key: RSAPublicKey? = try {
                    // publicKey is expected as Base64 of an X.509 SubjectPublicKeyInfo encoding. A
                    // decode or key-parse failure yields null instead of throwing.
                    val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
                    KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
                } catch (e: IllegalArgumentException) {
                    Log.e(tag, "base64 decode IllegalArgumentException")
                    null
                } catch (e: GeneralSecurityException) {
                    Log.e(tag, "load Key Exception")
                    null
                } catch (e: Exception) {
                    Log.e(tag, "getPublicKey occurred Exception")
                    null
                }
                // Keys with a modulus under 2048 bits are rejected, so a 1024-bit key fails here
                // even if the signature would match.
                if (key == null || key.modulus.bitLength() < 2048) {
                    Log.e(tag, "content or publicKey is null , or length is too short")
                    false
                } else {
                    try {
                        // The hex digest text, not the package bytes, is given with the key to
                        // SignatureVerifier.createVerifier. The Base64-decoded sign is then
                        // checked against it, and any exception counts as a failed check.
                        SignatureVerifier.createVerifier(key, fileHash).verify(Base64.decode(sign, Base64.DEFAULT))
                    } catch (e: UnsupportedEncodingException) {
                        Log.e(tag, "verifySign UnsupportedEncodingException: " + e.message)
                        false
                    } catch (e: GeneralSecurityException) {
                        Log.e(tag, "check sign exception: " + e.message)
                        false
                    } catch (e: Exception) {
                        Log.e(tag, "base64 decode Exception : " + e.message)
                        false
                    }
                }
            }
            // After verification passes, the SUCCESS result is returned only if b_2.a also
            // succeeds. Otherwise b_2.a's own failure is returned.
            val result2 = if (verifyResult) {
                val result3 = b_2.a(appFile)
                if (result3.isAvailable) {
                    CallbackResult(CallbackCodeEnum.SUCCESS.value, "package sign verify success.", true)
                } else {
                    result3
                }
            } else {
                // Deletes the downloaded package before the failure is returned.
                appFile.delete()
                CallbackResult(
                    CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value,
                    "package sign verify failed.",
                    false
                )

            }
            return result2
        } else {
            // The download failure is returned as it came from onDownload. No file handling is
            // attempted.
            Log.e("MaApp", "下载失败")
            return result
        }
    }

    /**
     * Checks for the unpacked "framework" directory, not the zip. Only when it is absent is
     * installFramework run, and a failure shows a toast and stops here.
     */
    fun start(gui: HostContainer) {
        val frameworkDir = appDiskPath.resolve("framework")
        if (!frameworkDir.exists()) {
            val result = installFramework()
            if (!result.isAvailable) {
                val message =
                    "${gui.hostActivity.getString(R.string.failToCopyFramework)}:${result.value}"
                // The toast joins the localized failure text with the result's value, separated by
                // a colon.
                Toast.makeText(gui.hostActivity, message, Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Reached only when the framework directory exists or installFramework succeeded.
        gui.hostActivity.runOnUiThread(j_2(this, gui, 1))
    }

    /**
     * Picks an activity class in this order: the slot already holding appId (multi-process table
     * first), then a free slot if under the limit, and otherwise a slot freed by evicting the
     * earliest-started app. It then launches that activity and registers callback2.
     */
    fun openPage(
        oriActivity: Activity,
        pageUrl: String,
        params: JSONObject,
        callback2: Callback2?,
    ) {
        val singleProcessActivities = ActivityRegistry.singleProcessActivities
        val multiProcessActivities = ActivityRegistry.multiProcessActivities
        val singleProcessAppIds = ActivityRegistry.singleProcessAppIds
        val multiProcessAppIds = ActivityRegistry.multiProcessAppIds
        //启动的appId已经存在于当前的进程中时，直接启动对应的进程
        var activityClass: Class<*>? = null
        // Counts occupied slots across both tables, but only until appId is matched. The value is
        // used only when no match is found.
        var count = 0
        for (i in 0 until 6) {
            if (multiProcessAppIds[i] == appId) {
                activityClass = multiProcessActivities[i]
                break
            }
            if (multiProcessAppIds[i].isNotEmpty()) {
                count++
            }
        }
        // The single-process table is scanned only when the multi-process table had no match, and
        // it keeps adding to the same count.
        if (activityClass == null) {
            for (i in 0 until 6) {
                if (singleProcessAppIds[i] == appId) {
                    activityClass = singleProcessActivities[i]
                    break
                }
                if (singleProcessAppIds[i].isNotEmpty()) {
                    count++
                }
            }
        }
        if (activityClass == null) {
            // The configured maximum is clamped to 1..5, so 8 becomes 5 and 0 becomes 1. With 3
            // occupied slots and a limit of 5, a free slot is looked up. Even then the lookup
            // gives null if the table for the current mode has no empty entry.
            if (count < GarsarexLauncher.currentInstance.settings.miniAppMaxNumber.coerceIn(
                    1,
                    5
                )
            ) {
                activityClass = if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
                    //多进程模式下，如果没有达到限制，选择空闲的进程
                    multiProcessActivities.firstOrNull { multiProcessAppIds[multiProcessActivities.indexOf(it)].isEmpty() }
                } else {
                    //单进程模式下，如果没有达到限制，启动新的进程
                    singleProcessActivities.firstOrNull {
                        singleProcessAppIds[singleProcessActivities.indexOf(
                            it
                        )].isEmpty()
                    }
                }
            }
        }
        if (activityClass == null) {
            //否则关闭最早启动的小程序
            val sharedPreferences = oriActivity.getSharedPreferences("time", Activity.MODE_MULTI_PROCESS)
            val allEntries = sharedPreferences.all
            var earliestTime = Long.MAX_VALUE
            var earliestKey = ""
            for ((key, value) in allEntries) {
                // A key ending in "3" gives slot 3. A key whose last character is not a digit
                // throws NumberFormatException.
                val activityIndex = key.substring(key.lastIndex).toInt()
                // Keys containing the MultiProcessBaseActivity simple name are checked against the
                // multi-process table, and all other keys against the single-process table.
                // Out-of-range indexes and empty slots are skipped.
                if (key.contains(MultiProcessBaseActivity::class.java.simpleName)) {
                    if (activityIndex !in 0..5 || multiProcessAppIds[activityIndex] == "") continue
                } else {
                    if (activityIndex !in 0..5 || singleProcessAppIds[activityIndex] == "") continue
                }
                // The smallest Long wins. Values of any other type are ignored.
                if (value is Long && earliestTime > value) {
                    earliestTime = value
                    earliestKey = key
                }
            }
            // Asks the messenger to finish the activity named by earliestKey. The !! throws if no
            // messenger is set, and earliestKey stays empty if no entry qualified.
            ServiceHelper.messenger!!.notifyFinishActivity(earliestKey)
            activityClass = if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
                ActivityRegistry.multiProcessActivities.firstOrNull { ActivityRegistry.multiProcessAppIds[ActivityRegistry.multiProcessActivities.indexOf(it)].isEmpty() }
            } else {
                ActivityRegistry.singleProcessActivities.firstOrNull { ActivityRegistry.singleProcessAppIds[ActivityRegistry.singleProcessActivities.indexOf(it)].isEmpty() }
            }
            ActivityRegistry.registerAppId(earliestKey, "") // 同步置空，确保正确计数
        }
        // No slot could be found, so the user sees the limit toast. Nothing is registered,
        // launched or stored as a callback.
        if (activityClass == null) {
            Toast.makeText(
                oriActivity,
                oriActivity.getString(R.string.upperLimitOfMiniPrograms),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        Log.d(
            "MaApp",
            "garsarex app [${appName}] will start on activity: ${activityClass!!.name}"
        )
        val processName =
            oriActivity.applicationInfo.processName + ":" + activityClass!!.simpleName
        val am = oriActivity.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        val isProcessExist = am.runningAppProcesses?.any { it.processName == processName } ?: false
        // The slot is claimed before the intent is sent, so the next openPage call counts it as
        // occupied.
        ActivityRegistry.registerAppId(activityClass!!.name, appId)
        val map = VisitIdMap.map
        // A visit id is made only once per appId, as "<appId>_<last 5 chars of instance
        // id>_<millis>". The id "abcdefgh" gives "defgh", shorter ids are kept whole, and null
        // gives "unknown".
        if (!map.containsKey(appId)) {
            val instId: String? = GarsarexLauncher.currentInstance.eventHandler.getInstanceId()
            val truncInstId =
                if (instId != null && instId.length >= 5) instId.substring(instId.length - 5) else instId ?: "unknown"
            map[appId] = appId + "_" +
                    truncInstId + "_" + System.currentTimeMillis()
        }
        // 记录性能信息
        PerformanceReporter.startRecord(appId, version)
        // The launched activity gets all of its app identity, host and settings data from these
        // extras.
        val intent = Intent(oriActivity, activityClass)
        intent.putExtra("appName", appName)
        intent.putExtra("appId", appId)
        intent.putExtra("appInstanceId", appInstanceId)
        intent.putExtra("appVersion", version)
        intent.putExtra("appLogo", appLogo)
        intent.putExtra("appPackageUrl", appPackageUrl)
        intent.putExtra("isProcessExist", isProcessExist)
        intent.putExtra("activityClassName", activityClass!!.name)
        intent.putExtra("hostActivityClassName", oriActivity.javaClass.name)
        intent.putExtra("eventHandler", GarsarexLauncher.currentInstance.eventHandler.javaClass.name)
        // settings is passed as one extra, so it must be a type that Intent.putExtra accepts, such
        // as Parcelable or Serializable.
        intent.putExtra("settings", GarsarexLauncher.currentInstance.settings)
        if (!TextUtils.isEmpty(pageUrl)) {
            // path!! throws for a URL with no path. The second argument is the path with its last
            // extension replaced by ".html", e.g. "/pages/home" with no dot gives "/pages/home.html".
            val path = Uri.parse(pageUrl).path!!
            intent.putExtra(
                "pageUrl",
                UrlPathBuilder.buildUrlPath(pageUrl, "${path.substringBeforeLast('.')}.html")
            )
        } else {
            intent.putExtra("pageUrl", "")
        }
        // Flags missing from params take these defaults: showHomeButton, showRating,
        // showRefreshing, enableAccessToAppletDetail and needCheckWhiteList are true, and
        // canBackToHome is false.
        intent.putExtra("showHomeButton", params.optBoolean("showHomeButton", true))
        intent.putExtra("isTrial", isTrial)
        intent.putExtra("sign", sign)
        intent.putExtra("canBackToHome", params.optBoolean("canBackToHome", false))
        intent.putExtra("showRating", params.optBoolean("showRating", true))
        intent.putExtra("showRefreshing", params.optBoolean("showRefreshing", true))
        intent.putExtra("enableAccessToAppletDetail", params.optBoolean("enableAccessToAppletDetail", true))
        intent.putExtra("needCheckWhiteList", params.optBoolean("needCheckWhiteList", true))
        oriActivity.startActivity(intent)
        // Stored under "<appId>_start" after startActivity, the same name installFramework
        // notifies on failure. A null callback2 leaves any earlier entry in place.
        if (callback2 != null) {
            GarsarexLauncher.currentInstance.callbacks["${appId}_start"] = callback2
        }
    }

    /**
     * Dispatches the event with the current engine. When engine is null the event is only logged
     * and dropped.
     */
    fun bindEngine(activity: Activity, event: BridgeEvent) {
        engine?.let {
            event.dispatch(activity, it)
        } ?: Log.e("MaApp", "engine is null, return")
    }

    /**
     * Returns the instance directory "<root>/<appId>/<appInstanceId>" as a string.
     */
    fun getDiskPath(): String {
        return appDiskPath.toString()
    }

}
