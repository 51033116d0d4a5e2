/*
 * Shows a detail screen for one mini app, filled from the RsMiniAppInfo in the launching intent:
 * its logo, name, description, developer and rating. onCreate sets up the toolbar with an up
 * button, sends toolbar menu clicks to a MenuDialogManager, and then runs initView. initView
 * builds that manager from the intent extras "appInfo", "activityClass", "menuDialogSettings" and
 * the optional "menuItems". The two static companion functions hold the actions for the "go to
 * app" button and the "more info" row.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.RsMiniAppInfo

class GarsarexMiniAppDetailActivity : BaseActivity() {

    /**
     * This is null until initView has read the intent, and it stays null if "appInfo" is missing;
     * every use goes through ?. so the menu then does nothing.
     */
    private var menuDialogManager: MenuDialogManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garsarex_mini_app_detail)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.elevation = 0F
        toolbar?.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Any toolbar item opens the same dialog, because showMenuDialog ignores which item was
        // clicked.
        toolbar.setOnMenuItemClickListener(::showMenuDialog)
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate arrives as android.R.id.home and only closes this
        // screen; other items get the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }


    private fun initView() {
        // Without the "appInfo" parcelable, all of the setup below is skipped, which leaves the
        // layout unfilled and no menu manager.
        val rsMiniAppInfo = intent.extras?.getParcelable<RsMiniAppInfo>("appInfo") ?: return
        val activityClass =
            intent.getSerializableExtra("activityClass") as Class<out Activity>
        val menuDialogSettings =
            intent.getSerializableExtra("menuDialogSettings") as MenuDialogSettings
        val appId = rsMiniAppInfo.appId
        val appName = rsMiniAppInfo.appName
        menuDialogManager =
            MenuDialogManager(this, appId, appName, menuDialogSettings, activityClass)
        menuDialogManager?.defaultAppLogo = rsMiniAppInfo.appLogo
        // The "menuItems" extra is optional: both a missing extra and a null list leave the
        // manager without custom items.
        if (intent.hasExtra("menuItems")) {
            intent.getParcelableArrayListExtra<GarsarexMenuItem>("menuItems")
                ?.let { menuDialogManager?.addCustomMenuItems(it) }
        }
        // The logo and any custom items are handed to the manager before init() is called.
        menuDialogManager?.init()
        val appLogo = findViewById<ImageView>(R.id.mini_app_logo)
        // Glide loads only when a logo is set; otherwise the ImageView keeps what the layout gives
        // it.
        if (rsMiniAppInfo.appLogo != null) {
            Glide.with(this)
                .load(rsMiniAppInfo.appLogo)
                .into(appLogo)
        }

        findViewById<TextView>(R.id.app_name).text = rsMiniAppInfo.appName
        // A null or empty description hides the introduction view entirely rather than showing a
        // blank line.
        if (TextUtils.isEmpty(rsMiniAppInfo.appDesc)) {
            findViewById<TextView>(R.id.app_introduce).visibility =
                View.GONE
        } else {
            findViewById<TextView>(R.id.app_introduce).text = rsMiniAppInfo.appDesc
        }
        findViewById<TextView>(R.id.app_developer).text = rsMiniAppInfo.ownerName
        // The rating is shown as its plain toString, so 4.5 becomes "4.5"; appending "" leaves it
        // unchanged.
        findViewById<TextView>(R.id.rating_score_text).text =
            (rsMiniAppInfo.rating.toString() + "")
        findViewById<View>(R.id.go_to_app_button)
            .setOnClickListener(ActionClickListener2(this, 0))

        findViewById<View>(R.id.more_info_layout)
            .setOnClickListener(ActionClickDispatcher(this, rsMiniAppInfo, 0))
    }

    private fun showMenuDialog(item: MenuItem): Boolean {
        menuDialogManager?.showDialog()
        return true
    }

    companion object {
        /** The "go to app" button: this only closes the screen and returns to the one below it. */
        @JvmStatic
        fun closeActivity(activity: GarsarexMiniAppDetailActivity, view: View) {
            activity.finish()
        }

        /** The "more info" row: the app's details on their own screen. */
        @JvmStatic
        fun openMoreInfo(activity: GarsarexMiniAppDetailActivity, rsMiniAppInfo: RsMiniAppInfo, v: View?) {
            // The same RsMiniAppInfo is passed on under the "appInfo" key, the same key that
            // initView reads here.
            val intent =
                Intent(
                    activity,
                    DetailMoreInfoActivity::class.java
                )
            val bundle = Bundle()
            bundle.putParcelable("appInfo", rsMiniAppInfo)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
