package com.huawei.astp.garsarex.model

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
