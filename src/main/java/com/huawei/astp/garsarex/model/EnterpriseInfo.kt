/*
 * Gson-mapped enterprise name, login URL and integrator, where any of them may be null.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class EnterpriseInfo(
        @SerializedName("enterpriseName")
        val name: String?,
        @SerializedName("enterpriseLoginUrl")
        val loginUrl: String?,
        @SerializedName("integrator")
        val integrator: String?
)
