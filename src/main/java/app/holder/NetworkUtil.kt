/*
 * Describes the current connection as one of `WIFI`, `5G`, `4G`, `3G`, `2G`, `UNKNOWN` or `NONE`.
 * Above API 24 it reads the transports of the active network, and for cellular it asks
 * `TelephonyManager` for the data network type. API 24 and below use the deprecated `NetworkInfo`
 * type and subtype. Both paths map radio technologies to generations with the same table.
 */
package app.holder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.PermissionChecker

object NetworkUtil {
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Strictly greater, so API 24 itself takes the `NetworkInfo` path below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val network = cm.activeNetwork
            if (network != null) {
                // Without capabilities the transport cannot be told.
                val networkCapabilities = cm.getNetworkCapabilities(network) ?: return "UNKNOWN"
                // Checked before cellular, so a network that reports both transports is labeled
                // `WIFI`.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "WIFI"
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    val telephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // `getDataNetworkType` needs `READ_PHONE_STATE` and raises `SecurityException`
                    // without it on recent releases; here a missing grant yields `UNKNOWN`
                    // instead.
                    if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        return "UNKNOWN"
                    }
                    return when (telephonyManager.getDataNetworkType()) {
                        TelephonyManager.NETWORK_TYPE_NR -> "5G"
                        TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                        else -> "UNKNOWN"
                    }
                }
                // Any other transport, such as Ethernet or Bluetooth, has no label.
                return "UNKNOWN"
            }
            // No active network at all.
            return "NONE"
        }
        @Suppress("DEPRECATION")
        val networkInfo = cm.activeNetworkInfo
        // A connection still being set up counts as present.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
            return "NONE"
        }
        when (networkInfo.type) {
            ConnectivityManager.TYPE_MOBILE -> {
                return when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                    else -> "UNKNOWN"
                }
            }
            ConnectivityManager.TYPE_WIFI -> return "WIFI"
            else -> return "UNKNOWN"
        }
    }
}
