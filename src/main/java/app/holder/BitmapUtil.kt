/*
 * Rewrites a photo file downsampled and upright, and converts between images, paths and bytes.
 * compressAndRotate reads the EXIF orientation and decodes the file with a sample size that brings
 * its longer side near 1000 pixels. It then rotates the pixels by that angle and overwrites the
 * same path with a quality-100 JPEG. getFilePathFromUri reads the MediaStore data column for a
 * content Uri, and bitmapToJpegBytes encodes a bitmap to JPEG bytes in memory.
 */
package app.holder

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {

    private const val TAG = "BitMapUtil"

    fun compressAndRotate(imgPath: String) {

        //read degree
        var degree = 0
        // Only 90, 180 and 270 are mapped; any other orientation value, a missing tag or a read
        // failure leaves degree at 0, so no rotation is applied.
        try {
            val exifInterface = ExifInterface(imgPath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (ignored: Exception) {
            Log.e(TAG, "get degree failed, exception occurred. return 0 default")
        }

        val bitmap = BitmapFactory.Options().run {
            // This is a bounds-only decode, so no pixels are allocated; outWidth and outHeight
            // stay -1 when the file cannot be decoded, which makes the run block yield null.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(imgPath, this)
            val bitmapH = outHeight
            val bitmapW = outWidth
            if (bitmapW != -1 && bitmapH != -1) {
                val newOpt = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    var inSampleSize = 1
                    if (bitmapW > 1000 || bitmapH > 1000) {
                        // The longer side is divided by 1000 with integer division: 4000x3000
                        // gives 4, while 1500x2500 and a square 2000x2000 both take the height
                        // branch and give 2. The decoder rounds a non-power-of-two value down, so
                        // 3 decodes as 2.
                        inSampleSize = if (bitmapW > bitmapH && bitmapW > 1000) {
                            bitmapW / 1000
                        } else if (bitmapH > 1000) {
                            bitmapH / 1000
                        } else {
                            1
                        }
                    }
                    this.inSampleSize = if (inSampleSize > 0) inSampleSize else 1
                }
                BitmapFactory.decodeFile(imgPath, newOpt)
            } else {
                null
            }
        }

        if (bitmap == null) {
            Log.e(TAG, "compress photo failed.")
            return
        }

        var bitmapRotated: Bitmap? = null
        val errMsg = "exception occurred when create bitmap"
        try {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // With degree 0 and the full rectangle, createBitmap may return the source bitmap
            // itself, so the source is recycled only when a different bitmap came back.
            bitmapRotated = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            if (bitmap != bitmapRotated) {
                bitmap.recycle()
            }
        } catch (e: OutOfMemoryError) {
            val errMsg = "out of memory when create bitmap"
            Log.e(TAG, errMsg)
        } catch (e: Exception) {
            Log.e(TAG, errMsg)
        }

        // After any failure in the rotation step the function returns here, so the file is left
        // untouched.
        if (bitmapRotated == null) {
            return
        }

        // Opening the stream truncates the original file before the rotated JPEG is written back
        // to the same path.
        FileOutputStream(imgPath).use {
            bitmapRotated.compress(Bitmap.CompressFormat.JPEG, 100, it)
            bitmapRotated.recycle()
        }
    }

    /**
     * Returns null when uri is null (the !! throws inside the try), when the query fails, or when
     * no row matches; otherwise it returns the data column of the first row.
     */
    fun getFilePathFromUri(
        context: Context, uri: Uri?, selection: String?, selectArgs: Array<String>?
    ): String? {

        var path: String? = null

        val projection = arrayOf(MediaStore.Images.Media.DATA)

        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectArgs, null
            )

            if (cursor?.moveToFirst() == true) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                path = cursor.getString(columnIndex)
            }

        } catch (e: Exception) {
            Log.e(TAG, "exception occurred")
        } finally {
            cursor?.close()
        }

        return path
    }

    fun bitmapToJpegBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val res = stream.toByteArray()

        try {
            stream.close()
        } catch (e: IOException) {
            Log.e(TAG, "clos file failed with errMsg: ${e.localizedMessage}\n ${e.message}")
        }
        return res
    }
}
