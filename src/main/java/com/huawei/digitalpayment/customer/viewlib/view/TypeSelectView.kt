/*
 * Two-choice selector built on CommonInputView. setItems puts each item's content on the left and
 * right labels and keeps the items. A click on either a label or its icon selects that side: the
 * item becomes selectItem, its title is written into editText, and the two checkbox icons swap.
 * reset clears all three. setItems must run before any selection, because leftItem and rightItem
 * are lateinit and a click before that throws UninitializedPropertyAccessException.
 */
package com.huawei.digitalpayment.customer.viewlib.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView
import com.huawei.digitalpayment.customer.baselib.R

class TypeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = NO_SELECTION) :
    CommonInputView(context, attrs, defStyleAttr) {
    companion object {
        const val NO_SELECTION = 0
    }

    var tvLeft: TextView
    var tvRight: TextView

    var ivLeft: ImageView
    var ivRight: ImageView

    /**
     * Only this class writes selectItem: selectLeft and selectRight set it, and reset sets it back
     * to null.
     */
    var selectItem: DisplayItem? = null
        private set

    private lateinit var leftItem: DisplayItem
    private lateinit var rightItem: DisplayItem

    init {
        // requireViewById throws IllegalArgumentException if an id is absent, so a layout missing
        // any of these four views fails at construction.
        tvLeft = requireViewById(R.id.tvLeft)
        tvRight = requireViewById(R.id.tvRight)

        ivLeft = requireViewById(R.id.ivLeft)
        ivRight = requireViewById(R.id.ivRight)

        tvLeft.setOnClickListener { selectLeft() }
        ivLeft.setOnClickListener { selectLeft() }

        tvRight.setOnClickListener { selectRight() }
        ivRight.setOnClickListener { selectRight() }
    }

    fun selectLeft() {
        // The label shows content while editText receives title, so the two can differ for the
        // same item.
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
        // This does not touch selectItem, so calling it again after a selection leaves the old
        // item selected and shown until the next click or reset.
        tvLeft.text = left.content
        tvRight.text = right.content
        leftItem = left
        rightItem = right
    }

    /** Clears the choice: no item selected, the edit text empty and both icons unselected. */
    fun reset() {
        selectItem = null
        editText.setText("")
        ivLeft.setImageResource(R.mipmap.standard_checkbox_unselected)
        ivRight.setImageResource(R.mipmap.standard_checkbox_unselected)
    }
}
