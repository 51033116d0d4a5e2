package com.huawei.astp.garsarex.model

/**
 * One launch event of a mini app (its name and time), collected until the home page has rendered
 * and then sent as JSON.
 */
data class ReportEvent(
    val eventName: String?,
    val time: Long
)
