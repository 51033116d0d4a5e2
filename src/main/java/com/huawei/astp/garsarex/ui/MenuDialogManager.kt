/*
 * Builds and runs the bottom-sheet menu that a mini app shows. init() inflates the layout into a
 * Dialog and sets each item's visibility from MenuDialogSettings. It also hooks each fixed item
 * and every custom item to a listener object, and docks the window at the bottom at full width.
 * showDialog() then shows the dialog and refreshes the logo and rating, starting a background
 * query whose result is posted back to the UI thread. miniAppInfo is the shared state: its setter
 * updates the title and appRating, and the companion-object handlers read it when they build
 * intents for other screens.
 */
package com.huawei.astp.garsarex.ui

import album.preview.NavigationClickListener
import com.huawei.astp.macle.ui.ClickDispatcher
import com.huawei.astp.macle.ui.ClickDispatcher2
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.macle.ui.TaskDispatcher2
import album.preview.ActionClickListener2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem
import app.core.GarsarexLauncher
import app.engine.launch.NotifyEventTask
import app.holder.InternalRequestUtil
import app.bridge.api.StringCallback
import org.json.JSONObject

/**
 * clazz goes to the detail and settings screens as an extra, and on reload it is relaunched when
 * activity is not a MaBaseActivity.
 */
class MenuDialogManager(
    val activity: Activity,
    val appId: String,
    val appName: String,
    val settings: MenuDialogSettings,
    private val clazz: Class<out Activity>
) {
    /**
     * Every handler below dismisses this one dialog instance.
     */
    private val dialog: Dialog = Dialog(activity, R.style.GarsarexDialogTheme)
    /**
     * Fallback logo URL used by getAppLogo when miniAppInfo has no logo; init() also copies it
     * into the placeholder info, so set it before init().
     */
    var defaultAppLogo: String = ""
    /**
     * Filled only through addCustomMenuItems; init() turns each entry into a view, and
     * onDetailClick forwards the list.
     */
    val menuItems = ArrayList<GarsarexMenuItem>()
    var miniAppInfo: RsMiniAppInfo? = null
        set(value) {
            field = value
            // the title view is only there once the content view is set
            dialog.findViewById<TextView>(R.id.menu_title)?.also {
                it.text = value?.appName
            }
            value?.let {
                // For example, a rating of 4.5f becomes "4.5", while 5.0f becomes "5.0", which
                // equals the default.
                appRating = value.rating.toString()
            }
        }

    /**
     * Stays "5.0" until a miniAppInfo with another rating is set; initRatingScore treats "5.0" as
     * no score to display.
     */
    var appRating: String = "5.0"
    private val tag = "MenuDialogManager"
    /**
     * TextUtils.isEmpty is true for null as well, so a missing info or a blank appLogo both yield
     * defaultAppLogo; toString only runs on a non-empty logo.
     */
    internal fun getAppLogo() = if (TextUtils.isEmpty(miniAppInfo?.appLogo)) defaultAppLogo else miniAppInfo?.appLogo.toString()

    private fun initRatingScore(ratingScoreView: TextView) {
        val imageView = dialog.findViewById<ImageView>(R.id.mini_app_logo)
        getAppLogo().let {
            // When both logo sources are blank, Glide is skipped and the image view keeps whatever
            // the layout gives it.
            if (!TextUtils.isEmpty(it)) {
                Glide.with(activity).load(it).into(imageView)
            }
        }

        // Only a score other than the default replaces the layout's text, and only while ratings
        // are shown, so a fetched rating of exactly 5.0 is left as laid out too.
        if ("5.0" != this@MenuDialogManager.appRating && settings.showRating) {
            ratingScoreView.text = this@MenuDialogManager.appRating
        }
        val ratingCallback = object : StringCallback {
            override fun onSuccess(response: String) {
                val jsonObject = JSONObject(response)
                // If "data" is absent, dataStr is "" and Gson returns null for empty input, so the
                // null check below logs and stops.
                val dataStr = jsonObject.optString("data", "")
                val miniAppInfo = Gson().fromJson(dataStr, MiniAppResponseInfo::class.java)?.data
                if (miniAppInfo == null) {
                    Log.e(tag, "query mini app info failed. response invalid!")
                    return
                }
                // Both tasks go through runOnUiThread in this order, so miniAppInfo, and with it
                // the title and appRating, is updated before NotifyEventTask runs.
                activity.runOnUiThread { this@MenuDialogManager.miniAppInfo = miniAppInfo }
                activity.runOnUiThread(NotifyEventTask(this@MenuDialogManager, imageView, 1, ratingScoreView))
            }

            override fun onFail(code: Int, errorMsg: String) {
                Log.e(tag, "query mini app rating failed.")
            }
        }
        // A new thread starts on each showDialog, so opening the menu twice starts two queries,
        // each posting its own result.
        Thread(TaskDispatcher2(this, ratingCallback, 0)).start()
    }

    fun addCustomMenuItems(menuItems: List<GarsarexMenuItem>) {
        // Replaces the list rather than appending to it; the dialog only shows these items if this
        // is called before init().
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
    }

    fun init() {
        // Placeholder info with the constructor's id and name, the default logo and a 5.0f rating,
        // so handlers have values before any query returns.
        miniAppInfo = RsMiniAppInfo(
            this.appId,
            this.appName,
            "",
            this.defaultAppLogo,
            "",
            "ACTIVE",
            "",
            5.0f,
            null,
            "",
            "",
            ""
        )
        val menuView = View.inflate(activity, R.layout.toolbar_menu, null)
        dialog.setContentView(menuView)

        // The arrow's visibility follows the same flag that onDetailClick checks before opening
        // the detail screen.
        if (settings.enableAccessToAppletDetail) {
            dialog.findViewById<ImageView>(R.id.detail_arrow).visibility = View.VISIBLE
        } else {
            dialog.findViewById<ImageView>(R.id.detail_arrow).visibility = View.GONE
        }

        // normal menu
        dialog.findViewById<LinearLayout>(R.id.title_layout).setOnClickListener(ActionClickRouter(this, 1))
        // Set directly, because the miniAppInfo setter ran above, before this layout existed.
        dialog.findViewById<TextView>(R.id.menu_title).text = appName

        dialog.findViewById<LinearLayout>(R.id.menu_reload).run {
            visibility = if (settings.showRefreshing) View.VISIBLE else View.GONE
            setOnClickListener(ClickDispatcher(this@MenuDialogManager, 1))
        }

        dialog.findViewById<LinearLayout>(R.id.menu_setting).setOnClickListener(ClickDispatcher2(this, 0))

        dialog.findViewById<LinearLayout>(R.id.menu_rating).run {
            visibility = if (settings.showRating) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener(ActionClickListener2(this@MenuDialogManager, 1))
        }

        // custom menu item
        for (item in menuItems) {
            val customItem = ToolbarItemView(activity, item.menuIconResourceId, item.menuName)
            menuView.findViewById<LinearLayout>(R.id.menu_custom_layout).run {
                visibility = View.VISIBLE
                addView(customItem)
                customItem.setOnClickListener(DispatchClickListener(this@MenuDialogManager, item, 0))
            }
        }

        // Docks the dialog at the bottom, full width and wrapping its height; a tap outside the
        // dialog cancels it.
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.main_menu_animStyle)
        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<Button>(R.id.toolbar_menu_cancel).setOnClickListener(NavigationClickListener(this, 1))
    }

    fun showDialog() {
        dialog.show()
        // Looked up after show(); the !! throws if the layout has no rating_score_text.
        val ratingScoreView = dialog.findViewById<TextView>(R.id.rating_score_text)!!
        initRatingScore(ratingScoreView)
    }

    companion object {
        /** The menu's title: the app's detail screen, when the settings allow it. */
        @JvmStatic
        fun onDetailClick(manager: MenuDialogManager, view: View) {
            if (!manager.settings.enableAccessToAppletDetail) {
                return
            }
            val intent = Intent(manager.activity, GarsarexMiniAppDetailActivity::class.java)
            if (manager.miniAppInfo != null) {
                val bundle = Bundle().also {
                    it.putParcelable("appInfo", manager.miniAppInfo)
                }
                intent.putExtras(bundle)
            }
            intent.putExtra("activityClass", manager.clazz)
            // A fresh settings object whose first argument is false, with the refreshing and
            // rating flags copied from this menu's settings.
            intent.putExtra("menuDialogSettings", MenuDialogSettings(false, manager.settings.showRefreshing, manager.settings.showRating))
            if (manager.menuItems.isNotEmpty()) {
                // ArrayList is Serializable, so the whole list travels as one extra; an empty list
                // is left out.
                intent.putExtra("menuItems", manager.menuItems)
            }
            manager.activity.startActivity(intent)
            // Dismissed only after startActivity, whereas the early return above leaves the dialog
            // open.
            manager.dialog.dismiss()
        }

        /** The menu's rating item: the rating screen. */
        @JvmStatic
        fun onMenuClick(manager: MenuDialogManager, view: View) {
            val intent = Intent(manager.activity, RatingActivity::class.java)
            intent.putExtra("appId", manager.appId)
            intent.putExtra(
                "appName", manager.miniAppInfo?.appName ?: manager.appName
            )
            intent.putExtra("appLogo", manager.getAppLogo())
            manager.activity.startActivity(intent)
            manager.dialog.dismiss()
        }

        /** A custom menu item the host added. */
        @JvmStatic
        fun onCustomItemClick(manager: MenuDialogManager, item: GarsarexMenuItem, view: View) {
            manager.dialog.dismiss()
            val gson =
                GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes?): Boolean {
                        return f?.getAnnotation(Expose::class.java) != null
                    }

                    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                        return false
                    }
                }).create()
            gson.toJson(manager.miniAppInfo)
            val launcher = GarsarexLauncher.currentInstance
            item.menuId
            launcher.eventHandler.reload()
        }

        /** The menu's cancel button. */
        @JvmStatic
        fun onCloseClick(manager: MenuDialogManager, view: View) {
            manager.dialog.dismiss()
        }

        /** The menu's reload item. */
        @JvmStatic
        fun onReloadClick(manager: MenuDialogManager, view: View) {
            val activity = manager.activity
            // A MaBaseActivity reloads in place by clearing its frame layout and reopening the
            // mini program; any other activity is relaunched through clazz.
            if (activity is MaBaseActivity) {
                activity.run {
                    frameLayout.removeAllViews()
                    openMiniProgram()
                }
            } else {
                val intent = Intent(activity, manager.clazz)
                // REORDER_TO_FRONT brings an existing instance of clazz forward instead of
                // stacking a new one, and the intent carries reload=true.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("reload", true)
                activity.startActivity(intent)
            }
            manager.dialog.dismiss()
        }

        /** The menu's settings item: the app's permission settings screen. */
        @JvmStatic
        fun onSettingClick(manager: MenuDialogManager, view: View) {
            val intent = Intent(manager.activity, AuthSettingActivity::class.java)
            intent.putExtra("appId", manager.appId)
            intent.putExtra(
                "appName", manager.miniAppInfo?.appName ?: manager.appName
            )
            // Only the class name goes here, as a String, unlike the Class object sent to the
            // detail screen.
            intent.putExtra("activityName", manager.clazz.name)
            manager.activity.startActivity(intent)
            manager.dialog.dismiss()
        }

        /** Each showDialog() starts a new thread that runs this query. */
        @JvmStatic
        fun fetchRatingScore(manager: MenuDialogManager, callback: StringCallback) {
            // The response reaches callback, and initRatingScore's callback reads its "data"
            // field.
            InternalRequestUtil.queryLatestVersion(manager.appId, callback)
        }
    }
}
