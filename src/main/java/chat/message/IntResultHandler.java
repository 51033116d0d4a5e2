/*
 * Turns a response into one int result for process. A nonzero response.code is passed through
 * unchanged; otherwise the leading varint of the payload becomes the code. Only that first varint
 * is read, and any later bytes are ignored.
 */
package chat.message;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import callback.ResponseCallback;
import response.ResponseData;

public abstract class IntResultHandler implements ResponseCallback {
    public abstract void process(int code);

    @Override
    public void __process(ResponseData response) {
        ReentrantLock reentrantLock = SingleChatSender.lock;
        int code = response.code;
        if (code == 0) {
            byte[] data = response.data;
            int index = 0;
            long value = 0;
            int shift = 0;
            // The code is preset here so that running out of bytes before a byte with a clear high
            // bit leaves -90006.
            code = -90006;
            try {
                // Decodes a base-128 varint; running out of bytes keeps the error code
                while (true) {
                    if (index >= data.length) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    int next = index + 1;
                    byte current = data[index];
                    if ((current & 128) == 0) {
                        // Final byte reached. For bytes 0xAC 0x02, the first adds 0x2C (44) at
                        // shift 0, and the second gives 44 + (2 << 7) = 300.
                        code = (int) (value + (((long) current) << shift));
                        break;
                    }
                    value += ((long) (current & Byte.MAX_VALUE)) << shift;
                    shift += 7;
                    index = next;
                }
            } catch (PackException unused) {
            }
        }
        process(code);
    }
}
