/*
 * Takes photos with the camera app or picks album images, stores each result as a file in the
 * running mini app's file store, and turns the collected files into JSON path lists.
 * `launchCamera` and `chooseImages` each choose the target directory and record the callback. They
 * then hand an intent to a launcher owned by the activity. The activity's result handling,
 * together with `copyFromUri` for album picks, adds files to the shared `tempFiles` list.
 * `takeResults` then trims that list to `maxCount`, compresses each file and clears the list.
 * `copyFromUri` resolves its copies against `tempFilePath`, so it depends on one of the two launch
 * methods having run first in the same process.
 */
package app.holder

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.k1_2
import androidx.core.content.FileProvider
import app.api.ApiCallback
import app.api.ChooseImageHandler
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import files.PreloadFileStore
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object ChooseImageUtil {
    /**
     * Files collected by camera captures and album copies since the last `takeResults`, which
     * empties it.
     */
    val tempFiles = ArrayList<PreloadFileStore>()
    /**
     * Set on every launch; while unset, `copyFromUri` throws inside its try and so returns false.
     */
    private lateinit var tempFilePath: PreloadFileStore
    /**
     * The URI the camera app is told to write the photo to.
     */
    private var captureUri: Uri? = null
    /**
     * The callback of the most recent request; `launchCamera` reports a failure to create the file
     * here.
     */
    var pendingCallback: ApiCallback? = null
    /**
     * Cap applied in `takeResults`. Only a multiple pick changes it, so a single pick or a capture
     * keeps the last value set (9 at first).
     */
    private var maxCount = 9

    // Uses the running mini app's file store, falling back to the default one
    private fun resolveTempDir(activity: Activity): PreloadFileStore {
        // `ValueCache` is keyed by the activity's class name. A missing launcher, engine, app info
        // or store falls back to the shared store.
        val launcher = ValueCache.cache[activity.javaClass.name] as AppLauncher?
        return launcher?.engine?.appInfo?.fileStore ?: AppIdEncoder.instance.getFileStore()
    }

    fun launchCamera(activity: Activity) {
        val callback = ChooseImageHandler.DirectImagesCallback
        tempFilePath = resolveTempDir(activity)
        pendingCallback = callback
        // Second-resolution stamp, so two captures in the same second share a name and the second
        // replaces the first file.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        val storePath = tempFilePath.resolve("tmp_$timeStamp.jpg")
        val imgFile = storePath.toFile()

        try {
            // Recreating the file leaves an empty file at the path before the camera app writes to
            // it.
            if (imgFile.exists()) {
                imgFile.delete()
            }
            imgFile.createNewFile()
        } catch (e: Exception) {
            k1_2.c(
                "exception occurred when start camera. exception:",
                e.message,
                "ChooseImageUtil"
            )
            // No intent is launched after a failure, and the path is not added to `tempFiles`.
            pendingCallback?.fail(activity.getString(R.string.takePhotosError))
            return
        }

        captureUri =  if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(activity.applicationContext, activity.packageName + ".garsarex.fileprovider", imgFile)
        } else {
            Uri.fromFile(imgFile)
        }

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
        // Only a `MaBaseActivity` has the `takePicture` launcher. For any other activity no camera
        // opens, yet the empty file is still listed, and `takeResults` later deletes it as 0B.
        if (activity is MaBaseActivity) {
            activity.takePicture.launch(takePhotoIntent)
        }
        // Added before any photo exists; the camera app fills the file afterwards.
        tempFiles.add(storePath)
    }

    fun chooseImages(activity: Activity, multiple: Boolean, max: Int, callback: ApiCallback) {
        tempFilePath = resolveTempDir(activity)
        pendingCallback = callback
        if (multiple) {
            this.maxCount = max
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("image/*")
        // Lets the system picker return several items when `multiple` is true.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

        // The album launcher lives on `BaseActivity`; for other activities only an error is
        // logged, and the callback set above gets no reply here.
        if (activity is BaseActivity) {
            activity.chooseAlbum.launch(Intent.createChooser(intent, "Select Picture"))
        } else {
            Log.e("ChooseImageUtil", "activity is not a BaseActivity")
        }
    }

    /** Album pick of up to max images; the picked Uris go to ChooseImageHandler's copy step. */
    fun pickImages(activity: Activity, max: Int) {
        chooseImages(activity, true, max, ChooseImageHandler.PickedImagesCallback)
    }

    fun takeResults(): Array<JSONArray> {
        val pathsArray = JSONArray()
        val filesArray = JSONArray()
        // 如果选择超过设置的maxCount，则将多余照片删除
        if (tempFiles.size > maxCount) {
            // Drops from the end. For example, 12 files with `maxCount` 9 removes indices 11, 10
            // and 9 and keeps the first nine.
            for (i in tempFiles.size - 1 downTo maxCount) {
                tempFiles.removeAt(i)
            }
        }

        for (temp in tempFiles) {
            val file = temp.toFile()
            try {
                if (file.exists()) {
                    val filePath = file.path
                    // Runs before the length is read, so the reported size is the size after
                    // compression.
                    BitmapUtil.compressAndRotate(filePath)
                    val garsarexFilePath = "mafile://${temp.toString().split("/").last()}"
                    val length = file.length()
                    // The `#` pattern prints the byte count with no grouping or decimals, for
                    // example 20480 gives `20480B`.
                    val df = DecimalFormat("#")
                    val fileSize = df.format(length) + "B"
                    // A zero-length file, such as one left by a cancelled capture, is deleted and
                    // left out of both arrays.
                    if (fileSize == "0B") {
                        file.delete()
                        continue
                    }
                    val fileObj = JSONObject()
                    fileObj.put("path", garsarexFilePath)
                    fileObj.put("size", fileSize)
                    filesArray.put(fileObj)
                    pathsArray.put(garsarexFilePath)
                }
            } catch (e: Exception) {
                // A failure on one file is logged, and only that file is skipped.
                Log.d("ChooseImageUtil", e.toString())
            }
        }
        // Cleared so the next request starts empty, whether or not each file made it into the
        // result.
        tempFiles.clear()
        return arrayOf(pathsArray, filesArray)
    }

    /**
     * Copies the picked image into `tempFilePath` as `tmp_<name>` and lists it, returning true
     * only when the copy stream opened.
     */
    fun copyFromUri(activity: Activity, selectedImage: Uri, selection: String?, selectionArgs: Array<String>?): Boolean {
        // A row picked from a collection by selection is read at its own address, by its _ID.
        val projection = if (selection == null) arrayOf(MediaStore.Images.Media.DATA)
            else arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)
        // A null cursor means the provider could not be queried.
        val cursor = activity.contentResolver.query(selectedImage, projection, selection, selectionArgs, null)
            ?: return false
        // Can be -1 when the provider has no `DATA` column; the name then comes from the URI.
        val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if (cursor.moveToFirst()) {
            try {
                // If neither the column nor the URI gives a name, this returns false, and the
                // `finally` below still closes the cursor.
                val sourceImgFilePath = (if (column >= 0) cursor.getString(column) else null)
                    ?: selectedImage.lastPathSegment ?: return false
                // Takes the text after the last slash; a name with no slash is used whole.
                val sourceImgName = sourceImgFilePath.substring(sourceImgFilePath.lastIndexOf("/") + 1)
                val destFilePath = tempFilePath.resolve("tmp_$sourceImgName")
                val destFile = destFilePath.toFile()

                // An earlier copy with the same source name is replaced.
                if (destFile.exists()) {
                    destFile.delete()
                }

                // With a selection, the query URI is a collection, so the first matching row is
                // opened through its own URI built from `_ID`.
                val source = if (selection == null) selectedImage
                    else ContentUris.withAppendedId(selectedImage, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)))
                // `use` closes both streams even if the copy throws; a null input stream makes the
                // method return false.
                activity.contentResolver.openInputStream(source)?.use { input ->
                    destFile.outputStream().use { input.copyTo(it) }
                } ?: return false
                tempFiles.add(destFilePath)
            } catch (e: Exception) {
                Log.e("ChooseImageUtil", e.toString())
                return false
            } finally {
                // Runs on every exit from the try, including its early returns, so the cursor is
                // closed exactly once.
                cursor.close()
            }
            return true
        }
        // The query returned no rows.
        cursor.close()
        return false
    }
}
