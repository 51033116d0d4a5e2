/*
 * Receives notifyModify calls for the FriendCenter service. registerHandler registers
 * __notifyModify with aaceMgr_ under that service and method name. __notifyModify decodes the
 * payload into an int page and a string and passes both to the subclass's notifyModify.
 */
package com.drarivo.contact.protocol.friendcenter;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import codec.ProtoCodec;

public abstract class FriendCenterInterface extends AaceHandler
{
	@Override
	public boolean registerHandler()
	{
		if (!aaceMgr_.registerMethod("FriendCenter", "notifyModify", this, "__notifyModify")) return false;
		return true;
	}

	public int __notifyModify(byte[] data)
	{
		ProtoCodec buf = new ProtoCodec();
		buf.setBuffer(data);
		int page;
		String value;
		try
		{
			// The payload must hold at least two fields: an integer with tag 2, read as a varint
			// and cut to int, then a string with tag 3. Further fields are not read.
			if (buf.getByte() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			page = (int)buf.getLong();
			if (!ProtoCodec.matchType(buf.readFieldType().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			value = buf.getString();
		}
		catch (PackException e)
		{
			// On a decode failure notifyModify is not called, and 6 is returned instead of -90005.
			return 6;
		}
		notifyModify(page, value);
		return -90005;
	}

	public abstract void notifyModify(int page, String value);



}
