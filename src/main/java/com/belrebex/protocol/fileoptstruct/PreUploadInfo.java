/*
 * Holds the reply to getUploadInfo, a sorted header map plus an upload URL and a download URL, and
 * moves it to and from a ProtoCodec. All three fields are always present and in fixed order: the
 * map first, then the two strings. size mirrors packData's byte layout, and unpackData rejects
 * short or mistyped input with a PackException.
 */
package com.belrebex.protocol.fileoptstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import codec.ProtoCodec;
import codec.Packable;

public class PreUploadInfo implements Packable{
	protected TreeMap<String, String> headers_;
	protected String uploadUrl_;
	protected String downUrl_;
	public  int    size(){
		// Three fixed bytes: the count byte and the tags of the two strings. A null map adds four
		// bytes: its tag, two element-type bytes and a single zero count. Otherwise the map adds
		// those three bytes plus the varint size of the entry count, and then each key and value.
		int __size = 3;
		if (headers_ == null){
			__size += 4;
		}else{
			__size += 3;
			__size += ProtoCodec.varintSize(headers_.size());
			for(Map.Entry<String, String> e : headers_.entrySet()) {
				__size += ProtoCodec.sizeOfString(e.getKey());
				__size += ProtoCodec.sizeOfString(e.getValue());
			}
		}
		__size += ProtoCodec.sizeOfString(uploadUrl_);
		__size += ProtoCodec.sizeOfString(downUrl_);
		return __size;
	}
	public void    unpackData(ProtoCodec __codec) throws PackException {
		byte fieldsCnt = __codec.getByte();
		if (fieldsCnt < 3){
			throw new PackException(3,"PACK_LENGTH_ERROR");
		}
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)5)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		// The entry count must lie in 0..10485760. Anything outside that range throws length error
		// 3 before any map is allocated.
		int headers_len_0_ = (int)__codec.getLong();
		if(headers_len_0_ > 10485760 || headers_len_0_ < 0) {
			throw new PackException(3,"PACK_LENGTH_ERROR");
		}
		// The new map replaces any earlier one. If a key is repeated, the last value read wins.
		headers_ = new TreeMap<String, String>();
		for(int __header_idx_0_ = 0; __header_idx_0_ < headers_len_0_;__header_idx_0_ ++) {
			String __k0_ = __codec.getString();
			String __v0_ = __codec.getString();
			headers_.put(__k0_, __v0_);
		}
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		uploadUrl_ = __codec.getString();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		downUrl_ = __codec.getString();
		// Fields beyond the third are skipped, so the codec ends just past this struct.
		for(int i=3; i<fieldsCnt; i++){
			__codec.skipField();
		}
	}
	public static ArrayList<String> names(){
		ArrayList<String> __fieldNames = new ArrayList<String>(3);
		__fieldNames.add("headers");
		__fieldNames.add("uploadUrl");
		__fieldNames.add("downUrl");
		return __fieldNames;
	}
	public String    getDownUrl(){ 
		return downUrl_;  
	} 
	public TreeMap<String, String>    getHeaders(){ 
		return headers_;  
	} 
	public String    getUploadUrl(){ 
		return uploadUrl_;  
	} 
	public void    packData(ProtoCodec __codec){
		__codec.putByte((byte)3);
		__codec.putByte((byte)5);
		__codec.putByte((byte)3);
		__codec.putByte((byte)3);
		// A null map goes out as an empty one, so after a round trip getHeaders returns an empty
		// map, not null. TreeMap writes its entries in key order.
		if (headers_ == null){
			__codec.putByte((byte) 0);
		}else{
			__codec.putLong(headers_.size());
			for(Map.Entry<String, String> e : headers_.entrySet()) {
				__codec.putString(e.getKey());
				__codec.putString(e.getValue());
			}
		}
		__codec.putByte((byte)3);
		__codec.putString(uploadUrl_);
		__codec.putByte((byte)3);
		__codec.putString(downUrl_);
	}
	public void    setDownUrl(String  downUrl){ 
		downUrl_ = downUrl; 
	} 
	public void    setHeaders(TreeMap<String, String>  headers){ 
		headers_ = headers; 
	} 
	public void    setUploadUrl(String  uploadUrl){ 
		uploadUrl_ = uploadUrl; 
	} 

}
