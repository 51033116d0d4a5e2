/*
 * Sends a login request carrying a push token and a fixed version string, then decodes the reply
 * into a caller-supplied LoginPayload. One shared instance is created lazily under a lock.
 * Encoding and decoding follow the same scheme as the other handlers: a count byte, then type tags
 * before each field.
 */
package app.login;

import androidx.camera.core.k1_2;

import codec.ProtoCodec;
import response.ResponseData;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public final class LoginClient extends AaceHandler
{
	public static final ReentrantLock lock = new ReentrantLock();
	/**
	 * Declared volatile so the unlocked first check in getInstance sees a fully constructed client
	 * published by another thread.
	 */
	public static volatile LoginClient instance = null;

	public static LoginClient getInstance()
	{
		if (instance != null)
			return instance;
		lock.lock();
		try
		{
			// The second check, under the lock, stops two threads that both saw null from each
			// creating a client.
			if (instance != null)
				return instance;
			instance = new LoginClient();
			return instance;
		}
		finally
		{
			lock.unlock();
		}
	}

	public final int loginWithHwToken(String __hwtoken, int __hwPushType, LoginPayload __loginPayload)
	{
		// the push type field is only sent when it is set
		byte fieldCount = 2;
		if (__hwPushType != 0)
		{
			fieldCount = 3;
		}
		ProtoCodec encoder = new ProtoCodec();
		// Sized for exactly the fields written below; the 1 + varintSize term is added only when
		// fieldCount is 3, matching the optional push-type write.
		byte[] packbuf = new byte[1 + ProtoCodec.sizeOfString(__hwtoken) + 2 + ProtoCodec.sizeOfString("1.2.0") + ((fieldCount == 2) ? 0 : 1 + ProtoCodec.varintSize(__hwPushType))];
		k1_2.d(encoder, packbuf, fieldCount, (byte)(3), __hwtoken);
		// Type tag 3 comes before the fixed version string.
		encoder.putByte((byte)(3));
		encoder.putString("1.2.0");
		if (fieldCount != 2)
		{
			// Type tag 2 comes before the push type, written as a long.
			encoder.putByte((byte)(2));
			encoder.putLong(__hwPushType);
		}
		ResponseData responsePack = invoke("IMLogin", "hwTokenLogin", packbuf, 10000, true);
		int returnCode = responsePack.code;
		if (returnCode == 0)
		{
			ProtoCodec decoder = new ProtoCodec();
			decoder.setBuffer(responsePack.data);
			try
			{
				returnCode = (int)decoder.getLong();
				if (decoder.getByte() < 1)
				{
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}
				if (!ProtoCodec.matchType(decoder.readFieldType().type, (byte)(6)))
				{
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				// Fills the caller's object in place; if decoding fails partway, it may keep a new
				// userId alongside an old token.
				__loginPayload.unpackData(decoder);
			}
			catch (PackException __e)
			{
				if (returnCode == 0)
				{
					returnCode = -90006;
				}
			}
		}
		// The transport code if it is nonzero; otherwise the server's code, or -90006 when
		// decoding failed while that code was 0.
		return returnCode;
	}

}
