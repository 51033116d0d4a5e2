/*
 * Stand-in for: the wallet app server that the app reaches at
 *   https://developerportal.wallet.example:38443/appgateway/consumer/appserver/consumer/ (ApiClient),
 *   https://api.example:38443/appgateway/consumer/appserver/consumer/ (RetrofitProviderServiceIml),
 *   https://203.0.113.5:39443/appgateway/consumer/appserver/consumer/ (login/customer/CustomerApiHolder),
 *   https://api.example:38443/marketgateway/marketing/payment/ (marketing; nothing served yet).
 * One port on 127.0.0.1 takes both plain HTTP requests and HTTP proxy CONNECT tunnels; a tunnel
 * is answered with TLS (self-signed certificate naming every host above) and then served as
 * HTTP. So the JVM settings -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port> (plus the trust
 * store this server writes) point every base URL of the app here without a code change.
 *
 * Run: java -cp gson.jar:classes appserver.AppServer [--port N] [--seed file] [--tls-dir dir]
 * (tests and the start command: AppServer.startLocal(), which also sets those JVM settings)
 * (or system properties appserver.port / appserver.seed / appserver.tlsDir).
 */
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import imserver.FileService;

public final class AppServer {
    static final String PASS = "changeit";
    /** Hosts of the app's base URLs; all go into the certificate's subjectAltName. */
    static final String SAN = "dns:developerportal.wallet.example,dns:api.example,dns:app.wallet.example,"
            + "dns:reports.example,dns:portal.example,dns:example,dns:localhost,ip:203.0.113.5,ip:127.0.0.1";
    /** Path prefixes before the API path (base URL paths). */
    static final List<String> PREFIXES = List.of("/appgateway/consumer/appserver/consumer/", "/marketgateway/marketing/payment/");

    private final Api api;
    private final SSLContext tls;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "appserver");
        t.setDaemon(true);
        return t;
    });
    private int backendPort;

    AppServer(Api api, SSLContext tls) {
        this.api = api;
        this.tls = tls;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        int port = Integer.parseInt(o.getOrDefault("port", System.getProperty("appserver.port", "18443")));
        Path seed = Path.of(o.getOrDefault("seed", System.getProperty("appserver.seed", "stubs/appserver/seed.json")));
        File tlsDir = new File(o.getOrDefault("tls-dir", System.getProperty("appserver.tlsDir", "target/appserver-tls")));
        // A client in this JVM (the start command runs the server beside the app) trusts it; set before the
        // server's own TLS context, the JVM's first trust initialisation (see startLocal).
        System.setProperty("javax.net.ssl.trustStore", new File(tlsDir, "truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        localState = new AppState(seed);
        AppServer s = new AppServer(new Api(localState), sslContext(tlsDir));
        s.start(port);
        System.out.println("appserver listening on 127.0.0.1:" + port + " (trust store: "
                + new File(tlsDir, "truststore.p12").getAbsolutePath() + ", password " + PASS + ")");
        Thread.currentThread().join();
    }

    /**
     * Starts one server for this class loader on a free port (once) and points the app's HTTPS
     * traffic at it: https.proxyHost/https.proxyPort and the trust store holding the server's
     * certificate. Returns the port. The settings are the JVM's, and a test of another Robolectric
     * sandbox (another graphics mode) loads this class again with a server of its own, so each
     * call points them back at this one.
     */
    public static synchronized int startLocal() throws Exception {
        File tlsDir = new File(System.getProperty("appserver.tlsDir", "target/appserver-tls"));
        // The trust store is set first: the server's own TLS context (below) is the JVM's first trust
        // initialisation, and the JDK keeps the trust anchors it loaded then; while two client checks reload them
        // after a change of store, one can be handed the old ones (the JDK's 146 issuers, not this server).
        System.setProperty("javax.net.ssl.trustStore", new File(tlsDir, "truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        if (localPort == 0) {
            localState = new AppState(Path.of(System.getProperty("appserver.seed", "stubs/appserver/seed.json")));
            AppServer s = new AppServer(new Api(localState), sslContext(tlsDir));
            localPort = s.start(0);
            // The JDK makes its default TLS context once; one made before the trust store was set would not trust this.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore trust = KeyStore.getInstance("PKCS12");
            try (FileInputStream f = new FileInputStream(new File(tlsDir, "truststore.p12"))) {
                trust.load(f, PASS.toCharArray());
            }
            tmf.init(trust);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(localPort));
        return localPort;
    }

    private static int localPort;

    private static AppState localState;

    /** The state of the server startLocal started, for tests that change what it publishes (lock on it). */
    public static AppState localState() {
        return localState;
    }

    /** Listens on 127.0.0.1:port (0 = any free port); returns the port. */
    int start(int port) throws IOException {
        // The front is bound first, so the backend's free port can't be the one the caller chose.
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        HttpServer backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.createContext("/", this::serve);
        backend.setExecutor(pool);
        backend.start();
        backendPort = backend.getAddress().getPort();
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket c = front.accept();
                    pool.execute(() -> front(c));
                } catch (IOException e) {
                    return;
                }
            }
        }, "appserver-accept");
        t.setDaemon(true);
        t.start();
        return front.getLocalPort();
    }

    /** First line decides: CONNECT opens a TLS tunnel; anything else is relayed as it came. */
    private void front(Socket c) {
        try {
            InputStream in = c.getInputStream();
            String first = readLine(in);
            if (first.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) { /* drop the proxy headers */ }
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                c.getOutputStream().flush();
                SSLSocket s = (SSLSocket) tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), true);
                s.setUseClientMode(false);
                s.startHandshake();
                relay(s, s.getInputStream(), null);
            } else {
                relay(c, in, (first + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException e) {
            close(c);
        }
    }

    /** Pipes a client connection to the plain-HTTP backend (lead = bytes already read). */
    private void relay(Socket client, InputStream in, byte[] lead) throws IOException {
        Socket b = new Socket(InetAddress.getLoopbackAddress(), backendPort);
        OutputStream bo = b.getOutputStream();
        if (lead != null) bo.write(lead);
        pool.execute(() -> pipe(b, client));
        pipe(in, bo, client, b);
    }

    private void pipe(Socket from, Socket to) {
        try {
            pipe(from.getInputStream(), to.getOutputStream(), from, to);
        } catch (IOException e) {
            close(from);
            close(to);
        }
    }

    private static void pipe(InputStream in, OutputStream out, Socket a, Socket b) {
        byte[] buf = new byte[16384];
        try {
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // either side closed
        } finally {
            close(a);
            close(b);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) >= 0 && ch != '\n'; ) if (ch != '\r') b.write(ch);
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private void serve(HttpExchange ex) throws IOException {
        Api.Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            for (String p : PREFIXES) {
                int i = path.indexOf(p);
                if (i >= 0) {
                    path = path.substring(i + p.length());
                    break;
                }
            }
            path = path.replaceFirst("^/+", "");
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith(FileService.DOWNLOAD_PREFIX)) {
                // A chat media file (the app loads them from its image base URL, this gateway).
                FileService.StoredFile f = ChatApi.file(path, headers.get("access-token"));
                System.out.println("GET " + path + " -> " + (f == null ? 404 : 200));
                if (f != null) ex.getResponseHeaders().set("Content-Type", f.mimeType);
                ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.data.length);
                if (f != null) ex.getResponseBody().write(f.data);
                ex.close();
                return;
            }
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String raw = new String(bytes, StandardCharsets.UTF_8);
            byte[] file = "GET".equals(ex.getRequestMethod()) ? api.file(path) : null;
            if (file != null) {
                System.out.println("GET " + path + " -> 200 (" + file.length + " bytes)");
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html" : "application/zip");
                ex.sendResponseHeaders(200, file.length);
                ex.getResponseBody().write(file);
                ex.close();
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && !api.takesGet(path)) {
                reply = api.get(path);
            } else if (!"POST".equals(ex.getRequestMethod()) && !api.takesGet(path)) {
                reply = new Api.Reply(405, Protocol.envelope(Protocol.ERR_PARAM, "Only POST is served", null));
            } else {
                String type = headers.getOrDefault("content-type", "");
                // A mini app's upload (uploadFile) comes as a multipart form.
                JsonElement parsed = type.startsWith("multipart/form-data") ? MiniAppApi.form(bytes, type)
                        : raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
                // A list as the body (the mini-app engines' statistics) is read as its entries.
                JsonObject body = parsed.isJsonArray() ? new JsonObject() : parsed.getAsJsonObject();
                if (parsed.isJsonArray()) body.add("entries", parsed);
                // Query parameters (the cloud's token grant sends its client there) join the body.
                String query = ex.getRequestURI().getQuery();
                for (String kv : query == null ? new String[0] : query.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0 && !body.has(kv.substring(0, eq))) body.addProperty(kv.substring(0, eq), kv.substring(eq + 1));
                }
                reply = api.handle(path, headers, body);
            }
            JsonObject b = reply.body();
            String code = b.has("responseCode") ? "responseCode" : b.has("code") ? "code" : "type";
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + reply.status() + " " + Api.str(b, code));
        } catch (RuntimeException e) {
            reply = new Api.Reply(400, Protocol.envelope(Protocol.ERR_PARAM, "Bad request: " + e.getMessage(), null));
        }
        byte[] out = reply.body().toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(reply.status(), out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Loads (first making, with the JDK's keytool) the server key and a trust store for clients. */
    static SSLContext sslContext(File dir) throws Exception {
        File ks = new File(dir, "server.p12"), ts = new File(dir, "truststore.p12"), cer = new File(dir, "server.cer");
        if (!ks.exists() || !ts.exists()) {
            dir.mkdirs();
            ks.delete();
            ts.delete();
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            run(keytool, "-genkeypair", "-alias", "appserver", "-keyalg", "RSA", "-keysize", "2048",
                    "-dname", "CN=appserver stand-in", "-ext", "SAN=" + SAN, "-validity", "3650",
                    "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", PASS);
            run(keytool, "-exportcert", "-rfc", "-alias", "appserver", "-keystore", ks.getPath(), "-storepass", PASS,
                    "-file", cer.getPath());
            run(keytool, "-importcert", "-noprompt", "-alias", "appserver", "-file", cer.getPath(),
                    "-storetype", "PKCS12", "-keystore", ts.getPath(), "-storepass", PASS);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream f = new FileInputStream(ks)) {
            store.load(f, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }
}
