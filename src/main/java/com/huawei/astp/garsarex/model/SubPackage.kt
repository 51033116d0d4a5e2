package com.huawei.astp.garsarex.model

/**
 * A sub-package of a mini app (app.json "subPackages"): its root folder and the pages it holds.
 */
data class SubPackage(
        val root: String,
        val pages: List<String>
)
