/*
 * Stands in for: Java-WebSocket's WebSocketClient (org.java_websocket.client) under the shrunk name the
 * mini-app web socket extends, app.websocket.client.BaseWebSocketClient. The shrunk copy let its
 * subclass read the client's own fields; here they are the library's: connection is the client's
 * WebSocketImpl, writeThread and closeLatch the library's write thread and close latch (private
 * there, read by reflection).
 */
package app.websocket.client;

import org.java_websocket.WebSocketImpl;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public abstract class BaseWebSocketClient extends WebSocketClient {

    public BaseWebSocketClient(URI serverUri, Draft_6455 draft, Map<String, String> httpHeaders, int connectTimeout) {
        super(serverUri, draft, httpHeaders, connectTimeout);
    }

    @Override
    public WebSocketImpl getConnection() {
        return (WebSocketImpl) super.getConnection();
    }

    public Thread getWriteThread() {
        return (Thread) libraryField("writeThread");
    }

    public CountDownLatch getCloseLatch() {
        return (CountDownLatch) libraryField("closeLatch");
    }

    private Object libraryField(String name) {
        try {
            Field field = WebSocketClient.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
