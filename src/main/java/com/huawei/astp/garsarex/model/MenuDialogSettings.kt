package com.huawei.astp.garsarex.model

import java.io.Serializable

/**
 * Which entries the capsule menu offers: the applet detail page, refresh and rating.
 */
data class MenuDialogSettings(
        val enableAccessToAppletDetail: Boolean,
        val showRefreshing: Boolean,
        val showRating: Boolean
) : Serializable
