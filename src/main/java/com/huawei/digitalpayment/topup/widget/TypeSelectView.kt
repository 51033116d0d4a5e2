/*
 * Two-choice selector on CommonInputView for the top-up screens. setItems fills the two labels
 * with each item's content and keeps the items. A click on either side's label or icon makes that
 * item selectItem, writes its title into editText and swaps the checkbox icons. showTypeSelector
 * makes visible the parent view of the left label. setItems must precede any click, since leftItem
 * and rightItem are lateinit and would throw UninitializedPropertyAccessException.
 */
package com.huawei.digitalpayment.topup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView
import com.huawei.digitalpayment.topup.R

class TypeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = NO_SELECTION) :
    CommonInputView(context, attrs, defStyleAttr) {
    companion object {
        const val NO_SELECTION = 0

        /** The selector's kind on the top-up screens. */
        const val TOP_UP = 1
    }

    var tvLeft: TextView
    var tvRight: TextView

    var ivLeft: ImageView
    var ivRight: ImageView

    var selectItem: DisplayItem? = null
        private set

    private lateinit var leftItem: DisplayItem
    private lateinit var rightItem: DisplayItem

    init {
        // findViewById returns null for a missing id, and the !! turns that into a
        // NullPointerException during construction.
        tvLeft = findViewById<TextView>(R.id.tvLeft)!!
        tvRight = findViewById<TextView>(R.id.tvRight)!!

        ivLeft = findViewById<ImageView>(R.id.ivLeft)!!
        ivRight = findViewById<ImageView>(R.id.ivRight)!!

        // Label and icon share one handler, so a click on either selects the same side.
        tvLeft.setOnClickListener { selectLeft() }
        ivLeft.setOnClickListener { selectLeft() }

        tvRight.setOnClickListener { selectRight() }
        ivRight.setOnClickListener { selectRight() }
    }

    fun selectLeft() {
        // Selecting again simply overwrites selectItem and rewrites editText, so repeated clicks
        // on one side leave the same state.
        selectItem = leftItem
        editText.setText(selectItem?.title)
        ivLeft.setImageResource(R.mipmap.standard_checkbox_selected)
        ivRight.setImageResource(R.mipmap.standard_checkbox_unselected)
    }

    fun selectRight() {
        selectItem = rightItem
        editText.setText(selectItem?.title)
        ivRight.setImageResource(R.mipmap.standard_checkbox_selected)
        ivLeft.setImageResource(R.mipmap.standard_checkbox_unselected)
    }

    fun setItems(left: DisplayItem, right: DisplayItem) {
        // The labels take content, but selection writes title into editText.
        tvLeft.text = left.content
        tvRight.text = right.content
        leftItem = left
        rightItem = right
    }

    /** Shows the row of the two choices. */
    fun showTypeSelector() {
        (tvLeft.parent as View).visibility = VISIBLE
    }
}
