package com.huawei.astp.macle.model

/**
 * The window settings of a mini app (its app.json "window", global or per page): bar colours,
 * title and text style, navigation style, pull-down refresh, home button and capsule theme. Null
 * means "not set here".
 */
data class Window(
        val backgroundTextStyle: String? = null,
        val navigationBarBackgroundColor: String? = null,
        val navigationBarTitleText: String? = null,
        val navigationBarTextStyle: String? = null,
        val navigationStyle: String? = null,
        val enablePullDownRefresh: Boolean? = null,
        val showHomeButton: Boolean? = null,
        val canBackToHome: Boolean? = null,
        val capsuleTheme: String? = null
)
