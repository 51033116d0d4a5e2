/*
 * A response read through Gson, holding a type and a message; data may be null.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class MiniAppResponseInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: RsMiniAppInfo?
)
