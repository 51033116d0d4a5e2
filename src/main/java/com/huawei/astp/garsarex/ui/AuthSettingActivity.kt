/*
 * Shows a settings screen listing the scopes for which a mini app has stored permission answers.
 * onCreate takes the app id and name from the intent and sets up the toolbar. Each onResume starts
 * a new thread running MainThreadRunnable, and the companion entry point runFillListViewData leads
 * into fillListViewData. That method loads app-auth.json from the app's directory through
 * readPermissionAuth. When the file holds entries, it hides the empty layout, shows the list and
 * binds it to a ScopeListAdapter.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import app.api.MainThreadRunnable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthData
import com.huawei.astp.garsarex.model.ScopeAuthItem
import app.launch.AppIdEncoder
import files.FilePath

class AuthSettingActivity : BaseActivity() {
    private val TAG: String = "AuthSettingActivity"
    private lateinit var appId: String
    private lateinit var appName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the fields are set before any base-class setup runs; a
        // missing extra becomes an empty string rather than leaving the lateinit unset.
        appId = intent.getStringExtra("appId") ?: ""
        appName = intent.getStringExtra("appName") ?: ""
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_permission_setting)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // remove the toolbar shadow
        toolbar?.elevation = 0.0f

        toolbar?.apply {
            title = this@AuthSettingActivity.resources.getString(R.string.mini_app_setting)
            background = this@AuthSettingActivity.resources.getDrawable(R.drawable.setting_actionbar_shape)
        }
        // The toolbar becomes the action bar only after its title and background are set; the home
        // button enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // enable return button
    }

    private fun fillListViewData() {
        val ListView = findViewById<ListView>(R.id.scope_setting_list)

        val authData = readPermissionAuth()
        // With no entries the views stay as the layout inflated them, so the empty-content layout
        // keeps showing.
        if(authData.isEmpty()) {
            return
        }
        // The file is read on the caller's thread; the views change on the main thread.
        runOnUiThread {
            findViewById<LinearLayout>(R.id.empty_content_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.content_Layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.setting_header_tip).text = getString(R.string.permissionSettingTip, appName)
            Log.e(TAG, "authData = " + authData.size)

            // prepare the adapter
            val adapter = ScopeListAdapter(this, R.layout.scope_setting_list_item, authData)
            // set the adapter
            ListView.adapter = adapter
        }
    }

    private fun readPermissionAuth(): List<ScopeAuthItem> {

        // The file sits at rootDir/<appId>/file/app-auth.json.
        val scopeAuthPath = AppIdEncoder.rootDir().resolve(appId).resolve("file")
        val miniAppConfigFile = scopeAuthPath.resolve("app-auth.json").toFile()
        if(!miniAppConfigFile.exists()) {
            return emptyList()
        }

        try {
            miniAppConfigFile.inputStream().use {  inputStream ->
                val authData = Gson().fromJson(String(ConvertUtils.inputStream2Bytes(inputStream)),
                    ScopeAuthData::class.java)
                // Returning from inside use still closes the stream.
                return authData.scopeInfo
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "parse app-auth.json failed.")
        }
        return emptyList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
            if (id == android.R.id.home) {
                finish()
                return true
            }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Thread(MainThreadRunnable(this, 1)).start()
    }

    companion object {
        /** Fills the scope list from the app's saved permission answers. */
        @JvmStatic
        fun runFillListViewData(activity: AuthSettingActivity) {
            activity.fillListViewData()
        }
    }
}
