/*
 * Holds one advertisement entry and converts it to and from a fixed ProtoCodec layout: a count
 * byte of 6, then six fields in a fixed order, each as a type tag byte followed by its value.
 * packData writes this layout, unpackData reads it back in the same order and checks each tag, and
 * size adds up the bytes packData writes. All three must keep the same field order.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class AdvertisementListElem implements Packable{

  protected long advId_;
  protected String name_;
  protected int position_;
  protected long beginTime_;
  protected long endTime_;
  protected int status_;


  /**
   * Returns a new list on each call, in the order the fields are packed; keep it in step with
   * packData and unpackData.
   */
  public static ArrayList<String> names(){
    ArrayList<String> fieldNames = new ArrayList<String>(6);
    fieldNames.add("advId");
    fieldNames.add("name");
    fieldNames.add("position");
    fieldNames.add("beginTime");
    fieldNames.add("endTime");
    fieldNames.add("status");
    return fieldNames;
  }

  @Override
  public int size()
  {
    int totalSize;

    byte num = 6;

    // Header bytes: one for the count byte plus one tag byte for each of the six fields, so 7
    // before any value bytes.
    totalSize = num + 1;

    totalSize += ProtoCodec.varintSize(advId_);
    totalSize += ProtoCodec.sizeOfString(name_);
    totalSize += ProtoCodec.varintSize(position_);
    totalSize += ProtoCodec.varintSize(beginTime_);
    totalSize += ProtoCodec.varintSize(endTime_);
    totalSize += ProtoCodec.varintSize(status_);
    return totalSize;
  }

  @Override
  public void unpackData(ProtoCodec codec) throws PackException
  {
    byte num;
    num = codec.getByte();
    // Fewer than six fields cannot fill this object and are rejected; more than six are accepted
    // and the extras are skipped at the end.
    if(num < 6)
    {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    advId_ = codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    name_ = codec.getString();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // position and status travel as longs and are narrowed by an int cast, so only the low 32 bits
    // of a wider value remain.
    position_ = (int)codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    beginTime_ = codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    endTime_ = codec.getLong();

    if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    status_ = (int)codec.getLong();
    // Starts at 6 because six fields were already read; with num 8, two skipField calls consume
    // fields 7 and 8.
    for(byte i = 6; i < num; ++i) {
      codec.skipField();
    }
  }

  public long getAdvId(){
    return this.advId_;
  }

  public long getBeginTime(){
    return this.beginTime_;
  }

  public long getEndTime(){
    return this.endTime_;
  }

  public String getName(){
    return this.name_;
  }

  public int getPosition(){
    return this.position_;
  }

  public int getStatus(){
    return this.status_;
  }

  @Override
  public void packData(ProtoCodec codec)
  {
    codec.putByte((byte) 6);

    codec.putByte((byte) 2);

    codec.putLong(advId_);

    codec.putByte((byte) 3);

    codec.putString(name_);

    codec.putByte((byte) 2);

    codec.putLong(position_);

    codec.putByte((byte) 2);

    codec.putLong(beginTime_);

    codec.putByte((byte) 2);

    codec.putLong(endTime_);

    codec.putByte((byte) 2);

    codec.putLong(status_);
  }

  public void setAdvId(long advId){
    this.advId_ = advId;
  }

  public void setBeginTime(long beginTime){
    this.beginTime_ = beginTime;
  }

  public void setEndTime(long endTime){
    this.endTime_ = endTime;
  }

  public void setName(String name){
    this.name_ = name;
  }

  public void setPosition(int position){
    this.position_ = position;
  }

  public void setStatus(int status){
    this.status_ = status;
  }

}
