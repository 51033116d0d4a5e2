/*
 * Toolbar menu entry that inflates toolbar_menu_item into itself and sets its icon and label.
 */
package com.huawei.astp.garsarex.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.astp.garsarex.R

/**
 * There is no (Context, AttributeSet) constructor, so this view can only be created in code.
 */
@SuppressLint("ViewConstructor")
class ToolbarItemView(context: Context, iconResId: Int, name: String) : LinearLayout(context) {
    init {
        View.inflate(context, R.layout.toolbar_menu_item, this)
        val view: ImageView = findViewById(R.id.menu_icon)
        val labelView = findViewById<TextView>(R.id.menu_name)
        view.setImageResource(iconResId)
        labelView.text = name
    }
}
