/*
 * Activity base that starts the GarsarexLauncher singleton only when currentInstance is null, so
 * all these activities in one process share one instance. The six nested subclasses behave
 * identically and differ only in their log tag, giving separate activity classes.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import app.core.GarsarexLauncher
import app.bridge.api.BridgeHost
import com.huawei.astp.garsarex.sdk.GarsarexSettings

open class SingleProcessBaseActivity : MaBaseActivity() {
    override var TAG: String = "[SingleProcessBaseActivity]"

    override fun initGarsarexSdkEnvironment(eventHandler: BridgeHost, garsarexSettings: GarsarexSettings) {
        // Later calls from other activities find the instance already set and do nothing;
        // applicationContext keeps it independent of this activity's lifetime.
        if (GarsarexLauncher.currentInstance == null) {
            GarsarexLauncher.init(applicationContext, eventHandler, garsarexSettings)
        }    
    }

    /**
     * Nested, not inner, so each can be created without an outer instance.
     */
    class SingleProcessActivity0 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity0]"
    }

    class SingleProcessActivity1 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity1]"
    }

    class SingleProcessActivity2 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity2]"
    }

    class SingleProcessActivity3 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity3]"
    }

    class SingleProcessActivity4 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity4]"
    }

    class SingleProcessActivity5 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity5]"
    }
}
