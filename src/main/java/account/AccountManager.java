package account;

import java.nio.channels.SocketChannel;

import provider.ChannelProvider;
import session.ImSessionManager;

/** The signed-in IM account; it hands the transport its channel. */
public final class AccountManager implements ChannelProvider {
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    /** The open channel; a new one when asked to reconnect, or when there is none and connect is set. */
    @Override
    public SocketChannel obtainChannel(boolean reconnect, boolean connect) {
        ImSessionManager session = ImSessionManager.getInstance();
        SocketChannel channel = session.getChannel();
        if (reconnect || (channel == null && connect)) {
            channel = session.connect();
        }
        return channel;
    }
}
