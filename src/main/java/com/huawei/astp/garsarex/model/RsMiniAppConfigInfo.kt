package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to the mini-app config query: its "data" is the config.
 */
data class RsMiniAppConfigInfo(
    @SerializedName("data")
    val data: ConfigInfo? = null
)
