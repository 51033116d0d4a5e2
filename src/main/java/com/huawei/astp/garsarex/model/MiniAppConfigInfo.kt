/*
 * Configuration read through Gson, with defaults; the JSON key periodReportTime fills
 * reportPeriod.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * maxLogTimeSpan defaults to 1000*60*60 = 3,600,000.
 */
data class MiniAppConfigInfo (
    @SerializedName("signature")
    val signature: Boolean = false,
    @SerializedName("periodReportTime")
    val reportPeriod: Int = 5,
    @SerializedName("maxLogTimeSpan")
    val maxLogTimeSpan: Long = 1000*60*60L,
    @SerializedName("maxLogCacheCount")
    val maxLogCacheCount: Int = 10,
)
