/*
 * Decodes a reply into a code and two longs for process. Decoding happens only when response.code
 * is 0. In that case the payload holds a code varint, a field count that must be at least two, and
 * two tag-2 varints, read in that order. Values not decoded stay 0.
 */
package chat.message;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import callback.ResponseCallback;
import codec.ProtoCodec;
import response.ResponseData;

public abstract class LongPairResultHandler implements ResponseCallback {
    public abstract void process(int code, long first, long second);

    @Override
    public void __process(ResponseData response) {
        long second = 0;
        long first = 0;
        ReentrantLock reentrantLock = SingleChatSender.lock;
        int code = response.code;
        if (code == 0) {
            ProtoCodec protoCodec = new ProtoCodec();
            protoCodec.setBuffer(response.data);
            try {
                code = (int) protoCodec.getLong();
                try {
                    // A count below two fails before any field is read, leaving first and second
                    // at 0.
                    if (protoCodec.getByte() < 2) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                        first = protoCodec.getLong();
                        if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                            second = protoCodec.getLong();
                        } else {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                } catch (PackException unused) {
                    // Errors after the code was read keep a nonzero payload code and turn a zero
                    // one into -90006, so a malformed success body never reaches process as 0.
                    if (code == 0) {
                        code = -90006;
                    }
                }
            } catch (PackException unused2) {
                // Only a failed read of the leading code varint lands here.
                code = -90006;
            }
        }
        process(code, first, second);
    }
}
