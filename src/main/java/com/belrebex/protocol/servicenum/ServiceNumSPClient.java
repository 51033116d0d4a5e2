/*
 * Client stub for the remote service named "ServiceNumSP". Each operation has three parts: a
 * static packer that turns its arguments into request bytes, a blocking method that sends them
 * through the inherited invoke and decodes the reply with a static unpacker, and an async_ method
 * that hands the same bytes and a callback to the inherited asyncCall. A shorter overload of each
 * fills in a 10000 ms timeout and initiativeReconn = true. Unpackers read a leading result varint,
 * then a field count and typed fields in a fixed order, filling caller-supplied holders and lists.
 * One shared instance comes from get().
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.camera.core.k1_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import packer.FieldPacker;
import packer.LongPacker;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

/**
 * The class keeps no instance fields of its own. All request traffic goes through the invoke and
 * asyncCall methods it inherits, so the single object returned by get() can serve every caller.
 * The suppressed warnings apply to the whole class.
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public class ServiceNumSPClient extends AaceHandler {

	// The lock only guards first creation. Once uniqInstance is set, get() returns on its fast
	// path and never touches the lock again.
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	// Stays null until the first get() call. No shown code resets it afterwards, so every later
	// get() returns the same object.
	private static volatile ServiceNumSPClient uniqInstance = null;

	// Uses double-checked creation. Suppose two threads both find null at the first test. They
	// take the lock one after the other, and the second one finds the instance already built at
	// the inner test, so the constructor runs only once.
	public static ServiceNumSPClient get() {

		if (uniqInstance != null){
			return uniqInstance;
		}

		uniqLock_.lock();
		try {
			// The second null test is needed because another thread may have created the instance
			// between the unlocked test above and acquiring the lock.
			if (uniqInstance == null){
				uniqInstance = new ServiceNumSPClient();
			}
		} finally {
			// Releasing in finally keeps the lock free if the constructor throws. In that case the
			// exception propagates, uniqInstance stays null, and a later call tries the
			// construction again.
			uniqLock_.unlock();
		}

		return uniqInstance;
	}

	// A request with no arguments is one byte, 0x0, which is a field count of zero. The other
	// argument-less packers in this class build the same single byte.
	public static byte[] __packGetTodoNum(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// Blocks until invoke returns an ResponseData, then decodes it. The returned int is either the
	// transport code, the server's result, or -90006 on a malformed reply. The holders are written
	// only as far as decoding gets.
	public int getTodoNum(IntHolder todoNum, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetTodoNum();
		ResponseData result = invoke("ServiceNumSP", "getTodoNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetTodoNum(result,  todoNum,  checkWords);
	}
	// Convenience form: it calls the full overload with a 10000 ms timeout and initiativeReconn =
	// true. Every short overload in this class uses the same two values.
	public int getTodoNum(IntHolder todoNum, StringHolder checkWords) {
		return getTodoNum( todoNum,  checkWords, 10000, true);
	}
	// Sends the same request bytes but returns at once with asyncCall's boolean. The reply goes to
	// cb, which is why this form takes no output holders.
	public boolean async_getTodoNum( GetTodoNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetTodoNum();
		return asyncCall("ServiceNumSP", "getTodoNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getTodoNum( GetTodoNumCallback cb) {
		return async_getTodoNum(cb, 10000, true);
	}
	// All unpackers follow the same sequence: check the transport code, read the result varint,
	// check the minimum field count, then read each field after confirming its type byte. Outputs
	// are written in wire order, so a failure partway leaves the earlier ones filled.
	public static int __unpackGetTodoNum(ResponseData result, IntHolder todoNum, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			// The first varint is the server's result code. The cast keeps only the low 32 bits:
			// for example 4294967297 (2^32 + 1) becomes 1.
			t_res = (int)preader.getLong();
		}catch(PackException e){
			// A reply too short to hold even the result varint reports the parse-failure code
			// -90006. Since t_res was never read, there is no server code to keep.
			return -90006;
		}
		try{
			// The test is "fewer than", so a reply that carries more fields than this method knows
			// about still decodes. The extra trailing fields are never read.
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			// Type 2 is the tag this class pairs with every readVarLong of a scalar value. A
			// mismatch means the reply's layout differs from the expected order, so decoding
			// stops.
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			todoNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			// A non-zero server code outranks the parse failure. If t_res is 7 and checkWords is
			// missing, 7 is returned. Only when t_res is 0 does the failure become -90006, so a
			// success code is never reported for an incomplete decode.
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// The request layout is: field count 3, a type-6 struct, then two type-2 varints. For example,
	// with offset 0 and limit 20 (both one-byte varints), cbsize = 1 + (screen.size() + 1) + 2 + 2
	// = screen.size() + 6.
	public static byte[] __packGetServiceNumList(ServiceNumScreen screen, int offset, int limit){ 
		ProtoCodec pwriter = new ProtoCodec();
		// field count byte
		int cbsize = 1;
		// screen.size() gives the struct's packed length, and the +1 covers its type byte. A null
		// screen throws NullPointerException here, before any bytes are produced.
		cbsize += screen.size() + 1;
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(limit);
		// The array is sized once and never grown here. The sum above must therefore equal, byte
		// for byte, what the writes below emit.
		byte[]outbuff = new byte[cbsize];
		// binds the buffer, then writes the field count and the first field's type
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)3, (byte)6);
		// The struct packs itself into the shared writer right after its type byte. Its fields
		// must come before offset and limit, because the server reads fields by position, not by
		// name.
		screen.packData(pwriter);
		pwriter.putByte((byte)2);
		// Each putInt is budgeted as 1 + ProtoCodec.varintSize(value) in cbsize, so offset and
		// limit go out with the same length varintSize reports.
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(limit);
		return outbuff;
	}
	// Results are appended to serviceNums, not replacing its contents. A caller who reuses one
	// list across pages must clear it first, or entries from different pages will mix.
	public int getServiceNumList(ServiceNumScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<ServiceNumBasic> serviceNums, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumList( screen,  offset,  limit);
		ResponseData result = invoke("ServiceNumSP", "getServiceNumList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetServiceNumList(result,  totalNum,  serviceNums,  checkWords);
	}
	public int getServiceNumList(ServiceNumScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<ServiceNumBasic> serviceNums, StringHolder checkWords) {
		return getServiceNumList( screen,  offset,  limit,  totalNum,  serviceNums,  checkWords, 10000, true);
	}
	public boolean async_getServiceNumList(ServiceNumScreen screen, int offset, int limit, GetServiceNumListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumList( screen,  offset,  limit);
		return asyncCall("ServiceNumSP", "getServiceNumList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getServiceNumList(ServiceNumScreen screen, int offset, int limit, GetServiceNumListCallback cb) {
		return async_getServiceNumList(screen,  offset,  limit, cb, 10000, true);
	}
	// The reply must hold at least three fields, in order: a type-2 total count, a type-4 array of
	// ServiceNumBasic, and a type-3 checkWords string.
	public static int __unpackGetServiceNumList(ResponseData result, IntHolder totalNum, ArrayList<ServiceNumBasic> serviceNums, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// The array length arrives as a varint and is cast to int before the bounds check
			// below. The check therefore sees the wrapped value, not the original long.
			int arr_size = (int)preader.getLong();
			// Accepts 0 to 10485760 (10*1024*1024) elements. For example, a varint of 2147483648
			// casts to -2147483648 and is rejected as a length error instead of reaching
			// ensureCapacity.
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			// This only reserves room in the list. Entries the caller already had stay in front of
			// the decoded ones.
			serviceNums.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ServiceNumBasic t_new = new ServiceNumBasic();
				// Each element reads itself from the same reader, so elements must be decoded
				// strictly in order. If one throws midway, the elements already added stay in the
				// list while the method reports the failure.
				t_new.unpackData(preader);
				serviceNums.add(t_new);
			}
			// checkWords follows the array. It can only be reached after all arr_size elements
			// have consumed their bytes.
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Builds the same three-field layout as the service-number list request (struct, offset,
	// limit), but the struct is an ApproveScreen. Only the method name passed to invoke separates
	// the two calls on the wire.
	public static byte[] __packGetTodoList(ApproveScreen screen, int offset, int limit){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += screen.size() + 1;
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(limit);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)3, (byte)6);
		screen.packData(pwriter);
		pwriter.putByte((byte)2);
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(limit);
		return outbuff;
	}
	// Blocking fetch of one page of ApproveBasicInfo entries. totalNum receives the server's
	// overall count and list receives this page, appended after anything already in it.
	public int getTodoList(ApproveScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<ApproveBasicInfo> list, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetTodoList( screen,  offset,  limit);
		ResponseData result = invoke("ServiceNumSP", "getTodoList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetTodoList(result,  totalNum,  list,  checkWords);
	}
	public int getTodoList(ApproveScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<ApproveBasicInfo> list, StringHolder checkWords) {
		return getTodoList( screen,  offset,  limit,  totalNum,  list,  checkWords, 10000, true);
	}
	// The async form packs the identical request. The totalNum, list and checkWords that the
	// blocking form fills are delivered through cb instead.
	public boolean async_getTodoList(ApproveScreen screen, int offset, int limit, GetTodoListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetTodoList( screen,  offset,  limit);
		return asyncCall("ServiceNumSP", "getTodoList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getTodoList(ApproveScreen screen, int offset, int limit, GetTodoListCallback cb) {
		return async_getTodoList(screen,  offset,  limit, cb, 10000, true);
	}
	// Expects the same total / array / string shape as the service-number list reply, with
	// ApproveBasicInfo elements. A count outside 0..10485760 ends the decode with -90006 when the
	// server reported 0.
	public static int __unpackGetTodoList(ResponseData result, IntHolder totalNum, ArrayList<ApproveBasicInfo> list, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			list.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ApproveBasicInfo t_new = new ApproveBasicInfo();
				// An element that throws stops the loop. The list keeps the elements decoded
				// before it, and checkWords is left untouched.
				t_new.unpackData(preader);
				list.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Same bytes as the to-do list request: struct, offset, limit, each preceded by its type byte.
	// The server tells the two apart only by the method name "getHisTaskList".
	public static byte[] __packGetHisTaskList(ApproveScreen screen, int offset, int limit){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += screen.size() + 1;
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(limit);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)3, (byte)6);
		screen.packData(pwriter);
		pwriter.putByte((byte)2);
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(limit);
		return outbuff;
	}
	// Fills the same kinds of outputs as getTodoList. Both take an ApproveScreen filter and return
	// ApproveBasicInfo pages.
	public int getHisTaskList(ApproveScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<ApproveBasicInfo> list, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetHisTaskList( screen,  offset,  limit);
		ResponseData result = invoke("ServiceNumSP", "getHisTaskList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetHisTaskList(result,  totalNum,  list,  checkWords);
	}
	public int getHisTaskList(ApproveScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<ApproveBasicInfo> list, StringHolder checkWords) {
		return getHisTaskList( screen,  offset,  limit,  totalNum,  list,  checkWords, 10000, true);
	}
	public boolean async_getHisTaskList(ApproveScreen screen, int offset, int limit, GetHisTaskListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetHisTaskList( screen,  offset,  limit);
		return asyncCall("ServiceNumSP", "getHisTaskList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getHisTaskList(ApproveScreen screen, int offset, int limit, GetHisTaskListCallback cb) {
		return async_getHisTaskList(screen,  offset,  limit, cb, 10000, true);
	}
	// Identical decode sequence to the to-do list unpacker. Keeping the two in step matters
	// because both read ApproveBasicInfo from the same reader position.
	public static int __unpackGetHisTaskList(ResponseData result, IntHolder totalNum, ArrayList<ApproveBasicInfo> list, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			list.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ApproveBasicInfo t_new = new ApproveBasicInfo();
				t_new.unpackData(preader);
				list.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Writes the bytes by hand instead of through ProtoCodec: field count 2, type 2, the taskId
	// varint, type 2, the serviceNumId varint. The 3 in the size covers the count byte and the two
	// type bytes.
	public static byte[] __packGetApproveInfo(long taskId, long serviceNumId){ 
		byte[]outbuff = new byte[3 + ProtoCodec.varintSize(taskId) + ProtoCodec.varintSize(serviceNumId)];
		int pos = 0;
		outbuff[pos++] = (byte)2;
		outbuff[pos++] = (byte)2;
		// unsigned varint: 7 bits per byte, high bit set while more bytes follow
		do {
			// Takes the low 7 bits. For example, taskId 300: 300 & 0x7f = 44, and the remaining
			// 300 >>> 7 = 2 is non-zero, so the first byte is 44 | 0x80 = 0xAC. The next pass
			// writes 0x02, giving two bytes in total.
			byte b = (byte)(taskId & 0x7f);
			// The unsigned shift lets negative values terminate too. For example, -1 keeps
			// shifting in zeros and ends after ten bytes, the last holding the top bit.
			taskId >>>= 7;
			if (taskId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (taskId > 0);
		// The second field's type byte goes between the two varints. The buffer length relies on
		// varintSize agreeing with how many bytes each loop wrote.
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		return outbuff;
	}
	// taskId comes first in the request, even though the packer's signature order is what fixes
	// the wire order. Swapping the arguments would send the IDs in each other's slots with no
	// error.
	public int getApproveInfo(long taskId, long serviceNumId, ApproveInfo info, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetApproveInfo( taskId,  serviceNumId);
		ResponseData result = invoke("ServiceNumSP", "getApproveInfo", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetApproveInfo(result,  info,  checkWords);
	}
	public int getApproveInfo(long taskId, long serviceNumId, ApproveInfo info, StringHolder checkWords) {
		return getApproveInfo( taskId,  serviceNumId,  info,  checkWords, 10000, true);
	}
	public boolean async_getApproveInfo(long taskId, long serviceNumId, GetApproveInfoCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetApproveInfo( taskId,  serviceNumId);
		return asyncCall("ServiceNumSP", "getApproveInfo", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getApproveInfo(long taskId, long serviceNumId,  GetApproveInfoCallback cb) {
		return async_getApproveInfo( taskId,  serviceNumId, cb, 10000, true);
	}
	// The reply holds a type-6 struct decoded into info, followed by the type-3 checkWords string.
	// At least two fields are required.
	public static int __unpackGetApproveInfo(ResponseData result, ApproveInfo info, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)6))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// For a null info, a local object still consumes the struct's bytes so the reader can
			// reach checkWords. That object is not handed back to the caller.
			if (info==null){
				info = new ApproveInfo();
			}
			info.unpackData(preader);
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Four fields: serviceNumId, taskId and result as type-2 varints, then remark as a type-3
	// string. The count passed below must match this number of fields, or the server would misread
	// where the request ends.
	public static byte[] __packDoApprove(long serviceNumId, long taskId, int result, String remark){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(taskId);
		cbsize += 1 + ProtoCodec.varintSize(result);
		// The string's share of the buffer comes from ProtoCodec.stringSize, plus one byte for its
		// type tag.
		cbsize += 1 + ProtoCodec.sizeOfString(remark);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		pwriter.putLong(serviceNumId);
		// type byte, value, then the type byte of the next field
		LongPacker.pack(pwriter, (byte)2, taskId, (byte)2);
		// result lands right after taskId and before the string tag. The order serviceNumId,
		// taskId, result, remark is what the server decodes by position.
		pwriter.putLong(result);
		pwriter.putByte((byte)3);
		pwriter.putString(remark);
		return outbuff;
	}
	// The ResponseData is named r here because the int parameter already uses the name result.
	public int doApprove(long serviceNumId, long taskId, int result, String remark, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDoApprove( serviceNumId,  taskId,  result,  remark);
		ResponseData r = invoke("ServiceNumSP", "doApprove", outbuff, timeoutMS, initiativeReconn);
		return __unpackDoApprove(r,  checkWords);
	}
	public int doApprove(long serviceNumId, long taskId, int result, String remark, StringHolder checkWords) {
		return doApprove( serviceNumId,  taskId,  result,  remark,  checkWords, 10000, true);
	}
	public boolean async_doApprove(long serviceNumId, long taskId, int result, String remark, DoApproveCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDoApprove( serviceNumId,  taskId,  result,  remark);
		return asyncCall("ServiceNumSP", "doApprove", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_doApprove(long serviceNumId, long taskId, int result, String remark, DoApproveCallback cb) {
		return async_doApprove(serviceNumId,  taskId,  result,  remark, cb, 10000, true);
	}
	// Only a checkWords string comes back. The minimum field count of 1 is enough, and any further
	// fields are ignored.
	public static int __unpackDoApprove(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetEmojiList(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// retLists is appended to, not cleared. checkWords is written only after every EmojiInfo has
	// decoded.
	public int getEmojiList(ArrayList<EmojiInfo> retLists, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetEmojiList();
		ResponseData result = invoke("ServiceNumSP", "getEmojiList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetEmojiList(result,  retLists,  checkWords);
	}
	public int getEmojiList(ArrayList<EmojiInfo> retLists, StringHolder checkWords) {
		return getEmojiList( retLists,  checkWords, 10000, true);
	}
	public boolean async_getEmojiList( GetEmojiListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetEmojiList();
		return asyncCall("ServiceNumSP", "getEmojiList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getEmojiList( GetEmojiListCallback cb) {
		return async_getEmojiList(cb, 10000, true);
	}
	// Unlike the paged lists, this reply has no total count. The first field is the type-4 array,
	// so the minimum is 2 fields.
	public static int __unpackGetEmojiList(ResponseData result, ArrayList<EmojiInfo> retLists, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			retLists.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				EmojiInfo t_new = new EmojiInfo();
				t_new.unpackData(preader);
				retLists.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Layout: count 2, type 2, the serviceNumId varint, type 1, one boolean byte. The size is
	// varintSize + 4; for example serviceNumId 5 with status true gives 02 02 05 01 01, which is 5
	// bytes.
	public static byte[] __packSetEmojiStatus(long serviceNumId, boolean status){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(serviceNumId) + 4];
		int pos = 0;
		outbuff[pos++] = (byte)2;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		// Type 1 is the tag this class pairs with booleans. The getChatWaterMark reply decodes the
		// same way with readBoolean.
		outbuff[pos++] = (byte)1;
		// The boolean travels as a single byte: 1 for true, 0 for false.
		outbuff[pos++] = (byte)(status ? 1 : 0);
		return outbuff;
	}
	public int setEmojiStatus(long serviceNumId, boolean status, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packSetEmojiStatus( serviceNumId,  status);
		ResponseData result = invoke("ServiceNumSP", "setEmojiStatus", outbuff, timeoutMS, initiativeReconn);
		return __unpackSetEmojiStatus(result,  checkWords);
	}
	public int setEmojiStatus(long serviceNumId, boolean status, StringHolder checkWords) {
		return setEmojiStatus( serviceNumId,  status,  checkWords, 10000, true);
	}
	public boolean async_setEmojiStatus(long serviceNumId, boolean status, SetEmojiStatusCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packSetEmojiStatus( serviceNumId,  status);
		return asyncCall("ServiceNumSP", "setEmojiStatus", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_setEmojiStatus(long serviceNumId, boolean status,  SetEmojiStatusCallback cb) {
		return async_setEmojiStatus( serviceNumId,  status, cb, 10000, true);
	}
	public static int __unpackSetEmojiStatus(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// One string field. cbsize = 1 count byte + 1 type byte + stringSize(serviceNumName), and the
	// packing call below fills exactly that.
	public static byte[] __packSearchServiceNumByName(String serviceNumName){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.sizeOfString(serviceNumName);
		byte[]outbuff = new byte[cbsize];
		// binds the buffer, writes the field count, the type and the string
		k1_2.d(pwriter, outbuff, (byte)1, (byte)3, serviceNumName);
		return outbuff;
	}
	// Matches are appended to serviceNums as ServiceNumName entries. An empty result leaves the
	// list as it was and still sets checkWords.
	public int searchServiceNumByName(String serviceNumName, ArrayList<ServiceNumName> serviceNums, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packSearchServiceNumByName( serviceNumName);
		ResponseData result = invoke("ServiceNumSP", "searchServiceNumByName", outbuff, timeoutMS, initiativeReconn);
		return __unpackSearchServiceNumByName(result,  serviceNums,  checkWords);
	}
	public int searchServiceNumByName(String serviceNumName, ArrayList<ServiceNumName> serviceNums, StringHolder checkWords) {
		return searchServiceNumByName( serviceNumName,  serviceNums,  checkWords, 10000, true);
	}
	public boolean async_searchServiceNumByName(String serviceNumName, SearchServiceNumByNameCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packSearchServiceNumByName( serviceNumName);
		return asyncCall("ServiceNumSP", "searchServiceNumByName", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_searchServiceNumByName(String serviceNumName,  SearchServiceNumByNameCallback cb) {
		return async_searchServiceNumByName( serviceNumName, cb, 10000, true);
	}
	// Decodes an array of ServiceNumName followed by checkWords. The array count goes through the
	// same 0..10485760 check as every other list reply here.
	public static int __unpackSearchServiceNumByName(ResponseData result, ArrayList<ServiceNumName> serviceNums, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			serviceNums.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ServiceNumName t_new = new ServiceNumName();
				t_new.unpackData(preader);
				serviceNums.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Single-ID request: count 1, type 2, then the varint. For example, 127 packs as 01 02 7F (3
	// bytes) and 128 as 01 02 80 01 (4 bytes), since 128 needs a continuation byte.
	public static byte[] __packGetServiceNumIconName(long serviceNumId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(serviceNumId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		return outbuff;
	}
	// serviceNumIconName is filled in place. The result code says whether all of it and checkWords
	// were decoded.
	public int getServiceNumIconName(long serviceNumId, ServiceNumIconName serviceNumIconName, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumIconName( serviceNumId);
		ResponseData result = invoke("ServiceNumSP", "getServiceNumIconName", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetServiceNumIconName(result,  serviceNumIconName,  checkWords);
	}
	public int getServiceNumIconName(long serviceNumId, ServiceNumIconName serviceNumIconName, StringHolder checkWords) {
		return getServiceNumIconName( serviceNumId,  serviceNumIconName,  checkWords, 10000, true);
	}
	public boolean async_getServiceNumIconName(long serviceNumId, GetServiceNumIconNameCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumIconName( serviceNumId);
		return asyncCall("ServiceNumSP", "getServiceNumIconName", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getServiceNumIconName(long serviceNumId,  GetServiceNumIconNameCallback cb) {
		return async_getServiceNumIconName( serviceNumId, cb, 10000, true);
	}
	public static int __unpackGetServiceNumIconName(ResponseData result, ServiceNumIconName serviceNumIconName, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)6))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// A null target gets a local object only so the reader passes the struct and reaches
			// checkWords. That object is not returned to the caller.
			if (serviceNumIconName==null){
				serviceNumIconName = new ServiceNumIconName();
			}
			serviceNumIconName.unpackData(preader);
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Same three-part layout as the other single-long requests. Only the method name passed to
	// invoke tells the server which action is meant.
	public static byte[] __packShutDownAdvertisement(long advId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(advId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(advId & 0x7f);
			advId >>>= 7;
			if (advId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (advId > 0);
		return outbuff;
	}
	// The trailing string of this reply is stored in errMsg. It sits in the same position that
	// other methods call checkWords.
	public int shutDownAdvertisement(long advId, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packShutDownAdvertisement( advId);
		ResponseData result = invoke("ServiceNumSP", "shutDownAdvertisement", outbuff, timeoutMS, initiativeReconn);
		return __unpackShutDownAdvertisement(result,  errMsg);
	}
	public int shutDownAdvertisement(long advId, StringHolder errMsg) {
		return shutDownAdvertisement( advId,  errMsg, 10000, true);
	}
	public boolean async_shutDownAdvertisement(long advId, ShutDownAdvertisementCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packShutDownAdvertisement( advId);
		return asyncCall("ServiceNumSP", "shutDownAdvertisement", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_shutDownAdvertisement(long advId, ShutDownAdvertisementCallback cb) {
		return async_shutDownAdvertisement(advId, cb, 10000, true);
	}
	// Needs only one field, a type-3 string. A reply whose first field carries another tag yields
	// -90006 when t_res is 0.
	public static int __unpackShutDownAdvertisement(ResponseData result, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// One string field, packed the same way as the search-by-name request. A null word reaches
	// ProtoCodec.stringSize unchanged.
	public static byte[] __packCheckSensitiveWords(String word){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.sizeOfString(word);
		byte[]outbuff = new byte[cbsize];
		k1_2.d(pwriter, outbuff, (byte)1, (byte)3, word);
		return outbuff;
	}
	// The matched words come back as plain strings appended to wlist. checkWords receives the
	// trailing string.
	public int checkSensitiveWords(String word, ArrayList<String> wlist, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packCheckSensitiveWords( word);
		ResponseData result = invoke("ServiceNumSP", "checkSensitiveWords", outbuff, timeoutMS, initiativeReconn);
		return __unpackCheckSensitiveWords(result,  wlist,  checkWords);
	}
	public int checkSensitiveWords(String word, ArrayList<String> wlist, StringHolder checkWords) {
		return checkSensitiveWords( word,  wlist,  checkWords, 10000, true);
	}
	public boolean async_checkSensitiveWords(String word, CheckSensitiveWordsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packCheckSensitiveWords( word);
		return asyncCall("ServiceNumSP", "checkSensitiveWords", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_checkSensitiveWords(String word,  CheckSensitiveWordsCallback cb) {
		return async_checkSensitiveWords( word, cb, 10000, true);
	}
	// Array elements are read with readString directly, with no per-element type check. Only the
	// array as a whole is tag-checked before the count.
	public static int __unpackCheckSensitiveWords(ResponseData result, ArrayList<String> wlist, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			wlist.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				String t_new = preader.getString();
				wlist.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Sends serviceNumId and version as varints, plus checkWords as a string only when it is not
	// empty. A null checkWords is not equal to "" and so takes the three-field path.
	public static byte[] __packGetSensitiveWords(long serviceNumId, long version, String checkWords){ 
		ProtoCodec pwriter = new ProtoCodec();
		// an empty checkWords is left out, so only two fields are sent
		byte t_fieldcount;
		if ("".equals(checkWords)) {
			t_fieldcount = 2;
		} else {
			t_fieldcount = 3;
		}
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(version);
		// This condition and the one below must stay identical. If the size counted the string but
		// the write skipped it, the buffer would end in unused zero bytes, and the reverse would
		// overrun it.
		if (t_fieldcount != 2) {
			cbsize += 1 + ProtoCodec.sizeOfString(checkWords);
		}
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, t_fieldcount, (byte)2);
		pwriter.putLong(serviceNumId);
		pwriter.putByte((byte)2);
		pwriter.putLong(version);
		if (t_fieldcount != 2){
			pwriter.putByte((byte)3);
			pwriter.putString(checkWords);
		}
		return outbuff;
	}
	// latestVersion receives the server's current version, wordInfos is appended to, and errMsg
	// gets the trailing string.
	public int getSensitiveWords(long serviceNumId, long version, String checkWords, LongHolder latestVersion, ArrayList<WordInfo> wordInfos, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetSensitiveWords( serviceNumId,  version,  checkWords);
		ResponseData result = invoke("ServiceNumSP", "getSensitiveWords", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetSensitiveWords(result,  latestVersion,  wordInfos,  errMsg);
	}
	public int getSensitiveWords(long serviceNumId, long version, String checkWords, LongHolder latestVersion, ArrayList<WordInfo> wordInfos, StringHolder errMsg) {
		return getSensitiveWords( serviceNumId,  version,  checkWords,  latestVersion,  wordInfos,  errMsg, 10000, true);
	}
	public boolean async_getSensitiveWords(long serviceNumId, long version, String checkWords, GetSensitiveWordsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetSensitiveWords( serviceNumId,  version,  checkWords);
		return asyncCall("ServiceNumSP", "getSensitiveWords", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getSensitiveWords(long serviceNumId, long version, String checkWords,  GetSensitiveWordsCallback cb) {
		return async_getSensitiveWords( serviceNumId,  version,  checkWords, cb, 10000, true);
	}
	public static int __unpackGetSensitiveWords(ResponseData result, LongHolder latestVersion, ArrayList<WordInfo> wordInfos, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// Kept as a full long. Unlike the int totals elsewhere, no truncating cast is applied.
			latestVersion.value = preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// Read from the same reader right after the version field. The array's type byte was
			// just confirmed as 4.
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			wordInfos.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				WordInfo t_new = new WordInfo();
				t_new.unpackData(preader);
				wordInfos.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// A string-array request with no leading struct. The header is count 1, type 4, element type
	// 3, followed by the element count and the strings.
	public static byte[] __packAddSensitiveWords(ArrayList<String> wordList){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 0;
		// A null list budgets 4 bytes: count, array tag, element tag and a single 0x0 byte for
		// zero elements.
		if (wordList==null){ 
			cbsize += 4;
		}else{ 
			// The 3 covers the field count, the array tag and the element tag. The element count's
			// varint and each string's encoded size are added next.
			cbsize += 3 + ProtoCodec.varintSize(wordList.size());
			for (int i_0 = 0; i_0 < wordList.size(); ++i_0){ 
				String t_cur = wordList.get(i_0);
				cbsize += ProtoCodec.sizeOfString(t_cur);
			}
		}
		byte[]outbuff = new byte[cbsize];
		pwriter.setBuffer(outbuff);
		pwriter.putByte((byte)1);
		pwriter.putByte((byte)4);
		pwriter.putByte((byte)3);
		// A null list is sent as an empty array, so the server cannot tell it apart from a list of
		// length zero.
		if (wordList == null){
			pwriter.putByte((byte)0x0);
		}else {
			pwriter.putLong(wordList.size());
			for (int i_1 = 0; i_1 < wordList.size(); ++i_1){
				String t_cur = wordList.get(i_1);
				pwriter.putString(t_cur);
			}
		}
		return outbuff;
	}
	// wordList goes out in the request. wlist is a separate output that receives the strings the
	// reply returns.
	public int addSensitiveWords(ArrayList<String> wordList, ArrayList<String> wlist, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packAddSensitiveWords( wordList);
		ResponseData result = invoke("ServiceNumSP", "addSensitiveWords", outbuff, timeoutMS, initiativeReconn);
		return __unpackAddSensitiveWords(result,  wlist,  errMsg);
	}
	public int addSensitiveWords(ArrayList<String> wordList, ArrayList<String> wlist, StringHolder errMsg) {
		return addSensitiveWords( wordList,  wlist,  errMsg, 10000, true);
	}
	public boolean async_addSensitiveWords(ArrayList<String> wordList, AddSensitiveWordsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packAddSensitiveWords( wordList);
		return asyncCall("ServiceNumSP", "addSensitiveWords", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_addSensitiveWords(ArrayList<String> wordList,  AddSensitiveWordsCallback cb) {
		return async_addSensitiveWords( wordList, cb, 10000, true);
	}
	// Same array-of-strings then message shape as the sensitive-word check reply. Both decode
	// strings with readString and no element tags.
	public static int __unpackAddSensitiveWords(ResponseData result, ArrayList<String> wlist, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			wlist.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				String t_new = preader.getString();
				wlist.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Long-array request. The header matches the string-array packers except that the element tag
	// is 2, the varint tag.
	public static byte[] __packDelSensitiveWords(ArrayList<Long> wordList){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 0;
		if (wordList==null){ 
			cbsize += 4;
		}else{ 
			cbsize += 3 + ProtoCodec.varintSize(wordList.size());
			for (int i_0 = 0; i_0 < wordList.size(); ++i_0){ 
				// adds the element's encoded size
				cbsize = h.a(wordList.get(i_0), cbsize);
			}
		}
		byte[]outbuff = new byte[cbsize];
		pwriter.setBuffer(outbuff);
		pwriter.putByte((byte)1);
		pwriter.putByte((byte)4);
		// Element tag 2 tells the receiver the array holds varints, not strings. This is the only
		// list request here that sends numbers.
		pwriter.putByte((byte)2);
		if (wordList == null){
			pwriter.putByte((byte)0x0);
		}else {
			pwriter.putLong(wordList.size());
			// packs the element and returns the next index
			for (int i_1 = 0; i_1 < wordList.size(); i_1 = i_2.a(wordList.get(i_1), pwriter, i_1, 1)){
			}
		}
		return outbuff;
	}
	// Only errMsg is returned. Whether the deletion took effect is shown solely by the int result.
	public int delSensitiveWords(ArrayList<Long> wordList, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelSensitiveWords( wordList);
		ResponseData result = invoke("ServiceNumSP", "delSensitiveWords", outbuff, timeoutMS, initiativeReconn);
		return __unpackDelSensitiveWords(result,  errMsg);
	}
	public int delSensitiveWords(ArrayList<Long> wordList, StringHolder errMsg) {
		return delSensitiveWords( wordList,  errMsg, 10000, true);
	}
	public boolean async_delSensitiveWords(ArrayList<Long> wordList, DelSensitiveWordsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelSensitiveWords( wordList);
		return asyncCall("ServiceNumSP", "delSensitiveWords", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_delSensitiveWords(ArrayList<Long> wordList,  DelSensitiveWordsCallback cb) {
		return async_delSensitiveWords( wordList, cb, 10000, true);
	}
	public static int __unpackDelSensitiveWords(ResponseData result, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetChatWaterMark(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	public int getChatWaterMark(BooleanHolder status, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetChatWaterMark();
		ResponseData result = invoke("ServiceNumSP", "getChatWaterMark", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetChatWaterMark(result,  status,  checkWords);
	}
	public int getChatWaterMark(BooleanHolder status, StringHolder checkWords) {
		return getChatWaterMark( status,  checkWords, 10000, true);
	}
	public boolean async_getChatWaterMark( GetChatWaterMarkCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetChatWaterMark();
		return asyncCall("ServiceNumSP", "getChatWaterMark", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getChatWaterMark( GetChatWaterMarkCallback cb) {
		return async_getChatWaterMark(cb, 10000, true);
	}
	// Reads a type-1 boolean into status, then checkWords. At least two fields are required.
	public static int __unpackGetChatWaterMark(ResponseData result, BooleanHolder status, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)1))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// status is set before checkWords is checked, so it keeps the decoded value even if
			// the string field then fails.
			status.value = preader.readBoolean();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// A fixed three-byte request: count 1, tag 1, and the boolean byte. For example, true packs as
	// 01 01 01 and false as 01 01 00.
	public static byte[] __packSetChatWaterMark(boolean status){ 
		byte[]outbuff = new byte[3];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)(status ? 1 : 0);
		return outbuff;
	}
	public int setChatWaterMark(boolean status, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packSetChatWaterMark( status);
		ResponseData result = invoke("ServiceNumSP", "setChatWaterMark", outbuff, timeoutMS, initiativeReconn);
		return __unpackSetChatWaterMark(result,  checkWords);
	}
	public int setChatWaterMark(boolean status, StringHolder checkWords) {
		return setChatWaterMark( status,  checkWords, 10000, true);
	}
	public boolean async_setChatWaterMark(boolean status, SetChatWaterMarkCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packSetChatWaterMark( status);
		return asyncCall("ServiceNumSP", "setChatWaterMark", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_setChatWaterMark(boolean status,  SetChatWaterMarkCallback cb) {
		return async_setChatWaterMark( status, cb, 10000, true);
	}
	public static int __unpackSetChatWaterMark(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Same struct-offset-count layout as the other paged requests, with the page length named
	// pageSize. For one-byte offset and pageSize values the buffer is screen.size() + 6 bytes.
	public static byte[] __packGetServiceNumMsgList(ServiceNumMsgScreen screen, int offset, int pageSize){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += screen.size() + 1;
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(pageSize);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)3, (byte)6);
		screen.packData(pwriter);
		pwriter.putByte((byte)2);
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(pageSize);
		return outbuff;
	}
	// retList receives ServiceNumMsgInfo entries and totalNum the overall count. Because the list
	// is appended to, reusing it across pages accumulates entries.
	public int getServiceNumMsgList(ServiceNumMsgScreen screen, int offset, int pageSize, IntHolder totalNum, ArrayList<ServiceNumMsgInfo> retList, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumMsgList( screen,  offset,  pageSize);
		ResponseData result = invoke("ServiceNumSP", "getServiceNumMsgList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetServiceNumMsgList(result,  totalNum,  retList,  checkWords);
	}
	public int getServiceNumMsgList(ServiceNumMsgScreen screen, int offset, int pageSize, IntHolder totalNum, ArrayList<ServiceNumMsgInfo> retList, StringHolder checkWords) {
		return getServiceNumMsgList( screen,  offset,  pageSize,  totalNum,  retList,  checkWords, 10000, true);
	}
	public boolean async_getServiceNumMsgList(ServiceNumMsgScreen screen, int offset, int pageSize, GetServiceNumMsgListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumMsgList( screen,  offset,  pageSize);
		return asyncCall("ServiceNumSP", "getServiceNumMsgList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getServiceNumMsgList(ServiceNumMsgScreen screen, int offset, int pageSize, GetServiceNumMsgListCallback cb) {
		return async_getServiceNumMsgList(screen,  offset,  pageSize, cb, 10000, true);
	}
	// Reply shape: total varint, then an array of ServiceNumMsgInfo, then checkWords. The total is
	// truncated to int like the other counts.
	public static int __unpackGetServiceNumMsgList(ResponseData result, IntHolder totalNum, ArrayList<ServiceNumMsgInfo> retList, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			retList.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ServiceNumMsgInfo t_new = new ServiceNumMsgInfo();
				t_new.unpackData(preader);
				retList.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Four fields: the serviceNumId varint, the userId string, offset, limit. The existing packing
	// helper writes the long and the string together, so the string's tag comes between them.
	public static byte[] __packGetServiceNumUserMsgList(long serviceNumId, String userId, int offset, int limit){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.sizeOfString(userId);
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(limit);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		// value, the string field's type, then the string
		FieldPacker.pack(pwriter, serviceNumId, (byte)3, userId);
		pwriter.putByte((byte)2);
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(limit);
		return outbuff;
	}
	// userMsg is a single struct that the reply fills in, not a list. totalNum carries the count
	// alongside it.
	public int getServiceNumUserMsgList(long serviceNumId, String userId, int offset, int limit, IntHolder totalNum, ServiceNumUserMsg userMsg, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumUserMsgList( serviceNumId,  userId,  offset,  limit);
		ResponseData result = invoke("ServiceNumSP", "getServiceNumUserMsgList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetServiceNumUserMsgList(result,  totalNum,  userMsg,  checkWords);
	}
	public int getServiceNumUserMsgList(long serviceNumId, String userId, int offset, int limit, IntHolder totalNum, ServiceNumUserMsg userMsg, StringHolder checkWords) {
		return getServiceNumUserMsgList( serviceNumId,  userId,  offset,  limit,  totalNum,  userMsg,  checkWords, 10000, true);
	}
	public boolean async_getServiceNumUserMsgList(long serviceNumId, String userId, int offset, int limit, GetServiceNumUserMsgListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetServiceNumUserMsgList( serviceNumId,  userId,  offset,  limit);
		return asyncCall("ServiceNumSP", "getServiceNumUserMsgList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getServiceNumUserMsgList(long serviceNumId, String userId, int offset, int limit, GetServiceNumUserMsgListCallback cb) {
		return async_getServiceNumUserMsgList(serviceNumId,  userId,  offset,  limit, cb, 10000, true);
	}
	// The reply layout is total varint, one type-6 struct, then checkWords. That differs from the
	// list replies, which put a type-4 array in the middle.
	public static int __unpackGetServiceNumUserMsgList(ResponseData result, IntHolder totalNum, ServiceNumUserMsg userMsg, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)6))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// With no caller object, the struct still has to be consumed so checkWords can be
			// read. The decoded copy stays local to this method.
			if (userMsg==null){
				userMsg = new ServiceNumUserMsg();
			}
			userMsg.unpackData(preader);
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetAdvertisementList(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// advList is appended with AdvertisementListElem entries. Here the trailing string is errMsg
	// rather than checkWords.
	public int getAdvertisementList(ArrayList<AdvertisementListElem> advList, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetAdvertisementList();
		ResponseData result = invoke("ServiceNumSP", "getAdvertisementList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetAdvertisementList(result,  advList,  errMsg);
	}
	public int getAdvertisementList(ArrayList<AdvertisementListElem> advList, StringHolder errMsg) {
		return getAdvertisementList( advList,  errMsg, 10000, true);
	}
	public boolean async_getAdvertisementList( GetAdvertisementListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetAdvertisementList();
		return asyncCall("ServiceNumSP", "getAdvertisementList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getAdvertisementList( GetAdvertisementListCallback cb) {
		return async_getAdvertisementList(cb, 10000, true);
	}
	// The reply has no total count. The array comes first, then the string, so two fields are
	// enough.
	public static int __unpackGetAdvertisementList(ResponseData result, ArrayList<AdvertisementListElem> advList, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			advList.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				AdvertisementListElem t_new = new AdvertisementListElem();
				t_new.unpackData(preader);
				advList.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Single advId request with the usual count-1, tag-2, varint layout. An advId of 0 packs as 01
	// 02 00.
	public static byte[] __packGetAdvertisementInfo(long advId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(advId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(advId & 0x7f);
			advId >>>= 7;
			if (advId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (advId > 0);
		return outbuff;
	}
	public int getAdvertisementInfo(long advId, AdvertisementInfo advInfo, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetAdvertisementInfo( advId);
		ResponseData result = invoke("ServiceNumSP", "getAdvertisementInfo", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetAdvertisementInfo(result,  advInfo,  errMsg);
	}
	public int getAdvertisementInfo(long advId, AdvertisementInfo advInfo, StringHolder errMsg) {
		return getAdvertisementInfo( advId,  advInfo,  errMsg, 10000, true);
	}
	public boolean async_getAdvertisementInfo(long advId, GetAdvertisementInfoCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetAdvertisementInfo( advId);
		return asyncCall("ServiceNumSP", "getAdvertisementInfo", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getAdvertisementInfo(long advId,  GetAdvertisementInfoCallback cb) {
		return async_getAdvertisementInfo( advId, cb, 10000, true);
	}
	// Decodes one AdvertisementInfo struct and errMsg. A reply missing the struct tag fails before
	// advInfo is touched.
	public static int __unpackGetAdvertisementInfo(ResponseData result, AdvertisementInfo advInfo, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)6))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			if (advInfo==null){
				advInfo = new AdvertisementInfo();
			}
			advInfo.unpackData(preader);
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// One type-6 struct field. cbsize is advInfo.size() plus the count and tag bytes, and a null
	// advInfo throws NullPointerException at the size call.
	public static byte[] __packAddAdvertisement(AdvertisementInfo advInfo){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += advInfo.size() + 1;
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)1, (byte)6);
		advInfo.packData(pwriter);
		return outbuff;
	}
	// On success advId receives the ID of the new advertisement as a full long. errMsg receives
	// the trailing string.
	public int addAdvertisement(AdvertisementInfo advInfo, LongHolder advId, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packAddAdvertisement( advInfo);
		ResponseData result = invoke("ServiceNumSP", "addAdvertisement", outbuff, timeoutMS, initiativeReconn);
		return __unpackAddAdvertisement(result,  advId,  errMsg);
	}
	public int addAdvertisement(AdvertisementInfo advInfo, LongHolder advId, StringHolder errMsg) {
		return addAdvertisement( advInfo,  advId,  errMsg, 10000, true);
	}
	public boolean async_addAdvertisement(AdvertisementInfo advInfo, AddAdvertisementCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packAddAdvertisement( advInfo);
		return asyncCall("ServiceNumSP", "addAdvertisement", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_addAdvertisement(AdvertisementInfo advInfo,  AddAdvertisementCallback cb) {
		return async_addAdvertisement( advInfo, cb, 10000, true);
	}
	// The new ID is read as a type-2 varint and kept as a long without truncation.
	public static int __unpackAddAdvertisement(ResponseData result, LongHolder advId, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			advId.value = preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Packs an advId exactly as the shutdown and delete requests do. Only the method name
	// "resubmitAdvertisement" differs on the call.
	public static byte[] __packResubmitAdvertisement(long advId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(advId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(advId & 0x7f);
			advId >>>= 7;
			if (advId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (advId > 0);
		return outbuff;
	}
	// Returns only a code and errMsg. The advertisement is identified solely by advId.
	public int resubmitAdvertisement(long advId, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packResubmitAdvertisement( advId);
		ResponseData result = invoke("ServiceNumSP", "resubmitAdvertisement", outbuff, timeoutMS, initiativeReconn);
		return __unpackResubmitAdvertisement(result,  errMsg);
	}
	public int resubmitAdvertisement(long advId, StringHolder errMsg) {
		return resubmitAdvertisement( advId,  errMsg, 10000, true);
	}
	public boolean async_resubmitAdvertisement(long advId, ResubmitAdvertisementCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packResubmitAdvertisement( advId);
		return asyncCall("ServiceNumSP", "resubmitAdvertisement", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_resubmitAdvertisement(long advId,  ResubmitAdvertisementCallback cb) {
		return async_resubmitAdvertisement( advId, cb, 10000, true);
	}
	public static int __unpackResubmitAdvertisement(ResponseData result, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Same single-varint layout as resubmit. A maintainer changing one ID packer should check the
	// other identical copies.
	public static byte[] __packDelAdvertisement(long advId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(advId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(advId & 0x7f);
			advId >>>= 7;
			if (advId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (advId > 0);
		return outbuff;
	}
	// Delete by advId. errMsg carries the server's trailing string whatever the code.
	public int delAdvertisement(long advId, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelAdvertisement( advId);
		ResponseData result = invoke("ServiceNumSP", "delAdvertisement", outbuff, timeoutMS, initiativeReconn);
		return __unpackDelAdvertisement(result,  errMsg);
	}
	public int delAdvertisement(long advId, StringHolder errMsg) {
		return delAdvertisement( advId,  errMsg, 10000, true);
	}
	public boolean async_delAdvertisement(long advId, DelAdvertisementCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelAdvertisement( advId);
		return asyncCall("ServiceNumSP", "delAdvertisement", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_delAdvertisement(long advId,  DelAdvertisementCallback cb) {
		return async_delAdvertisement( advId, cb, 10000, true);
	}
	public static int __unpackDelAdvertisement(ResponseData result, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Two fields: the advId varint, then the struct. The struct's tag 6 is written explicitly
	// after the long, since the packing call before it only starts the first field.
	public static byte[] __packEditAdvertisement(long advId, AdvertisementInfo advInfo){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(advId);
		cbsize += advInfo.size() + 1;
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)2, (byte)2);
		// The ID must be written before the struct, matching the order counted into cbsize and
		// declared by the field count 2.
		pwriter.putLong(advId);
		pwriter.putByte((byte)6);
		advInfo.packData(pwriter);
		return outbuff;
	}
	// Sends the whole AdvertisementInfo along with advId. The reply carries only errMsg.
	public int editAdvertisement(long advId, AdvertisementInfo advInfo, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packEditAdvertisement( advId,  advInfo);
		ResponseData result = invoke("ServiceNumSP", "editAdvertisement", outbuff, timeoutMS, initiativeReconn);
		return __unpackEditAdvertisement(result,  errMsg);
	}
	public int editAdvertisement(long advId, AdvertisementInfo advInfo, StringHolder errMsg) {
		return editAdvertisement( advId,  advInfo,  errMsg, 10000, true);
	}
	public boolean async_editAdvertisement(long advId, AdvertisementInfo advInfo, EditAdvertisementCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packEditAdvertisement( advId,  advInfo);
		return asyncCall("ServiceNumSP", "editAdvertisement", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_editAdvertisement(long advId, AdvertisementInfo advInfo,  EditAdvertisementCallback cb) {
		return async_editAdvertisement( advId,  advInfo, cb, 10000, true);
	}
	public static int __unpackEditAdvertisement(ResponseData result, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetBroadcastList(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// broadcastList is appended to. The reply has no total count.
	public int getBroadcastList(ArrayList<BroadcastListElem> broadcastList, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetBroadcastList();
		ResponseData result = invoke("ServiceNumSP", "getBroadcastList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetBroadcastList(result,  broadcastList,  errMsg);
	}
	public int getBroadcastList(ArrayList<BroadcastListElem> broadcastList, StringHolder errMsg) {
		return getBroadcastList( broadcastList,  errMsg, 10000, true);
	}
	public boolean async_getBroadcastList( GetBroadcastListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetBroadcastList();
		return asyncCall("ServiceNumSP", "getBroadcastList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getBroadcastList( GetBroadcastListCallback cb) {
		return async_getBroadcastList(cb, 10000, true);
	}
	// Decodes BroadcastListElem entries followed by errMsg. The array count is bounded by 10485760
	// before ensureCapacity.
	public static int __unpackGetBroadcastList(ResponseData result, ArrayList<BroadcastListElem> broadcastList, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			broadcastList.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				BroadcastListElem t_new = new BroadcastListElem();
				t_new.unpackData(preader);
				broadcastList.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// One struct field, sized from broadcastInfo.size() plus the count and tag bytes.
	public static byte[] __packAddBroadcast(BroadcastInfo broadcastInfo){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += broadcastInfo.size() + 1;
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)1, (byte)6);
		broadcastInfo.packData(pwriter);
		return outbuff;
	}
	// broadcastId receives the server-assigned ID as a long.
	public int addBroadcast(BroadcastInfo broadcastInfo, LongHolder broadcastId, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packAddBroadcast( broadcastInfo);
		ResponseData result = invoke("ServiceNumSP", "addBroadcast", outbuff, timeoutMS, initiativeReconn);
		return __unpackAddBroadcast(result,  broadcastId,  errMsg);
	}
	public int addBroadcast(BroadcastInfo broadcastInfo, LongHolder broadcastId, StringHolder errMsg) {
		return addBroadcast( broadcastInfo,  broadcastId,  errMsg, 10000, true);
	}
	public boolean async_addBroadcast(BroadcastInfo broadcastInfo, AddBroadcastCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packAddBroadcast( broadcastInfo);
		return asyncCall("ServiceNumSP", "addBroadcast", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_addBroadcast(BroadcastInfo broadcastInfo,  AddBroadcastCallback cb) {
		return async_addBroadcast( broadcastInfo, cb, 10000, true);
	}
	// Reads the ID with tag 2 and then errMsg. Two fields are required.
	public static int __unpackAddBroadcast(ResponseData result, LongHolder broadcastId, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			broadcastId.value = preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Packs broadcastId with the same hand-written loop as the other single-ID requests.
	public static byte[] __packDelBroadcast(long broadcastId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(broadcastId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(broadcastId & 0x7f);
			broadcastId >>>= 7;
			if (broadcastId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (broadcastId > 0);
		return outbuff;
	}
	public int delBroadcast(long broadcastId, StringHolder errMsg, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelBroadcast( broadcastId);
		ResponseData result = invoke("ServiceNumSP", "delBroadcast", outbuff, timeoutMS, initiativeReconn);
		return __unpackDelBroadcast(result,  errMsg);
	}
	public int delBroadcast(long broadcastId, StringHolder errMsg) {
		return delBroadcast( broadcastId,  errMsg, 10000, true);
	}
	public boolean async_delBroadcast(long broadcastId, DelBroadcastCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelBroadcast( broadcastId);
		return asyncCall("ServiceNumSP", "delBroadcast", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_delBroadcast(long broadcastId,  DelBroadcastCallback cb) {
		return async_delBroadcast( broadcastId, cb, 10000, true);
	}
	public static int __unpackDelBroadcast(ResponseData result, StringHolder errMsg){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			errMsg.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetPresetCause(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// Has no message holder: the reply carries only a list of strings. The return code is the only
	// status signal.
	public int getPresetCause(ArrayList<String> retList, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetPresetCause();
		ResponseData result = invoke("ServiceNumSP", "getPresetCause", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetPresetCause(result,  retList);
	}
	public int getPresetCause(ArrayList<String> retList) {
		return getPresetCause( retList, 10000, true);
	}
	public boolean async_getPresetCause( GetPresetCauseCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetPresetCause();
		return asyncCall("ServiceNumSP", "getPresetCause", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getPresetCause( GetPresetCauseCallback cb) {
		return async_getPresetCause(cb, 10000, true);
	}
	// Requires just one field, the string array. Any trailing fields the server sends are ignored.
	public static int __unpackGetPresetCause(ResponseData result, ArrayList<String> retList){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			retList.ensureCapacity(arr_size);
			// Each cause is a bare string with no per-element tag, appended to retList in reply
			// order.
			for (int i_ = 0; i_ < arr_size; ++i_){
				String t_new = preader.getString();
				retList.add(t_new);
			}
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Five type-2 varints: serviceNumId, beginId, msgCount, offset, limit. cbsize adds one tag
	// byte plus the varint length for each, and one byte for the count.
	public static byte[] __packGetLeaveMsgList(long serviceNumId, long beginId, int msgCount, int offset, int limit){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(beginId);
		cbsize += 1 + ProtoCodec.varintSize(msgCount);
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(limit);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)5, (byte)2);
		pwriter.putLong(serviceNumId);
		LongPacker.pack(pwriter, (byte)2, beginId, (byte)2);
		pwriter.putLong(msgCount);
		pwriter.putByte((byte)2);
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(limit);
		return outbuff;
	}
	// msgList is appended to, totalNum gets the overall count, and checkWords the trailing string.
	public int getLeaveMsgList(long serviceNumId, long beginId, int msgCount, int offset, int limit, IntHolder totalNum, ArrayList<LeaveMsgInfo> msgList, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetLeaveMsgList( serviceNumId,  beginId,  msgCount,  offset,  limit);
		ResponseData result = invoke("ServiceNumSP", "getLeaveMsgList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetLeaveMsgList(result,  totalNum,  msgList,  checkWords);
	}
	public int getLeaveMsgList(long serviceNumId, long beginId, int msgCount, int offset, int limit, IntHolder totalNum, ArrayList<LeaveMsgInfo> msgList, StringHolder checkWords) {
		return getLeaveMsgList( serviceNumId,  beginId,  msgCount,  offset,  limit,  totalNum,  msgList,  checkWords, 10000, true);
	}
	public boolean async_getLeaveMsgList(long serviceNumId, long beginId, int msgCount, int offset, int limit, GetLeaveMsgListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetLeaveMsgList( serviceNumId,  beginId,  msgCount,  offset,  limit);
		return asyncCall("ServiceNumSP", "getLeaveMsgList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getLeaveMsgList(long serviceNumId, long beginId, int msgCount, int offset, int limit, GetLeaveMsgListCallback cb) {
		return async_getLeaveMsgList(serviceNumId,  beginId,  msgCount,  offset,  limit, cb, 10000, true);
	}
	// Decodes total, an array of LeaveMsgInfo, then checkWords. LeaveMsgInfo elements read
	// themselves from the shared reader.
	public static int __unpackGetLeaveMsgList(ResponseData result, IntHolder totalNum, ArrayList<LeaveMsgInfo> msgList, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			msgList.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				LeaveMsgInfo t_new = new LeaveMsgInfo();
				t_new.unpackData(preader);
				msgList.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Four varints: serviceNumId, beginId, msgCount, msgId. The choose, delete, unchoose, top and
	// untop requests all share this layout and differ only in method name.
	public static byte[] __packChoiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(beginId);
		cbsize += 1 + ProtoCodec.varintSize(msgCount);
		cbsize += 1 + ProtoCodec.varintSize(msgId);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		pwriter.putLong(serviceNumId);
		LongPacker.pack(pwriter, (byte)2, beginId, (byte)2);
		pwriter.putLong(msgCount);
		pwriter.putByte((byte)2);
		// msgId goes last as a long varint, after its tag byte.
		pwriter.putLong(msgId);
		return outbuff;
	}
	// The message is identified by serviceNumId, beginId, msgCount and msgId together. Only
	// checkWords comes back.
	public int choiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packChoiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		ResponseData result = invoke("ServiceNumSP", "choiceLeaveMsg", outbuff, timeoutMS, initiativeReconn);
		return __unpackChoiceLeaveMsg(result,  checkWords);
	}
	public int choiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords) {
		return choiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId,  checkWords, 10000, true);
	}
	public boolean async_choiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, ChoiceLeaveMsgCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packChoiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		return asyncCall("ServiceNumSP", "choiceLeaveMsg", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_choiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId,  ChoiceLeaveMsgCallback cb) {
		return async_choiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId, cb, 10000, true);
	}
	public static int __unpackChoiceLeaveMsg(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Byte for byte the same as the choose request. The server uses the method name "delLeaveMsg"
	// to tell them apart.
	public static byte[] __packDelLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(beginId);
		cbsize += 1 + ProtoCodec.varintSize(msgCount);
		cbsize += 1 + ProtoCodec.varintSize(msgId);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		pwriter.putLong(serviceNumId);
		LongPacker.pack(pwriter, (byte)2, beginId, (byte)2);
		pwriter.putLong(msgCount);
		pwriter.putByte((byte)2);
		pwriter.putLong(msgId);
		return outbuff;
	}
	// Only checkWords and the code come back. The caller gets no list of what remains.
	public int delLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		ResponseData result = invoke("ServiceNumSP", "delLeaveMsg", outbuff, timeoutMS, initiativeReconn);
		return __unpackDelLeaveMsg(result,  checkWords);
	}
	public int delLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords) {
		return delLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId,  checkWords, 10000, true);
	}
	public boolean async_delLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, DelLeaveMsgCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packDelLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		return asyncCall("ServiceNumSP", "delLeaveMsg", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_delLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId,  DelLeaveMsgCallback cb) {
		return async_delLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId, cb, 10000, true);
	}
	public static int __unpackDelLeaveMsg(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Shares the four-varint layout of the other leave-message actions.
	public static byte[] __packUnchoiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(beginId);
		cbsize += 1 + ProtoCodec.varintSize(msgCount);
		cbsize += 1 + ProtoCodec.varintSize(msgId);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		pwriter.putLong(serviceNumId);
		LongPacker.pack(pwriter, (byte)2, beginId, (byte)2);
		pwriter.putLong(msgCount);
		pwriter.putByte((byte)2);
		pwriter.putLong(msgId);
		return outbuff;
	}
	public int unchoiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packUnchoiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		ResponseData result = invoke("ServiceNumSP", "unchoiceLeaveMsg", outbuff, timeoutMS, initiativeReconn);
		return __unpackUnchoiceLeaveMsg(result,  checkWords);
	}
	public int unchoiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords) {
		return unchoiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId,  checkWords, 10000, true);
	}
	public boolean async_unchoiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, UnchoiceLeaveMsgCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packUnchoiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		return asyncCall("ServiceNumSP", "unchoiceLeaveMsg", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_unchoiceLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId,  UnchoiceLeaveMsgCallback cb) {
		return async_unchoiceLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId, cb, 10000, true);
	}
	public static int __unpackUnchoiceLeaveMsg(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Same four varints again. Changing the field order in one of these packers alone would
	// desynchronise it from the others and from the server.
	public static byte[] __packTopLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(beginId);
		cbsize += 1 + ProtoCodec.varintSize(msgCount);
		cbsize += 1 + ProtoCodec.varintSize(msgId);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		pwriter.putLong(serviceNumId);
		LongPacker.pack(pwriter, (byte)2, beginId, (byte)2);
		pwriter.putLong(msgCount);
		pwriter.putByte((byte)2);
		pwriter.putLong(msgId);
		return outbuff;
	}
	// Blocking form of the top action. It returns the code and fills checkWords.
	public int topLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packTopLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		ResponseData result = invoke("ServiceNumSP", "topLeaveMsg", outbuff, timeoutMS, initiativeReconn);
		return __unpackTopLeaveMsg(result,  checkWords);
	}
	public int topLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords) {
		return topLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId,  checkWords, 10000, true);
	}
	public boolean async_topLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, TopLeaveMsgCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packTopLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		return asyncCall("ServiceNumSP", "topLeaveMsg", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_topLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId,  TopLeaveMsgCallback cb) {
		return async_topLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId, cb, 10000, true);
	}
	public static int __unpackTopLeaveMsg(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Untop uses the same request bytes as top under a different method name.
	public static byte[] __packUntopLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += 1 + ProtoCodec.varintSize(beginId);
		cbsize += 1 + ProtoCodec.varintSize(msgCount);
		cbsize += 1 + ProtoCodec.varintSize(msgId);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)4, (byte)2);
		pwriter.putLong(serviceNumId);
		LongPacker.pack(pwriter, (byte)2, beginId, (byte)2);
		pwriter.putLong(msgCount);
		pwriter.putByte((byte)2);
		pwriter.putLong(msgId);
		return outbuff;
	}
	public int untopLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packUntopLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		ResponseData result = invoke("ServiceNumSP", "untopLeaveMsg", outbuff, timeoutMS, initiativeReconn);
		return __unpackUntopLeaveMsg(result,  checkWords);
	}
	public int untopLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, StringHolder checkWords) {
		return untopLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId,  checkWords, 10000, true);
	}
	public boolean async_untopLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId, UntopLeaveMsgCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packUntopLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId);
		return asyncCall("ServiceNumSP", "untopLeaveMsg", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_untopLeaveMsg(long serviceNumId, long beginId, int msgCount, long msgId,  UntopLeaveMsgCallback cb) {
		return async_untopLeaveMsg( serviceNumId,  beginId,  msgCount,  msgId, cb, 10000, true);
	}
	public static int __unpackUntopLeaveMsg(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// A string-array request. A null recommendIds is sent as an empty array with count 0 in a
	// 4-byte buffer.
	public static byte[] __packEditTopRecommendations(ArrayList<String> recommendIds){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 0;
		if (recommendIds==null){ 
			cbsize += 4;
		}else{ 
			cbsize += 3 + ProtoCodec.varintSize(recommendIds.size());
			for (int i_0 = 0; i_0 < recommendIds.size(); ++i_0){ 
				String t_cur = recommendIds.get(i_0);
				cbsize += ProtoCodec.sizeOfString(t_cur);
			}
		}
		byte[]outbuff = new byte[cbsize];
		pwriter.setBuffer(outbuff);
		pwriter.putByte((byte)1);
		pwriter.putByte((byte)4);
		pwriter.putByte((byte)3);
		if (recommendIds == null){
			pwriter.putByte((byte)0x0);
		}else {
			pwriter.putLong(recommendIds.size());
			for (int i_1 = 0; i_1 < recommendIds.size(); ++i_1){
				String t_cur = recommendIds.get(i_1);
				pwriter.putString(t_cur);
			}
		}
		return outbuff;
	}
	// Sends the full set of IDs. The reply holds only checkWords.
	public int editTopRecommendations(ArrayList<String> recommendIds, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packEditTopRecommendations( recommendIds);
		ResponseData result = invoke("ServiceNumSP", "editTopRecommendations", outbuff, timeoutMS, initiativeReconn);
		return __unpackEditTopRecommendations(result,  checkWords);
	}
	public int editTopRecommendations(ArrayList<String> recommendIds, StringHolder checkWords) {
		return editTopRecommendations( recommendIds,  checkWords, 10000, true);
	}
	public boolean async_editTopRecommendations(ArrayList<String> recommendIds, EditTopRecommendationsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packEditTopRecommendations( recommendIds);
		return asyncCall("ServiceNumSP", "editTopRecommendations", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_editTopRecommendations(ArrayList<String> recommendIds,  EditTopRecommendationsCallback cb) {
		return async_editTopRecommendations( recommendIds, cb, 10000, true);
	}
	public static int __unpackEditTopRecommendations(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetTopRecommendations(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	public int getTopRecommendations(ArrayList<String> recommendIds, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetTopRecommendations();
		ResponseData result = invoke("ServiceNumSP", "getTopRecommendations", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetTopRecommendations(result,  recommendIds,  checkWords);
	}
	public int getTopRecommendations(ArrayList<String> recommendIds, StringHolder checkWords) {
		return getTopRecommendations( recommendIds,  checkWords, 10000, true);
	}
	public boolean async_getTopRecommendations( GetTopRecommendationsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetTopRecommendations();
		return asyncCall("ServiceNumSP", "getTopRecommendations", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getTopRecommendations( GetTopRecommendationsCallback cb) {
		return async_getTopRecommendations(cb, 10000, true);
	}
	// Reads the ID strings into recommendIds, then checkWords. Strings carry no element tag.
	public static int __unpackGetTopRecommendations(ResponseData result, ArrayList<String> recommendIds, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			recommendIds.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				String t_new = preader.getString();
				recommendIds.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Array of structs, with element tag 6. Each element's size() is added with no extra
	// per-element byte, so packData must write exactly that many bytes.
	public static byte[] __packEditRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 0;
		if (serviceNums==null){ 
			cbsize += 4;
		}else{ 
			cbsize += 3 + ProtoCodec.varintSize(serviceNums.size());
			for (int i_0 = 0; i_0 < serviceNums.size(); ++i_0){ 
				ServiceNumName t_cur = serviceNums.get(i_0);
				// A null element throws NullPointerException here, before the buffer is allocated.
				cbsize += t_cur.size();
			}
		}
		byte[]outbuff = new byte[cbsize];
		pwriter.setBuffer(outbuff);
		pwriter.putByte((byte)1);
		pwriter.putByte((byte)4);
		pwriter.putByte((byte)6);
		if (serviceNums == null){
			pwriter.putByte((byte)0x0);
		}else {
			pwriter.putLong(serviceNums.size());
			// Elements are packed in list order into the one writer, directly after the count
			// varint.
			for (int t_iter = 0; t_iter < serviceNums.size(); ++t_iter){
				ServiceNumName t_cur = serviceNums.get(t_iter);
				t_cur.packData(pwriter);
			}
		}
		return outbuff;
	}
	public int editRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packEditRecommendedServiceNum( serviceNums);
		ResponseData result = invoke("ServiceNumSP", "editRecommendedServiceNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackEditRecommendedServiceNum(result,  checkWords);
	}
	public int editRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums, StringHolder checkWords) {
		return editRecommendedServiceNum( serviceNums,  checkWords, 10000, true);
	}
	public boolean async_editRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums, EditRecommendedServiceNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packEditRecommendedServiceNum( serviceNums);
		return asyncCall("ServiceNumSP", "editRecommendedServiceNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_editRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums,  EditRecommendedServiceNumCallback cb) {
		return async_editRecommendedServiceNum( serviceNums, cb, 10000, true);
	}
	public static int __unpackEditRecommendedServiceNum(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetRecommendedServiceNum(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// serviceNums is appended with ServiceNumName entries. checkWords comes after the array.
	public int getRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetRecommendedServiceNum();
		ResponseData result = invoke("ServiceNumSP", "getRecommendedServiceNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetRecommendedServiceNum(result,  serviceNums,  checkWords);
	}
	public int getRecommendedServiceNum(ArrayList<ServiceNumName> serviceNums, StringHolder checkWords) {
		return getRecommendedServiceNum( serviceNums,  checkWords, 10000, true);
	}
	public boolean async_getRecommendedServiceNum( GetRecommendedServiceNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetRecommendedServiceNum();
		return asyncCall("ServiceNumSP", "getRecommendedServiceNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getRecommendedServiceNum( GetRecommendedServiceNumCallback cb) {
		return async_getRecommendedServiceNum(cb, 10000, true);
	}
	public static int __unpackGetRecommendedServiceNum(ResponseData result, ArrayList<ServiceNumName> serviceNums, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			serviceNums.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ServiceNumName t_new = new ServiceNumName();
				t_new.unpackData(preader);
				serviceNums.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	public static byte[] __packGetAllServiceNumList(){
		byte[]outbuff = new byte[1];
		int pos = 0;
		outbuff[pos++] = (byte)0x0;
		return outbuff;
	}
	// Takes no filter and sends the zero-field request. Everything the server lists is appended to
	// serviceNums.
	public int getAllServiceNumList(ArrayList<ServiceNumName> serviceNums, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetAllServiceNumList();
		ResponseData result = invoke("ServiceNumSP", "getAllServiceNumList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetAllServiceNumList(result,  serviceNums,  checkWords);
	}
	public int getAllServiceNumList(ArrayList<ServiceNumName> serviceNums, StringHolder checkWords) {
		return getAllServiceNumList( serviceNums,  checkWords, 10000, true);
	}
	public boolean async_getAllServiceNumList( GetAllServiceNumListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetAllServiceNumList();
		return asyncCall("ServiceNumSP", "getAllServiceNumList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getAllServiceNumList( GetAllServiceNumListCallback cb) {
		return async_getAllServiceNumList(cb, 10000, true);
	}
	// The decode matches the recommended-service-number reply: an array of ServiceNumName, then
	// checkWords.
	public static int __unpackGetAllServiceNumList(ResponseData result, ArrayList<ServiceNumName> serviceNums, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			serviceNums.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				ServiceNumName t_new = new ServiceNumName();
				t_new.unpackData(preader);
				serviceNums.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Single serviceNumId varint with the count-1, tag-2 header.
	public static byte[] __packCloseServiceNum(long serviceNumId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(serviceNumId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		return outbuff;
	}
	public int closeServiceNum(long serviceNumId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packCloseServiceNum( serviceNumId);
		ResponseData result = invoke("ServiceNumSP", "closeServiceNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackCloseServiceNum(result,  checkWords);
	}
	public int closeServiceNum(long serviceNumId, StringHolder checkWords) {
		return closeServiceNum( serviceNumId,  checkWords, 10000, true);
	}
	public boolean async_closeServiceNum(long serviceNumId, CloseServiceNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packCloseServiceNum( serviceNumId);
		return asyncCall("ServiceNumSP", "closeServiceNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_closeServiceNum(long serviceNumId,  CloseServiceNumCallback cb) {
		return async_closeServiceNum( serviceNumId, cb, 10000, true);
	}
	public static int __unpackCloseServiceNum(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Two fields: the serviceNumId varint, then a ServiceNumSpEditInfo struct whose tag 6 is
	// written explicitly after the long.
	public static byte[] __packModServiceNum(long serviceNumId, ServiceNumSpEditInfo serviceNum){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += 1 + ProtoCodec.varintSize(serviceNumId);
		cbsize += serviceNum.size() + 1;
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)2, (byte)2);
		pwriter.putLong(serviceNumId);
		pwriter.putByte((byte)6);
		serviceNum.packData(pwriter);
		return outbuff;
	}
	// The whole edit struct is sent along with the ID. Only checkWords and the code come back.
	public int modServiceNum(long serviceNumId, ServiceNumSpEditInfo serviceNum, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packModServiceNum( serviceNumId,  serviceNum);
		ResponseData result = invoke("ServiceNumSP", "modServiceNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackModServiceNum(result,  checkWords);
	}
	public int modServiceNum(long serviceNumId, ServiceNumSpEditInfo serviceNum, StringHolder checkWords) {
		return modServiceNum( serviceNumId,  serviceNum,  checkWords, 10000, true);
	}
	public boolean async_modServiceNum(long serviceNumId, ServiceNumSpEditInfo serviceNum, ModServiceNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packModServiceNum( serviceNumId,  serviceNum);
		return asyncCall("ServiceNumSP", "modServiceNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_modServiceNum(long serviceNumId, ServiceNumSpEditInfo serviceNum,  ModServiceNumCallback cb) {
		return async_modServiceNum( serviceNumId,  serviceNum, cb, 10000, true);
	}
	public static int __unpackModServiceNum(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Two varints packed by hand, in the same three-header-byte shape as the approve-info request.
	// The size is 3 + varintSize(serviceNumId) + varintSize(tuid).
	public static byte[] __packLockServiceNum(long serviceNumId, long tuid){ 
		byte[]outbuff = new byte[3 + ProtoCodec.varintSize(serviceNumId) + ProtoCodec.varintSize(tuid)];
		int pos = 0;
		outbuff[pos++] = (byte)2;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		// Tag for the tuid field. It must sit between the two varint loops so the receiver knows a
		// second varint follows.
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(tuid & 0x7f);
			tuid >>>= 7;
			if (tuid > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (tuid > 0);
		return outbuff;
	}
	public int lockServiceNum(long serviceNumId, long tuid, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packLockServiceNum( serviceNumId,  tuid);
		ResponseData result = invoke("ServiceNumSP", "lockServiceNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackLockServiceNum(result,  checkWords);
	}
	public int lockServiceNum(long serviceNumId, long tuid, StringHolder checkWords) {
		return lockServiceNum( serviceNumId,  tuid,  checkWords, 10000, true);
	}
	public boolean async_lockServiceNum(long serviceNumId, long tuid, LockServiceNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packLockServiceNum( serviceNumId,  tuid);
		return asyncCall("ServiceNumSP", "lockServiceNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_lockServiceNum(long serviceNumId, long tuid,  LockServiceNumCallback cb) {
		return async_lockServiceNum( serviceNumId,  tuid, cb, 10000, true);
	}
	public static int __unpackLockServiceNum(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Single-varint request matching the close request. Only the method name "unlockServiceNum"
	// separates it.
	public static byte[] __packUnlockServiceNum(long serviceNumId){ 
		byte[]outbuff = new byte[ProtoCodec.varintSize(serviceNumId) + 2];
		int pos = 0;
		outbuff[pos++] = (byte)1;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		return outbuff;
	}
	public int unlockServiceNum(long serviceNumId, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packUnlockServiceNum( serviceNumId);
		ResponseData result = invoke("ServiceNumSP", "unlockServiceNum", outbuff, timeoutMS, initiativeReconn);
		return __unpackUnlockServiceNum(result,  checkWords);
	}
	public int unlockServiceNum(long serviceNumId, StringHolder checkWords) {
		return unlockServiceNum( serviceNumId,  checkWords, 10000, true);
	}
	public boolean async_unlockServiceNum(long serviceNumId, UnlockServiceNumCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packUnlockServiceNum( serviceNumId);
		return asyncCall("ServiceNumSP", "unlockServiceNum", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_unlockServiceNum(long serviceNumId,  UnlockServiceNumCallback cb) {
		return async_unlockServiceNum( serviceNumId, cb, 10000, true);
	}
	public static int __unpackUnlockServiceNum(ResponseData result, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 1)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// A string array of identifiers, packed like the other string-array requests. A null list is
	// sent as zero elements.
	public static byte[] __packGetUserIconName(ArrayList<String> serviceNumIdUsers){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 0;
		if (serviceNumIdUsers==null){ 
			cbsize += 4;
		}else{ 
			cbsize += 3 + ProtoCodec.varintSize(serviceNumIdUsers.size());
			for (int i_0 = 0; i_0 < serviceNumIdUsers.size(); ++i_0){ 
				String t_cur = serviceNumIdUsers.get(i_0);
				cbsize += ProtoCodec.sizeOfString(t_cur);
			}
		}
		byte[]outbuff = new byte[cbsize];
		pwriter.setBuffer(outbuff);
		pwriter.putByte((byte)1);
		pwriter.putByte((byte)4);
		pwriter.putByte((byte)3);
		if (serviceNumIdUsers == null){
			pwriter.putByte((byte)0x0);
		}else {
			pwriter.putLong(serviceNumIdUsers.size());
			for (int i_1 = 0; i_1 < serviceNumIdUsers.size(); ++i_1){
				String t_cur = serviceNumIdUsers.get(i_1);
				pwriter.putString(t_cur);
			}
		}
		return outbuff;
	}
	// The reply fills userIconNames, a map keyed by string. Entries already in the map stay unless
	// a decoded key replaces them.
	public int getUserIconName(ArrayList<String> serviceNumIdUsers, TreeMap<String, UserIconName> userIconNames, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetUserIconName( serviceNumIdUsers);
		ResponseData result = invoke("ServiceNumSP", "getUserIconName", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetUserIconName(result,  userIconNames,  checkWords);
	}
	public int getUserIconName(ArrayList<String> serviceNumIdUsers, TreeMap<String, UserIconName> userIconNames, StringHolder checkWords) {
		return getUserIconName( serviceNumIdUsers,  userIconNames,  checkWords, 10000, true);
	}
	public boolean async_getUserIconName(ArrayList<String> serviceNumIdUsers, GetUserIconNameCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetUserIconName( serviceNumIdUsers);
		return asyncCall("ServiceNumSP", "getUserIconName", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getUserIconName(ArrayList<String> serviceNumIdUsers,  GetUserIconNameCallback cb) {
		return async_getUserIconName( serviceNumIdUsers, cb, 10000, true);
	}
	public static int __unpackGetUserIconName(ResponseData result, TreeMap<String, UserIconName> userIconNames, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			// Type 5 is the only map tag read in this class: a count varint followed by key/value
			// pairs.
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)5))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// The same 0..10485760 bound as the arrays, checked after the int cast.
			int map_size = (int)preader.getLong();
			if (map_size > 10*1024*1024 || map_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			for (int i_ = 0; i_ < map_size; ++i_){
				// The key string comes before its UserIconName value. Reading them in the other
				// order would throw the rest of the map out of step.
				String t_key = preader.getString();
				UserIconName t_value = new UserIconName();
				t_value.unpackData(preader);
				// TreeMap.put replaces any earlier value for the same key, so a key sent twice
				// keeps the later value.
				userIconNames.put(t_key,t_value);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// One struct field holding the filter, sized from screen.size() plus the count and tag bytes.
	public static byte[] __packExportPubRecords(PubRecordScreen screen){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += screen.size() + 1;
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)1, (byte)6);
		screen.packData(pwriter);
		return outbuff;
	}
	// key receives a string the server returns for the export. checkWords receives the second
	// string.
	public int exportPubRecords(PubRecordScreen screen, StringHolder key, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packExportPubRecords( screen);
		ResponseData result = invoke("ServiceNumSP", "exportPubRecords", outbuff, timeoutMS, initiativeReconn);
		return __unpackExportPubRecords(result,  key,  checkWords);
	}
	public int exportPubRecords(PubRecordScreen screen, StringHolder key, StringHolder checkWords) {
		return exportPubRecords( screen,  key,  checkWords, 10000, true);
	}
	public boolean async_exportPubRecords(PubRecordScreen screen, ExportPubRecordsCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packExportPubRecords( screen);
		return asyncCall("ServiceNumSP", "exportPubRecords", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_exportPubRecords(PubRecordScreen screen,  ExportPubRecordsCallback cb) {
		return async_exportPubRecords( screen, cb, 10000, true);
	}
	// The reply is two type-3 strings in a row: key first, then checkWords.
	public static int __unpackExportPubRecords(ResponseData result, StringHolder key, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			key.value = preader.getString();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Same struct-offset-limit layout as the other paged requests, with a PubRecordScreen struct.
	public static byte[] __packGetPubRecordList(PubRecordScreen screen, int offset, int limit){ 
		ProtoCodec pwriter = new ProtoCodec();
		int cbsize = 1;
		cbsize += screen.size() + 1;
		cbsize += 1 + ProtoCodec.varintSize(offset);
		cbsize += 1 + ProtoCodec.varintSize(limit);
		byte[]outbuff = new byte[cbsize];
		com.google.android.gms.ads.identifier.a.b(pwriter, outbuff, (byte)3, (byte)6);
		screen.packData(pwriter);
		pwriter.putByte((byte)2);
		pwriter.putLong(offset);
		pwriter.putByte((byte)2);
		pwriter.putLong(limit);
		return outbuff;
	}
	// pubRecords is appended to and totalNum gets the overall count. Clear the list between pages
	// if needed.
	public int getPubRecordList(PubRecordScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<PubRecord> pubRecords, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetPubRecordList( screen,  offset,  limit);
		ResponseData result = invoke("ServiceNumSP", "getPubRecordList", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetPubRecordList(result,  totalNum,  pubRecords,  checkWords);
	}
	public int getPubRecordList(PubRecordScreen screen, int offset, int limit, IntHolder totalNum, ArrayList<PubRecord> pubRecords, StringHolder checkWords) {
		return getPubRecordList( screen,  offset,  limit,  totalNum,  pubRecords,  checkWords, 10000, true);
	}
	public boolean async_getPubRecordList(PubRecordScreen screen, int offset, int limit, GetPubRecordListCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetPubRecordList( screen,  offset,  limit);
		return asyncCall("ServiceNumSP", "getPubRecordList", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getPubRecordList(PubRecordScreen screen, int offset, int limit, GetPubRecordListCallback cb) {
		return async_getPubRecordList(screen,  offset,  limit, cb, 10000, true);
	}
	// Decodes total, an array of PubRecord, then checkWords, with the usual length bounds on the
	// array.
	public static int __unpackGetPubRecordList(ResponseData result, IntHolder totalNum, ArrayList<PubRecord> pubRecords, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 3)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)2))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			totalNum.value = (int)preader.getLong();
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)4))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			int arr_size = (int)preader.getLong();
			if (arr_size > 10*1024*1024 || arr_size < 0)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			pubRecords.ensureCapacity(arr_size);
			for (int i_ = 0; i_ < arr_size; ++i_){
				PubRecord t_new = new PubRecord();
				t_new.unpackData(preader);
				pubRecords.add(t_new);
			}
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}
	// Two varints, serviceNumId then pubId, packed by hand with the three-byte header overhead.
	// For example, IDs 1 and 300 give 02 02 01 02 AC 02.
	public static byte[] __packGetPubRecordDetail(long serviceNumId, long pubId){ 
		byte[]outbuff = new byte[3 + ProtoCodec.varintSize(serviceNumId) + ProtoCodec.varintSize(pubId)];
		int pos = 0;
		outbuff[pos++] = (byte)2;
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(serviceNumId & 0x7f);
			serviceNumId >>>= 7;
			if (serviceNumId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (serviceNumId > 0);
		outbuff[pos++] = (byte)2;
		do {
			byte b = (byte)(pubId & 0x7f);
			pubId >>>= 7;
			if (pubId > 0){
				b |= 0x80;
			}
			outbuff[pos++] = b;
		} while (pubId > 0);
		return outbuff;
	}
	// pubRecord is filled in place. A null pubRecord is accepted, but its decoded contents are not
	// returned.
	public int getPubRecordDetail(long serviceNumId, long pubId, PubRecord pubRecord, StringHolder checkWords, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetPubRecordDetail( serviceNumId,  pubId);
		ResponseData result = invoke("ServiceNumSP", "getPubRecordDetail", outbuff, timeoutMS, initiativeReconn);
		return __unpackGetPubRecordDetail(result,  pubRecord,  checkWords);
	}
	public int getPubRecordDetail(long serviceNumId, long pubId, PubRecord pubRecord, StringHolder checkWords) {
		return getPubRecordDetail( serviceNumId,  pubId,  pubRecord,  checkWords, 10000, true);
	}
	public boolean async_getPubRecordDetail(long serviceNumId, long pubId, GetPubRecordDetailCallback cb, int timeoutMS, boolean initiativeReconn) {
		byte[]outbuff = __packGetPubRecordDetail( serviceNumId,  pubId);
		return asyncCall("ServiceNumSP", "getPubRecordDetail", outbuff, cb, timeoutMS, initiativeReconn);
	}
	public boolean async_getPubRecordDetail(long serviceNumId, long pubId,  GetPubRecordDetailCallback cb) {
		return async_getPubRecordDetail( serviceNumId,  pubId, cb, 10000, true);
	}
	// Reads one PubRecord struct and then checkWords. Two fields are required.
	public static int __unpackGetPubRecordDetail(ResponseData result, PubRecord pubRecord, StringHolder checkWords){
		if (result.code != 0){
			return result.code;
		}
		byte[] inbuff = result.data;
		ProtoCodec preader = new ProtoCodec();
		preader.setBuffer(inbuff);
		int t_res;
		try{
			t_res = (int)preader.getLong();
		}catch(PackException e){
			return -90006;
		}
		try{
			if (preader.getByte() < 2)
				throw new PackException(3,"PACK_LENGTH_ERROR");
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)6))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			// A local PubRecord is created only so the struct's bytes are consumed and the reader
			// reaches checkWords.
			if (pubRecord==null){
				pubRecord = new PubRecord();
			}
			pubRecord.unpackData(preader);
			if (!ProtoCodec.matchType(preader.readFieldType().type,(byte)3))
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			checkWords.value = preader.getString();
		}catch(PackException e){
			if (t_res==0)
				t_res = -90006;
		}
		return t_res;
	}

}
