/*
 * Stand-in for: the IM server's file store ("FileOptCenter") for media messages. getUploadInfo
 * takes a file's name, type, hash and size and hands out where to PUT it (this server's HTTP port,
 * with a one-time upload token header) and the path the app downloads it from under its image
 * base URL, the app gateway (appserver.ChatApi.file hands that path on to file()). The files are
 * kept in memory and served to signed-in chat users only.
 */
package imserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FileService implements ImServer.Service {
    /** One file: its type, its bytes once uploaded, and the token its upload takes. */
    public static final class StoredFile {
        public String mimeType;
        public byte[] data;
        String uploadToken;
    }

    /** The path under the app gateway that file() serves. */
    public static final String DOWNLOAD_PREFIX = "chat/files/";
    static final String TOKEN_HEADER = "x-upload-token";

    private final ImServer server;
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final int port;

    FileService(ImServer server) throws IOException {
        this.server = server;
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/files/", this::upload);
        http.start();
        port = http.getAddress().getPort();
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) {
        if (!method.equals("getUploadInfo")) return null;
        Pack.In info = (Pack.In) args.fields.get(0);
        StoredFile f = new StoredFile();
        f.mimeType = info.str(1);
        f.uploadToken = UUID.randomUUID().toString();
        String id = UUID.randomUUID() + "-" + info.str(0).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, f);
        Pack.Out pre = new Pack.Out().map(Map.of(TOKEN_HEADER, f.uploadToken))
                .str("http://127.0.0.1:" + port + "/files/" + id).str(DOWNLOAD_PREFIX + id);
        return new Pack.Out().rec(pre).str("").reply(0);
    }

    /** PUT /files/ID with the file's upload token: the file's bytes, once. */
    private void upload(HttpExchange ex) throws IOException {
        StoredFile f = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        int status;
        if (!"PUT".equals(ex.getRequestMethod())) {
            status = 405;
        } else if (f == null || f.data != null || !f.uploadToken.equals(ex.getRequestHeaders().getFirst(TOKEN_HEADER))) {
            status = 403;
        } else {
            f.data = ex.getRequestBody().readAllBytes();
            status = 200;
        }
        System.out.println("IM file PUT " + ex.getRequestURI().getPath() + " -> " + status);
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }

    /** An uploaded file, for a signed-in chat user's access token; null when either is not there. */
    public StoredFile file(String id, String accessToken) {
        StoredFile f = files.get(id);
        return f == null || f.data == null || accessToken == null || server.st.signIn(accessToken) == null ? null : f;
    }
}
