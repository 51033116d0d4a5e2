/*
 * Lets the user rate a mini app with one to five stars and a text comment, shows the app's name
 * and logo, and posts the rating to the server. onCreate takes appId and appName from the intent
 * and sets up the toolbar and logo. It then draws all five stars full to match the default score
 * and wires the listeners. Star taps change currentScore, the comment field drives a character
 * counter through the activity's own TextWatcher methods, and the submit button is handled through
 * ClickDispatcher3. The companion functions take the activity as a parameter and reach its private
 * members, so outside runnables and dispatchers can call into it.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.bridge.api.AppManager
import app.bridge.api.StringCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import app.api.CallbackRunnable
import com.huawei.astp.garsarex.util.RequestUtil
import app.holder.InternalRequestUtil
import org.json.JSONObject

class RatingActivity : BaseActivity(), TextWatcher {
    /**
     * Star view ids in display order; a star's index here plus one is the score it sets.
     */
    private val starIndexIds = arrayOf(
        R.id.rating_star_1,
        R.id.rating_star_2,
        R.id.rating_star_3,
        R.id.rating_star_4,
        R.id.rating_star_5,
    )
    val TAG: String = "RatingActivity"
    /**
     * Starts at 5 to match the five stars drawn full in onCreate; only handleStarClick changes it.
     */
    private var currentScore = 5

    /**
     * Set from the intent in onCreate before the logo lookup or any report reads it; a missing
     * extra leaves it empty.
     */
    private lateinit var appId: String

    private lateinit var submitButton: Button

    private fun initLogoImg() {
        val extras = intent.extras
        // A missing extras bundle or appLogo key gives an empty string, which sends control to the
        // server-lookup branch.
        val logoUrl = extras?.get("appLogo")?.toString() ?: ""
        val logoImg: ImageView = findViewById(R.id.rating_mini_app_logo)
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(this).load(logoUrl).into(logoImg)
        } else {
            /**
             * No logo was passed in: query the mini app info for it.
             */
            Thread(CallbackRunnable(this, logoImg, 2)).start()
        }
    }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val editText = findViewById<TextView>(R.id.rating_comment_count)
        // Shows the current text's character count over 200; for example, 12 characters give
        // 12/200.
        editText.text = p0?.let { it.length.toString() } + "/200";
    }

    override fun afterTextChanged(p0: Editable?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        appId = intent.getStringExtra("appId") ?: ""
        val appName = intent.getStringExtra("appName") ?: ""
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating)
        /**
         * Explicitly set the ActionBar to remove the shadow under the ActionBar.
         */
        val supportActionBar =
            findViewById<Toolbar?>(R.id.toolbar)
        supportActionBar?.elevation = 0f
        supportActionBar?.setTitle(getResources().getString(R.string.rating))
        supportActionBar?.setBackgroundDrawable(
            getResources()
                .getDrawable(R.drawable.setting_actionbar_shape)
        );
        setSupportActionBar(supportActionBar)
        getSupportActionBar()?.setHomeButtonEnabled(true)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        initLogoImg()

        val appNameTextView = findViewById<TextView>(R.id.rating_mini_app_name);
        appNameTextView?.text = appName

        // All five stars start full so the display agrees with the default score of 5.
        for ( i in starIndexIds.indices) {
            val starIndexView = findViewById<ImageView>(starIndexIds[i])
            starIndexView.setImageResource(R.drawable.rating_star_full)
        }

        initListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the home button is pressed, close the current page.
        if (item.itemId == android.R.id.home) {
            this@RatingActivity.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleStarClick(starId: Int) {
        // indexOf gives the tapped id's 0-based position. Tapping rating_star_3 gives 2, so stars
        // 0 to 2 are full, 3 and 4 are empty, and the score becomes 3. An id not in the array
        // gives -1, which leaves every star empty and a score of 0 that reportRating rejects.
        val starIndex = starIndexIds.indexOf(starId)
        for (i in starIndexIds.indices) {
            val starIndexView = findViewById<ImageView>(starIndexIds[i])
            if (i <= starIndex) {
                starIndexView.setImageResource(R.drawable.rating_star_full)
            } else {
                starIndexView.setImageResource(R.drawable.rating_star_empty)
            }
        }
        currentScore = starIndex + 1
    }

    private fun initListeners() {
        val ratingTextView = findViewById<EditText>(R.id.rating_text)
        ratingTextView.addTextChangedListener(this)

        // Here i is the view id itself, not an index, and each listener captures its own id.
        for (i in starIndexIds) {
            val starView = findViewById<ImageView>(i)
            starView.setOnClickListener { handleStarClick(i) }
        }

        submitButton = findViewById(R.id.submit_rating_button)
        submitButton.setBackgroundResource(R.drawable.permission_allow_shape)
        submitButton.setOnClickListener(ClickDispatcher3(this, 0))
    }

    private fun reportRating(mappRating: Int) {
        // A score outside 1 to 5 is only logged: no request is sent and the user sees no message.
        if (mappRating < 1 || mappRating > 5) {
            Log.e(TAG, "rating score invalid.")
            return
        }

        val requestCallback = object : StringCallback {
            override fun onFail(errorCode: Int, errorMsg: String) {
                Log.d(TAG, "report rating failed")
                // runOnUiThread keeps the Toast on the UI thread, whichever thread delivers the
                // callback.
                runOnUiThread {
                    // show failed notification
                    Toast.makeText(
                        this@RatingActivity,
                        getString(R.string.upload_rating_failed),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            override fun onSuccess(response: String) {
                Log.d(TAG, "report rating success")
                runOnUiThread {
                    // show success notification
                    Toast.makeText(
                        this@RatingActivity,
                        getString(R.string.upload_rating_success),
                        Toast.LENGTH_LONG,
                    ).show()
                    // After a successful upload the screen closes; on failure it stays open so the
                    // user can submit again.
                    onBackPressed()
                }
            }
        }

        val ratingTextView = findViewById<EditText>(R.id.rating_text)
        val mappComment = ratingTextView.text?.toString() ?: ""
        // The request runs on a new thread so the network call stays off the UI thread.
        Thread{
            val url = "${AppManager.getCurrentInstance().config.getServerUrl()!!}/garsarex-cloud/api/app/miniapp-management/v1/feedback/upload"
            // JSONObject.quote escapes appId and the comment and wraps them in quotes, so quotes
            // or newlines in the comment keep the body valid JSON. The rating goes as a string,
            // for example "mappRating":"4".
            val data = """{"mappId":${JSONObject.quote(appId)},"mappRating":"$mappRating","mappComment":${JSONObject.quote(mappComment)}}"""
            // The timeout argument is 20 * 1000 = 20000, and requestCallback above reports the
            // result.
            RequestUtil.request(url, data, "POST", InternalRequestUtil.buildHeaders(), 20 * 1000, requestCallback)
        }.start()
    }

    companion object {
        /** No logo was passed in: the mini app info is queried for it. */
        @JvmStatic
        fun fetchAppLogo(activity: RatingActivity, logoImg: ImageView) {
            // Queries the mini app info for the activity's appId; on failure only a log line is
            // written, and the logo view stays empty.
            InternalRequestUtil.queryLatestVersion(activity.appId, object : StringCallback {
                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.e(activity.TAG, "query mini app info failed when init rating activity logo")
                }

                override fun onSuccess(response: String) {
                    // The response's data field holds a JSON string that Gson parses into
                    // MiniAppResponseInfo. A missing field gives an empty string, for which Gson
                    // returns null, and the null check below catches that.
                    val data = JSONObject(response).optString("data", "")
                    val info = Gson().fromJson(data, MiniAppResponseInfo::class.java)
                    if (info?.data == null) {
                        Log.e(activity.TAG, "query mini app info failed. response invalid!")
                        return
                    }
                    val appInfo = info.data
                    // The app info and logo view are handed to TaskRunnable on the UI thread,
                    // because views may only be changed there.
                    activity.runOnUiThread(TaskRunnable(activity, appInfo, 0, logoImg))
                }
            })
        }

        /** The queried logo goes into the logo view. */
        @JvmStatic
        fun setLogo(activity: RatingActivity, appInfo: RsMiniAppInfo, logoImg: ImageView) {
            Glide.with(activity).load(appInfo.appLogo).into(logoImg)
        }

        /** The submit button: the chosen score is reported. */
        @JvmStatic
        fun onSubmitClicked(activity: RatingActivity, view: View) {
            // Reports the score the stars currently show; reportRating reads the comment itself.
            activity.reportRating(activity.currentScore)
        }

    }
}
