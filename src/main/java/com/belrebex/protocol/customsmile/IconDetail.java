/*
 * A custom emoticon record with five fields (isGif, width, high, iconId, url) that serializes
 * itself through ProtoCodec. packData writes a field count of 5, then one type-tag byte and a
 * value for each field, in a fixed order. size predicts the byte length of that output and must
 * stay in step with packData. unpackData reads the same order back, checking each tag, and skips
 * any fields beyond the first five.
 */
package com.belrebex.protocol.customsmile;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class IconDetail implements Packable {
  protected boolean isGif_;
  protected int width_;
  protected int high_;
  protected long iconId_;
  protected String url_;
  public boolean getIsGif() {return isGif_;}
  public void setIsGif(boolean v){isGif_=v;}
  public int getWidth() {return width_;}
  public void setWidth(int v){width_=v;}
  public int getHigh() {return high_;}
  public void setHigh(int v){high_=v;}
  public long getIconId() {return iconId_;}
  public void setIconId(long v){iconId_=v;}
  public String getUrl() {return url_;}
  public void setUrl(String v){url_=v;}
  public static ArrayList<String> names(){
    ArrayList<String> ret = new ArrayList<String>();
    ret.addAll( b_2.a(5, "isGif", "width", "high", "iconId")); 
    ret.add("url");
    return ret;
  }

  @Override
  public void packData(ProtoCodec codec){
    // The count 5 must match the number of tag/value pairs written below and the minimum that
    // unpackData accepts.
    codec.putByte((byte) 0x05);
    codec.putByte((byte) 0x01);
    codec.putByte((byte)(isGif_?0x01:0x00));
    codec.putByte((byte) 0x02);
    codec.putLong(width_);
    codec.putByte((byte) 0x02);
    codec.putLong(high_);
    codec.putByte((byte) 0x02);
    codec.putLong((long)iconId_);
    codec.putByte((byte) 0x03);
    codec.putString(url_);
  }

  @Override
  public int size(){
    // The 7 fixed bytes are the count byte, five tag bytes and the single byte written for the
    // boolean; the varint and string sizes are added below.
    int len = 7;
    len += ProtoCodec.varintSize(width_);
    len += ProtoCodec.varintSize(high_);
    len += ProtoCodec.varintSize(iconId_);
    len += ProtoCodec.sizeOfString(url_);
    return len;
  }

  @Override
  public void unpackData(ProtoCodec codec)
  throws PackException {
    // Fewer than five fields throws, while more are accepted and skipped after url. New fields can
    // therefore only be appended, and the order of the first five must not change.
    byte __len = codec.getByte();
    if (__len < 5)
      throw new PackException(3, "PACK_LENGTH_ERROR");
    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 0x01))
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    isGif_ = codec.readBoolean();
    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 0x02))
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    width_ = (int)codec.getLong();
    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 0x02))
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    high_ = (int)codec.getLong();
    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 0x02))
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    iconId_ = codec.getLong();
    if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 0x03))
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    url_ = codec.getString();
    // skip fields added by newer protocol versions
    for(int i = 5; i < __len; i++)
      codec.skipField();
  }

}
