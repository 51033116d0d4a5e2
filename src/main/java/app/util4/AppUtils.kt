package app.util4

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import errors.ErrorTextProvider
import com.blankj.utilcode.util.Utils
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.calculateCapacity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Holds static helpers in three groups: a cached lowercase hex SHA-256 of the app's first signing
 * certificate, set builders that return a singleton or an insertion-ordered set, and lock-free
 * counters on AtomicLong that saturate instead of overflowing. addCapped and subtractCapped read
 * the value, compute the new one and retry compareAndSet until no other thread changed it in
 * between. In both, Long.MAX_VALUE is treated as unbounded and is never changed.
 */
object AppUtils : ErrorTextProvider {
    /**
     * 获取App签名的SHA256值（缓存版本）。
     */
    @JvmStatic
    val signatureHash: String?
        get() {
            // The hash is recomputed only while the cached field is null or empty. If no hash can
            // be computed, the getter returns that empty value and tries again on the next call.
            if (TextUtils.isEmpty(mCurrentApkSignatureHashSHA256)) {
                val context: Context = Utils.getApp()
                val packageName: String = Utils.getApp().getPackageName()
                val signatureHashSHA256s: MutableList<String> = ArrayList()
                try {
                    val signatures: Array<Signature>?
                    signatures = try {
                        val packageInfo: PackageInfo =
                            context.getPackageManager().getPackageInfo(packageName, 64)
                        packageInfo.signatures
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        null
                    }
                    if (signatures != null) {
                        for (i in signatures.indices) {
                            val cert: ByteArray
                            val md: MessageDigest
                            cert = signatures[i].toByteArray()
                            md = try {
                                MessageDigest.getInstance("SHA256")
                            } catch (e: NoSuchAlgorithmException) {
                                ChatLogger.logError("NoSuchAlgorithmException catched")
                                // If SHA256 is unavailable, the literal "error!" stands for that
                                // signature, and it becomes the cached value if it is the first
                                // entry.
                                signatureHashSHA256s.add("error!")
                                continue
                            }
                            val digest: ByteArray = md.digest(cert)
                            val hexString = StringBuilder()
                            for (aDigest in digest) {
                                val appendString: String =
                                    Integer.toHexString(0x00FF and aDigest.toInt() or 0x100)
                                        .substring(1, 3)
                                hexString.append(appendString)
                            }
                            signatureHashSHA256s.add(hexString.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (signatureHashSHA256s.size > 0) {
                    // Only the first signature's hash is cached, even when the package has
                    // several.
                    mCurrentApkSignatureHashSHA256 = signatureHashSHA256s[0]
                }
            }
            return mCurrentApkSignatureHashSHA256
        }

    @JvmField
    var mCurrentApkSignatureHashSHA256: String? = null

    @JvmStatic
    fun <T> setOf(vararg elements: T): Set<T> {
        return when (elements.size) {
            0 -> emptySet()
            // This resolves to the single-element overload below, so the result is a
            // Collections.singleton.
            1 -> setOf(elements[0])
            else -> elements.toCollection(LinkedHashSet(calculateCapacity(elements.size)))
        }
    }

    @JvmStatic
    fun <T> setOf(element: T): Set<T> = Collections.singleton(element)

    /**
     * Atomically adds the positive value [n] to [requested] and caps the result at [Long.MAX_VALUE].
     */
    @JvmStatic
    fun addCapped(requested: AtomicLong, n: Long) {
        while (true) {
            val cur = requested.get()
            if (cur == Long.MAX_VALUE) return
            // Example: cur = Long.MAX_VALUE - 5 and n = 10 overflow to a negative sum, so
            // MAX_VALUE is stored.
            val upd = saturatedAdd(cur, n)
            // A failed compareAndSet means another thread changed the value, so the loop reads it
            // again.
            if (requested.compareAndSet(cur, upd)) return
        }
    }

    /**
     * Atomically subtracts the positive value [n] from [requested] and caps the result at 0 to prevent
     * stored values from becoming negative; a negative result is reported as an error.
     */
    @JvmStatic
    fun subtractCapped(requested: AtomicLong, n: Long) {
        while (true) {
            val cur = requested.get()
            if (cur == Long.MAX_VALUE) return
            var upd = cur - n
            // The error is reported through RxJavaPlugins.onError rather than thrown, and 0 is stored.
            if (upd < 0) {
                // Example: cur 3 and n 5 give -2, which is reported, and 0 is stored.
                RxJavaPlugins.onError(IllegalStateException("More produced than requested: $upd"))
                upd = 0L
            }
            if (requested.compareAndSet(cur, upd)) return
        }
    }

    /**
     * Adds two [Long] values together, capping at [Long.MAX_VALUE] rather than overflowing for positive addition (negative unaffected).
     */
    @JvmStatic
    fun saturatedAdd(value: Long, other: Long): Long {
        val result = value + other
        // Callers pass non-negative values. Any negative sum, from overflow or from a negative
        // operand, returns Long.MAX_VALUE.
        if (result < 0) { // overflow
            return Long.MAX_VALUE
        }
        return result
    }

    /**
     * The text describes a half-open range, so from is included and until is not.
     */
    @JvmStatic
    fun emptyRangeMessage(from: Number, until: Number): String =
        "Random range is empty: [$from, $until)."

}
