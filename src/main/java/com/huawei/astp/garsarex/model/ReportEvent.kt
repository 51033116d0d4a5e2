package com.huawei.astp.garsarex.model

/**
 * One mini-app performance event, collected per app until its home page has rendered and then
 * handed to the host as JSON.
 */
data class ReportEvent(
    val eventName: String?,
    val time: Long
)
