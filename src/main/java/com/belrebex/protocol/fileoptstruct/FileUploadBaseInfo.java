/*
 * Carries the name, MIME type, hash and size of a file to upload, and writes or reads them on a
 * ProtoCodec as a count byte followed by type-tagged fields.
 * FileOptCenterClient.__packGetUploadInfo sizes its output array from size before calling
 * packData, so the two methods must agree byte for byte. The size field is optional and is sent
 * only when it is nonzero.
 */
package com.belrebex.protocol.fileoptstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class FileUploadBaseInfo implements Packable{
	protected String name_;
	protected String mimeType_;
	protected String hashval_;
	protected long fileSize_ = 0;
	public static ArrayList<String> names(){
		ArrayList<String> __fieldNames = new ArrayList<String>(4);
		__fieldNames.add("name");
		__fieldNames.add("mimeType");
		__fieldNames.add("hashval");
		__fieldNames.add("fileSize");
		return __fieldNames;
	}
	public long    getFileSize(){ 
		return fileSize_;  
	} 
	public String    getHashval(){ 
		return hashval_;  
	} 
	public String    getMimeType(){ 
		return mimeType_;  
	} 
	public String    getName(){ 
		return name_;  
	} 
	public void    packData(ProtoCodec __codec){
		// The count is 3 plus 1 when fileSize_ is nonzero, so a zero size is sent as an absent
		// field. Strings carry tag 3 and the long carries tag 2.
		byte fieldsCnt = 0;
		if (fileSize_ != 0){
			++fieldsCnt;
		}
		__codec.putByte((byte)(fieldsCnt + 3));
		__codec.putByte((byte)3);
		__codec.putString(name_);
		__codec.putByte((byte)3);
		__codec.putString(mimeType_);
		__codec.putByte((byte)3);
		__codec.putString(hashval_);
		if (fileSize_ != 0){
			__codec.putByte((byte)2);
			__codec.putLong(fileSize_);
		}
	}
	public void    setFileSize(long  fileSize){ 
		fileSize_ = fileSize; 
	} 
	public void    setHashval(String  hashval){ 
		hashval_ = hashval; 
	} 
	public void    setMimeType(String  mimeType){ 
		mimeType_ = mimeType; 
	} 
	public void    setName(String  name){ 
		name_ = name; 
	} 
	public  int    size(){
		byte fieldsCnt = 0;
		if (fileSize_ != 0){
			++fieldsCnt;
		}
		// Four fixed bytes: the count byte plus one tag for each of the three strings. A nonzero
		// fileSize_ adds its own tag byte and its varint length.
		int __size = 4;
		__size += ProtoCodec.sizeOfString(name_);
		__size += ProtoCodec.sizeOfString(mimeType_);
		__size += ProtoCodec.sizeOfString(hashval_);
		if (fieldsCnt != 0){
			__size += 1;
			__size += ProtoCodec.varintSize(fileSize_);
		}
		return __size;
	}
	public void    unpackData(ProtoCodec __codec) throws PackException {
		byte fieldsCnt = __codec.getByte();
		if (fieldsCnt < 3){
			throw new PackException(3,"PACK_LENGTH_ERROR");
		}
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		name_ = __codec.getString();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		mimeType_ = __codec.getString();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		hashval_ = __codec.getString();
		// With exactly three fields the size is absent, and fileSize_ keeps its current value,
		// which is 0 for a new object. Fields past the fourth are skipped below.
		if (fieldsCnt < 4){
			return;
		}
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)2)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		fileSize_ = __codec.getLong();
		for(int i=4; i<fieldsCnt; i++){
			__codec.skipField();
		}
	}

}
