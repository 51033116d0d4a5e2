/*
 * Client for the remote CustomerService service. sendMsgToBusiness sends a bid, a chat id, a
 * timestamp, a message id and raw content, and quitCustomerChat sends a bid alone. Each call packs
 * its arguments with a static __pack method, then either blocks on invoke or hands a callback to
 * asyncCall. Both replies carry only a return code, which is decoded by hand from the reply bytes
 * rather than through ProtoCodec. The callback classes reuse these static decoders.
 */
package com.belrebex.protocol.customerservice;

import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

import packer.FieldPacker;
import packer.LongPacker;

import response.ResponseData;

public class CustomerServiceClient extends AaceHandler {
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile CustomerServiceClient uniqInstance = null;

	/**
	 * Same lazy singleton as the other clients: an unlocked fast path, then a second null check
	 * under uniqLock_.
	 */
	public static CustomerServiceClient get() {
		if (uniqInstance != null) {
			return uniqInstance;
		}

		uniqLock_.lock();
		try {
			if (uniqInstance != null) {
				return uniqInstance;
			}

			uniqInstance = new CustomerServiceClient();
		} finally {
			uniqLock_.unlock();
		}

		return uniqInstance;
	}

	/**
	 * Blocking send with a timeout of 10000 and compression on. It returns only the service code.
	 */
	public int sendMsgToBusiness(String bid, long chatId, long timestamp, String msgId, byte[] content) {
		return sendMsgToBusiness(bid, chatId, timestamp, msgId, content, 10000, true);
	}

	public int sendMsgToBusiness(String bid, long chatId, long timestamp, String msgId, byte[] content, int timeout,
			boolean useCompressed) {
		byte[] inPack = __packSendMsgToBusiness(bid, chatId, timestamp, msgId, content);
		ResponseData pack = invoke("CustomerService", "sendMsgToBusiness", inPack, timeout, useCompressed);
		return __unpackSendMsgToBusiness(pack);
	}

	/**
	 * Returns pack.code when the transport failed. Otherwise it reads the leading varint as the
	 * code and ignores any bytes after it.
	 */
	public static int __unpackSendMsgToBusiness(ResponseData pack) {
		if (pack.code != 0) {
			return pack.code;
		}
		try {
			{
				int __unpackResult = 0;
				byte[] data = pack.data;
				int __unpackPosition = 0;
				long __unpackValue = 0;
				int __unpackBitShift = 0;
				// The reply carries only the return code as a varint.
				while (__unpackPosition < data.length) {
					// Each byte contributes its low seven bits, least significant group first. A
					// byte with the high bit clear ends the number.
					byte byte_ = data[__unpackPosition++];
					if (0 == (((byte) byte_) & 0x80)) {
						// Example: bytes 0xAC 0x02 give 0x2C = 44 from the first byte, then 2
						// shifted left by 7 = 256 from the final byte, so the code is 300. The
						// long sum is cast to int, so bits above 32 are dropped.
						__unpackResult = (int) (__unpackValue + ((long) byte_ << __unpackBitShift));
						return __unpackResult;
					} else {
						// The mask removes the continuation bit before shifting, and the next
						// group lands seven bits higher.
						__unpackValue += (long) ((byte) ((byte) (byte_) & 0x7f)) << __unpackBitShift;
						__unpackBitShift += 7;
					}
				}
				// Running out of bytes before a terminating byte is a length error. This includes
				// an empty reply, where the loop never runs.
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
		} catch (PackException e) {
			// Every decode failure here is reported as the single code -90006.
			return -90006;
		}
	}

	/**
	 * Encodes bid, chatId, timestamp, msgId and content in that order. The buffer adds 6, for five
	 * fields plus one.
	 */
	public static byte[] __packSendMsgToBusiness(String bid, long chatId, long timestamp, String msgId, byte[] content) {
		int __packSize_sendMsgToBusiness = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_sendMsgToBusiness += ProtoCodec.sizeOfString(bid);
		__packSize_sendMsgToBusiness += ProtoCodec.varintSize(chatId);
		__packSize_sendMsgToBusiness += ProtoCodec.varintSize(timestamp);
		__packSize_sendMsgToBusiness += ProtoCodec.sizeOfString(msgId);
		__packSize_sendMsgToBusiness += ProtoCodec.sizeOfBytes(content);
		byte[] __packBuf_sendMsgToBusiness = new byte[__packSize_sendMsgToBusiness + 6];
		k1_2.d(codec, __packBuf_sendMsgToBusiness, (byte) (5), (byte) (3), bid);
		// chatId is handed to LongPacker with type 2, then timestamp and msgId go to FieldPacker.
		// Writes must follow the field order, because the reader decodes by position.
		LongPacker.pack(codec, (byte) (2), chatId, (byte) (2));
		FieldPacker.pack(codec, timestamp, (byte) (3), msgId);
		// content comes last with tag type 8, the type these clients write before byte arrays.
		codec.putByte((byte) (8));
		codec.putBytes(content);
		return __packBuf_sendMsgToBusiness;
	}

	/**
	 * Asynchronous form. The callback receives only the decoded code.
	 */
	public boolean async_sendMsgToBusiness(String bid, long chatId, long timestamp, String msgId, byte[] content,
			SendMsgToBusinessCallback callback) {
		return async_sendMsgToBusiness(bid, chatId, timestamp, msgId, content, callback, 10000, true);
	}

	public boolean async_sendMsgToBusiness(String bid, long chatId, long timestamp, String msgId, byte[] content,
			SendMsgToBusinessCallback callback, int timeout, boolean useCompressed) {
		byte[] inPack = __packSendMsgToBusiness(bid, chatId, timestamp, msgId, content);
		return asyncCall("CustomerService", "sendMsgToBusiness", inPack, callback, timeout, useCompressed);
	}

	/**
	 * Blocking quitCustomerChat with a timeout of 10000 and compression on.
	 */
	public int quitCustomerChat(String bid) {
		return quitCustomerChat(bid, 10000, true);
	}

	public int quitCustomerChat(String bid, int timeout, boolean useCompressed) {
		byte[] inPack = __packQuitCustomerChat(bid);
		ResponseData pack = invoke("CustomerService", "quitCustomerChat", inPack, timeout, useCompressed);
		return __unpackQuitCustomerChat(pack);
	}

	/**
	 * Decodes exactly like __unpackSendMsgToBusiness: the transport error first, then one varint
	 * code, and -90006 for a truncated or empty reply.
	 */
	public static int __unpackQuitCustomerChat(ResponseData pack) {
		if (pack.code != 0) {
			return pack.code;
		}
		try {
			{
				int __unpackResult = 0;
				byte[] data = pack.data;
				int __unpackPosition = 0;
				long __unpackValue = 0;
				int __unpackBitShift = 0;
				// The reply carries only the return code as a varint.
				while (__unpackPosition < data.length) {
					byte byte_ = data[__unpackPosition++];
					if (0 == (((byte) byte_) & 0x80)) {
						__unpackResult = (int) (__unpackValue + ((long) byte_ << __unpackBitShift));
						return __unpackResult;
					} else {
						__unpackValue += (long) ((byte) ((byte) (byte_) & 0x7f)) << __unpackBitShift;
						__unpackBitShift += 7;
					}
				}
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
		} catch (PackException e) {
			return -90006;
		}
	}

	/**
	 * One string field, so the buffer adds 2.
	 */
	public static byte[] __packQuitCustomerChat(String bid) {
		int __packSize_quitCustomerChat = 0;
		ProtoCodec codec = new ProtoCodec();
		__packSize_quitCustomerChat += ProtoCodec.sizeOfString(bid);
		byte[] __packBuf_quitCustomerChat = new byte[__packSize_quitCustomerChat + 2];
		k1_2.d(codec, __packBuf_quitCustomerChat, (byte) (1), (byte) (3), bid);
		return __packBuf_quitCustomerChat;
	}

	public boolean async_quitCustomerChat(String bid, QuitCustomerChatCallback callback) {
		return async_quitCustomerChat(bid, callback, 10000, true);
	}

	/**
	 * QuitCustomerChatCallback decodes this reply with __unpackQuitCustomerChat.
	 */
	public boolean async_quitCustomerChat(String bid, QuitCustomerChatCallback callback, int timeout,
			boolean useCompressed) {
		byte[] inPack = __packQuitCustomerChat(bid);
		return asyncCall("CustomerService", "quitCustomerChat", inPack, callback, timeout, useCompressed);
	}

}
