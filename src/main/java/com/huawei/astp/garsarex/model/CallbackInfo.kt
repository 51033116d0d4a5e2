/*
 * Holds a numeric result code together with its message.
 */
package com.huawei.astp.garsarex.model

data class CallbackInfo(
        val code: Int,
        val message: String
)
