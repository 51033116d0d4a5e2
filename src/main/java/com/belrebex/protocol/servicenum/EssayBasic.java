/*
 * Encodes and decodes an eleven-field essay record for ProtoCodec, with size, packData and
 * unpackData all walking the fields in one fixed order from title to editorType. packData writes a
 * field-count byte, then for each field a type tag byte followed by its value. Trailing fields
 * still at their default values are left out, so the count can shrink. size must predict exactly
 * the bytes packData writes, so both share the same trimming chain and must be changed together.
 * unpackData reads the count, checks each tag, stops early when the count runs out and skips any
 * fields beyond the eleven it knows.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import codec.ProtoCodec;
import codec.Packable;

public class EssayBasic implements Packable{
	protected String title_;
	protected int type_;
	protected String author_;
	protected String content_;
	/**
	 * Nested record packed through its own packData; the omission chain only trims it when null,
	 * so a non-null covers always keeps fields one to five on the wire.
	 */
	protected CoverInfo covers_;
	protected String introduction_;
	protected int msgType_;
	protected int id_;
	protected String srvName_;
	protected String openUrl_;
	protected int editorType_;


	/**
	 * These defaults are the values the omission chain tests for, except covers_, which starts as
	 * an object rather than null; title_ is left unset. Example: a fresh object packs with count
	 * 5, since editorType, openUrl, srvName, id, msgType and introduction all match their defaults
	 * and the non-null covers stops the chain.
	 */
	public EssayBasic() {
		this.type_ = 1;
		this.author_ = "";
		this.content_ = "";
		this.covers_ = new CoverInfo();
		this.introduction_ = "";
		this.msgType_ = 0;
		this.id_ = -1;
		this.srvName_ = "";
		this.openUrl_ = "";
		this.editorType_ = 1;
	}


	/**
	 * The names passed in these calls appear in the same order in which the fields are packed and
	 * unpacked.
	 */
	static public ArrayList<String> names(){
		ArrayList<String> names = b_2.a(11, "title", "type", "author", "content");
		m_2.b(names, "covers", "introduction", "msgType", "id");
		names.add("srvName");
		names.add("openUrl");
		names.add("editorType");

		return names;
	}

	@Override
	public int size() {
		byte flag;
		
		// Starts from 10 and subtracts one for each trailing field equal to its default, stopping
		// at the first one that differs, so only an unbroken run of defaults at the end is
		// dropped. If editorType is not 1, all 11 fields go out. Example: editorType 1, openUrl
		// empty and srvName "x" give flag 9.
		if(this.editorType_ == 1) { //特殊值省略处理
			flag = 10;
			if("".equals(this.openUrl_)) { //空串空省略处理
				flag--;
				if("".equals(this.srvName_)) { //空串空省略处理
					flag--;
					if(this.id_ == -1) { //特殊值省略处理
						flag--;
						if(this.msgType_ == 0) { //特殊值省略处理
							flag--;
							if("".equals(this.introduction_)) { //空串空省略处理
								flag--;
								if(this.covers_ == null) { //特殊值省略处理
									flag--;
									if("".equals(this.content_)) { //空串空省略处理
										flag--;
										if("".equals(this.author_)) { //空串空省略处理
											flag--;
											if(this.type_ == 1) { //特殊值省略处理
												flag--;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else {
			flag = 11;
		}
	
		// The 2 covers the field-count byte and title's type tag; every later field adds 1 for its
		// tag plus its value size, and each early return matches where packData stops for the same
		// flag.
		int size = ProtoCodec.sizeOfString(this.title_) + 2;
		if(flag == 1) return size;

		size += 1;
		size += ProtoCodec.varintSize(this.type_);
		if(flag == 2) return size;

		size += 1;
		size += ProtoCodec.sizeOfString(this.author_);
		if(flag == 3) return size;

		size += 1;
		size += ProtoCodec.sizeOfString(this.content_);
		if(flag == 4) return size;

		size += 1;
		size += (this.covers_ == null ? new CoverInfo() : this.covers_).size();
		if(flag == 5) return size;

		size += 1;
		size += ProtoCodec.sizeOfString(this.introduction_);
		if(flag == 6) return size;

		size += 1;
		size += ProtoCodec.varintSize(this.msgType_);
		if(flag == 7) return size;

		size += 1;
		size += ProtoCodec.varintSize(this.id_);
		if(flag == 8) return size;

		size += 1;
		size += ProtoCodec.sizeOfString(this.srvName_);
		if(flag == 9) return size;

		size += 1;
		size += ProtoCodec.sizeOfString(this.openUrl_);
		if(flag == 10) return size;

		size += 1;
		size += ProtoCodec.varintSize(this.editorType_);

		return size;
	}

	@Override
	public void unpackData(ProtoCodec protoUtil) throws PackException {
	
		// Title is always present, so a count below 1 fails with code 3. Fields beyond the count
		// keep whatever value the object already held, normally the constructor defaults.
		byte fieldCount = protoUtil.getByte();
		if(fieldCount < 1) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}

		//title
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)3)){
			// Each tag must match the one packData writes for that field: 3 before strings, 2
			// before integers and 6 before covers. Any mismatch fails with code 5.
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.title_ = protoUtil.getString();

		if (fieldCount < 2) {
			return;
		}

		//type
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)2)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		// Integer fields are read as long and narrowed by the cast, which keeps only the low 32
		// bits.
		this.type_ = (int)protoUtil.getLong();

		if (fieldCount < 3) {
			return;
		}

		//author
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)3)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.author_ = protoUtil.getString();

		if (fieldCount < 4) {
			return;
		}

		//content
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)3)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.content_ = protoUtil.getString();

		if (fieldCount < 5) {
			return;
		}

		//covers
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)6)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		// Reuses the existing covers object or creates one, then lets it read its own nested
		// fields from the same stream.
		if(this.covers_ == null) this.covers_ = new CoverInfo();this.covers_.unpackData(protoUtil);

		if (fieldCount < 6) {
			return;
		}

		//introduction
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)3)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.introduction_ = protoUtil.getString();

		if (fieldCount < 7) {
			return;
		}

		//msgType
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)2)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.msgType_ = (int)protoUtil.getLong();

		if (fieldCount < 8) {
			return;
		}

		//id
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)2)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.id_ = (int)protoUtil.getLong();

		if (fieldCount < 9) {
			return;
		}

		//srvName
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)3)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.srvName_ = protoUtil.getString();

		if (fieldCount < 10) {
			return;
		}

		//openUrl
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)3)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.openUrl_ = protoUtil.getString();

		if (fieldCount < 11) {
			return;
		}

		//editorType
		if(!ProtoCodec.matchType(protoUtil.readFieldType().type, (byte)2)){
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}		
	
		this.editorType_ = (int)protoUtil.getLong();

		// skip fields unknown to this version
		for(int i=11; i < fieldCount; ++i) {
			// A count above 11 carries fields this class does not read; each one is skipped so the
			// stream stays aligned for whatever follows.
			protoUtil.skipField();
		}
	
	}



	public String getAuthor() {
		return this.author_;
	}

	public String getContent() {
		return this.content_;
	}

	/**
	 * Returns the held object itself, so changes made through it alter what is later packed.
	 */
	public CoverInfo getCovers() {
		return this.covers_;
	}

	public int getEditorType() {
		return this.editorType_;
	}

	public int getId() {
		return this.id_;
	}

	public String getIntroduction() {
		return this.introduction_;
	}

	public int getMsgType() {
		return this.msgType_;
	}

	public String getOpenUrl() {
		return this.openUrl_;
	}

	public String getSrvName() {
		return this.srvName_;
	}

	public String getTitle() {
		return this.title_;
	}

	public int getType() {
		return this.type_;
	}



	@Override
	public void packData(ProtoCodec protoUtil) {
		byte flag; 
		
		if(this.editorType_ == 1) { //特殊值省略处理
			flag = 10;
			if("".equals(this.openUrl_)) { //空串空省略处理
				flag--;
				if("".equals(this.srvName_)) { //空串空省略处理
					flag--;
					if(this.id_ == -1) { //特殊值省略处理
						flag--;
						if(this.msgType_ == 0) { //特殊值省略处理
							flag--;
							if("".equals(this.introduction_)) { //空串空省略处理
								flag--;
								if(this.covers_ == null) { //特殊值省略处理
									flag--;
									if("".equals(this.content_)) { //空串空省略处理
										flag--;
										if("".equals(this.author_)) { //空串空省略处理
											flag--;
											if(this.type_ == 1) { //特殊值省略处理
												flag--;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else {
			flag = 11;
		}
	
		// The count byte must equal flag, because unpackData relies on it to know where to stop;
		// each following packByte writes the next field's type tag.
		protoUtil.putByte(flag);
		protoUtil.putByte((byte)3);
		protoUtil.putString(this.title_);
		if(flag == 1) return;

		protoUtil.putByte((byte)2);
		protoUtil.putLong(this.type_);
		if(flag == 2) return;

		protoUtil.putByte((byte)3);
		protoUtil.putString(this.author_);
		if(flag == 3) return;

		protoUtil.putByte((byte)3);
		protoUtil.putString(this.content_);
		if(flag == 4) return;

		protoUtil.putByte((byte)6);
		// Covers writes its nested fields directly after tag 6, matching the nested unpackData
		// call on the reading side.
		(this.covers_ == null ? new CoverInfo() : this.covers_).packData(protoUtil);
		if(flag == 5) return;

		protoUtil.putByte((byte)3);
		protoUtil.putString(this.introduction_);
		if(flag == 6) return;

		protoUtil.putByte((byte)2);
		protoUtil.putLong(this.msgType_);
		if(flag == 7) return;

		protoUtil.putByte((byte)2);
		protoUtil.putLong(this.id_);
		if(flag == 8) return;

		protoUtil.putByte((byte)3);
		protoUtil.putString(this.srvName_);
		if(flag == 9) return;

		protoUtil.putByte((byte)3);
		protoUtil.putString(this.openUrl_);
		if(flag == 10) return;

		// Reached only when flag is 11, which happens exactly when editorType differs from 1.
		protoUtil.putByte((byte)2);
		protoUtil.putLong(this.editorType_);
	
	}


	public void setAuthor(String _author) {
		this.author_ = _author;
	}

	public void setContent(String _content) {
		this.content_ = _content;
	}

	/**
	 * Passing null lets the omission chain continue past covers when every later field is at its
	 * default.
	 */
	public void setCovers(CoverInfo _covers) {
		this.covers_ = _covers;
	}

	public void setEditorType(int _editorType) {
		this.editorType_ = _editorType;
	}

	public void setId(int _id) {
		this.id_ = _id;
	}

	public void setIntroduction(String _introduction) {
		this.introduction_ = _introduction;
	}

	public void setMsgType(int _msgType) {
		this.msgType_ = _msgType;
	}

	public void setOpenUrl(String _openUrl) {
		this.openUrl_ = _openUrl;
	}

	public void setSrvName(String _srvName) {
		this.srvName_ = _srvName;
	}

	public void setTitle(String _title) {
		this.title_ = _title;
	}

	/**
	 * A type of 1 can be omitted when all later fields are at their defaults, which leaves only
	 * title on the wire.
	 */
	public void setType(int _type) {
		this.type_ = _type;
	}



}
