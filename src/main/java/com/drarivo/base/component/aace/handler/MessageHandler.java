/*
 * Runs as a daemon thread that takes queued frames one at a time. It checks each frame's header,
 * decrypts the payload when flag bit 1 is set, checks a 16-bit byte sum and inflates when flag bit
 * 2 is set. It passes the resulting bytes to AaceClient.onMessage. The order matters: the checksum
 * covers the decrypted but still compressed bytes.
 */
package com.drarivo.base.component.aace.handler;

import com.drarivo.base.component.aace.packer.PackException;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.crypto.Cipher;

import codec.PacketHeader;
import crypto.KeyHolder;
import session.AaceClient;
import session.ImSessionManager;

/**
 * Takes the frames the reader thread queues, undoes what the sender's encodePacket did
 * (encryption, then compression, checked against the checksum) and hands each message on.
 * A frame that does not check out drops the channel.
 */
public final class MessageHandler extends Thread {
    /**
     * The reader thread fills this queue. The queue has no bound, so frames are handled strictly
     * in arrival order.
     */
    public final BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private final AaceClient manager;

    public MessageHandler(AaceClient manager) {
        this.manager = manager;
        setDaemon(true);
        setName("AACE-MsgHandler");
    }

    @Override
    public void run() {
        while (true) {
            byte[] frame;
            try {
                frame = queue.take();
            } catch (InterruptedException e) {
                // An interrupt while waiting is the only way the loop ends.
                return;
            }
            try {
                manager.onMessage(decode(frame));
            } catch (Exception e) {
                // Any failure, in decoding or inside onMessage itself, reports a channel error.
                // The loop then goes on with the next queued frame.
                manager.handleChannelError(null);
            }
        }
    }

    static byte[] decode(byte[] frame) throws Exception {
        PacketHeader header = new PacketHeader();
        // The header parser reads the prefix of the frame, and its position marks where the
        // payload starts.
        if (header.validate(frame.length, frame) != 0) {
            throw new PackException(4, "PACK_HEADER_ERROR");
        }
        byte[] data = new byte[frame.length - header.position];
        System.arraycopy(frame, header.position, data, 0, data.length);
        if ((header.flags & 1) != 0) {
            KeyHolder key = ImSessionManager.getInstance().cipherKey;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key.spec);
            data = cipher.doFinal(data);
        }
        short sum = 0;
        for (byte b : data) {
            // Bytes are added as unsigned values, and the short sum wraps past 32767. For example,
            // 0xFF and 0x01 give 256.
            sum += (short) (b & 0xff);
        }
        if (sum != header.checksum) {
            throw new PackException(4, "PACK_CHECKSUM_ERROR");
        }
        if ((header.flags & 2) != 0) {
            data = inflate(data);
        }
        return data;
    }

    private static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4);
        byte[] chunk = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(chunk);
            // If inflate makes no output and needs more input before the stream ends, the input
            // was cut short. Failing here stops the loop from spinning forever.
            if (n == 0 && inflater.needsInput()) {
                throw new DataFormatException("truncated");
            }
            out.write(chunk, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }
}
