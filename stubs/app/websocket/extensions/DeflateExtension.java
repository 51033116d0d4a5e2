/*
 * Stands in for: Java-WebSocket's PerMessageDeflateExtension (permessage-deflate compression,
 * org.java_websocket.extensions.permessage_deflate) under the shrunk name app.websocket.extensions.DeflateExtension.
 */
package app.websocket.extensions;

import org.java_websocket.extensions.permessage_deflate.PerMessageDeflateExtension;

public class DeflateExtension extends PerMessageDeflateExtension implements Extension {
}
