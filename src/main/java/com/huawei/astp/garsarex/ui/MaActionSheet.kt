package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.astp.garsarex.R

/**
 * The action sheet a mini app shows (showActionSheet): its items in the given colour above a
 * cancel row, anchored to the bottom. A tap on an item reports its position; the cancel row,
 * back or a tap outside report a cancel.
 */
class MaActionSheet(activity: Activity, private val itemColor: String) : Dialog(activity, R.style.GarsarexDialogTheme) {
    interface MenuListener {
        fun onCancel()

        fun onItemSelected(position: Int, item: String)
    }

    private var listener: MenuListener? = null
    private val items = ArrayList<String>()
    private val itemLayout: LinearLayout

    init {
        setContentView(R.layout.garsarex_action_sheet)
        itemLayout = findViewById(R.id.action_sheet_items)
        findViewById<TextView>(R.id.action_sheet_cancel).setOnClickListener(ActionClickListener(this, 0))
        setOnCancelListener(CancelRouter(this, 0))
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setMenuListener(menuListener: MenuListener) {
        listener = menuListener
    }

    fun addMenuItem(item: String) {
        val itemView = TextView(context)
        itemView.text = item
        itemView.setTextColor(Color.parseColor(itemColor))
        itemView.gravity = Gravity.CENTER
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        itemView.setPadding(padding, padding, padding, padding)
        itemView.tag = items.size
        itemView.setOnClickListener(ActionClickListener(this, 0))
        items.add(item)
        itemLayout.addView(itemView, LinearLayout.LayoutParams(-1, -2))
    }

    companion object {
        /** An item (tagged with its position) or the cancel row was tapped. */
        @JvmStatic
        fun onActionClick(sheet: MaActionSheet, view: View) {
            val position = view.tag as? Int
            sheet.dismiss()
            if (position == null) {
                sheet.listener?.onCancel()
            } else {
                sheet.listener?.onItemSelected(position, sheet.items[position])
            }
        }

        /** Back or a tap outside closed the sheet. */
        @JvmStatic
        fun handleCancel(sheet: MaActionSheet, dialog: DialogInterface) {
            sheet.listener?.onCancel()
        }
    }
}
