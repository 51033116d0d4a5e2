/*
 * Shows one tab's icon and label and switches both when its selected state changes. setSelected
 * picks the label color from selectedColor or normalColor and then calls refreshView. refreshView
 * shows a non-null cached bitmap if one is set; otherwise it decodes the config's Base64 icon data
 * and loads the bytes with Glide; with no data it clears the icon.
 */
package com.huawei.astp.macle.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.TabBarConfig
import com.huawei.astp.macle.model.TabItemConfig
import app.crypto.ColorUtils2
import app.holder.SignatureVerifier

/**
 * item view
 */
@SuppressLint("ViewConstructor")
class TabItemView(
    context: Activity,
    tabBarConfig: TabBarConfig,
    private val tabItem: TabItemConfig
) : LinearLayout(context) {
    private val logTag = SignatureVerifier::class.java.simpleName
    private val iconView: ImageView
    val nameView: TextView
    val pagePath = tabItem.pagePath
    var text: String? = tabItem.text
    var selectedColor = tabBarConfig.selectedColor
    /**
     * The unselected label color defaults to black; only the selected color comes from config.
     */
    var normalColor = "#000000"
    /**
     * When non-null, these bitmaps take precedence over the Base64 icon data in refreshView.
     */
    var iconBitmap: Bitmap? = null
    var selectedBitmap: Bitmap? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.tab_item, this)
        iconView = findViewById(R.id.item_icon)
        nameView = findViewById(R.id.item_name)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The color is chosen from isSelected after super.setSelected has updated it.
        nameView.setTextColor(ColorUtils2.parseColor(if (isSelected) selectedColor else normalColor))
        refreshView()
    }

    /**
     * Refresh the view of icon and text
     */
    fun refreshView() {
        val selected = isSelected
        nameView.text = text
        // A hidden icon view still gets its label updated, but its image is left untouched.
        if (iconView.visibility != View.VISIBLE) {
            return
        }
        try {
            if (selected) {
                if (selectedBitmap != null) {
                    iconView.setImageBitmap(selectedBitmap)
                    return
                }
                if (tabItem.selectedIconData == null) {
                    iconView.setImageDrawable(null)
                    return
                }
                // Each refresh without a cached bitmap decodes the data again; the result is not
                // stored in selectedBitmap or iconBitmap.
                val decode =
                    Base64.decode(tabItem.selectedIconData, Base64.DEFAULT)
                Glide.with(context).load(decode).into(iconView)
            } else {
                if (iconBitmap != null) {
                    iconView.setImageBitmap(iconBitmap)
                    return
                }
                if (tabItem.iconData == null) {
                    iconView.setImageDrawable(null)
                    return
                }
                val decode =
                    Base64.decode(tabItem.iconData, Base64.DEFAULT)
                Glide.with(context).load(decode).into(iconView)
            }
        } catch (e: IllegalArgumentException) {
            Log.e(logTag, "IllegalArgumentException")
        }
    }
}
