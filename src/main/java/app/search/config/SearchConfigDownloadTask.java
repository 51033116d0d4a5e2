/*
 * Downloads the search configuration from a URL into a JSON file under the app's external files
 * directory. Once that file is in place, it saves the config's search-content section to the
 * default config store. The work runs in a(), which returns true on success and false when any
 * step throws an Exception; f() receives that result and does nothing with it.
 */
package app.search.config;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import appcontext.ContextHolder;
import app.common2.ConfigStore;

public final class SearchConfigDownloadTask extends c0_2.b_2 {

    public final SearchConfigHolder holder;
    public final String url;
    public final BasicConfigResp config;

    public SearchConfigDownloadTask(SearchConfigHolder holder, String url, BasicConfigResp config) {
        this.holder = holder;
        this.url = url;
        this.config = config;
    }

    @Override
    public Object a() throws Throwable {
        ChatLogger.logInfoWithTag("DownLoadSearchConfigHelper",
                "dowanloadconfig:\u641c\u7d22\u6587\u4ef6\u6709\u66f4\u65b0\uff0c\u5f00\u59cb\u4e0b\u8f7d... ");
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            try {
                inputStream = new URL(url).openConnection().getInputStream();
                // The target folder is named after the package and sits inside the external files
                // directory; it is created, if missing, before any file is opened.
                File dir = new File(ContextHolder.getInstance().context.getExternalFilesDir(null),
                        ContextHolder.getInstance().context.getPackageName());
                File file = new File(dir, "FeatureSearchData.json");
                File tempFile = new File(dir, "FeatureSearchData.json.tmp");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Bytes are written into a temporary file as they arrive; the old file is replaced
                // only after the whole stream is copied.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                tempFile.createNewFile();
                byte[] buffer = new byte[1024];
                outputStream = new FileOutputStream(tempFile);
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                // Closed before the rename so all written bytes are in the file; the finally block
                // closes it again, which has no further effect on a FileOutputStream.
                outputStream.close();
                if (file.exists()) {
                    file.delete();
                }
                // A failed rename becomes an IOException, so it reaches the catch below and the
                // task returns false.
                if (!tempFile.renameTo(file)) {
                    throw new IOException("rename failed");
                }
                // The store is written only after the new file is in place, so a download that
                // fails leaves the stored search config as it was; a null JSON content here also
                // ends in the catch.
                String searchConfig = GsonUtils.toJson(config.getJsonContent().getSearchContentConfig());
                ConfigStore.getDefaultStore().putString("HOME_SEARCHCONFIG", searchConfig, false);
            } catch (Exception e) {
                ChatLogger.logErrorWithTag("DownLoadSearchConfigHelper",
                        "dowanloadconfig:\u641c\u7d22\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25" + e.getMessage());
                // Returning here still runs the finally block, which closes whichever streams were
                // opened; a null stream was never opened.
                return false;
            }
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // Reached only when every step succeeded; an IOException thrown by a close in the finally
        // block is not caught and leaves a() instead.
        return true;
    }

    @Override
    public void f(Object o) {
        // The download result is not used.
    }
}
