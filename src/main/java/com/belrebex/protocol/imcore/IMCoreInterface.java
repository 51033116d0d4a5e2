/*
 * Receiving side of the two one-way IMCore calls. registerHandler binds each method name to a
 * decoder given by its string name. Each decoder parses the tagged buffer in the field order the
 * client's __pack methods write, then calls the abstract handler a subclass implements. Decoders
 * return 6 when parsing fails and -90005 after the handler runs.
 */
package com.belrebex.protocol.imcore;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import codec.ProtoCodec;

public abstract class IMCoreInterface extends AaceHandler {
	/**
	 * Needs a field count of at least 2 and two string-tagged fields; the handler is not called if
	 * any check or read throws.
	 */
	public int __reportLocationError(byte[] buffer)
	{
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(buffer);
		String timezone;
		String info;
		try
		{
			if (codec.getByte() < 2) throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			timezone = codec.getString();
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			info = codec.getString();
		}
		catch (PackException excep)
		{
			return 6;
		}
		reportLocationError( timezone, info );
		return -90005;
	}
	public int __shutdown(byte[] buffer)
	{
		ProtoCodec codec = new ProtoCodec();
		codec.setBuffer(buffer);
		String userId;
		String orgId;
		int reason;
		try
		{
			// Needs at least 3 fields, read as two strings and then an integer narrowed to int.
			if (codec.getByte() < 3) throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			userId = codec.getString();
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)3)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			orgId = codec.getString();
			if (!ProtoCodec.matchType(codec.readFieldType().type,(byte)2)) throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			reason = (int)codec.getLong();
		}
		catch (PackException excep)
		{
			return 6;
		}
		shutdown( userId, orgId, reason );
		return -90005;
	}
	@Override
	public boolean registerHandler() {
		// Registration stops at the first failure, so a false return can leave reportLocationError
		// registered without shutdown.
		if ( !aaceMgr_.registerMethod("IMCore", "reportLocationError", this, "__reportLocationError") )
		{
			return false;
		}
		if ( !aaceMgr_.registerMethod("IMCore", "shutdown", this, "__shutdown") )
		{
			return false;
		}
		return true;
	}

	public abstract void reportLocationError( String timezone, String info );
	public abstract void shutdown( String userId, String orgId, int reason );
}
