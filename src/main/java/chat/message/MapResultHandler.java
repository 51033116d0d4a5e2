/*
 * Decodes a reply into a code, a string-to-long map and one long for process. With response.code
 * 0, the payload carries its own leading code varint, then a field count of at least two, a tag-5
 * map and a tag-2 varint. The map is a fresh TreeMap on each call, so process sees its entries
 * sorted by key and never shares it between replies.
 */
package chat.message;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import callback.ResponseCallback;
import codec.ProtoCodec;
import response.ResponseData;

public abstract class MapResultHandler implements ResponseCallback {
    public abstract void process(int code, TreeMap<String, Long> treeMap, long value);

    @Override
    public void __process(ResponseData response) {
        TreeMap<String, Long> treeMap = new TreeMap<>();
        ReentrantLock reentrantLock = SingleChatSender.lock;
        long value = 0;
        int code = response.code;
        if (code == 0) {
            ProtoCodec protoCodec = new ProtoCodec();
            protoCodec.setBuffer(response.data);
            try {
                code = (int) protoCodec.getLong();
                try {
                    if (protoCodec.getByte() < 2) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    } else if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 5)) {
                        int count = (int) protoCodec.getLong();
                        // A negative count, or one above 10485760, is rejected before looping, so
                        // the loop runs at most 10485760 times.
                        if (count > 10485760 || count < 0) {
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        }
                        // Each entry is a key string followed by a varint value, with no tags of
                        // their own. A repeated key keeps the later value, and entries read before
                        // a failure stay in the map handed to process.
                        for (int index = 0; index < count; index++) {
                            treeMap.put(protoCodec.getString(), new Long(protoCodec.getLong()));
                        }
                        if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
                            value = protoCodec.getLong();
                        } else {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                } catch (PackException unused) {
                    // Decoding errors replace the code only when the payload code was 0; a nonzero
                    // payload code is kept along with whatever was decoded.
                    if (code == 0) {
                        code = -90006;
                    }
                }
            } catch (PackException unused2) {
                // Only the leading code read leads here, so the map is empty and value is 0.
                code = -90006;
            }
        }
        process(code, treeMap, value);
    }
}
