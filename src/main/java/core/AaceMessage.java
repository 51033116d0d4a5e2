package core;

import java.nio.channels.SocketChannel;

/**
 * One job for the sender thread: 0 close the channel, 1 send data, 2 send an empty frame,
 * 3 reconnect, 4 connect.
 */
public final class AaceMessage {
    public final int type;
    public final byte[] data;
    public final boolean flag;
    public final long createTime = System.currentTimeMillis();
    public SocketChannel channel;

    public AaceMessage(int type, byte[] data, boolean flag) {
        this.type = type;
        this.data = data;
        this.flag = flag;
    }
}
