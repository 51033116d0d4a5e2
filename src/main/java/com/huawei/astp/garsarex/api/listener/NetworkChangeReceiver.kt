/*
 * On each broadcast it reads the current network type and whether the active network is connected,
 * logs both, and passes them as a NetworkStatusEvent to the ValueCache.cache entry keyed by the
 * activity's class name; with no such entry nothing is sent.
 */
package com.huawei.astp.garsarex.api.listener

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import app.voice.ValueCache
import app.video.event.NetworkStatusEvent
import app.holder.NetworkUtil

class NetworkChangeReceiver(private val activity: Activity) : BroadcastReceiver() {
    private val tag = "[NetworkChangeReceiver]"
    override fun onReceive(context: Context, intent: Intent) {
        val networkType = NetworkUtil.getNetworkType(activity)
        val connectivityManager = activity.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var isConnected = false
        // No active network at all counts as disconnected.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            isConnected = true
        }
        Log.d(tag, "networkType: $networkType")
        Log.d(tag, "isConnected: $isConnected")
        ValueCache.cache[activity::class.java.name]?.also {
            it.bindEngine(activity, NetworkStatusEvent(isConnected, networkType))
        }
    }
}
