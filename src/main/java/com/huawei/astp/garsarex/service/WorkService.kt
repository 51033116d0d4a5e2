/*
 * Runs a bound service whose binder lets clients register MessageReceiver callbacks and have
 * activity events fanned out to every registered receiver. A client binds, gets the ServiceBinder
 * from onBind and registers a receiver. After that, any client's notify call is relayed through
 * the shared RemoteCallbackList. Both notify methods lock that list so that only one broadcast is
 * open at a time, because binder calls can arrive on several threads at once. onDestroy kills the
 * list, which drops every receiver.
 */
package com.huawei.astp.garsarex.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.util.Log
import com.huawei.astp.garsarex.MessageReceiver
import com.huawei.astp.garsarex.MessageSender
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bound service that relays mini-app activity events to the registered receivers.
 */
class WorkService : Service() {
    private val logTag = "[WorkService]"
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Entries whose process dies are dropped by the list itself, so a client that crashes needs no
     * explicit unregister.
     */
    private val listeners: RemoteCallbackList<MessageReceiver> = RemoteCallbackList()

    override fun onCreate() {
        super.onCreate()
        android.util.Log.d(logTag, "WorkService.pid = " + android.os.Process.myPid())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val startResult = super.onStartCommand(intent, flags, startId)
        return startResult
    }
    
    override fun onDestroy() {
        destroyed.set(true)
        // kill() unregisters every receiver and makes later register calls fail, so no event is
        // relayed after destruction.
        listeners.kill()
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.d(logTag, "onBind: $binder")
        return binder
    }

    /**
     * Built during construction, before the system can call onBind, so onBind never sees it
     * uninitialised even though the declaration comes later.
     */
    private val binder = ServiceBinder()

    private inner class ServiceBinder : MessageSender.Stub() {

        override fun notifyActivityDestroy(activityClassName: String) {
            Log.d(logTag, "[sendMessage]: activityClassName: $activityClassName")
            // beginBroadcast throws if another broadcast is still open, so this lock keeps the two
            // notify methods from overlapping.
            synchronized(listeners) {
            try {
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")
                for (i in 0 until listenerCount){
                    val receiver = this@WorkService.listeners.getBroadcastItem(i) as MessageReceiver
                    try {
                        receiver.onActivityDestroy(activityClassName)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onActivityDestroy: Error: ${e.message}")
                    }
                }
            } finally {
                // Every beginBroadcast must be paired with finishBroadcast, even when a receiver
                // throws something other than RemoteException, or the next broadcast would fail.
                this@WorkService.listeners.finishBroadcast()
            }
            }
        }

        override fun notifyFinishActivity(activityClassName: String) {
            Log.d(logTag, "[closeMiniApp]: activityClassName: $activityClassName")
            synchronized(listeners) {
            try {
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")
                for (i in 0 until listenerCount){
                    val receiver = this@WorkService.listeners.getBroadcastItem(i) as MessageReceiver
                    try {
                        receiver.finishActivity(activityClassName)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.message}")
                    }
                }
            } finally {
                this@WorkService.listeners.finishBroadcast()
            }
            }
        }

        override fun registerReceiver(receiver: MessageReceiver) {
            Log.d(logTag, "[registerReceiveListener]")
            // Registering the same binder twice keeps a single entry.
            listeners.register(receiver)
        }

        override fun unregisterReceiver(receiver: MessageReceiver) {
            Log.d(logTag, "[unregisterReceiveListener]")
            listeners.unregister(receiver)
        }
    }
}
