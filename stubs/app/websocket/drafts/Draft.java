/*
 * Stands in for: Java-WebSocket's Draft_6455 (org.java_websocket.drafts) under the shrunk name the
 * mini-app web socket uses, app.websocket.drafts.Draft. getProtocols() is the draft's own list of known
 * protocols (Draft_6455.getKnownProtocols()); protocols added to it before the client is built are offered
 * in the handshake, since the client works on a copy made then.
 */
package app.websocket.drafts;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.protocols.IProtocol;

import java.util.ArrayList;
import java.util.List;

public class Draft extends Draft_6455 {

    public Draft(List<? extends IExtension> extensions) {
        super(new ArrayList<IExtension>(extensions));
    }

    public List<IProtocol> getProtocols() {
        return getKnownProtocols();
    }
}
