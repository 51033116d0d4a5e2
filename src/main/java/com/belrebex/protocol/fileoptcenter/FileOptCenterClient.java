package com.belrebex.protocol.fileoptcenter;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;
import com.belrebex.protocol.fileoptstruct.FileUploadBaseInfo;
import com.belrebex.protocol.fileoptstruct.PreUploadInfo;

import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.StringHolder;

/**
 * Client stub for the "FileOptCenter" service. Each call packs its argument, sends it through the
 * inherited handler, and decodes the reply with the static unpack method that the callback also
 * uses.
 */
public class FileOptCenterClient extends  AaceHandler{
	private static ReentrantLock uniqLock_ = new ReentrantLock(); 
	private static volatile FileOptCenterClient uniqInstance = null;
	/**
	 *pack function of getUploadInfo
	 * @param fileBaseInfo FileUploadBaseInfo
	 * @return byte[]
	 */
	public static byte[] __packGetUploadInfo(FileUploadBaseInfo fileBaseInfo ){
		// Two bytes sit ahead of the argument's own encoding, so the buffer is fileBaseInfo.size()
		// plus 2.
		int __tag_size_0_ = 2;
		ProtoCodec __codec = new ProtoCodec();
		__tag_size_0_ += fileBaseInfo.size();
		byte[] __byte_res_0_ = new byte[__tag_size_0_];
		com.google.android.gms.ads.identifier.a.b(__codec,__byte_res_0_,(byte)1,(byte)6);
		fileBaseInfo.packData(__codec);
		return __byte_res_0_;
	}

	/**
	 *unpack function of getUploadInfo
	 * @param __rawResp ResponseData
	 * @param preUploadInfo PreUploadInfo
	 * @param msg StringHolder
	 * @return int
	 */
	public static int  __unpackGetUploadInfo(ResponseData __rawResp ,PreUploadInfo preUploadInfo, final StringHolder msg) {
		int __tag_size_0_ = 0 ;
		if(__rawResp.code != 0){
			return (int)__rawResp.code;
		}
		ProtoCodec __codec = new ProtoCodec();
		__codec.setBuffer(__rawResp.data );
		 try{
			 // The first long in the payload is the call's result code. It is what this method
			 // returns, including when later decoding fails.
			 __tag_size_0_ = (int)__codec.getLong();
			 // The reply must carry at least two fields: the PreUploadInfo and the message string.
			 if(__codec.getByte() < 2) {
				 throw  new PackException(3,"PACK_LENGTH_ERROR");
			 }
			 if(!ProtoCodec.matchType(__codec.readFieldType().type,(byte)6)){
				 throw  new PackException(5,"PACK_TYPEMATCH_ERROR");
			 }
			 if(preUploadInfo == null){
				 preUploadInfo = new PreUploadInfo();
			 }
			 preUploadInfo.unpackData(__codec);
			 if(!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
				 throw  new PackException(5,"PACK_TYPEMATCH_ERROR");
			 }
			 msg.value = __codec.getString();
		return __tag_size_0_;
		}catch(PackException ex){
			// A decode error after a nonzero code was read still returns that code; only when no
			// code was read does it return -90006.
			if(__tag_size_0_ != 0){
				return  __tag_size_0_;
			}else{
				return (int)-90006;
			}
		}
	}

	/**
	 *Method async_getUploadInfo 
	 * @param fileBaseInfo FileUploadBaseInfo
	 * @return boolean
	 */
	public boolean async_getUploadInfo(FileUploadBaseInfo fileBaseInfo, GetUploadInfoCallback  __callback ){
		// Defaults to a timeout of 10000 with the broad flag set to true.
		return async_getUploadInfo(fileBaseInfo, __callback ,10000,true);
	}
	/**
	 *Method getUploadInfo 
	 * @param fileBaseInfo FileUploadBaseInfo
	 * @param preUploadInfo PreUploadInfo
	 * @param msg StringHolder
	 * @return int
	 */
	public int getUploadInfo(FileUploadBaseInfo fileBaseInfo, PreUploadInfo preUploadInfo, StringHolder msg ){
		return getUploadInfo(fileBaseInfo, preUploadInfo, msg ,10000,true);
	}
	/**
	 *Method async_getUploadInfo 
	 * @param fileBaseInfo FileUploadBaseInfo
	 * @param __iptimeout int
	 * @param __isbroad boolean
	 * @param __callback GetUploadInfoCallback
	 * @return boolean
	 */
	public boolean async_getUploadInfo(FileUploadBaseInfo fileBaseInfo, GetUploadInfoCallback  __callback,int __iptimeout,boolean __isbroad){
		return asyncCall("FileOptCenter" ,"getUploadInfo", __packGetUploadInfo(fileBaseInfo), __callback,__iptimeout,__isbroad);
	}

	/**
	 *Method getUploadInfo 
	 * @param fileBaseInfo FileUploadBaseInfo
	 * @param preUploadInfo PreUploadInfo
	 * @param msg StringHolder
	 * @param __iptimeout int
	 * @param __isbroad boolean
	 * @return int
	 */
	public  int getUploadInfo(FileUploadBaseInfo fileBaseInfo,  PreUploadInfo preUploadInfo, StringHolder msg,int __iptimeout,boolean __isbroad ){
		return __unpackGetUploadInfo(invoke("FileOptCenter" ,"getUploadInfo", __packGetUploadInfo(fileBaseInfo), __iptimeout,__isbroad),preUploadInfo,msg);
	}

	/**
	 * Lazily creates the one shared client. The second check under the lock stops two racing first
	 * callers from each creating an instance.
	 */
	public static FileOptCenterClient get() {
		if(uniqInstance != null) {
			return uniqInstance;
		}
		uniqLock_.lock();
		if(uniqInstance != null) {
			uniqLock_.unlock();
			return uniqInstance;
		}else {
			uniqInstance = new FileOptCenterClient();
		}
		uniqLock_.unlock();
		return uniqInstance;
	}



}
