/*
 * A search query for applets, paging from page 1 with 10 results by default.
 */
package com.huawei.astp.garsarex.model

data class GarsarexSearchAppletsRequest(
    val searchKey: String?,
    val page: Int = 1,
    val pageSize: Int = 10
)
