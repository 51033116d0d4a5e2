/*
 * Server side of two IMAccess messages. registerHandler maps unbind and forceDisconnect to the
 * __unbind and __forceDisconnect decoders. These read userId and version from the raw request and
 * pass them to abstract methods that a subclass implements.
 */
package com.belrebex.protocol.imaccess;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import codec.ProtoCodec;

public abstract class IMAccessInterface extends AaceHandler
{
    @Override
    public boolean registerHandler()
    {
        // Registration stops at the first failure and returns false, so forceDisconnect stays
        // unregistered when unbind fails to register.
        if (!aaceMgr_.registerMethod("IMAccess", "unbind", this, "__unbind"))
            return false;

        if (!aaceMgr_.registerMethod("IMAccess", "forceDisconnect", this, "__forceDisconnect"))
            return false;

        return true;
    }

    /**
     * Requires a count of at least two, then a type-3 userId and a type-2 version narrowed to int.
     * On any decode error it returns 6 without calling forceDisconnect. Otherwise it calls
     * forceDisconnect and returns -90005. __unbind follows the same steps for unbind.
     */
    public int __forceDisconnect(byte[] req)
    {
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(req);

        String userId;
        int version;

        try{
            if (codec.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            userId = codec.getString();

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            version = (int) codec.getLong();
        }catch (PackException ignored){
            return 6;
        }
        this.forceDisconnect(userId, version);
        return -90005;
    }

    public int __unbind(byte[] req)
    {
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(req);

        String userId;
        int version;

        try{
            if (codec.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            userId = codec.getString();

            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            version = (int) codec.getLong();
        }catch (PackException ignored){
            return 6;
        }
        this.unbind(userId, version);
        return -90005;
    }

    public abstract void forceDisconnect(String userId, int version);

    public abstract void unbind(String userId, int version);
}
