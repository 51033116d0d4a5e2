/*
 * Holds a name with an optional status, and packs, sizes and reads them as a ProtoCodec tag count
 * followed by typed fields. The status is written only when it is nonzero, which gives a count of
 * 2; otherwise the count is 1.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumScreen implements Packable {
	protected String name_;
	protected int status_ = 0;

	public static ArrayList<String> names(){
		@SuppressWarnings("serial")
		ArrayList<String> names = new ArrayList<String>(){{add("name");add("status");}}; 
		return names;
	}
	public int size() {
		int len = 0;
		byte tagSize = 2;
		// Must match the trimming in packData() so that the predicted length equals the bytes
		// written.
		if (status_ == 0){
			--tagSize;
		}
		len += ProtoCodec.sizeOfString(name_);
		if (tagSize != 1){
			++len;
			len += ProtoCodec.varintSize(status_);
		}
		// The two extra bytes cover the tag count and the name's type byte. The status's type byte
		// is counted above.
		return len + 2;
	}
	public void unpackData(ProtoCodec c) throws PackException {
		byte tagSize;
		int i;
		tagSize = c.getByte ();
		{
			// The name is required, so a count below one is rejected. Fields past two are skipped
			// at the end.
			if (tagSize < 1){
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			name_ = c.getString ();
			if (tagSize >= 2){
				if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				status_ = (int)c.getLong ();
			}
			for (i = 2; i < tagSize; i++) {
				c.skipField();
			}
		}
	}
	public String getName() {
		return name_;
	}
	public int getStatus() {
		return status_;
	}
	public void packData(ProtoCodec c) {
		byte tagSize;
		tagSize = 2;
		if (status_ == 0){
			-- tagSize;
		}
		c.putByte (tagSize);
		{
			c.putByte ((byte)3);
			c.putString (name_);
			if ( tagSize != 1 ){
				c.putByte ((byte)2);
				c.putLong (status_);
			}
		}
	}
	public void setName(String name) {
		name_ = name;
	}
	public void setStatus(int status) {
		status_ = status;
	}	
}
