/*
 * Reads a reply body that holds just one varint-encoded return code and passes it to the
 * subclass's process method. A nonzero transport code is passed on unchanged. A body that ends
 * before the varint does turns a zero code into -90006.
 */
package app.login;

import com.drarivo.base.component.aace.packer.PackException;

import callback.ResponseCallback;
import response.ResponseData;

public abstract class VarintResponseHandler implements ResponseCallback
{
    @Override
    public void __process(ResponseData responsePack)
    {
        long retlong = 0;
        int returnCode = responsePack.code;
        if (returnCode == 0)
        {
            byte[] fragmentBuffer = responsePack.data;
            try
            {
                // the body holds only the return code, encoded as a varint
                int bufferIndex = 0;
                int bitShiftOffset = 0;
                while(true) {
                    // Running out of bytes before reaching a byte whose high bit is clear is a
                    // length error.
                    if(bufferIndex < fragmentBuffer.length) {
                        byte b = fragmentBuffer[bufferIndex++];
                        // Each byte adds its low 7 bits at the next 7-bit position. For example,
                        // bytes 0xAC 0x02 give 0x2C + (0x02 << 7) = 44 + 256 = 300.
                        long v = (long) b & 0x7F;
                        long move = (long) (v << bitShiftOffset);
                        retlong += move;
                        if(((long)b &0x80) == 0x00) {
                            break;
                        }
                        bitShiftOffset += 7;
                    } else {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                }
                // Narrowed to int, so only the low 32 bits of the decoded value are kept.
                returnCode = (int)retlong;
            }
            catch (PackException __e)
            {
                if (returnCode == 0)
                {
                    returnCode = -90006;
                }
            }
        }
        // Only the code reaches the subclass; retlong is not passed on.
        process(returnCode);
    }
    public abstract void process(int __ret);
}
