/*
 * Stands in for: Java-WebSocket's IExtension (org.java_websocket.extensions) under the shrunk name
 * app.websocket.extensions.Extension.
 */
package app.websocket.extensions;

import org.java_websocket.extensions.IExtension;

public interface Extension extends IExtension {
}
