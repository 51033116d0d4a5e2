/*
 * Holds the one process-wide GarsarexSession and starts it up. init builds the session, prepares
 * app-id encoding, binds the work service unless the context is a mini-program activity, records
 * the network type, creates a logs folder under the external files directory and starts the stats
 * and dispatch threads. currentInstance is lateinit, so any read before init throws.
 * formatPrivateKey and formatPublicKey print a key value after a fingerprint from
 * computeFingerprint, and roundToInt rejects NaN before rounding.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.camera.core.impl.r_2
import androidx.camera.video.j0_2
import app.bridge.api.BridgeHost
import app.launch.AppIdEncoder
import app.logging.LogFiles
import app.nativeapi.GarsarexSession
import app.nativeapi.ServiceHelper
import app.holder.NetworkUtil
import app.stats.StatsReporter
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import com.huawei.astp.garsarex.service.WorkService
import com.huawei.astp.macle.ui.MaBaseActivity
import org.bouncycastle.crypto.digests.SHAKEDigest
import encoding.HexTable
import files.FilePath
import org.bouncycastle.crypto.params.GOST3410Parameters
import java.io.File
import java.math.BigInteger
import java.nio.file.Path

object GarsarexLauncher {
    val EMPTY_STRINGS: Array<String> = arrayOf()

    /**
     * Set only by init, and read by the event handler and PackageDownloader, so init must run
     * before either is used.
     */
    lateinit var currentInstance: GarsarexSession

    @JvmStatic
    fun init(context: Context, bridgeHost: BridgeHost, settings: GarsarexSettings) {
        currentInstance = GarsarexSession(context, bridgeHost, settings)
        AppIdEncoder.init(currentInstance.appContext)
        // The work service is bound only when not started from a mini-program activity
        if (currentInstance.appContext !is MaBaseActivity) {
            val intent = Intent(currentInstance.appContext, WorkService::class.java)
            Log.d("ServiceHelper", "bindWorkService: begin bindService")
            // BIND_AUTO_CREATE starts WorkService if it is not running; connection callbacks
            // arrive through ServiceHelper.serviceConnection.
            currentInstance.appContext.bindService(intent, ServiceHelper.serviceConnection, Context.BIND_AUTO_CREATE)
            Log.d("ServiceHelper", "bindWorkService: end bindService")
        }
        // DefaultGarsarexEventHandler's setPageHost ignores the session it is given.
        currentInstance.eventHandler.setPageHost(currentInstance)
        StatsReporter.networkType = NetworkUtil.getNetworkType(currentInstance.appContext)
        var path: Path? = null
        // The !! throws NullPointerException when the external files directory comes back null,
        // for example when external storage is unavailable.
        val externalFilesDir = currentInstance.appContext.getExternalFilesDir(null)!!
        val sdkInt = Build.VERSION.SDK_INT
        val dirPath: String
        // File.toPath needs API 26, so path stays null below it; this is why the second sdkInt
        // branch mirrors the first.
        if (sdkInt >= 26) {
            path = externalFilesDir.toPath()
            dirPath = path.toString()
        } else {
            dirPath = externalFilesDir.path
        }
        val logDir: FilePath
        if (sdkInt >= 26) {
            // path is non-null here because the same sdkInt check assigned it above.
            logDir = FilePath(path!!.resolve("logs"))
        } else {
            logDir = FilePath(File(dirPath, "logs"))
        }
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        // The log folder and file name are set before the reporter thread starts below.
        LogFiles.baseDir = logDir.toFile().path
        LogFiles.tempPath = LogFiles.createTimestampFileName()
        val statsReporterThread = Thread(r_2(StatsReporter, 2))
        statsReporterThread.start()
        // Checks for a pending message with what 1 whose object is StatsReporter; the report
        // runnable runs on the calling thread only when none is queued.
        if (StatsReporter.handler.hasMessages(1, StatsReporter)) {
            Log.e("LogReporter", "runnable has already exist.")
        } else {
            StatsReporter.reportRunnable.run()
        }
        val dispatchThread = Thread(j0_2(currentInstance, 3))
        dispatchThread.start()
    }

    // 160-bit fingerprint of the key and its parameters, as colon-separated hex bytes
    fun computeFingerprint(publicKey: BigInteger?, params: GOST3410Parameters): String? {
        // Hashes the public key, then p, then a, each as two's-complement bytes, so a leading 0x00
        // sign byte is included whenever the top bit is set.
        val publicKeyData = org.bouncycastle.util.Arrays.concatenate(
            publicKey!!.toByteArray(),
            params.p.toByteArray(),
            params.a.toByteArray()
        )
        // With the length fixed at 160, this condition is false.
        if (160 % 8 != 0) {
            throw IllegalArgumentException("bitLength must be a multiple of 8")
        }
        // SHAKE256 is extendable-output, so asking for 20 bytes yields a 160-bit result directly.
        val digest = SHAKEDigest(256)
        digest.update(publicKeyData, 0, publicKeyData.size)
        val output = ByteArray(160 / 8)
        digest.doOutput(output, 0, output.size)
        val fp = StringBuffer()
        // Each byte becomes two table characters, high nibble first, joined with ':'. Twenty bytes
        // therefore give 40 characters and 19 colons, 59 in all.
        for (i in output.indices) {
            if (i > 0) {
                fp.append(":")
            }
            // toInt sign-extends a negative byte, so the mask is needed. For byte -1, 0xffffffff
            // ushr 4 is 0x0fffffff, and masking it leaves 15.
            fp.append(HexTable.DIGITS[output[i].toInt() ushr 4 and 0x0f])
            fp.append(HexTable.DIGITS[output[i].toInt() and 0x0f])
        }
        return fp.toString()
    }

    fun formatPrivateKey(privateKey: BigInteger?, params: GOST3410Parameters): String? {
        val buf = StringBuffer()
        val separator = org.bouncycastle.util.Strings.lineSeparator()
        // The public value is a^x mod p, and it is printed in place of the private key. For
        // example, p=23, a=5 and x=6 give 15625 mod 23 = 8. A null privateKey throws inside
        // modPow.
        val publicKey = params.a.modPow(privateKey, params.p)
        buf.append("GOST3410 Private Key [")
            .append(computeFingerprint(publicKey, params)).append("]")
            .append(separator)
        buf.append("                  Y: ")
            .append(publicKey!!.toString(16)).append(separator)
        return buf.toString()
    }

    /**
     * Same layout as formatPrivateKey, but the label is padded one space less and the given key is
     * fingerprinted as it is. A null key fails inside computeFingerprint first.
     */
    fun formatPublicKey(publicKey: BigInteger?, params: GOST3410Parameters): String? {
        val buf = StringBuffer()
        val separator = org.bouncycastle.util.Strings.lineSeparator()
        buf.append("GOST3410 Public Key [")
            .append(computeFingerprint(publicKey, params)).append("]")
            .append(separator)
        buf.append("                 Y: ")
            .append(publicKey!!.toString(16)).append(separator)
        return buf.toString()
    }

    /**
     * Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2, and infinities clamp to the
     * Int limits. Because NaN would quietly round to 0, it is rejected first.
     */
    fun roundToInt(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }
}
