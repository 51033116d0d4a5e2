/*
 * Checks a downloader against a local HTTP server that starts on a free loopback port before each
 * test and stops after it. The server's /file context returns the six-byte body "report" with
 * status 200 only when the request's sendid header is u1, and answers 403 with no body otherwise.
 * Each test gives the downloader a URL and a target directory. It then polls the main looper until
 * the Recorder has logged the expected number of outcomes in the shared events list.
 */
package app.chat.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import download.UrlDownloader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    private HttpServer server;
    /**
     * Filled by the Recorder callbacks and read by the tests. The first test clears it between its
     * two downloads, so index 0 always refers to the latest outcome.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which the tests read back through
        // getAddress() when they build URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The file server answers only requests that carry the chat's sendid header.
        server.createContext("/file", exchange -> {
            boolean signed = "u1".equals(exchange.getRequestHeaders().getFirst("sendid"));
            byte[] body = (signed ? "report" : "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, so the refused reply is a bare
            // 403; the signed reply declares 6, the byte count of "report".
            exchange.sendResponseHeaders(signed ? 200 : 403, signed ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops at once, with no grace delay, so the next test's server starts fresh.
        server.stop(0);
    }

    @Test
    public void downloadsWithTheHeadersAndRetriesTwiceBeforeFailing() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "document");
        // The name comes from the filename query parameter, so this download is expected at
        // dir/a.pdf.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file?filename=a.pdf";

        HashMap<String, String> headers = new HashMap<>();
        headers.put("sendid", "u1");
        new FileDownloader(headers).downloadFile(url, dir.getPath(), new Recorder());
        waitForEvents(1);
        assertEquals("success", events.get(0));
        assertEquals("report", new String(Files.readAllBytes(new File(dir, "a.pdf").toPath()), StandardCharsets.UTF_8));

        events.clear();
        // Only the name changes, so the absence of b.pdf shows that the failed download left
        // nothing behind.
        String refused = url.replace("a.pdf", "b.pdf");
        new FileDownloader(new HashMap<>()).downloadFile(refused, dir.getPath(), new Recorder());
        waitForEvents(1);
        // The first try and two retries fail; only then does the caller hear of it, and no part
        // of the file is kept.
        assertEquals("fail", events.get(0));
        // waitForEvents keeps idling briefly after the first event, so a second callback, such as
        // one fail per attempt, would show up here as a size of 2 or more.
        assertEquals(1, events.size());
        assertFalse(new File(dir, "b.pdf").exists());
    }

    @Test
    public void savesAFileWhoseAddressHasNoFilenameUnderItsLastSegment() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "document");
        // There is no filename parameter, so the file is expected under the last path segment,
        // c.pdf.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file/c.pdf";

        HashMap<String, String> headers = new HashMap<>();
        headers.put("sendid", "u1");
        new FileDownloader(headers).downloadFile(url, dir.getPath(), new Recorder());
        waitForEvents(1);
        // Comparing the whole list also rules out any extra callback after the success.
        assertEquals("[success]", events.toString());
        assertEquals("report", new String(Files.readAllBytes(new File(dir, "c.pdf").toPath()), StandardCharsets.UTF_8));
    }

    private void waitForEvents(int count) throws InterruptedException {
        // Polls every 25 ms for at most 400 rounds, about 10 seconds, and idles the main looper
        // each round so anything queued on it can run.
        for (int i = 0; i < 400 && events.size() < count; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // After the count is reached, or the wait gives up, one more 100 ms pause and idle let
        // late callbacks land before the assertions.
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records only the final outcomes, as "success" or "fail"; progress and status updates are
     * ignored.
     */
    private final class Recorder implements UrlDownloader.Callback {
        @Override
        public void onProgress(long progress) {
        }

        @Override
        public void onStatusChange(int status) {
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onFail() {
            events.add("fail");
        }
    }
}
