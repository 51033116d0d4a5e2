/*
 * Wraps the global window settings of an app configuration.
 */
package com.huawei.astp.garsarex.model

import com.huawei.astp.macle.model.Window

data class Global(
        val window: Window
)
