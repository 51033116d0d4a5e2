/*
 * Keeps one binder connection to the work service and a listener the service can call back. On
 * connection the component is checked, the message sender obtained, a death recipient linked and
 * then the listener registered. When the binder dies, the recipient unlinks itself and clears the
 * sender. Disconnection only logs, so the sender is cleared only through binder death.
 */
package app.nativeapi

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.voice.ActivityRegistry
import com.huawei.astp.garsarex.MessageReceiver
import com.huawei.astp.garsarex.MessageSender
import com.huawei.astp.garsarex.service.WorkService

internal object ServiceHelper {

    var messenger: MessageSender? = null

    val activityListener: MessageReceiver = object : MessageReceiver.Stub() {
        override fun onActivityDestroy(activityClassName: String) {
            Log.d("ServiceHelper", "onMessageReceived: $activityClassName")
            // An activity's destruction is recorded by registering an empty app id under its class
            // name.
            ActivityRegistry.registerAppId(activityClassName, "")
        }

        override fun finishActivity(activityClassName: String) {
        }
    }

    val deathRecipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            Log.d("ServiceHelper", "binderDied")
            if (messenger != null) {
                messenger!!.asBinder().unlinkToDeath(this, 0)
                messenger = null
            }
        }
    }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            Log.d("ServiceHelper", "onServiceConnected: begin")
            // Binders from any service other than the work service are ignored, leaving the
            // current sender as it was.
            if (!TextUtils.equals(componentName?.className, WorkService::class.java.name)) {
                Log.e("ServiceHelper", "component name error")
                return
            }
            try {
                val temp = messenger
                messenger = iBinder?.let {
                    // 同进程直接使用本地接口，否则通过代理跨进程调用
                    val iInterface = it.queryLocalInterface("com.huawei.astp.garsarex.IMessageSender")
                    if (iInterface != null && iInterface is MessageSender) {
                        iInterface
                    } else MessageSender.Stub.Proxy(it)
                }
                if (messenger != null) {
                    // Linking before registering means a binder that dies after this point still
                    // clears the sender; if registerReceiver throws, the sender stays set and
                    // linked.
                    messenger!!.asBinder().linkToDeath(deathRecipient, 0)
                    messenger!!.registerReceiver(activityListener)
                }
            } catch (e: RemoteException) {
                Log.e("ServiceHelper", "onServiceConnected: Error: " + e.message)
            }
            Log.d("ServiceHelper", "onServiceConnected: end")
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            Log.d("ServiceHelper", "onServiceDisconnected")
        }
    }
}
