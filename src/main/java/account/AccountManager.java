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

    /** The clock message ids and sequence ids are taken from, in milliseconds. */
    public long getServerTime() {
        return System.currentTimeMillis();
    }

    /** The time stamped on messages made on this device, in milliseconds. */
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
