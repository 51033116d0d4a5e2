/*
 * Runs a daemon loop that reads from the session's current socket channel and splits the bytes
 * into frames, each a varint length prefix followed by that many bytes. Partial prefixes and
 * bodies survive between reads in the client's FrameParser.state, so a frame may span any number
 * of reads. Complete frames are queued to the client's MessageHandler, empty frames only refresh
 * ImSessionManager.lastActiveTime, and failed reads or invalid data go to handleChannelError.
 */
package aace.transport;

import app.net.Logger;

import codec.PacketHeader;
import com.drarivo.base.component.aace.handler.MessageHandler;
import core.SimpleLock;
import session.AaceClient;
import session.ImSessionManager;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public final class MsgReaderThread extends Thread {
    public final AaceClient manager;

    @Override
    public void run() {
        ByteBuffer buffer = ByteBuffer.allocate(0x10000);

        while (true) {
            SocketChannel channel = null;
            while (true) {
                // A channel is fetched only when none is held, and the loop keeps polling
                // getChannel until it returns one.
                if (channel == null) {
                    channel = ImSessionManager.getInstance().getChannel();
                }

                if (channel == null) {
                    continue;
                }

                buffer.clear();
                int readRet = -1;
                // An IOException leaves readRet at -1, so it is handled like end of stream.
                try {
                    Logger.logError("before readMsg channel = " + (channel.socket() != null ? String.valueOf(channel.socket().getLocalPort()) : "0"));
                    readRet = channel.read(buffer);
                } catch (IOException e) {
                }

                Logger.logError("readRet=" + readRet + "----after readMsg channel = " + (channel.socket() != null ? String.valueOf(channel.socket().getLocalPort()) : "0"));
                // When false the channel is dropped and fetched again
                boolean keepChannel = false;
                if (readRet > 0) {
                    // chunk wraps a separate copy of the bytes just read; the parser consumes it
                    // frame by frame, and one read may hold several frames.
                    byte[] data = new byte[readRet];
                    System.arraycopy(buffer.array(), 0, data, 0, readRet);
                    FrameParser parser = this.manager.frameParser;
                    ByteBuffer chunk = ByteBuffer.wrap(data);

                    while (chunk.hasRemaining()) {
                        FrameParser.FrameState state = parser.state;
                        // 1: frame complete, 2: empty frame, 0: more data needed, -1: invalid data
                        int parseResult;
                        parse:
                        {
                            // expectedLength 0 means no frame is open, so the next bytes belong to
                            // a length prefix.
                            if (state.expectedLength == 0) {
                                int length = -2;

                                try {
                                    if (state.buffer == null) {
                                        state.buffer = ByteBuffer.allocate(32);
                                    }

                                    // Prefix bytes kept from an earlier read that ended mid-prefix
                                    // stay in lenBuf; flip replays them before any new byte is
                                    // taken from chunk.
                                    ByteBuffer lenBuf = state.buffer;
                                    lenBuf.flip();
                                    int shift = 0;
                                    int accum = 0;

                                    // Varint length prefix, possibly split over several reads
                                    readLength:
                                    while (true) {
                                        byte b;
                                        if (!lenBuf.hasRemaining()) {
                                            // Reopening the limit after the replayed bytes appends
                                            // new prefix bytes behind them, so all of them are
                                            // replayed again if this read also ends mid-prefix.
                                            lenBuf.limit(lenBuf.capacity());

                                            while (true) {
                                                if (!chunk.hasRemaining()) {
                                                    length = -1;
                                                    break readLength;
                                                }

                                                b = chunk.get();
                                                lenBuf.put(b);
                                                if ((b & 0x80) == 0) {
                                                    break;
                                                }

                                                // Each byte with the high bit set adds its low seven
                                                // bits at the next 7-bit position; for bytes 0x96
                                                // 0x01 this adds 22, then the terminal byte adds 1
                                                // << 7, giving length 150.
                                                accum += (byte) (b & ~0x80) << shift;
                                                shift += 7;
                                            }
                                        } else {
                                            b = lenBuf.get();
                                            if ((b & 0x80) != 0) {
                                                accum += (byte) (b & ~0x80) << shift;
                                                shift += 7;
                                                continue;
                                            }
                                        }

                                        length = accum + (b << shift);
                                        break;
                                    }
                                } catch (BufferOverflowException e) {
                                }

                                // A prefix longer than the 32-byte lenBuf throws
                                // BufferOverflowException before length is set, leaving -2, which
                                // is reported as invalid data.
                                if (length == -2) {
                                    parseResult = -1;
                                    break parse;
                                }
                                // -1 means chunk ran out mid-prefix; the bytes read so far stay in
                                // state.buffer for the next read.
                                if (length < 0) {
                                    parseResult = 0;
                                    break parse;
                                }
                                state.expectedLength = length;
                                // A zero length is a frame with no body; the state is reset at
                                // once and no buffer is allocated.
                                if (length == 0) {
                                    state.complete = false;
                                    state.expectedLength = 0;
                                    state.buffer = null;
                                    parseResult = 2;
                                    break parse;
                                }
                                // The body buffer is sized exactly to the declared length, so its
                                // backing array is the finished frame.
                                state.buffer = ByteBuffer.allocate(length);
                            }

                            int position = state.buffer.position();
                            int available = chunk.remaining();
                            int totalExpected = state.expectedLength;
                            // The frame finishes here when buffered plus remaining bytes cover the
                            // length; only the missing bytes are taken. With 150 expected, 100
                            // buffered and 80 available, 50 are copied and 30 stay in chunk for
                            // the next frame.
                            if (totalExpected <= available + position) {
                                int missing = totalExpected - position;

                                for (int i = 0; i < missing; ++i) {
                                    state.buffer.put(chunk.get());
                                }

                                state.buffer.flip();
                                parseResult = 1;
                            } else {
                                // Otherwise the rest of chunk is stored and the frame stays open
                                // for the next read.
                                state.buffer.put(chunk);
                                // complete is set once a partial frame passes
                                // PacketHeader.validate, so later partial reads of that frame skip
                                // the check; status 3 waits for more data without setting it, and
                                // any other non-zero status is invalid.
                                if (state.complete) {
                                    parseResult = 0;
                                } else {
                                    PacketHeader codec = new PacketHeader();
                                    byte[] buf = state.buffer.array();
                                    int status = codec.validate(state.expectedLength, buf);
                                    if (status == 0) {
                                        state.complete = true;
                                        parseResult = 0;
                                    } else {
                                        parseResult = status == 3 ? 0 : -1;
                                    }
                                }
                            }
                        }

                        // 0 is returned only after chunk is used up, so parsing resumes on the
                        // next read with the state kept.
                        if (parseResult == 0) {
                            break;
                        }

                        AaceClient client = parser.manager;
                        if (parseResult == 1) {
                            boolean queued = true;
                            byte[] result = state.buffer.array();
                            MessageHandler processor = client.msgHandler;

                            try {
                                // If put is interrupted the frame is lost and a channel error is
                                // reported with no channel.
                                processor.queue.put(result);
                            } catch (InterruptedException e) {
                                queued = false;
                            }

                            if (!queued) {
                                client.handleChannelError(null);
                            } else {
                                ImSessionManager session = ImSessionManager.getInstance();
                                SimpleLock lock = session.lock;
                                lock.lock();
                                session.lastActiveTime = System.currentTimeMillis();
                                lock.unlock();
                            }

                            state.complete = false;
                            state.expectedLength = 0;
                            state.buffer = null;
                            continue;
                        }

                        // An empty frame delivers nothing but still counts as activity.
                        if (parseResult == 2) {
                            ImSessionManager session = ImSessionManager.getInstance();
                            SimpleLock lock = session.lock;
                            lock.lock();
                            session.lastActiveTime = System.currentTimeMillis();
                            lock.unlock();
                            continue;
                        }

                        // Invalid data clears the state, drops the rest of chunk and reports a
                        // channel error; keepChannel is still set afterwards, so this loop goes on
                        // reading the same channel.
                        state.complete = false;
                        state.expectedLength = 0;
                        state.buffer = null;
                        client.handleChannelError(null);
                        break;
                    }

                    keepChannel = true;
                } else {
                    // A read of zero bytes, end of stream or an IOException all report the channel
                    // and drop it, so a new one is fetched.
                    this.manager.handleChannelError(channel);
                }

                if (!keepChannel) {
                    break;
                }
            }
        }
    }

    public MsgReaderThread(AaceClient manager) {
        this.manager = manager;
        this.setDaemon(true);
        this.setName("AACE-MsgReader");
    }
}
