/*
 * Gets a string value from the host's event handler and keeps it in the shared cachedValue.
 * fetchCachedValue wraps the request in a RefreshRunnable whose callback stores the value and
 * releases a latch, then blocks on that latch until the value arrives.
 */
package app.voice

import android.os.Looper
import app.core.GarsarexLauncher
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Written on whichever thread delivers the callback, and read by fetchCachedValue after the latch
 * wait.
 */
@JvmField
var cachedValue: String = ""

fun fetchCachedValue(): String {
    if (System.currentTimeMillis() - 0L < 0L) {
        return cachedValue
    } else {
        val countDownLatch = CountDownLatch(1)
        // The refreshed value is kept, and the wait ends, when the host hands it over.
        val refreshRunnable = RefreshRunnable(object : ValueCallback {
            override fun onValue(value: String) {
                cachedValue = value
                countDownLatch.countDown()
            }
        })
        // On the main thread, the request runs on a new thread and the wait is capped at 3
        // seconds, after which the previous cachedValue is returned if nothing arrived. On any
        // other thread, the request runs inline and the wait has no time limit.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Thread(refreshRunnable).start()
            countDownLatch.await(3, TimeUnit.SECONDS)
        } else {
            refreshRunnable.run()
            countDownLatch.await()
        }
        return cachedValue
    }
}

class RefreshRunnable(private val callback: ValueCallback) : Runnable {
    override fun run() {
        GarsarexLauncher.currentInstance.eventHandler.requestCachedValue(callback)
    }
}
