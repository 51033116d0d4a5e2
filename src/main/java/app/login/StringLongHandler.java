/*
 * Decodes a reply holding a string and a long and passes both, with a return code, to the
 * subclass's process method. A zero transport code leads to reading the server's return code, a
 * field count of at least two, a type-3 string and a type-2 long. A decode error turns a zero
 * return code into -90006.
 */
package app.login;

import com.drarivo.base.component.aace.packer.PackException;

import callback.ResponseCallback;
import codec.ProtoCodec;
import response.ResponseData;

public abstract class StringLongHandler implements ResponseCallback
{
    @Override
    public void __process(ResponseData responsePack)
    {
        // These defaults reach process when the transport fails, or when decoding stops before the
        // string or the long is read.
        String retString = null;
        long retlong = 0;
        int returnCode = responsePack.code;
        if (returnCode == 0)
        {
            ProtoCodec decoder = new ProtoCodec();
            decoder.setBuffer(responsePack.data);
            try
            {
                returnCode = (int)decoder.getLong();

                // At least two fields are required. Any beyond the string and the long are left
                // unread.
                if (decoder.getByte() < 2)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)(3)))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                retString = decoder.getString();

                if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)(2)))
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }

                // The long comes after the string, in that fixed order. If its type check fails,
                // the string that was already read is still passed to process.
                retlong = decoder.getLong();
            }
            catch (PackException __e)
            {
                // an unpack error only replaces a successful return code
                if (returnCode == 0)
                {
                    returnCode = -90006;
                }
            }
        }
        // Called on every path with whatever values were decoded so far.
        process(returnCode, retString, retlong);
    }
    public abstract void process(int __ret, String retString, long retlong);
}
