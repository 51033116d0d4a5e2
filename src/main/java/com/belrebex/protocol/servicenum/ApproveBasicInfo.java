/*
 * Holds the basic fields of one approve record and converts them to and from a fixed ProtoCodec
 * layout of a count byte of 10 followed by ten fields, each as a type tag byte and its value.
 * packData writes the fields in a fixed order, unpackData reads them back in that same order and
 * checks each tag, and size predicts the number of bytes packData writes. Changing the field order
 * or a field's kind means changing all three methods together, along with names().
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ApproveBasicInfo implements Packable{

  /**
   * type_ and status_ are packed as longs like the long fields and narrowed back to int when
   * unpacked.
   */
  protected int type_;
  protected int status_;
  /**
   * The five String fields are each packed with tag 3; the numeric fields use tag 2.
   */
  protected String createUid_;
  protected String createName_;
  protected long createTime_;
  protected long srvId_;
  protected String srvName_;
  protected String shortCode_;
  protected long approveId_;
  protected String title_;


  /**
   * Returns a new list on each call, in the same order the fields are packed and unpacked.
   */
  public static ArrayList<String> names(){
    ArrayList<String> fieldNames = new ArrayList<String>(10);
    fieldNames.add("type");
    fieldNames.add("status");
    fieldNames.add("createUid");
    fieldNames.add("createName");
    fieldNames.add("createTime");
    fieldNames.add("srvId");
    fieldNames.add("srvName");
    fieldNames.add("shortCode");
    fieldNames.add("approveId");
    fieldNames.add("title");
    return fieldNames;
  }

  @Override
  public int size()
  {
    int totalSize;

    byte num = 10;

    // Header bytes: one for the count byte plus one tag byte per field, so 11 before the value
    // sizes are added. Numeric fields add their varint size and strings their sizeOfString size,
    // matching the putLong and putString calls in packData.
    totalSize = num + 1;

    totalSize += ProtoCodec.varintSize(type_);
    totalSize += ProtoCodec.varintSize(status_);
    totalSize += ProtoCodec.sizeOfString(createUid_);
    totalSize += ProtoCodec.sizeOfString(createName_);
    totalSize += ProtoCodec.varintSize(createTime_);
    totalSize += ProtoCodec.varintSize(srvId_);
    totalSize += ProtoCodec.sizeOfString(srvName_);
    totalSize += ProtoCodec.sizeOfString(shortCode_);
    totalSize += ProtoCodec.varintSize(approveId_);
    totalSize += ProtoCodec.sizeOfString(title_);
    return totalSize;
  }

  @Override
  public void unpackData(ProtoCodec codec) throws PackException
  {
    byte num;
    num = codec.getByte();
    // A record with fewer than ten fields cannot fill every member and is rejected with error code
    // 3. A longer record is accepted, and its extra fields are skipped after the tenth.
    if(num < 10)
    {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    // Each field's tag is checked before its value is read, so a record whose fields are in a
    // different order fails here with error code 5 instead of filling the wrong member.
    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // The int cast keeps only the low 32 bits of the long that was read.
    type_ = (int)codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    status_ = (int)codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    createUid_ = codec.getString();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    createName_ = codec.getString();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    createTime_ = codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    srvId_ = codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    srvName_ = codec.getString();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    shortCode_ = codec.getString();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    approveId_ = codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    title_ = codec.getString();
    // Starts at 10 because ten fields were already read; with num 12, two skipField calls consume
    // fields 11 and 12 so the codec ends past this record.
    for(byte i = 10; i < num; ++i) {
      codec.skipField();
    }
  }

  public long getApproveId(){
    return this.approveId_;
  }

  public String getCreateName(){
    return this.createName_;
  }

  public long getCreateTime(){
    return this.createTime_;
  }

  public String getCreateUid(){
    return this.createUid_;
  }

  public String getShortCode(){
    return this.shortCode_;
  }

  public long getSrvId(){
    return this.srvId_;
  }

  public String getSrvName(){
    return this.srvName_;
  }

  public int getStatus(){
    return this.status_;
  }

  public String getTitle(){
    return this.title_;
  }

  public int getType(){
    return this.type_;
  }

  @Override
  public void packData(ProtoCodec codec)
  {
    // The count byte of 10 is what unpackData checks against its minimum; the tags that follow
    // must be 2 before each putLong and 3 before each putString, as unpackData expects.
    codec.putByte((byte) 10);

    codec.putByte((byte) 2);

    codec.putLong(type_);

    codec.putByte((byte) 2);

    codec.putLong(status_);

    codec.putByte((byte) 3);

    codec.putString(createUid_);

    codec.putByte((byte) 3);

    codec.putString(createName_);

    codec.putByte((byte) 2);

    codec.putLong(createTime_);

    codec.putByte((byte) 2);

    codec.putLong(srvId_);

    codec.putByte((byte) 3);

    codec.putString(srvName_);

    codec.putByte((byte) 3);

    codec.putString(shortCode_);

    codec.putByte((byte) 2);

    codec.putLong(approveId_);

    codec.putByte((byte) 3);

    codec.putString(title_);
  }

  public void setApproveId(long approveId){
    this.approveId_ = approveId;
  }

  public void setCreateName(String createName){
    this.createName_ = createName;
  }

  public void setCreateTime(long createTime){
    this.createTime_ = createTime;
  }

  public void setCreateUid(String createUid){
    this.createUid_ = createUid;
  }

  public void setShortCode(String shortCode){
    this.shortCode_ = shortCode;
  }

  public void setSrvId(long srvId){
    this.srvId_ = srvId;
  }

  public void setSrvName(String srvName){
    this.srvName_ = srvName;
  }

  public void setStatus(int status){
    this.status_ = status;
  }

  public void setTitle(String title){
    this.title_ = title;
  }

  public void setType(int type){
    this.type_ = type;
  }

}
