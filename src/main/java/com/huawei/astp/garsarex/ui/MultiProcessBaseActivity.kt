/*
 * Base for a set of numbered activities that all share one behaviour: when MaBaseActivity asks for
 * the SDK environment, it initialises GarsarexLauncher with the application context, the event
 * handler and the settings. The six nested subclasses add nothing but their own log TAG.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import com.huawei.astp.garsarex.sdk.GarsarexSettings
import app.bridge.api.BridgeHost
import app.core.GarsarexLauncher

open class MultiProcessBaseActivity : MaBaseActivity() {
    override var TAG: String = "[MultiProcessBaseActivity]"

    override fun initGarsarexSdkEnvironment(eventHandler: BridgeHost, garsarexSettings: GarsarexSettings) {
        // The application context is passed rather than the activity, so the launcher is never
        // handed this activity instance.
        val appContext = applicationContext
        // init sdk
        GarsarexLauncher.init(appContext, eventHandler, garsarexSettings)
    }

    class MultiProcessActivity0 : MultiProcessBaseActivity() {
        override var TAG: String = "[MultiProcessActivity0]"
    }
    class MultiProcessActivity1 : MultiProcessBaseActivity() {
        override var TAG: String = "[MultiProcessActivity1]"
    }

    class MultiProcessActivity2 : MultiProcessBaseActivity() {
        override var TAG: String = "[MultiProcessActivity2]"
    }
    class MultiProcessActivity3 : MultiProcessBaseActivity() {
        override var TAG: String = "[MultiProcessActivity3]"
    }
    class MultiProcessActivity4 : MultiProcessBaseActivity() {
        override var TAG: String = "[MultiProcessActivity4]"
    }
    class MultiProcessActivity5 : MultiProcessBaseActivity() {
        override var TAG: String = "[MultiProcessActivity5]"
    }
}
