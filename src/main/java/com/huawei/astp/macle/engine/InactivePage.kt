/*
 * Shows the static page_inactive layout in a LinearLayout, with no other behavior.
 */
package com.huawei.astp.macle.engine

import android.content.Context
import android.widget.LinearLayout
import com.huawei.astp.macle.R

class InactivePage(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.page_inactive, this)
    }
}
