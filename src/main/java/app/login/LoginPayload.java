/*
 * Holds a user id and a token and converts them to and from a record: a count byte, then tag 2
 * with the id as a long, then tag 3 with the token string.
 */
package app.login;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

public final class LoginPayload implements Packable
{
	public long userId;
	public String token;

	@Override
	public final void packData(ProtoCodec stream)
	{
		stream.putByte((byte)(2));
		stream.putByte((byte)(2));
		stream.putLong(userId);
		stream.putByte((byte)(3));
		stream.putString(token);
	}

	@Override
	public final int size()
	{
		// Must match packData byte for byte: the count byte, two tag bytes, the encoded userId and
		// the encoded token.
		return 1 + 1 + ProtoCodec.varintSize(userId)
			 + 1 + ProtoCodec.sizeOfString(token)
		;
	}

	@Override
	public final void unpackData(ProtoCodec stream) throws PackException
	{
		int i;
		byte fieldcount = stream.getByte();
		// Fewer than two fields is a length error. Extra fields are accepted and skipped after the
		// known ones.
		if (fieldcount < 2)
		{
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}

		if (!ProtoCodec.matchType(stream.readFieldType().type, (byte)(2)))
		{
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}

		// Assigned before the token's type is checked, so a later mismatch leaves this object
		// partly updated.
		userId = stream.getLong();

		if (!ProtoCodec.matchType(stream.readFieldType().type, (byte)(3)))
		{
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}

		token = stream.getString();

		// skip fields this version does not know
		for (i = 2; i < fieldcount; i++)
		{
			stream.skipField();
		}
	}
}
