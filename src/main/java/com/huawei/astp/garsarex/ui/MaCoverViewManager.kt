/*
 * Builds overlay views from a JSON description, including its children. Each node becomes a
 * FrameLayout on rootView, positioned from dp fields. A node with "text" holds a styled TextView;
 * any other node is styled itself as a plain block. Styles arrive as a "key:value;" string that
 * parseStyle turns into an ordered map, and the style helpers apply only the keys they know. Every
 * frame, children included, is recorded in coverViews by id, so removeCoverViews and
 * updateCoverView clear the whole set.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.crypto.ColorUtils2
import app.holder.DensityUtil
import org.json.JSONObject

class MaCoverViewManager(private val context: Context, private val rootView: ViewGroup) {
    companion object {
        const val TAG = "MaCoverViewManager"
    }

    /**
     * Maps id to frame for every node created, children included, with one frame per id.
     */
    private var coverViews: MutableMap<String, View> = mutableMapOf()

    /**
     * Rebuilds instead of patching. Every tracked view is removed first, not only the one whose id
     * matches params, and then params is created again.
     */
    fun updateCoverView(params: JSONObject) {
        removeCoverViews()
        createCoverView(params)
    }

    /**
     * Converts dp to pixels and offsets y by the y of the activity's frame layout. Needs a
     * MaBaseActivity context and left, top, width and height in obj.
     */
    private fun makeFrameLayoutPosition(frameLayout: FrameLayout, obj: JSONObject) {

        val left = obj.getDouble("left").toFloat()
        val top = obj.getDouble("top").toFloat()
        val width = obj.getInt("width")
        val height = obj.getInt("height")

        val offsetY = (context as MaBaseActivity).getFrameLayout().y
        frameLayout.x = DensityUtil.dpToPx(context, left).toFloat()
        frameLayout.y = DensityUtil.dpToPx(context, top).toFloat() + offsetY
        val lp = RelativeLayout.LayoutParams(
            DensityUtil.dpToPx(context, width.toFloat()),
            DensityUtil.dpToPx(context, height.toFloat())
        )
        frameLayout.layoutParams = lp
    }

    /**
     * Opacity scales the alpha of a background set earlier in the same string, e.g. "0.5" gives
     * 127. Entries apply in string order, so with no background yet, opacity has no effect.
     */
    private fun makeFrameLayoutStyle(frameLayout: FrameLayout, styleString: String) {
        val styles: Map<String, String> = parseStyle(styleString)

        for ((key, value) in styles) {
            when (key) {
                "background" -> frameLayout.setBackgroundColor(
                    ColorUtils2.parseColor(
                        context,
                        0,
                        value
                    )
                )
                "opacity" -> frameLayout.background?.alpha = (255 * value.toFloat()).toInt()
                else -> Log.d(TAG, "not support style: $key for framelayout")
            }
        }
    }

    private fun makeTextView(textView: TextView, styleString: String) {
        val styles: Map<String, String> = parseStyle(styleString)
        for ((key, value) in styles) {

            when (key) {
                "font-size" -> {
                    //may be with px unit, for example : 11px
                    var _value = value
                    if (_value.contains("px")) {
                        _value = _value.removeSuffix("px")
                    }
                    // The textSize property takes scaled-pixel units, so "11px" ends up as 11sp. A
                    // value that is not a number throws NumberFormatException.
                    textView.textSize = _value.toFloat()
                }
                "background" -> textView.setBackgroundColor(ColorUtils2.parseColor(context, 0, value))
                "opacity" -> textView.background?.alpha = (255 * value.toFloat()).toInt()
                "color" -> textView.setTextColor(ColorUtils2.parseColor(context, 0, value))
                "font-family" -> {
                    textView.typeface = Typeface.create(value, Typeface.NORMAL)
                }
                else -> {
                    Log.d(TAG, "not support style: $key for textView")
                }
            }

        }
    }

    /**
     * Splits on ';' and then on ':', keeping the first two parts. For example,
     * "color:#fff;font-size:11px" gives color=#fff and font-size=11px. A part with no ':' is
     * dropped, and a repeated key keeps its last value.
     */
    private fun parseStyle(styleString: String): Map<String, String> {
        Log.d(TAG, "begin to parse style string: $styleString")
        val result: MutableMap<String, String> = mutableMapOf()
        val styles = styleString.split(";")
        for (style in styles) {
            if (style.isEmpty() || style.length == 0) continue
            var _style = style
            //handle background
            if (style.startsWith("background")) {
                // Cuts a background entry just after its first ')', so
                // "background:rgba(0,0,0,0.5)" keeps its color function whole.
                _style = style.substring(0, style.indexOf(')') + 1)
            }
            val keyValuePair: List<String?> =
                _style.split(":")

            if (keyValuePair.size > 1) {
                result.put(keyValuePair[0]!!, keyValuePair[1]!!)
            }
        }
        // mutableMapOf keeps insertion order and toMap keeps it too, which is why styles apply in
        // the order they appear in the string.
        return result.toMap()
    }

    /**
     * create cover view and its children from params
     */
    fun createCoverView(params: JSONObject) {

        // Every node needs id, style and the four position fields, since all are read with
        // throwing getters.
        val id = params.getString("id")

        var frameLayout = FrameLayout(context)
        rootView.addView(frameLayout)
        makeFrameLayoutPosition(frameLayout, params)
        // With "text", the TextView fills the frame and receives all the styles, while the frame
        // itself stays unstyled.
        if (params.has("text")) {
            var textView = TextView(context) as TextView
            val style = params.getString("style")
            makeTextView(textView, style)
            textView.text = params.getString("text")
            frameLayout.addView(
                textView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            val style = params.getString("style")
            makeFrameLayoutStyle(frameLayout, style)
        }

        // A repeated id overwrites the entry. The earlier view is taken off rootView.
        coverViews.put(id, frameLayout)?.let { rootView.removeView(it) }
        // Children are not nested inside this frame. Each child gets its own frame on rootView,
        // positioned by its own left and top. It is added after its parent, so it comes later in
        // rootView's child order.
        if (params.has("children")) {
            val children = params.getJSONArray("children")
            for (index in 0 until children.length()) {
                val child = children.getJSONObject(index)
                createCoverView(child)
            }
        }
    }

    /**
     * Removes every node created since the last clear, children included, and empties the map.
     */
    fun removeCoverViews() {
        coverViews.forEach { (id, view) ->
            rootView.removeView(view)
        }
        coverViews.clear()
    }
}
