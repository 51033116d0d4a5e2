package com.huawei.astp.macle.model

/**
 * The tab bar of a mini app (app.json "tabBar"): its tabs and the colour of the selected one.
 */
data class TabBarConfig(
        val selectedColor: String,
        val list: List<TabItemConfig>
)
