/*
 * Decodes a server reply into a sorted string-to-boolean map and hands it, with a return code, to
 * the subclass's process method. The transport code is checked first, and only a zero code leads
 * to decoding the body: a return code, a field count, a type-5 field, an entry count and that many
 * key/value pairs. A decode error turns a zero return code into -90006.
 */
package app.login;

import com.drarivo.base.component.aace.packer.PackException;

import callback.ResponseCallback;
import codec.ProtoCodec;
import response.ResponseData;

import java.util.TreeMap;

public abstract class BooleanMapHandler implements ResponseCallback
{
    @Override
    public void __process(ResponseData responsePack)
    {
        // Built before any decoding so process gets a non-null map on every path: empty when the
        // transport failed, and possibly partial when decoding stops midway.
        TreeMap<String, Boolean> booleanTreeMap = new TreeMap<>();
        int returnCode = responsePack.code;
        if (returnCode == 0)
        {
            ProtoCodec decoder = new ProtoCodec();
            decoder.setBuffer(responsePack.data);
            try
            {
                // The server's own return code, read from the body, replaces the transport code of
                // 0.
                returnCode = (int)decoder.getLong();

                if (decoder.getByte() < 1)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)(5)))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                int index0 = (int)decoder.getLong();

                // The entry count is bounded to 0..10485760 before the loop, so a corrupt or
                // negative count becomes a length error instead of a huge or skipped loop.
                if (index0 > 10485760 || index0 < 0)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                // Each entry is a string key followed by a boolean; a repeated key keeps the later
                // value because TreeMap.put overwrites.
                for (int index1 = 0; index1 < index0; index1++)
                    booleanTreeMap.put(decoder.getString(), new Boolean(decoder.readBoolean()));
            }
            catch (PackException __e)
            {
                // an unpack error only replaces a successful return code
                if (returnCode == 0)
                {
                    // For example, a body whose return code read as 7 before failing keeps 7,
                    // while a code of 0 becomes -90006.
                    returnCode = -90006;
                }
            }
        }
        // Reached on success and on failure alike.
        process(returnCode, booleanTreeMap);
    }
    public abstract void process(int __ret, TreeMap<String, Boolean> booleanTreeMap);
}
