/*
 * Builds the pages of the album preview. The base holder inflates a video or image layout from the
 * media item, and each subclass wires that view up in bind. The image holder loads the file
 * through Glide. The video holder drives playback by sending numbered messages to an
 * AlbumItemWrapper's handler and tracks its progress in playState. Clicks are handled by small
 * listener classes built with the holder and a kind.
 */
package album.preview

import android.graphics.SurfaceTexture
import android.os.Message
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.album.AlbumConfig
import app.cache.MediaItem
import app.imageload.GlideImageLoader
import app.listeners.AlbumSelector
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.huawei.album.R

/**
 * The item view is inflated in init without attaching it to parent, so subclasses can look up
 * their child views in their own init or in bind.
 */
abstract class MediaItemHolder(parent: ViewGroup, mediaItem: MediaItem) {
    @JvmField
    var mediaListener: ActionClickListener2? = null
    @JvmField
    val mediaData: MediaItem
    @JvmField
    val itemView: View

    abstract fun bind()

    init {
        mediaData = mediaItem
        itemView = LayoutInflater.from(parent.context).inflate(
            if (mediaData.isVideo) R.layout.album_video_item else R.layout.album_image_item, parent, false
        )
    }

    class ImageItemHolder(parent: ViewGroup, mediaData: MediaItem) :
        MediaItemHolder(parent, mediaData) {
        override fun bind() {
            val photoView = itemView.findViewById<PhotoView>(R.id.album_item_photo_view)
            photoView.visibility = View.VISIBLE
            // The image is loaded only when an album config is set. AlbumConfig.itemCache must
            // then be a non-null GlideImageLoader, or the cast or the !! throws.
            if (AlbumSelector.config != null) {
                val imageLoader = AlbumConfig.itemCache as GlideImageLoader?
                imageLoader!!.javaClass
                val sourceMedia = this.mediaData
                val requestMgrRequestManager =
                    if (sourceMedia.mimeType == "image/gif")
                        Glide.with(photoView).asGif()
                    else
                        Glide.with(photoView).asDrawable()
                val sourceUri = sourceMedia.getUri()
                val requestBuilder = requestMgrRequestManager.load(sourceUri)
                val adjusted = requestBuilder.downsample(DownsampleStrategy.FIT_CENTER)
                val strategy = adjusted.diskCacheStrategy(DiskCacheStrategy.NONE)
                val disabled = strategy.skipMemoryCache(true)
                disabled.into(photoView)
            }
            // Taps on the photo and taps on the surrounding item go to different listeners.
            photoView.setOnClickListener(DispatchClickListener(this, 0))
            itemView.setOnClickListener(NavigationClickListener(this, 0))
        }
    }

    class VideoItemHolder(parent: ViewGroup, mediaData: MediaItem) :
        MediaItemHolder(parent, mediaData) {
        @JvmField
        val textureView: TextureView
        @JvmField
        val playButton: AppCompatImageView
        /**
         * playState starts at 1, the only state in which bind sets up playback; detaching moves it
         * to 3, after which bind does nothing.
         */
        @JvmField
        var playState = 1
        @JvmField
        var playbackController: AlbumItemWrapper? = null
        @JvmField
        var surface: Surface? = null

        init {
            textureView = itemView.findViewById(R.id.texture_view)
            playButton = itemView.findViewById(R.id.play_view)
            playButton.setOnClickListener(ActionClickListener3(this, 0))
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                }

                // Detaching is the teardown point: message 5 goes to the controller, the surface
                // is released and both references are cleared. The state check makes a second
                // detach a no-op.
                override fun onViewDetachedFromWindow(view: View) {
                    if (playState != 3) {
                        playState = 3
                        val ctrl = playbackController
                        if (ctrl != null) {
                            val cmd = Message.obtain(ctrl.handler)
                            cmd.what = 5
                            cmd.sendToTarget()
                        }
                        surface?.release()
                        surface = null
                        playbackController = null
                    }
                }
            })
            textureView.setOnClickListener(ClickDispatcher(this, 0))
            itemView.setOnClickListener(ActionClickListener4(this, 0))
        }

        companion object {
            // Resizes the texture view so the video keeps its aspect ratio inside the item view
            @JvmStatic
            fun fitTextureSize(holder: VideoItemHolder, texture: TextureView, videoW: Int, videoH: Int) {
                // Scales to the item's width first and falls back to the full height when that
                // result is too tall. For a 1080x1920 item and a 1920x1080 video, the ratio is
                // 1.78, the height 607 and the width 1079. For the same item and a 1080x2400
                // video, 2400 is too tall, so the height stays 1920 and the width becomes 864. Any
                // zero size leaves the layout untouched, and the params are reset only when they
                // differ.
                val cw = holder.itemView.width
                var ch = holder.itemView.height
                if (videoW > 0 && videoH > 0 && cw > 0 && ch > 0) {
                    val ratio = videoW.toFloat() / videoH
                    val tmpH = (cw / ratio).toInt()
                    if (tmpH <= ch) {
                        ch = tmpH
                    }
                    val tmpW = (ch * ratio).toInt()
                    val lp = texture.layoutParams
                    if (lp.width != tmpW || lp.height != ch) {
                        lp.width = tmpW
                        lp.height = ch
                        texture.layoutParams = lp
                    }
                }
            }
        }

        override fun bind() {
            if (playState == 1) {
                // A new controller is created on each bind while playState is 1, for this item's
                // uri, with callbacks going through HolderCallback.
                playbackController = AlbumItemWrapper(this.mediaData.getUri(), HolderCallback(this))
                textureView.visibility = View.VISIBLE
                textureView.setSurfaceTextureListener(object :
                    TextureView.SurfaceTextureListener {
                    // Once the texture is ready, the new Surface is sent as message 2 and message
                    // 7 follows; both go to the controller's handler, so they are handled in that
                    // order.
                    override fun onSurfaceTextureAvailable(view: SurfaceTexture, width: Int, height: Int) {
                        val sur = Surface(view)
                        this@VideoItemHolder.surface = sur
                        val msg = Message.obtain(playbackController!!.handler)
                        msg.what = 2
                        msg.obj = sur
                        msg.sendToTarget()
                        val msg2 = Message.obtain(playbackController!!.handler)
                        msg2.what = 7
                        msg2.sendToTarget()
                    }

                    override fun onSurfaceTextureSizeChanged(view: SurfaceTexture, width: Int, height: Int) {
                    }

                    override fun onSurfaceTextureDestroyed(view: SurfaceTexture): Boolean {
                        // Returning false tells TextureView not to release the SurfaceTexture
                        // itself.
                        return false
                    }

                    override fun onSurfaceTextureUpdated(view: SurfaceTexture) {
                    }
                })
                // The holder is stored as the item view's tag so code that has only the view can
                // reach it.
                itemView.tag = this
            }
        }
    }
}
