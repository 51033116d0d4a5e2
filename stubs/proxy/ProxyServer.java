/*
 * Stands in for: the video cache library's (AndroidVideoCache) HttpProxyCacheServer, which the
 * registry does not serve. A local HTTP server on 127.0.0.1: a request for /<url-encoded source URL>
 * is answered from the cached file when there is one, else from the source (with the config's
 * headers) while a full download is written to the cache.
 */
package proxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.CacheLogger;

public final class ProxyServer {
    public static final CacheLogger LOG = CacheLoggers.LOG;

    public final ProxyConfig config;
    public final int port;
    private final ServerSocket serverSocket;
    private final Thread waitThread;
    private final ExecutorService clients = Executors.newFixedThreadPool(8);

    public ProxyServer(ProxyConfig config) {
        this.config = config;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        waitThread = new Thread(this::waitForRequests, "video-proxy");
        waitThread.setDaemon(true);
        waitThread.start();
    }

    public boolean isAlive() {
        return !serverSocket.isClosed() && waitThread.isAlive();
    }

    /** Closes the server socket and stops the waiting thread and the client pool. */
    public void shutdown() {
        clients.shutdown();
        waitThread.interrupt();
        try {
            serverSocket.close();
        } catch (IOException e) {
            LOG.error("Error shutting down proxy server", e);
        }
    }

    private void waitForRequests() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.submit(() -> serve(socket));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    LOG.error("Error during waiting connection", e);
                }
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String from = lower.substring(lower.indexOf("bytes=") + 6).split("-")[0].trim();
                    offset = from.isEmpty() ? 0 : Long.parseLong(from);
                }
            }
            String path = requestLine.split(" ")[1].substring(1);
            String url = URLDecoder.decode(path, "utf-8");
            File cached = new File(config.cacheRoot, config.fileNameGenerator.generate(url));
            OutputStream out = s.getOutputStream();
            if (cached.exists()) {
                serveFile(url, cached, offset, out);
            } else {
                serveSource(url, cached, offset, out);
            }
        } catch (Exception e) {
            LOG.error("Error processing request", e);
        }
    }

    private void serveFile(String url, File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        String mime = config.sourceInfoStore.getMime(url);
        writeHeaders(out, offset, length, mime);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
        config.diskUsage.executor.submit(config.diskUsage.new TouchTask(file));
    }

    /**
     * Each request opens its own connection to the source in this stub, so two players of one URL
     * download it twice; the library instead serves all clients of a URL from one shared download.
     */
    private void serveSource(String url, File cached, long offset, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (config.headersProvider != null) {
            Map<?, ?> headers = config.headersProvider.getMap();
            if (headers != null) {
                for (Map.Entry<?, ?> header : headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
        }
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        int code = connection.getResponseCode();
        long contentLength = connection.getContentLengthLong();
        String mime = connection.getContentType();
        boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
        long start = partial ? offset : 0;
        long total = contentLength < 0 ? -1 : start + contentLength;
        // A source that ignores the range sends the whole file; the bytes before offset are skipped.
        writeHeaders(out, offset, total, mime);
        // Only a whole response is kept: it is written beside the cache file and renamed when done.
        File temp = null;
        OutputStream fileOut = null;
        // This stub stores only a whole 200 response, and the finally block deletes a failed or
        // short download; the library's file cache instead keeps the unfinished .download file and
        // goes on filling it on later requests.
        if (!partial && code == HttpURLConnection.HTTP_OK) {
            File dir = cached.getParentFile();
            if (dir != null && (dir.exists() || dir.mkdirs())) {
                temp = new File(dir, cached.getName() + ".download");
                fileOut = new FileOutputStream(temp);
                config.sourceInfoStore.put(url, contentLength, mime);
            }
        }
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            long written = start;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (fileOut != null) {
                    fileOut.write(buffer, 0, read);
                }
                if (written + read > offset) {
                    int skip = (int) Math.max(0, offset - written);
                    out.write(buffer, skip, read - skip);
                }
                written += read;
            }
            out.flush();
            if (fileOut != null) {
                fileOut.close();
                fileOut = null;
                if ((contentLength < 0 || written == contentLength) && temp.renameTo(cached)) {
                    config.diskUsage.executor.submit(config.diskUsage.new TouchTask(cached));
                }
            }
        } finally {
            if (fileOut != null) {
                fileOut.close();
            }
            if (temp != null && temp.exists()) {
                temp.delete();
            }
            connection.disconnect();
        }
    }

    private static void writeHeaders(OutputStream out, long offset, long length, String mime) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        sb.append("Accept-Ranges: bytes\r\n");
        if (length >= 0) {
            sb.append("Content-Length: ").append(length - offset).append("\r\n");
            if (offset > 0) {
                sb.append("Content-Range: bytes ").append(offset).append('-').append(length - 1)
                        .append('/').append(length).append("\r\n");
            }
        }
        if (mime != null) {
            sb.append("Content-Type: ").append(mime).append("\r\n");
        }
        sb.append("\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
