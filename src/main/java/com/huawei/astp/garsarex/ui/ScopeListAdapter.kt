/*
 * Shows one row per ScopeAuthItem with its name and an on/off switch. Flipping the switch first
 * updates the item's result in memory. It then saves ALLOW or DENY through the engine's uiHelper,
 * looked up in ValueCache by the hosting intent's "activityName" extra.
 */
package com.huawei.astp.garsarex.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.launch.AppLauncher
import app.engine.launch.MiniAppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult

class ScopeListAdapter(private val activity: Activity, private val resourceId: Int, data: List<ScopeAuthItem>)
    : ArrayAdapter<ScopeAuthItem?>(activity, resourceId, data) {
    private val TAG = "ScopeListAdapter"

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = LayoutInflater.from(context).inflate(resourceId, parent, false)
        val name = view.findViewById<TextView>(R.id.scope_name)
        val switch: SwitchCompat = view.findViewById(R.id.scope_switch)
        val authItem = getItem(position)

        if (authItem != null) {
            // Falls back to scopeId when there is no display name.
            name.text = authItem.scopeName ?: authItem.scopeId
            // The checked state is set before the listener is attached, so filling a row never
            // triggers a save.
            switch.isChecked = (authItem.result == AuthResult.ALLOW)

            val drawable = switch.trackDrawable
            drawable.toString()

            switch.setOnCheckedChangeListener { buttonView, isChecked ->
                authItem.result = if (isChecked) AuthResult.ALLOW else AuthResult.DENY
                if (isChecked)
                    updateScope(activity, authItem.scopeId, AuthResult.ALLOW)
                else
                    updateScope(activity, authItem.scopeId, AuthResult.DENY)
            }
        }

        return view
    }

    /**
     * A missing launcher or engine only logs, leaving the change in memory but unsaved.
     */
    private fun updateScope(activity: Activity, key: String, result: AuthResult) {
        val appSpaceName: String = activity.getIntent().getStringExtra("activityName") ?: ""
        val maApp: AppLauncher? = ValueCache.cache.get(appSpaceName) as AppLauncher?
        if (maApp == null) {
            Log.e(TAG, "get maApp failed")
            return
        }
        val engine: MiniAppLauncher? = maApp.engine
        if (engine == null) {
            Log.e(TAG, "get maApp engine failed")
            return
        }
        engine.uiHelper.saveScopeAuth(key, result)
    }
}
