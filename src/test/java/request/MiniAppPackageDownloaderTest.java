/*
 * Runs MiniAppPackageDownloader.handleResult on file URLs and checks what its listener hears. A
 * small zip built in a temporary folder must end in success after some progress and be unpacked
 * under the given folder. A file that does not exist must give a single failure carrying the
 * download-failed code.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniAppPackageDownloaderTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Listener that logs each call's kind in arrival order and keeps the argument of the latest
     * onFail, so the tests can check both the sequence and the failure payload.
     */
    private static final class Recorder implements MiniAppPackageDownloader.Listener {
        final List<String> events = new ArrayList<>();
        Object failure;

        @Override
        public void onProgress(long progress) {
            events.add("progress");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onFail(Object response) {
            events.add("fail");
            failure = response;
        }
    }

    @Test
    public void packageIsDownloadedAndUnpackedIntoTheAppFolder() throws Exception {
        File zip = temp.newFile("app.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("pages/index.html"));
            out.write("<p>hi</p>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // Neither this folder nor its parents exist yet; the test leaves creating them to the
        // unpack.
        File appDir = new File(temp.getRoot(), "mini_apps_disk/app1/1.0");
        Recorder recorder = new Recorder();

        new MiniAppPackageDownloader().handleResult(zip.toURI().toString(), appDir.getPath(), true, recorder);
        // Runs the work queued on the main looper, so listener calls delivered there are recorded
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Success must be the last event, and progress must have come at least once before it.
        assertEquals("success", recorder.events.get(recorder.events.size() - 1));
        assertTrue(recorder.events.contains("progress"));
        assertEquals("<p>hi</p>", new String(Files.readAllBytes(new File(appDir, "pages/index.html").toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void missingPackageFailsWithTheDownloadCode() {
        Recorder recorder = new Recorder();

        new MiniAppPackageDownloader().handleResult(new File(temp.getRoot(), "none.zip").toURI().toString(),
                temp.getRoot().getPath(), true, recorder);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one event: no progress is reported for a package that cannot be read.
        assertEquals(List.of("fail"), recorder.events);
        assertEquals(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue(), ((CallbackInfo) recorder.failure).getCode());
    }
}
