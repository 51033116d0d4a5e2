package com.huawei.astp.garsarex.model

import com.huawei.astp.macle.model.TabBarConfig
import com.huawei.astp.macle.model.Window

/**
 * subPackages and tabBar may be null; type defaults to "garsarex".
 */
data class AppConfig(
        val entryPagePath: String,
        val pages: List<String>,
        val subPackages: List<SubPackage>?,
        val page: Map<String, Map<String, Window>>,
        val global: Global,
        val tabBar: TabBarConfig?,
        val type: String? = "garsarex"
)
