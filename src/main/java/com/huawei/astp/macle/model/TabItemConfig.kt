package com.huawei.astp.macle.model

/**
 * One tab: the page it opens, its label, and its icons as Base64 image data.
 */
data class TabItemConfig(
        val pagePath: String,
        val text: String?,
        val iconData: String?,
        val selectedIconData: String?
)
