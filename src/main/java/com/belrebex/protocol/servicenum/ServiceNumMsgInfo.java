/*
 * Holds one service-number message with its replies, and packs it into, sizes it for and reads it
 * back from a ProtoCodec stream as a tag count followed by typed fields in a fixed order. The
 * first five fields are always written. The last six are optional and are dropped from the end
 * while they hold their default values, so the count runs from 5 to 11. size() and packData()
 * repeat the same trimming rule and must stay in step, because size() predicts exactly the bytes
 * packData() writes. unpackData() reads as many fields as the count says and skips any beyond
 * eleven.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumMsgInfo implements Packable{
	protected long id_;
	protected String uid_;
	protected String name_;
	protected String content_;
	protected long leaveTime_;
	protected long followId_ = 0L;
	/**
	 * Null is the only value that lets this field be trimmed. An empty but non-null list is still
	 * written as a zero-length array, and it also keeps followId_ on the wire.
	 */
	protected ArrayList<ReplyInfo> replys_;
	protected long srvId_ = 0L;
	protected String srvName_ = "";
	protected String icon_ = "";
	protected int contentType_ = 0;

	/**
	 * Lists the field names in wire order, as a new list on each call.
	 */
	public static ArrayList<String> names(){
		@SuppressWarnings("serial")
		ArrayList<String> names = new ArrayList<String>(){{add("id");add("uid");add("name");add("content");add("leaveTime");add("followId");add("replys");add("srvId");add("srvName");add("icon");add("contentType");}}; 
		return names;
	}
	
	public String getContent() {
		return content_;
	}
	public int getContentType(){
		return contentType_;
	}
	public long getFollowId() {
		return followId_;
	}
	public String getIcon(){
		return icon_;
	}
	public long getId() {
		return id_;
	}
	public long getLeaveTime() {
		return leaveTime_;
	}
	public String getName() {
		return name_;
	}
	/**
	 * Returns the stored list itself, so changes made through it change what is packed.
	 */
	public ArrayList<ReplyInfo> getReplys() {
		return replys_;
	}
	public long getSrvId(){
		return srvId_;
	}
	public String getSrvName(){
		return srvName_;
	}
	public String getUid() {
		return uid_;
	}
	public void setContent(String content) {
		content_ = content;
	}
	public void setContentType(int contentType){
		contentType_ = contentType;
	}
	public void setFollowId(long followId) {
		followId_ = followId;
	}
	public void setIcon(String icon){
		icon_ = icon;
	}
	public void setId(long id) {
		id_ = id;
	}
	public void setLeaveTime(long leaveTime) {
		leaveTime_ = leaveTime;
	}
	public void setName(String name) {
		name_ = name;
	}
	public void setReplys(ArrayList<ReplyInfo> replys) {
		replys_ = replys;
	}
	public void setSrvId(long srvId){
		srvId_ = srvId;
	}
	public void setSrvName(String srvName){
		srvName_ = srvName;
	}
	public void setUid(String uid) {
		uid_ = uid;
	}
	public int size() {
		/* tag count byte plus one type byte for each of the five required fields */
		int len = 6;
		// Starts from all eleven fields and drops one for each trailing default, stopping at the
		// first non-default from the end. For example, contentType 0, icon and srvName empty but
		// srvId 5 gives 11 to 10 to 9 to 8, so the count is 8.
		byte tagSize = 11;
		if (contentType_ == 0){
			--tagSize;
			if ("".equals(icon_)){
				--tagSize;
				if ("".equals(srvName_)){
					--tagSize;
					if (srvId_ == 0){
						--tagSize;
						if (replys_ == null){
							--tagSize;
							if (followId_ == 0L){
								--tagSize;
							}
						}
					}
				}
			}
		}
		len += ProtoCodec.varintSize(id_);
		len += ProtoCodec.sizeOfString(uid_);
		len += ProtoCodec.sizeOfString(name_);
		len += ProtoCodec.sizeOfString(content_);
		len += ProtoCodec.varintSize(leaveTime_);
		if (tagSize != 5){
			++len;
			len += ProtoCodec.varintSize(followId_);
			if (tagSize != 6){
				// Two bytes cover the array and element-type markers, matching the 4 and 6 that
				// packData() writes.
				len += 2;
				if (replys_ != null) {
					len += ProtoCodec.varintSize(replys_.size());
					for (int i = 0; i < replys_.size(); i++) {
						len += replys_.get(i).size();
					}
				}
				else{
					// A null list is written as a single zero byte, so it still costs one byte
					// when a later field forces it onto the wire.
					++len;
				}
				if (tagSize != 7){
					++len;
					len += ProtoCodec.varintSize(srvId_);
					if (tagSize != 8){
						++len;
						len += ProtoCodec.sizeOfString(srvName_);
						if (tagSize != 9){
							++len;
							len += ProtoCodec.sizeOfString(icon_);
							if (tagSize != 10){
								++len;
								len += ProtoCodec.varintSize(contentType_);
							}
						}
					}
				}
			}
		}
		return len;
	}
	public void packData(ProtoCodec c) {
		byte tagSize = 11;
		if (contentType_ == 0){
			--tagSize;
			if ("".equals(icon_)){
				--tagSize;
				if ("".equals(srvName_)){
					--tagSize;
					if (srvId_ == 0){
						--tagSize;
						if (replys_ == null){
							--tagSize;
							if (followId_ == 0L){
								--tagSize;
							}
						}
					}
				}
			}
		}
		// The count tells the reader how many typed fields follow, so trimmed trailing fields need
		// no placeholders.
		c.putByte (tagSize);
		{
			c.putByte ((byte)2);
			c.putLong (id_);
			c.putByte ((byte)3);
			c.putString (uid_);
			c.putByte ((byte)3);
			c.putString (name_);
			c.putByte ((byte)3);
			c.putString (content_);
			c.putByte ((byte)2);
			c.putLong (leaveTime_);
			if ( tagSize != 5 ){
				c.putByte ((byte)2);
				c.putLong (followId_);
				if (tagSize != 6){
					// Marks an array, then its element type, before the element count and the
					// packed elements.
					c.putByte ((byte)4);
					c.putByte ((byte)6);
					if (replys_ == null) {
						c.putByte((byte)0);
					}
					else {
						c.putLong (replys_.size());
						for (int i = 0; i < replys_.size(); i++) {
							replys_.get (i).packData(c);
						}
					}
					if (tagSize != 7){
						c.putByte ((byte)2);
						c.putLong (srvId_);
						if (tagSize != 8){
							c.putByte ((byte)3);
							c.putString (srvName_);
							if (tagSize != 9){
								c.putByte ((byte)3);
								c.putString (icon_);
								if (tagSize != 10){
									c.putByte ((byte)2);
									c.putLong (contentType_);
								}
							}
						}
					}
				}
			}
		}
	}
	public void unpackData(ProtoCodec c) throws PackException {
		byte tagSize;
		int i;
		int arraysize;
		tagSize = c.getByte ();
		{
			// A count below five means a required field is missing.
			if (tagSize < 5){
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// Each type byte must match the expected kind before its value is read. A mismatch
			// aborts with PACK_TYPEMATCH_ERROR, leaving the fields already read stored.
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			id_ = c.getLong ();
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			uid_ = c.getString ();
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			name_ = c.getString ();
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			content_ = c.getString ();
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			leaveTime_ = c.getLong ();
			// Optional fields are read only as far as the count reaches, and fields it does not
			// reach keep their current values.
			if (tagSize >= 6){
				if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				followId_ = c.getLong ();
				if (tagSize >= 7){
					if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)4) ){
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}
					arraysize = (int)c.getLong ();
					// Rejects negative counts and counts above 10 * 1024 * 1024 before anything is
					// allocated.
					if (arraysize > 10 * 1024 * 1024||arraysize < 0){
						throw new PackException(3, "PACK_LENGTH_ERROR");
					}
					// The list is created only for a positive count, so a zero count leaves
					// replys_ as it was, which is null on a fresh object.
					if (arraysize > 0) {
						replys_ = new ArrayList<ReplyInfo>(arraysize);
					}
					for (i = 0; i < arraysize; i++) {
						ReplyInfo temp = new ReplyInfo();
						temp.unpackData(c);
						replys_.add(temp);
					}
					if (tagSize >= 8){
						if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
							throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						}
						srvId_ = c.getLong ();
						if (tagSize >= 9){
							if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
								throw new PackException(5, "PACK_TYPEMATCH_ERROR");
							}
							srvName_ = c.getString ();
							if (tagSize >= 10){
								if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
									throw new PackException(5, "PACK_TYPEMATCH_ERROR");
								}
								icon_ = c.getString ();
								if (tagSize >= 11){
									if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
										throw new PackException(5, "PACK_TYPEMATCH_ERROR");
									}
									contentType_ = (int)c.getLong ();
								}
							}
						}
					}
				}
			}
			// Fields past the eleven known ones are skipped, so data carrying more fields than
			// this class knows can still be read.
			for (i = 11; i < tagSize; i++) {
				c.skipField();
			}
		}
	}
}
