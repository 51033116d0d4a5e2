/*
 * Exercises AppInfo's file API for app1 through handleFileApi. The host container has no layout or
 * activity, and the callback keeps the last JSON answer and whether it succeeded. The test writes
 * a temporary mafile path, saves it, then reads both paths, which shows that a save puts the
 * content in the store and the temporary file can no longer be read.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.widget.FrameLayout;

import app.bridge.api.HostContainer;
import app.bridge.api.ResultCallback;
import app.launch.AppIdEncoder;

@RunWith(RobolectricTestRunner.class)
public class AppInfoFileApiTest {
    /**
     * One-element arrays let the anonymous callback write results that the test then reads.
     */
    private final JSONObject[] last = new JSONObject[1];
    private final boolean[] ok = new boolean[1];
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void success(JSONObject data) {
            ok[0] = true;
            last[0] = data;
        }

        @Override
        public void fail(JSONObject data) {
            ok[0] = false;
            last[0] = data;
        }
    };

    private final HostContainer gui = new HostContainer() {
        @Override
        public FrameLayout getFrameLayout() {
            return null;
        }

        @Override
        public Activity getHostActivity() {
            return null;
        }
    };

    @Test
    public void tempFileIsSavedIntoTheStoreAndMissingFilesFail() throws Exception {
        AppIdEncoder.init(RuntimeEnvironment.getApplication());
        AppInfo info = new AppInfo("app1");
        info.handleFileApi(gui, "writeFile", new JSONObject().put("filePath", "mafile://tmp_a.txt").put("data", "hi").toString(), callback);
        info.handleFileApi(gui, "saveFile", new JSONObject().put("filePath", "mafile://tmp_a.txt").toString(), callback);
        // The success flag and the answer both come from the last call, saveFile.
        assertTrue(ok[0]);
        String saved = last[0].getString("savedFilePath");
        // The saved path keeps the mafile scheme and the a.txt ending, with tmp_ replaced by
        // store_.
        assertEquals("mafile://store_a.txt", saved);

        info.handleFileApi(gui, "readFile", new JSONObject().put("filePath", saved).toString(), callback);
        assertEquals("hi", last[0].getString("data"));
        info.handleFileApi(gui, "readFile", new JSONObject().put("filePath", "mafile://tmp_a.txt").toString(), callback);
        // After the save, the temporary path can no longer be read, so the call fails with an
        // errMsg that starts with readFile:fail.
        assertTrue(!ok[0] && last[0].getString("errMsg").startsWith("readFile:fail"));
    }
}
