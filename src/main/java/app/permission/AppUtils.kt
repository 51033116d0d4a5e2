/*
 * Groups unrelated static helpers: checking whether an intent can resolve to an activity,
 * rejecting a parallelism level below one, opening the system settings page for the app, a length
 * check for a six-character code, and turning a Java elliptic curve spec into X9.62 parameters for
 * encoding.
 */
package app.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.webview.WebViewActivity
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil
import org.bouncycastle.asn1.x9.X962Parameters
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.asn1.x9.X9ECPoint
import java.math.BigInteger
import java.security.spec.ECParameterSpec
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.jce.spec.ECNamedCurveSpec

object AppUtils {
    @JvmStatic
    fun isActivityMissing(loginIntent: Intent): Boolean {
        // True when no installed activity handles the intent under MATCH_DEFAULT_ONLY, so a caller
        // can avoid starting an intent that would throw.
        return Utils.getApp().packageManager.queryIntentActivities(loginIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()
    }


    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Zero or any negative value throws; 1 and above pass.
        if (parallelism < 1L) {
            throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
        }
    }

    //跳转到app设置页面
    @JvmStatic
    fun openAppSettings(activity: WebViewActivity) {
        val intent = Intent()
        // 设置启动跳转
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity.packageName, null as String?)
        intent.data = uri
        try {
            // A failure to start settings is logged and not rethrown, so the caller gets no signal
            // that it failed.
            activity.startActivity(intent)
        } catch (e: Exception) {
            ChatLogger.logErrorWithTag("PermissionSettingUtils", e.toString())
        }
    }

    @JvmStatic
    fun isSixDigitCode(code: String?) : Boolean {
        if (TextUtils.isEmpty(code)) return false
        if (code?.length == 6) return true
        return false
    }

    @JvmStatic
    fun toCurveParams(curve: ECParameterSpec?, with01ForCMKey: Boolean): X962Parameters {
        val params: X962Parameters
        if (curve is ECNamedCurveSpec) {
            // When the name is not a known curve, the name itself is used as the identifier, which
            // must then be in dotted numeric form.
            params = X962Parameters(ECUtil.getNamedCurveOid(curve.name) ?: ASN1ObjectIdentifier(curve.name))
        } else if (curve == null) {
            params = X962Parameters(DERNull.INSTANCE)
        } else {
            val field = EC5Util.convertCurve(curve.curve)
            val G = EC5Util.convertPoint(field, curve.generator)
            // The explicit form carries curve, generator, order, cofactor and seed; the boolean is
            // passed as the point compression flag when encoding the generator.
            params = X962Parameters(X9ECParameters(field, X9ECPoint(G, with01ForCMKey), curve.order, BigInteger.valueOf(curve.cofactor.toLong()), curve.curve.seed))
        }
        return params
    }
}
