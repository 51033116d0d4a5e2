/*
 * Holds one group bulletin record, an id, a uid, a name, a creation time, reader and unreader
 * counts and content, and converts it to and from a ProtoCodec. All seven fields are always
 * written, in the order names lists them, each behind a type tag: 2 for the four longs and 3 for
 * the three strings. packData, size and unpackData must keep that same order and count, or the
 * byte counts and the type checks stop matching. GetGroupBulletinListCallback hands lists of these
 * records to its subclasses.
 */
package com.belrebex.protocol.groupbulletinmanage;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GetGroupBulletinInfo implements Packable{
	protected long id_;
	protected String uid_;
	protected String name_;
	protected long createTime_;
	protected long readerNum_;
	protected long unreaderNum_;
	protected String content_;
	public static ArrayList<String> names(){
		ArrayList<String> __fieldNames = new ArrayList<String>(7);
		__fieldNames.add("id");
		__fieldNames.add("uid");
		__fieldNames.add("name");
		__fieldNames.add("createTime");
		__fieldNames.add("readerNum");
		__fieldNames.add("unreaderNum");
		__fieldNames.add("content");
		return __fieldNames;
	}
	public String    getContent(){ 
		return content_;  
	} 
	public long    getCreateTime(){ 
		return createTime_;  
	} 
	public long    getId(){ 
		return id_;  
	} 
	public String    getName(){ 
		return name_;  
	} 
	public long    getReaderNum(){ 
		return readerNum_;  
	} 
	public String    getUid(){ 
		return uid_;  
	} 
	public long    getUnreaderNum(){ 
		return unreaderNum_;  
	} 
	public void    packData(ProtoCodec __codec){
		// The count byte comes first and is always 7, because no field is optional here.
		// unpackData refuses any count below 7.
		__codec.putByte((byte)7);
		__codec.putByte((byte)2);
		__codec.putLong(id_);
		__codec.putByte((byte)3);
		__codec.putString(uid_);
		__codec.putByte((byte)3);
		__codec.putString(name_);
		__codec.putByte((byte)2);
		__codec.putLong(createTime_);
		__codec.putByte((byte)2);
		__codec.putLong(readerNum_);
		__codec.putByte((byte)2);
		__codec.putLong(unreaderNum_);
		__codec.putByte((byte)3);
		__codec.putString(content_);
	}
	public void    setContent(String  content){ 
		content_ = content; 
	} 
	public void    setCreateTime(long  createTime){ 
		createTime_ = createTime; 
	} 
	public void    setId(long  id){ 
		id_ = id; 
	} 
	public void    setName(String  name){ 
		name_ = name; 
	} 
	public void    setReaderNum(long  readerNum){ 
		readerNum_ = readerNum; 
	} 
	public void    setUid(String  uid){ 
		uid_ = uid; 
	} 
	public void    setUnreaderNum(long  unreaderNum){ 
		unreaderNum_ = unreaderNum; 
	} 
	public  int    size(){
		// Eight fixed bytes: the count byte plus one tag for each of the seven fields. Each long
		// then adds its varint size and each string adds sizeOfString.
		int __size = 8;
		__size += ProtoCodec.varintSize(id_);
		__size += ProtoCodec.sizeOfString(uid_);
		__size += ProtoCodec.sizeOfString(name_);
		__size += ProtoCodec.varintSize(createTime_);
		__size += ProtoCodec.varintSize(readerNum_);
		__size += ProtoCodec.varintSize(unreaderNum_);
		__size += ProtoCodec.sizeOfString(content_);
		return __size;
	}
	public void    unpackData(ProtoCodec __codec) throws PackException {
		byte fieldsCnt = __codec.getByte();
		// A count under 7 throws length error 3 before any field is read. A tag of the wrong type
		// throws error 5, and fields already read stay set on this object.
		if (fieldsCnt < 7){
			throw new PackException(3,"PACK_LENGTH_ERROR");
		}
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)2)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		id_ = __codec.getLong();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		uid_ = __codec.getString();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		name_ = __codec.getString();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)2)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		createTime_ = __codec.getLong();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)2)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		readerNum_ = __codec.getLong();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)2)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		unreaderNum_ = __codec.getLong();
		if (!ProtoCodec.matchType(__codec.readFieldType().type,(byte)3)){
			throw new PackException(5,"PACK_TYPEMATCH_ERROR");
		}
		content_ = __codec.getString();
		// Any fields beyond the seventh are skipped, so the codec stops just past this record.
		for(int i=7; i<fieldsCnt; i++){
			__codec.skipField();
		}
	}

}
