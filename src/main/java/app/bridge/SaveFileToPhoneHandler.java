/*
 * Writes Base64 content from the page to a file in a Download subfolder and replies with its path.
 * On Android 10 and later it inserts a MediaStore Downloads entry and moves to numbered folders
 * when an insert or open fails. On older versions it writes straight into the public Downloads
 * folder, picking a numbered folder and a numbered file name that do not exist yet. The handler
 * instance keeps the callback and the current relative folder between calls.
 */
package app.bridge;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.x0_2;
import androidx.camera.camera2.internal.n_2;
import androidx.camera.core.j1_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import text.StringBuilders;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import org.json.JSONObject;

@HandlerName("saveFileToPhone")
public final class SaveFileToPhoneHandler implements ApiHandler {

    /**
     * Set at the start of each execute so that failureResult can reply without being passed the
     * callback.
     */
    public ResultCallback callback;

    /**
     * createMediaStoreStream rewrites this relative path on every attempt, so after a call it
     * holds the last path tried; on success it is reported as part of filePath, and the next call
     * starts from it.
     */
    public String saveDirectory = "Download/Ethiopia";


    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        this.callback = callback;
        String content = params.optString("content");
        String fileName = params.optString("fileName", "");
        if (TextUtils.isEmpty(fileName)) {
            // Without a name, the current time in milliseconds is used, giving a name made only of
            // digits with no extension.
            fileName = "" + new Date().getTime();
        }
        // Any name containing ".." fails. The check is repeated after URL-decoding, so an encoded
        // form such as "%2E%2E%2F" is caught too.
        if (fileName.contains("..") || fileName.contains("../")) {
            callback.fail();
            return;
        }else {
            String decode = Uri.decode(fileName);
            if (decode.contains("..") || decode.contains("../")) {
                callback.fail();
                return;
            }

        }
        // This line is outside every try, so malformed Base64 throws IllegalArgumentException out
        // of execute before any reply. An absent content key decodes to an empty array and writes
        // an empty file.
        byte[] fileBytes = Base64.decode(content, Base64.DEFAULT);
        Activity activity = context.getHostContainer().getHostActivity();
        JSONObject result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                OutputStream outputStream = createMediaStoreStream(activity, fileName);
                if (outputStream == null) {
                    result = failureResult("Create file fail");
                } else {

                    try {
                        outputStream.write(fileBytes, 0, fileBytes.length);
                        outputStream.flush();
                    } finally {
                        // The stream is closed even if the write fails; the exception then reaches
                        // the outer catch, and the page gets "unknown error".
                        outputStream.close();
                    }
                    // saveDirectory now holds the relative path the insert used, such as
                    // "Download/Ethiopia" on a first try.
                    String filePath = saveDirectory+"/"+fileName;
                    result = new JSONObject();
                    try {
                        result.put("result", "true");
                        result.put("filePath", filePath);
                    } catch (Exception e) {
                        ChatLogger.logError(e.getMessage());
                    }
                }
            } catch (Exception e) {
                result = failureResult("unknown error");
            }
        } else {
            try {
                String externalDownloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                String path = createAppDirectory(externalDownloadDir);
                if (TextUtils.isEmpty(path)) {
                    result = failureResult(fileName + " create failed");
                } else {
                    String downloadFileFullPath = uniqueFilePath(path, fileName);
                    if (TextUtils.isEmpty(downloadFileFullPath)) {
                        result = failureResult(fileName + " create failed");
                    } else {
                        File downloadFile = new File(downloadFileFullPath);
                        FileOutputStream outputStream = new FileOutputStream(downloadFile);
                        try {
                            outputStream.write(fileBytes, 0, fileBytes.length);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                        // Built from the chosen folder and the File's own name, which may carry a
                        // "(n)" suffix added by uniqueFilePath.
                        String filePath = path + "/" + downloadFile.getName();
                        result = new JSONObject();
                        try {
                            result.put("result", "true");
                            result.put("filePath", filePath);
                        } catch (Exception e) {
                            ChatLogger.logError(e.getMessage());
                        }
                    }
                }
            } catch (Exception err) {
                result = failureResult("unknown error");
            }
        }

        // Only the success branches set "result" to the string "true". Results built by
        // failureResult were already reported; anything else takes the fail branch.
        if (TextUtils.equals(result.optString("result"), "true")) {
            callback.success(result);
        } else if (!TextUtils.equals(result.optString("result"), "false")) {
            callback.fail(result);
        }
    }

    /**
     * Tries index 0 to 10000, 10001 attempts in all. Index 0 uses the current saveDirectory, and
     * later indexes use a path built from "Download/Ethiopia(", the index and ")". An attempt
     * moves on when insert returns null or the entry cannot be opened, and null is returned after
     * the last one. Each try stores its path in saveDirectory first, which is how execute reports
     * the folder used.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public OutputStream createMediaStoreStream(Activity activity, String fileName) {
        ContentResolver resolver = activity.getContentResolver();
        int index = 0;
        while (index <= 10000) {
            String path = index > 0 ? androidx.camera.core.impl.utils.h.b("Download/Ethiopia(", index, ")") : saveDirectory;
            saveDirectory = path;
            index++;
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            Uri collection = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (collection == null) {
                continue;
            }
            try {
                return resolver.openOutputStream(collection);
            } catch (FileNotFoundException e) {
                ChatLogger.logError(e.toString());
            }
        }
        return null;
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }

    /**
     * Builds {"result":"false","message":...} and sends it to the stored callback at once, then
     * returns it so that execute can tell it was already reported.
     */
    public JSONObject failureResult(String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("result", "false");
            result.put("message", message);
            callback.fail(result);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        return result;
    }

    /**
     * Index 0 tries the path built from rootPath and "/Ethiopia", and later indexes try rootPath +
     * "/Ethiopia(n)". A missing path is created and returned, an existing directory is reused, and
     * an existing regular file moves on to the next index. For example, if "Ethiopia" is a file
     * and "Ethiopia(1)" does not exist, "Ethiopia(1)" is created and returned.
     */
    public static String createAppDirectory(String rootPath) {
        String bucketPath = j1_2.b(rootPath, "/Ethiopia");
        int index = 0;
        while (index <= 10000) {
            if (index > 0) {
                bucketPath = rootPath + "/Ethiopia(" + index + ")";
            }
            index++;
            File parentDir = new File(bucketPath);
            if (!parentDir.exists()) {
                parentDir.mkdir();
                return bucketPath;
            }
            if (parentDir.isDirectory()) {
                return bucketPath;
            }
        }
        return null;
    }

    /**
     * Returns the first path in parentPath that does not exist: the plain name first, then the
     * name with "(n)" inserted before the last dot, or appended when there is no dot. For example,
     * "report.pdf" tries "report(1).pdf" and then "report(2).pdf"; "a.tar.gz" becomes
     * "a.tar(1).gz", and ".bashrc" becomes "(1).bashrc". After index 10000 it returns null.
     */
    public static String uniqueFilePath(String parentPath, String fileName) {
        String filePath = n_2.a(parentPath, "/", fileName);
         int index = 0;
        while (true) {
            if (index > 10000) {
                return null;
            }
            if (index > 0) {
                int dotIndex = fileName.lastIndexOf('.');
                if (dotIndex > -1) {
                    StringBuilder tempPath = StringBuilders.of(parentPath,"/").append(fileName.substring(0, dotIndex))
                            .append("(")
                            .append(index)
                            .append(")")
                            .append(fileName.substring(dotIndex));
                    filePath = tempPath.toString();
                } else {
                    filePath = parentPath + "/" + fileName + "(" + index + ")";
                }
            }
            index++;
            File parentFile = new File(filePath);
            if (!parentFile.exists()) {
                break;
            }
        }
        return filePath;
    }
}
