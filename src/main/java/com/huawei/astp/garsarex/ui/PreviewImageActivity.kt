/*
 * Shows a list of image URLs from the launching intent as full-screen pages in a ViewPager, with a
 * "position/total" label under it. onCreate reads the intent extras first. It then starts a Glide
 * load into one ImageView per URL and keeps those views in a list. The inner adapter only attaches
 * and detaches these prebuilt views and never creates new ones. Page changes update the label, and
 * tapping an image or pressing Back closes the screen.
 */
package com.huawei.astp.garsarex.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.huawei.astp.garsarex.R

/**
 * Image preview screen with a swipeable pager.
 */
class PreviewImageActivity : BaseActivity() {
    /**
     * Gives the inner adapter's click listener a reference to the activity so it can finish it.
     */
    val activity : PreviewImageActivity = this
    private val TAG = "PreviewImageActivity"

    /**
     * location
     */
    private var currentPosition: Int = 0

    /**
     * image list
     */
    private lateinit var images: ArrayList<String>

    /**
     * image views shown in the pager
     */
    private val views: ArrayList<View> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_preview_image)
        val viewPager: ViewPager = findViewById(R.id.image_viewpager)
        // Must run before the loop below, because images is lateinit and only gets a value inside
        // loadData.
        loadData()
        for (item in images) {
            val imageView = ImageView(this)
            // Each URL gets its own ImageView and its load starts here, so every image is
            // requested when the screen is created, not when its page first shows.
            Glide.with(this).load(item).listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable?>?, isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "Glide failed: $e")
                    // Returning false leaves the failure to Glide's own handling, so here it is
                    // only logged.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable?>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into the ImageView as usual.
                    return false
                }
            }).into(imageView)
            views.add(imageView)
        }
        // The adapter is set before currentItem because the pager cannot move to a page until it
        // has pages, so the starting position from the intent depends on this order.
        viewPager.adapter = MyAdapter()
        viewPager.currentItem = currentPosition
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Positions are 0-based, so the label gets position + 1: on the first of 3 pages
                // it reads 1/3.
                currentPosition = position
                updateBottomIndex(position + 1)
            }

            override fun onPageSelected(position: Int) {
                updateBottomIndex(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With an empty list there is no page, so the label keeps the layout's text rather than
        // showing 1/0.
        if (images.size > 0) updateBottomIndex(currentPosition + 1)
    }

    /**
     * Load the transmitted data.
     */
    private fun loadData() {
        val intent = intent
        if (intent != null) {
            currentPosition = intent.getIntExtra("currentPosition", 0)
            images = intent.getStringArrayListExtra("images") as ArrayList<String>
        }
    }

    /**
     * Bottom position
     *
     * @param currentPosition position
     */
    @SuppressLint("SetTextI18n")
    private fun updateBottomIndex(currentPosition: Int) {
        val bottomIndex = findViewById<TextView>(R.id.image_position)
        bottomIndex.text = "$currentPosition/${images.size}"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d("onKeyDown", "onKeyDown: ")
        when (keyCode){
            // Back finishes the screen directly, and returning true stops the superclass from
            // handling it again; every other key falls through to super.
            KeyEvent.KEYCODE_BACK ->{
                this@PreviewImageActivity.finish()
                return true

            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * view adapter
     */
    inner class MyAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size
        /**
         * instantiateItem returns the page view itself as its key, so a page matches only its own
         * view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE marks every page as changed, so a data-set change makes the pager
            // destroy and re-create all pages.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Pages come from the list built in onCreate, indexed by position, so views must have
            // one entry per image.
            val view = views[position]
            container.addView(view)

            /**
             * Tapping an image closes the preview.
             */
            view.setOnClickListener { activity.finish() }


            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view: it stays in views and is added back when its page is
            // instantiated again.
            container.removeView(`object` as View)
        }
    }

}
