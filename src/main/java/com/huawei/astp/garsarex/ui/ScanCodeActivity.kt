/*
 * Runs a camera barcode scanner through a journeyapps CaptureManager and also reads a QR code from
 * a picked album image. Every lifecycle, permission and state-save callback is forwarded to the
 * CaptureManager, which needs that order to manage the camera. The album path finds a launcher in
 * ValueCache by the "hostActivity" extra and asks its engine to authorize "scope.photoAlbums".
 * Next, permissionAuthAllow checks or requests media permissions before opening a one-image
 * picker. scanFromAlbumCallback then turns the picked Uri into a file path, decodes a downsampled
 * bitmap with ZXing and reports to ScanCodeApi.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.api.ApiCallback
import app.api.ScanCodeApi
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.PermissionCallback
import app.holder.BitmapUtil
import app.holder.ChooseImageUtil
import app.holder.PermissionUtil
import app.launch.AppLauncher
import app.voice.ValueCache
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.huawei.astp.garsarex.R
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.util.EnumMap
import org.json.JSONObject

class ScanCodeActivity : BaseActivity() {
    private val TAG = "ScanCodeActivity"

    /**
     * Assigned in onCreate and used by every lifecycle override below, so onCreate must have run
     * before any of them.
     */
    private lateinit var captureManager: CaptureManager
    private lateinit var bvBarcode: DecoratedBarcodeView
    private var mToolbar: Toolbar? = null

    /**
     * Needs a toolbar with id R.id.toolbar in the layout; the !! calls assume setSupportActionBar
     * installed it.
     */
    private fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mToolbar!!.setNavigationOnClickListener(ScreenClickRouter(this, 0))
    }

    /**
     * The flag is ORed into the existing flags, so any flags already set stay in place; this runs
     * before setContentView.
     */
    private fun initWindow() {
        val layoutParams = window.attributes
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.activity_scan_qrcode)
        initToolbar()
        bvBarcode = findViewById(R.id.bv_barcode)
        // The CaptureManager needs the barcode view, and initializeFromIntent must read the intent
        // extras and saved state before decode starts.
        captureManager = CaptureManager(this, bvBarcode)
        captureManager.initializeFromIntent(intent, savedInstanceState)
        // start a single decode with the capture manager's callback
        captureManager.decode()
        val ivScanFromAlbum = findViewById<ImageView>(R.id.album)
        // A missing extra counts as false, so the album button shows unless a caller asks for
        // camera only.
        val onlyFromCamera = intent.getBooleanExtra("onlyFromCamera", false)
        if (onlyFromCamera) {
            ivScanFromAlbum.visibility = View.GONE
        }
        // The listener is attached even when the button is hidden; a GONE view receives no clicks.
        ivScanFromAlbum!!.setOnClickListener(ClickListenerDispatcher(this, 0))
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    /**
     * The camera permission result goes to the CaptureManager, then to any PermissionCallback
     * cached under the same request code; with no cached entry the second step is skipped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.d(TAG, "request permission callback in ScancodeActivity")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val callback = PermissionUtil.permissionCache[requestCode] as PermissionCallback?

        callback?.onRequestPermissionsResult(permissions, grantResults);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The barcode view sees the key first; default handling runs only when it returns false.
        return bvBarcode.onKeyDown(keyCode, event)||super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    /**
     * A missing "hostActivity" extra looks up the empty key. A missing launcher or engine only
     * logs and returns, with nothing reported to ScanCodeApi. Failed authorization reports an
     * error; success moves on to the permission check.
     */
    private fun handleAlbumChooseClicked() {
        val intent = getIntent()
        val mAppId = intent.getStringExtra("hostActivity") ?: ""
        val dataSpace = ValueCache.cache[mAppId] as AppLauncher?
        if (dataSpace == null) {
            Log.e(TAG, "get app failed. return")
            return
        }
        val engine = dataSpace.engine
        if (engine == null) {
            Log.e(TAG, "get engine failed. return")
            return
        }
        val callback = object : Callback2 {
            override fun onFail(res: Any) {
                 ScanCodeApi.onScanError("permission auth failed")
            }
            override fun onSuccess(result: Any) {
                permissionAuthAllow()
            }
        }
        engine.uiHelper.authorize(this,callback, "scope.photoAlbums")
    }

    /**
     * Both branches end in the same picker call; the request path opens it only when
     * checkGrantResults accepts the grant, otherwise it reports the albumPermissionDenied message.
     */
    private fun permissionAuthAllow(){
        if(PermissionUtil.hasPermissions(this, PermissionUtil.getMediaPermissions())){
            ChooseImageUtil.chooseImages(this, false, 1, scanFromAlbumCallback)
        }else {
            val maMgr = AppManager.getCurrentInstance()
            maMgr.eventHandler.requestPermissions(this, PermissionUtil.getMediaPermissions(), (PermissionCallback { resultPermission, grantResults ->
                if (PermissionUtil.checkGrantResults(this, resultPermission, grantResults, getString(R.string.storagePermission))) {
                    ChooseImageUtil.chooseImages(this, false, 1, scanFromAlbumCallback)
                } else {
                    ScanCodeApi.onScanError(getString(R.string.albumPermissionDenied))
                }
            }))
        }
    }

    /**
     * A singleton with no activity reference; the activity to finish arrives as a parameter of
     * success.
     */
    object scanFromAlbumCallback: ApiCallback {
        override fun fail(errMsg: String) {
            // Errors containing "cancel" are ignored, so backing out of the picker leaves
            // scanning and the scanner untouched.
            if (!errMsg.contains("cancel")) {
                ScanCodeApi.onScanError(errMsg)
                ScanCodeApi.scanning = false
            }
        }
        override fun success(imageUris: ArrayList<Uri>, activity: Activity) {
            // Only the first picked Uri is used.
            val imageUri = imageUris.get(0)

            var result : Result? = null
            var imgPath: String? = null

            // Document Uris are resolved by authority, other content Uris are queried directly,
            // and file Uris use their path; any other Uri leaves imgPath null. Example: docId
            // "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", giving the external
            // storage path plus "/DCIM/a.jpg".
            when {
                DocumentsContract.isDocumentUri(activity, imageUri) -> {
                    val docId: String = DocumentsContract.getDocumentId(imageUri)
                    when {
                        "com.android.externalstorage.documents" == imageUri.authority -> {
                            val split: Array<String> = docId.split(":").toTypedArray()
                            val type: String = split.get(0)
                            val extra: String = split.get(1)
                            if ("primary".equals(type, ignoreCase = true)) {
                                imgPath = Environment.getExternalStorageDirectory().path + "/" + extra
                            }
                        }
                        "com.android.providers.media.documents" == imageUri.authority -> {
                            // For a docId like "image:42", the part after the colon becomes the
                            // _id argument for a query on external images.
                            val split: Array<String> = docId.split(":").toTypedArray()
                            val selection: String = "_id=?"
                            val selectionArgs: Array<String> = arrayOf(split.get(1))
                            imgPath = BitmapUtil.getFilePathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
                        }
                        "com.android.providers.downloads.documents" == imageUri.authority -> {
                            try {
                                // A docId that is not a number is logged, and imgPath stays null.
                                val uri: Uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.parseLong(docId))
                                imgPath = BitmapUtil.getFilePathFromUri(activity, uri, null, null)
                            } catch (e: NumberFormatException) {
                                Log.e("BitMapUtil", "document id invalid, documentId = $docId")
                            }
                        }
                    }
                }
                "content".equals(imageUri.getScheme(), ignoreCase = true) -> {
                    imgPath = BitmapUtil.getFilePathFromUri(activity, imageUri, null, null)
                }
                "file" == imageUri.getScheme() -> {
                    imgPath = imageUri.getPath()
                }
            }

            val options: BitmapFactory.Options = BitmapFactory.Options()
            // First pass: only the dimensions are read into options and no pixels are loaded.
            options.inJustDecodeBounds = true
            var bitmap = BitmapFactory.decodeFile(imgPath, options) // only reads the bounds
            val actualWidth = options.outWidth
            val actualHeight = options.outHeight
            var inSampleSize = 1 // default no scaling
            // Halving continues while both halves divided by inSampleSize are at least 1000.
            // Example: 5000x4000 halves to 2500x2000; at 2 it is 1250x1000, still both at least
            // 1000, so 4, then 625 stops it; result 4. A 5000x800 image stays at 1.
            if (actualWidth > 1000 || actualHeight > 1000) {
                val halfActualWidth = actualWidth / 2
                val halfActualHeight = actualHeight / 2
                while (halfActualHeight / inSampleSize >= 1000 && halfActualWidth / inSampleSize >= 1000) {
                    inSampleSize *= 2
                }
            }

            options.inSampleSize = inSampleSize // downsample picture
            Log.d("BitMapUtil", " inSampleSize:$inSampleSize")
            options.inJustDecodeBounds = false

            // Null when imgPath is null or the file can't be decoded; result then stays null and
            // the not-found toast is shown.
            bitmap = BitmapFactory.decodeFile(imgPath, options)

            if (bitmap != null) {
                val width = bitmap.width
                val height = bitmap.height
                // ARGB pixels are copied row by row (stride = width) for ZXing's luminance source;
                // HybridBinarizer turns them into black and white.
                val rgb = IntArray(width * height)
                bitmap.getPixels(rgb, 0, width, 0, 0, width, height)
                val source = RGBLuminanceSource(width, height, rgb)
                val bmp1 = BinaryBitmap(HybridBinarizer(source))

                // Only QR codes are read here, which is why the result is always reported as
                // "QR_CODE".
                val reader = QRCodeReader()
                val map = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
                map[DecodeHintType.CHARACTER_SET] = "utf-8"
                map[DecodeHintType.TRY_HARDER] = true

                try {
                    // No code found, or a failed checksum or format, throws; the exception is
                    // logged and result stays null.
                    result = reader.decode(bmp1, map)
                } catch (e: Exception) {
                    Log.e("BitMapUtil", e.toString())
                }
            }

            if (result != null) {
                val resultString = result.text
                ScanCodeApi.onScanResult(resultString, "QR_CODE")
                ScanCodeApi.scanning = false

                // Only a successful read closes the scanner.
                activity.finish()
            } else {
                // With no result the activity stays open and scanning is unchanged, so another
                // image can be picked.
                Toast.makeText(activity, R.string.QRCodeNotFound, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** The album button: a code is read from a picked image. */
        @JvmStatic
        fun onAlbumButtonClick(activity: ScanCodeActivity, view: View) {
            Log.d(activity.TAG, "scan code choose from album clicked!")
            activity.handleAlbumChooseClicked()
        }

        /** The toolbar's up arrow closes the scanner. */
        @JvmStatic
        fun onNavigateUpClick(activity: ScanCodeActivity, view: View) {
            activity.finish()
        }

    }
}
