/*
 * Holds a button's message settings and packs and unpacks them with ProtoCodec as a count byte
 * followed by tagged fields. Every field is optional: packData and size choose the same count by
 * dropping trailing fields still at their defaults, and unpackData stops reading once the count is
 * used up, skipping any fields past the fifth.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ButtonMsg implements Packable {

	/**
	 * Returns the field names in the order packData writes the fields.
	 */
	public static ArrayList<String> names()
	{
		ArrayList<String> ms = new ArrayList<String>(5);
		ms.add("type");
		ms.add("content");
		ms.add("mId");
		ms.add("isJumpHome");
		ms.add("textContent");
		return ms;
	}

	protected int type_;

	protected String content_;

	protected long id_;

	protected boolean isJumpHome_;

	protected String textContent_;

	/**
	 * These are the values packData treats as absent; note that type_ starts at 1, not 0.
	 */
	public ButtonMsg()
	{
		type_ = 1;
		content_ = "";
		id_ = 0;
		isJumpHome_ = false;
		textContent_ = "";

	}

	public String getContent()
	{
		return content_;
	}

	public long getId()
	{
		return id_;
	}

	public boolean getIsJumpHome()
	{
		return isJumpHome_;
	}

	public String getTextContent()
	{
		return textContent_;
	}

	public int getType()
	{
		return type_;
	}

	public void setContent(String content_)
	{
		this.content_ = content_;
	}

	public void setId(long id_)
	{
		this.id_ = id_;
	}

	public void setIsJumpHome(boolean isJumpHome_)
	{
		this.isJumpHome_ = isJumpHome_;
	}

	public void setTextContent(String textContent_)
	{
		this.textContent_ = textContent_;
	}

	public void setType(int type_)
	{
		this.type_ = type_;
	}

	@Override
	public void packData(ProtoCodec pc)
	{
		// number of fields to write; trailing fields holding their default value are left out
		byte nc;
		// Example: an object whose only change is content_ = "x" gives nc = 2, so type_ is still
		// written with its default 1 before content_; a fully default object gives nc = 0 and
		// writes only the count byte.
		if("".equals(textContent_)) {
			if(isJumpHome_ == false) {
				if(id_ == 0) {
					if("".equals(content_)) {
						if(type_ == 1) {
							nc = 0;
						}
						else {
							nc = 1;
						}
					}
					else {
						nc = 2;
					}
				}
				else {
					nc = 3;
				}
			}
			else {
				nc = 4;
			}
		}
		else {
			nc = 5;
		}
		pc.putByte(nc);
		if(nc != 0) {
			pc.putByte((byte)2);
			pc.putLong(type_);
			if(nc != 1) {
				pc.putByte((byte)3);
				pc.putString(content_);
				if(nc != 2) {
					pc.putByte((byte)2);
					pc.putLong(id_);
					if(nc != 3) {
						// A boolean is written as its tag and a single 0 or 1 byte.
						pc.putByte((byte)1);
						pc.putByte((byte)(isJumpHome_ ? 1 : 0));
						if(nc != 4) {
							pc.putByte((byte)3);
							pc.putString(textContent_);
						}
					}
				}
			}
		}
	}

	@Override
	public void unpackData(ProtoCodec pc) throws PackException
	{
		// A count of zero leaves every field as it was.
		byte ported = pc.getByte();
		if(ported < 1) {
			return;
		}
		// Fields must arrive in packing order with matching tags; a wrong tag raises a type-match
		// error.
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			type_ = (int)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 2) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			content_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 3) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)2)){
			id_ = (long)pc.getLong();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 4) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)1)){
			isJumpHome_ = pc.readBoolean();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if(ported < 5) {
			return;
		}
		if(ProtoCodec.matchType(pc.readFieldType().type, (byte)3)){
			textContent_ = pc.getString();
		}
		else {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// skip fields unknown to this version
		if(ported > 5) {
			for(int i=5; i<ported; i++) {
				pc.skipField();
			}
		}
	}

	@Override
	public int size()
	{
		byte nc;
		if("".equals(textContent_)) {
			if(isJumpHome_ == false) {
				if(id_ == 0) {
					if("".equals(content_)) {
						if(type_ == 1) {
							nc = 0;
						}
						else {
							nc = 1;
						}
					}
					else {
						nc = 2;
					}
				}
				else {
					nc = 3;
				}
			}
			else {
				nc = 4;
			}
		}
		else {
			nc = 5;
		}
		// field count byte
		int __v = 1;
		// Each nesting level adds one field's tag byte and value size, mirroring the nesting in
		// packData.
		if(nc != 0) {
			__v += 1 + ProtoCodec.varintSize(type_);
			if(nc != 1) {
				__v += 1 + ProtoCodec.sizeOfString(content_);
				if(nc != 2) {
					__v += 1 + ProtoCodec.varintSize(id_);
					if(nc != 3) {
						// Tag byte plus the single value byte of isJumpHome_.
						__v += 2;
						if(nc != 4) {
							__v += 1 + ProtoCodec.sizeOfString(textContent_);
						}
					}
				}
			}
		}
		return __v;
	}

}
