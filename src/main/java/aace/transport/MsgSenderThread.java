/*
 * Sends messages on the session's socket channel from one worker thread. dispatch queues messages
 * from other threads; run takes them in order, obtains a channel from the client's AccountManager
 * and writes a framed packet or closes, reconnects or refreshes the channel, sleeping a second
 * while no channel exists and repeating failed writes until the message is over ten seconds old.
 * encodePacket builds the frame: optional compression, a checksum, optional AES encryption and a
 * header whose varint length matches the prefix MsgReaderThread parses.
 */
package aace.transport;

import app.net.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ArrayBlockingQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import account.AccountManager;
import codec.PacketHeader;
import codec.ProtoCodec;
import core.AaceMessage;
import core.SimpleLock;
import crypto.KeyHolder;
import provider.ChannelProvider;
import session.AaceClient;
import session.ImSessionManager;

public final class MsgSenderThread extends Thread {
    public final AaceClient manager;
    public SocketChannel channel;
    public final ArrayBlockingQueue<AaceMessage> queue = new ArrayBlockingQueue<>(128);
    /**
     * Id of the thread running run, -1 until it starts; dispatch compares against it to act
     * directly instead of queuing.
     */
    public long threadId;

    public static byte[] encodePacket(byte[] data) {
        // Null or empty input gives a single zero byte, the same bytes run sends for type 2, which
        // MsgReaderThread's parser reads as a zero-length frame.
        if (data != null && data.length != 0) {
            PacketHeader packet = new PacketHeader();
            // Payloads of 10240 bytes or more are compressed, and the compressed form with flags 2
            // is kept only when it is smaller; a compression failure leaves the data as is.
            if (data.length >= 10240) {
                byte[] compressed;
                try {
                    compressed = ProtoCodec.compress(data);
                    if (compressed.length < data.length) {
                        data = compressed;
                        try {
                            packet.flags = 2;
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
            }

            short checksum = 0;

            // The checksum adds the unsigned bytes of the possibly compressed, not yet encrypted
            // data into a short, so it wraps at 65536; bytes 0xFF and 0x01 give 256.
            for (int i = 0; i < data.length; ++i) {
                checksum += (short) (data[i] & 0xff);
            }

            packet.checksum = checksum;
            ImSessionManager session = ImSessionManager.getInstance();
            SimpleLock lock = session.lock;
            // The key is read under the session lock and used only if keyBytes holds at least 16
            // bytes; encryption itself runs after the lock is released.
            lock.lock();
            byte[] keyBytes = session.keyBytes;
            byte[] encrypted = null;
            KeyHolder keyHolder;
            if (keyBytes != null && keyBytes.length >= 16) {
                keyHolder = session.cipherKey;
            } else {
                keyHolder = null;
            }
            lock.unlock();

            if (keyHolder != null) {
                if ((SecretKeySpec) keyHolder.spec != null) {
                    try {
                        Cipher ctx = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        ctx.init(1, (SecretKeySpec) keyHolder.spec);
                        byte[] output = new byte[data.length + 16];
                        int written = 0;

                        // Input goes to the cipher in 128-byte slices; for 20 bytes, update yields
                        // one 16-byte block and doFinal one padded block, 32 bytes in all.
                        for (int offset = 0; offset < data.length; offset += 128) {
                            int tmpLen = data.length - offset;
                            if (tmpLen > 128) {
                                tmpLen = 128;
                            }
                            byte[] tmp = ctx.update(data, offset, tmpLen);
                            System.arraycopy(tmp, 0, output, written, tmp.length);
                            written += tmp.length;
                        }

                        if (written == 0) {
                            encrypted = ctx.doFinal();
                        } else {
                            byte[] tmp = ctx.doFinal();
                            byte[] joined = new byte[tmp.length + written];
                            System.arraycopy(output, 0, joined, 0, written);
                            System.arraycopy(tmp, 0, joined, written, tmp.length);
                            encrypted = joined;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // If encryption was skipped or threw, the data is sent as is without flag bit 1.
                if (encrypted != null) {
                    packet.flags |= 1;
                    data = encrypted;
                }
            }

            int payLen = data.length;
            int checksumValue = packet.checksum;
            // The short checksum is turned back into its unsigned value, so -25536 becomes 40000.
            if (checksumValue < 0) {
                checksumValue += 65536;
            }
            // baseLen counts the checksum varint plus three single bytes: flags, version and the
            // check byte.
            int baseLen = ProtoCodec.varintSize(checksumValue) + 3;
            // packet.length covers everything after the length varint, matching what
            // MsgReaderThread reads after the prefix. For 100 payload bytes and a two-byte
            // checksum varint, baseLen is 5, length 105 and, with a one-byte length varint,
            // headerLen 6.
            int headerLen = ProtoCodec.varintSize(packet.length = payLen + baseLen) + baseLen;
            byte[] header = new byte[headerLen];
            packet.check = 0;
            packet.setBuffer(header);
            packet.writeVarint(packet.length);
            packet.writeVarint(checksumValue);
            packet.writeByte(packet.flags);
            packet.writeByte(packet.version);
            byte cVal = packet.check;
            int hOff = packet.position;
            // The last header byte is the XOR of all header bytes before it, since check was reset
            // to 0 above.
            byte bxor = 0;
            if (headerLen >= hOff) {
                for (int hi = 0; hi < hOff; ++hi) {
                    bxor ^= header[hi];
                }
            }

            packet.writeByte(packet.check = (byte) (cVal ^ bxor));
            byte[] packed = new byte[data.length + headerLen];
            System.arraycopy(header, 0, packed, 0, headerLen);
            System.arraycopy(data, 0, packed, headerLen, data.length);
            return packed;
        } else {
            return new byte[]{0};
        }
    }

    /**
     * Writes until the buffer is drained, as one channel write may send only part of it; on an
     * IOException the channel is closed through the session and forgotten.
     */
    public boolean writeAll(byte[] data) {
        if (this.channel == null) {
            return false;
        } else {
            ByteBuffer bb = ByteBuffer.wrap(data);

            while (bb.hasRemaining()) {
                try {
                    this.channel.write(bb);
                    Logger.logError("channel = " + (this.channel.socket() != null ? String.valueOf(this.channel.socket().getLocalPort()) : "0") + "&&  write length = " + String.valueOf(data.length));
                } catch (IOException e) {
                    Logger.logDebug("MsgSender", "channelClose MsgSender writeMsg IOException = " + e.getMessage());
                    ImSessionManager.getInstance().closeChannel(this.channel);
                    this.channel = null;
                    return false;
                }
            }

            return true;
        }
    }

    public boolean dispatch(AaceMessage msg) {
        int opType = msg.type;
        Logger.logError(opType + "---------Thread.currentThread().getId=" + Thread.currentThread().getId() + "-------thread id =" + this.threadId);
        // Calls made on the sender thread are carried out directly: type 0 closes the channel, and
        // any other type is written as a data packet on the session's current channel.
        if (Thread.currentThread().getId() == this.threadId) {
            if (opType == 0) {
                if (this.channel != null) {
                    try {
                        this.channel.close();
                    } catch (IOException e) {
                    }
                }

                this.channel = null;
                return true;
            } else {
                this.channel = ImSessionManager.getInstance().getChannel();
                return this.channel == null ? false : this.writeAll(encodePacket(msg.data));
            }
        } else {
            // From other threads the message is queued only while there is room; a full queue
            // returns false.
            try {
                if (this.queue.remainingCapacity() > 0) {
                    this.queue.put(msg);
                    return true;
                }
            } catch (Exception e) {
            }

            return false;
        }
    }

    @Override
    public void run() {
        this.threadId = Thread.currentThread().getId();

        while (true) {
            AaceMessage msg = null;

            try {
                msg = this.queue.take();
            } catch (InterruptedException e) {
            }

            if (msg == null) {
                continue;
            }

            boolean ok = true;
            // Each pass fetches a channel and handles the message; continue jumps to the while
            // test, so a failed write repeats the pass until the ten-second check ends it.
            do {
                // Messages older than ten seconds are dropped
                if (System.currentTimeMillis() - msg.createTime > 10000L) {
                    break;
                }

                ChannelProvider cb = this.manager.channelProvider;
                if (cb != null) {
                    AccountManager accountManager = (AccountManager) cb;
                    boolean flag = msg.flag;
                    // With no provider or no channel the thread logs, sleeps one second and tries
                    // the same message again.
                    if ((this.channel = accountManager.obtainChannel(false, flag)) != null) {
                        byte[] m;
                        if (msg.type == 0) {
                            Logger.logDebug("MsgSender", "channelClose MsgSender AaceMgr.CLOSE_FD...");
                            // A close message naming a channel closes that one through the
                            // session; otherwise this thread's own channel is closed and cleared.
                            if (msg.channel != null) {
                                ImSessionManager.getInstance().closeChannel(msg.channel);
                            } else {
                                try {
                                    this.channel.close();
                                } catch (IOException e) {
                                }

                                this.channel = null;
                            }

                            m = null;
                        } else if (msg.type == 1) {
                            m = encodePacket(msg.data);
                        } else if (msg.type == 2) {
                            m = new byte[]{0};
                        } else if (msg.type == 3) {
                            Logger.logDebug("MsgSender", "channelClose MsgSender AaceMgr.RECONNECT...");
                            // Type 3 closes the current channel and asks for one with the first
                            // argument true; type 4 only asks again with false. Neither writes
                            // anything.
                            ImSessionManager.getInstance().closeChannel(this.channel);
                            this.channel = accountManager.obtainChannel(true, flag);
                            m = null;
                        } else if (msg.type == 4) {
                            this.channel = accountManager.obtainChannel(false, flag);
                            m = null;
                        } else {
                            m = null;
                        }

                        ok = true;
                        if (m != null) {
                            ok = this.writeAll(m);
                        }
                        continue;
                    }
                }

                Logger.logDebug("MsgSender.run", "channel_ == null and sleep 1 second");
                ok = false;

                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
            } while (!ok);
        }
    }

    public MsgSenderThread(AaceClient mgr) {
        this.manager = mgr;
        this.channel = null;
        this.threadId = -1L;
        this.setName("AACE-MsgSender");
    }
}
