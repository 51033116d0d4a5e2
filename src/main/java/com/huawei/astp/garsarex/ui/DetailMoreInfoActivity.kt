/*
 * Fills four text views of the details layout from the RsMiniAppInfo parcelled into the launching
 * intent under "appInfo".
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import android.widget.TextView
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.RsMiniAppInfo

/**
 * The mini app's details (name, developer, version, description) from the "appInfo" the detail
 * screen hands on.
 */
class DetailMoreInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_detail_more_info)
        title = getString(R.string.more_information_str)
        // The title is set before this line, so with no extras or no "appInfo" the screen still
        // opens with its title and keeps the layout's own texts.
        val appInfo = intent.extras?.getParcelable<RsMiniAppInfo>("appInfo") ?: return
        findViewById<TextView>(R.id.app_name).text = appInfo.appName
        findViewById<TextView>(R.id.app_developer).text = appInfo.ownerName
        findViewById<TextView>(R.id.app_version).text = appInfo.version
        findViewById<TextView>(R.id.app_introduce).text = appInfo.appDesc
    }
}
