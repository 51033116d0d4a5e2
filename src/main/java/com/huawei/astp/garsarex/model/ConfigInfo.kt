/*
 * Gson-mapped pair of configuration sections, one for the enterprise and one for the mini app,
 * where either may be absent.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class ConfigInfo(
        @SerializedName("enterpriseInfo")
        val enterpriseInfo: EnterpriseInfo?,
        @SerializedName("miniAppConfigInfo")
        val miniAppConfigInfo: MiniAppConfigInfo?
)
