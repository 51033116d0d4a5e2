package com.huawei.astp.garsarex.model

/**
 * Holds a single Window and is the type of AppConfig.global.
 */
data class Global(
        val window: Window
)
