/*
 * Decodes the reply of a multi-target send and passes the outcome to process. A non-zero transport
 * code skips decoding and gives an empty map and timestamp 0. The body holds its own return code,
 * a field count of at least 2, a map of uid to message id, and a timestamp.
 */
package singlechat;

import com.drarivo.base.component.aace.packer.PackException;

import callback.ResponseCallback;
import codec.ProtoCodec;
import response.ResponseData;

import java.util.TreeMap;

/**
 * Reply of SingleChat.sendMsgMore: the return code, then the message id given to each target
 * (a map of uid to id) and the server's send time.
 */
public abstract class SendMsgMoreCallback implements ResponseCallback
{
    @Override
    public void __process(ResponseData responsePack)
    {
        TreeMap<String, Long> msgIds = new TreeMap<>();
        long timestamp = 0;
        int returnCode = responsePack.code;
        if (returnCode == 0)
        {
            ProtoCodec decoder = new ProtoCodec();
            decoder.setBuffer(responsePack.data);
            try
            {
                returnCode = (int)decoder.getLong();
                if (decoder.getByte() < 2)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)(5)))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                int count = (int)decoder.getLong();
                // Rejects a negative or oversized entry count before the loop reads any pair.
                if (count > 10485760 || count < 0)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                for (int i = 0; i < count; i++)
                    msgIds.put(decoder.getString(), decoder.getLong());
                if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)(2)))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                timestamp = decoder.getLong();
            }
            catch (PackException __e)
            {
                // Only a zero return code becomes -90006, so a server error code survives a bad
                // body. The entries read so far still reach process.
                if (returnCode == 0)
                {
                    returnCode = -90006;
                }
            }
        }
        process(returnCode, msgIds, timestamp);
    }

    public abstract void process(int __ret, TreeMap<String, Long> msgIds, long timestamp);
}
