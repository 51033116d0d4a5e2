/*
 * Stands in for: Java-WebSocket's Protocol (org.java_websocket.protocols.Protocol, one sub-protocol a
 * client offers) under the shrunk name app.websocket.protocols.Protocol.
 */
package app.websocket.protocols;

public class Protocol extends org.java_websocket.protocols.Protocol {

    public Protocol(String providedProtocol) {
        super(providedProtocol);
    }
}
