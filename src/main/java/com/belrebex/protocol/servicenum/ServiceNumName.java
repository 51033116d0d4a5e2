/*
 * Pairs a service ID and name with an optional icon, and packs, sizes and reads them as a
 * ProtoCodec tag count followed by typed fields. The icon is written only when it is not the empty
 * string, which gives a count of 3; otherwise the count is 2.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumName implements Packable {
	protected long srvId_;
	protected String srvName_;
	protected String icon_ = "";

	public static ArrayList<String> names() {
		ArrayList<String> names = new ArrayList<String>(3);
		names.add("srvId");
		names.add("srvName");
		names.add("icon");
		return names;
	}

	public String getIcon() {
		return icon_;
	}

	public long getSrvId() {
		return srvId_;
	}

	public String getSrvName() {
		return srvName_;
	}

	public void packData(ProtoCodec c) {
		byte tagSize = 3;
		if ("".equals(icon_)){
			tagSize = 2;
		}
		c.putByte (tagSize);
		{
			c.putByte ((byte)2);
			c.putLong (srvId_);
			c.putByte ((byte)3);
			c.putString (srvName_);
			if (tagSize != 2){
				c.putByte ((byte)3);
				c.putString (icon_);
			}
		}
	}

	public void setIcon(String icon) {
		icon_ = icon;
	}
	public void setSrvId(long srvId) {
		srvId_ = srvId;
	}

	public void setSrvName(String srvName) {
		srvName_ = srvName;
	}

	public int size() {
		int len = 0;
		byte tagSize = 3;
		if ("".equals(icon_)){
			tagSize = 2;
		}
		len += ProtoCodec.varintSize(srvId_);
		len += ProtoCodec.sizeOfString(srvName_);
		if (tagSize != 2){
			++len;
			len += ProtoCodec.sizeOfString(icon_);
		}
		// The three extra bytes cover the tag count and the type bytes of the two required fields.
		// The icon's type byte is counted above.
		return len + 3;
	}

	public void unpackData(ProtoCodec c) throws PackException {
		byte tagSize;
		int i;
		tagSize = c.getByte ();
		// A count below two means the ID or name is missing. Fields past three are skipped at the
		// end.
		if (tagSize < 2){
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)2) ){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		srvId_ = c.getLong ();
		if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		srvName_ = c.getString ();
		if (tagSize >= 3){
			if ( !ProtoCodec.matchType (c.readFieldType ().type, (byte)3) ){
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			icon_ = c.getString ();
		}
		for (i = 3; i < tagSize; i++) {
			c.skipField();
		}
	}
}
