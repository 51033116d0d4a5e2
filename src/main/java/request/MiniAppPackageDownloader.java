package request;

import android.os.Handler;
import android.os.Looper;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.bridge.api.ServiceStatus;
import kotlinx.coroutines.flow.internal.b_2;

/**
 * Downloads a mini-app package into a folder and, when asked, unpacks it there. The callback hears
 * the bytes written so far, then success or a CallbackInfo failure, on the main thread.
 */
public class MiniAppPackageDownloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs on the calling thread; callers start it on a worker thread. */
    public void handleResult(String url, String savePath, boolean unzip, Callback callback) {
        File dir = new File(savePath);
        File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + savePath);
            }
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    long progress = written;
                    MAIN.post(() -> callback.onProgress(progress));
                }
            }
        } catch (IOException e) {
            file.delete();
            CallbackInfo info = new CallbackInfo(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue(), "download failed");
            MAIN.post(() -> callback.onFail(info));
            return;
        }
        if (unzip) {
            ServiceStatus status = b_2.a(file);
            if (!status.isAvailable()) {
                CallbackInfo info = new CallbackInfo(status.getCode(), status.getValue());
                MAIN.post(() -> callback.onFail(info));
                return;
            }
        }
        MAIN.post(callback::onSuccess);
    }

    public interface Callback {
        void onProgress(long progress);

        void onSuccess();

        void onFail(Object response);
    }

    /** The callback under the name the dispatcher screen implements. */
    public interface Listener extends Callback {
    }
}
