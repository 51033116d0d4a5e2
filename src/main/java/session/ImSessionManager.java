package session;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

import core.SimpleLock;
import crypto.KeyHolder;

/**
 * The connection to the IM server and what belongs to it: the channel, the key the login
 * exchanged (data is encrypted once it holds 16 bytes or more) and when data last came in.
 * The server's address is the setting im.server.address (host:port) unless one is set here.
 */
public final class ImSessionManager {
    private static final ImSessionManager instance = new ImSessionManager();

    public final SimpleLock lock = new SimpleLock();
    public InetSocketAddress serverAddress;
    public long lastActiveTime;
    public byte[] keyBytes;
    public KeyHolder cipherKey;
    private SocketChannel channel;

    public static ImSessionManager getInstance() {
        return instance;
    }

    public SocketChannel getChannel() {
        lock.lock();
        try {
            return channel;
        } finally {
            lock.unlock();
        }
    }

    /** Opens a new channel to the server, closing the one before; the new one has no key yet. */
    public SocketChannel connect() {
        SocketChannel opened;
        try {
            InetSocketAddress address = serverAddress;
            if (address == null) {
                String setting = System.getProperty("im.server.address");
                address = new InetSocketAddress(setting.substring(0, setting.lastIndexOf(':')),
                        Integer.parseInt(setting.substring(setting.lastIndexOf(':') + 1)));
            }
            opened = SocketChannel.open(address);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        lock.lock();
        SocketChannel old = channel;
        channel = opened;
        keyBytes = null;
        cipherKey = null;
        lastActiveTime = System.currentTimeMillis();
        lock.unlock();
        closeQuietly(old);
        AaceClient.getInstance().startReader();
        return opened;
    }

    /** Closes the given channel; a later call gets a new one. */
    public void closeChannel(SocketChannel ch) {
        lock.lock();
        if (ch == null || ch == channel) {
            ch = channel;
            channel = null;
        }
        lock.unlock();
        closeQuietly(ch);
    }

    public void disconnect() {
        closeChannel(null);
        lock.lock();
        keyBytes = null;
        cipherKey = null;
        lock.unlock();
    }

    private static void closeQuietly(SocketChannel ch) {
        if (ch != null) {
            try {
                ch.close();
            } catch (IOException e) {
            }
        }
    }
}
