/*
 * Answers the "getNetworkType" bridge call with the current network type and a signal strength in
 * dBm. execute asks getNetworkInfo for a two-element array (type string first, then an Int) and
 * unpacks it by position. It passes both values to callSuccess, which builds the success JSON. Any
 * exception on that path becomes a fail callback. The strength is read from the Wi-Fi connection
 * when the type is "WIFI", and from registered cells when the type contains 'G' and fine location
 * is granted.
 */
package app.api

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.PermissionChecker
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.NetworkUtil
import org.json.JSONObject

// API handler implement getNetworkType function
@HandlerName("getNetworkType")
object GetNetworkTypeHandler : ApiHandler {

	override fun execute(context: ApiContext, parameter: JSONObject, callback: ResultCallback) {
		try {
			val activity = context.getHostContainer().getHostActivity()
			val networkInfo  = getNetworkInfo(activity)
			// These casts rely on getNetworkInfo returning the type at index 0 and the strength at
			// index 1.
			val networkType = networkInfo[0] as String
			val rssi = networkInfo[1] as Int
			callSuccess(rssi, callback, networkType)
		} catch (ex: Exception) {
			Log.d("[API:getNetworkType]", "getNetworkType fail")
			val error = JSONObject().put("errMsg", "getNetworkType:fail")
			callback.fail(error)
		}
	}

	fun getNetworkInfo(activity: Activity): Array<Any> {
		val networkType = NetworkUtil.getNetworkType(activity)
		// -115 is returned unchanged whenever no reading applies: a type with neither "WIFI" nor
		// 'G', no location permission, a null cell list, or no registered cell of the four handled
		// kinds.
		var rssi = -115
		if (networkType == "WIFI") {
			val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
			val wifiInfo = wifiManager.getConnectionInfo()
			rssi = wifiInfo.getRssi()
		} else if (networkType.contains('G')) {
			val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			// getAllCellInfo is only queried when fine location is granted; otherwise the default
			// strength stays.
			val hasLocPermission = PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
			if (hasLocPermission == PermissionChecker.PERMISSION_GRANTED) {
				val cellInfoList: List<CellInfo>? = telephonyManager.getAllCellInfo()
				if (cellInfoList != null) {
					for (cellInfo in cellInfoList) {
						// Unregistered neighbour cells are skipped. Each registered match
						// overwrites rssi, so with several registered cells the last one in the
						// list wins.
						if (!cellInfo.isRegistered()) continue
						// get signal strength
						if (cellInfo is CellInfoGsm) {
							rssi = cellInfo.getCellSignalStrength().getDbm()
						} else if (cellInfo is CellInfoCdma) {
							rssi = cellInfo.getCellSignalStrength().getDbm()
						} else if (cellInfo is CellInfoWcdma) {
							rssi = cellInfo.getCellSignalStrength().getDbm()
						} else if (cellInfo is CellInfoLte) {
							rssi = cellInfo.getCellSignalStrength().getDbm()
						}
					}
				}
			}
		}
		Log.d("[API:getNetworkType]", "networkInfo[networkType]: " + networkType);
		Log.d("[API:getNetworkType]", "networkInfo[signalStrength]: " + rssi);
		return arrayOf(networkType, rssi);
	}

	/**
	 * The argument order differs from the call site's reading order: strength first, type last.
	 */
	fun callSuccess(signalStrength: Int, callback: ResultCallback, networkType: String) {
		val result = JSONObject()
		result.put("networkType", networkType)
		result.put("signalStrength", signalStrength)
		result.put("errMsg", "getNetworkType:ok")
		Log.d("[API:getNetworkType]", "getNetworkType success, result: $result")
		callback.success(result)
	}
}
