/*
 * Shows a custom toast inside a Material Snackbar made on the activity's mini_program_frame_base
 * view, with an optional mask view taken from the same activity. The constructor turns the
 * snackbar into a centered, transparent, wrap-content container, hides its stock text and action,
 * and adds the show_toast layout. showToast chooses the icon, width and line count, sets the mask
 * and text, shows the snackbar and records startTime; when a duration is given it also posts a
 * delayed TaskRunner on the caller's looper. hideIfElapsed hides only after the full duration has
 * passed since startTime, and dismissSnackBar hides the mask and dismisses the snackbar.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.DelayedActionRunnable
import app.click2.TaskRunner
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.huawei.astp.garsarex.R

import java.math.BigDecimal

class MaSnackBar(private val activity: MaBaseActivity) {
    // Snackbar 是用于在屏幕底部轻量级地提示用户
    private val snackbar: Snackbar
    private val snackBarLayout: Snackbar.SnackbarLayout
    private val snackBarView: View
    /**
     * Each showToast sets this in milliseconds, and hideIfElapsed measures against it, so a check
     * made too soon does nothing. For example, with a 3000 ms duration and a show at t=5000, a
     * check at t=7000 sees 2000 < 3000 and returns without hiding.
     */
    private var startTime: Long = 0
    /**
     * showToast shows or hides the mask, and dismissSnackBar always hides it.
     */
    private val maskView: LinearLayout
    /**
     * This width comes from the layout params of show_toast's root. showToast restores it on every
     * call, because the "none" icon case overrides the width.
     */
    private val defaultViewWidth: Int

    init {
        val containerView = this.activity.findViewById<View>(R.id.mini_program_frame_base)
        // The snackbar is created with empty text and no timeout; the visible content is the
        // custom view added at the end of init.
        this.snackbar = Snackbar.make(containerView, "", Snackbar.LENGTH_INDEFINITE)
        this.snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        this.maskView = activity.findViewById<LinearLayout>(R.id.mask)

        /**
         * 修改布局参数, 满足自定义view显示的需要
         */
        val existTitle = snackBarLayout.findViewById<TextView>(R.id.snackbar_text)
        // The stock text and action are INVISIBLE rather than GONE, so they stay in the layout but
        // nothing of them is drawn.
        existTitle.visibility = View.INVISIBLE
        val existAction = snackBarLayout.findViewById<Button>(R.id.snackbar_action)
        existAction.visibility = View.INVISIBLE
        snackBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        snackBarLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val width = snackBarLayout.layoutParams.width
        val height = snackBarLayout.layoutParams.height
        // New FrameLayout params replace the snackbar's own: they keep the wrap-content size and
        // add centered gravity instead of the default placement.
        val snackParams = FrameLayout.LayoutParams(width, height)
        snackParams.gravity = Gravity.CENTER //居中显示
        snackBarLayout.setPadding(0, 0, 0, 0)
        // Color 0 is fully transparent, so only the inflated toast's own background shows.
        snackBarLayout.setBackgroundColor(0)
        snackBarLayout.layoutParams = snackParams
        
        //Inflate the show_toast layout as a View object to be able to modify it arbitrarily.
        this.snackBarView = LayoutInflater.from(snackBarLayout.context).inflate(R.layout.show_toast, snackBarLayout, false)
        // Inflating with the parent but without attaching gives the root its XML layout params.
        // Their size is copied here into LinearLayout params, which also center the view.
        val viewParams = LinearLayout.LayoutParams(this.snackBarView.layoutParams.width, this.snackBarView.layoutParams.height)
        viewParams.gravity = Gravity.CENTER //修改view的布局设置参数
        this.defaultViewWidth = viewParams.width
        snackBarLayout.addView(this.snackBarView, viewParams)
    }

    fun showToast(toastTitle: String, icon: String, showMask: Boolean, duration: Long?=null, imageUrl:String? = null) {
        val toastImage = this.snackBarView.findViewById<ImageView>(R.id.toastImage)
        toastImage.visibility = View.VISIBLE
        val toastText = snackBarView.findViewById<TextView>(R.id.toastText)
        // Each call first resets the icon visibility, the width and the line count, since an
        // earlier "none" toast may have changed them.
        val viewLayoutParams = this.snackBarView.layoutParams
        viewLayoutParams.width = defaultViewWidth
        snackBarView.layoutParams = viewLayoutParams
        toastText.maxLines = 1

        // 根据icon类型设置图标
        when (icon) {
            "success" -> toastImage.setImageResource(R.drawable.success)
            "error" -> toastImage.setImageResource(R.drawable.error)
            "loading" -> {
                toastImage.setImageResource(R.drawable.loading_animation)
                // 启动加载动画
                val drawable = toastImage.drawable
                (drawable as AnimationDrawable).start()
            }
            "none" -> {
                // 隐藏图标视图
                toastImage.visibility = View.GONE

                // 设置内容居中
                val contentWithoutIcon = 200.0
                // This converts 200 dp to pixels and then adds 0.5 before toInt truncates, which
                // rounds to the nearest pixel. At density 3.0, 600.0 + 0.5 truncates to 600.
                viewLayoutParams.width = BigDecimal((contentWithoutIcon * activity.resources.displayMetrics.density).toString()).add(BigDecimal(0.5)).toInt()
                viewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                snackBarView.layoutParams = viewLayoutParams
                // 设置文本最大行数
                toastText.maxLines = 2
            }
        }

        // A given imageUrl replaces the icon chosen above. In the "none" case the image view is
        // GONE, so the loaded image stays hidden.
        if (imageUrl != null) {
            // 如果标题后面需要展示图片, 展示给定图片
            Glide.with(activity).load(imageUrl).into(toastImage)
        }

        // 是否展示mask区域
        if (showMask) {
            this.maskView.visibility = View.VISIBLE
        } else {
            this.maskView.visibility = View.GONE
        }

        // 设置提示文本
        toastText.text = toastTitle

        // 显示snackbar
        snackbar.duration = duration?.toInt() ?: Snackbar.LENGTH_INDEFINITE
        this.snackbar.show()

        // 记录snackbar弹出时间
        this.startTime = System.currentTimeMillis()

        // 处理是否定时隐藏snackbar
        if (duration != null) {
            snackbar.duration = duration.toInt()
            // This is the calling thread's looper. On a thread without one, no timed hide is
            // posted, and the toast stays until hideToast is called.
            val mainLooper = Looper.myLooper()
            if (mainLooper != null) {
                val mainHandler = Handler(mainLooper)
                mainHandler.postDelayed(TaskRunner(this, duration, 2), duration)
            }
        }
    }

    private fun handleToastTitle(title: String, maxLength: Int): String {
        if (TextUtils.isEmpty(title)) return title
        val chars = title.toCharArray()
        val size = title.length

        // 计算maxLength位置的索引
        var sum = 0
        var index = 0
        while (index < size) {
            val char = chars[index]
            if (char.code in 0x391..0xffe5) {
                // 汉字和全角字符
                sum += 2
            } else if (char.code in 0x00..0xff) {
                // 英文及数字等
                sum += 1
            }
            if (sum == maxLength || (char.code in 0x391..0xffe5 && sum == maxLength - 1)) {
                break
            }
            index += 1
        }
        if (index >= size) index = 0

        // 未达到maxLength时返回原标题
        if (index == 0) return title
        return title.substring(0, index + 1)
    }

    fun hideToast() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it there
        // from any other thread, so hideToast can be called from anywhere.
        activity.runOnUiThread(DelayedActionRunnable(this, 1))
    }

    companion object {
        /** The timed hide: only once the snackbar has shown for the whole duration. */
        @JvmStatic
        fun hideIfElapsed(snackBar: MaSnackBar, duration: Long) {
            // 校验当前展示时长, 未达到时长则不隐藏
            if (System.currentTimeMillis() - snackBar.startTime < duration) return
            snackBar.hideToast()
        }

        /** hideToast's part on the UI thread. */
        @JvmStatic
        fun dismissSnackBar(snackBar: MaSnackBar) {
            // The mask is hidden even when the last showToast did not show it.
            snackBar.maskView.visibility = View.GONE
            snackBar.snackbar.dismiss()
        }
    }

}
