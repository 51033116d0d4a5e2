package provider;

import java.nio.channels.SocketChannel;

/** Hands the sender its connection to the IM server. */
public interface ChannelProvider {
    SocketChannel obtainChannel(boolean reconnect, boolean connect);
}
