/*
 * Serializes a record of a uid string, a name string, a long followId and a list of ServiceNumMsg
 * to and from a ProtoCodec stream. packData writes a member-count byte, then each field preceded
 * by a type byte. size adds up the same bytes without writing them, so the two must change
 * together. unpackData reads the fields back in the same order, checks each type byte, and skips
 * any fields past the fourth.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumUserMsg implements Packable {
  protected String uid_;
  protected String name_;
  protected long followId_ = 0L;
  protected ArrayList<ServiceNumMsg> msgs_;

  /**
   * The names are given in the same order in which packData writes the fields.
   */
  public static ArrayList<String> names() {
    return b_2.a(4, "uid", "name", "followId", "msgs");
  }

  @Override
  public void packData(ProtoCodec pac) {
    // Member count; unpackData rejects any count below 4 and skips fields past the fourth, so
    // adding a field means raising this and memberNum together.
    pac.putByte((byte)4);

    pac.putByte((byte)3);
    pac.putString(uid_);

    pac.putByte((byte)3);
    pac.putString(name_);

    pac.putByte((byte)2);
    pac.putLong(followId_);

    pac.putByte((byte)4);
    pac.putByte((byte)6);
    // A null list is written as one zero byte where the element count would go, matching the 1
    // that size() counts for that case.
    if (msgs_ == null) {
      pac.putByte((byte)0);
    } else {
      pac.putLong(msgs_.size());
      for (int i = 0; i < msgs_.size(); ++i) {
        msgs_.get(i).packData(pac);
      }
    }
  }

  @Override
  public int size() {
    // The 6 is the count byte, plus the three type bytes before uid, name and followId, plus the
    // two bytes written before the list.
    int size = 6;

    size += ProtoCodec.sizeOfString(uid_);

    size += ProtoCodec.sizeOfString(name_);

    size += ProtoCodec.varintSize(followId_);

    if (msgs_ == null) {
      size += 1;
    } else {
      size += ProtoCodec.varintSize(msgs_.size());
      for (int i = 0; i < msgs_.size(); ++i) {
        size += msgs_.get(i).size();
      }
    }

    return size;
  }

  @Override
  public void unpackData(ProtoCodec pac) throws PackException {
    byte memberNum = 4;
    int len = 0;
    byte num = pac.getByte();
    if (num < memberNum) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    if (!ProtoCodec.matchType(pac.readFieldType().type, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    uid_ = pac.getString();

    if (!ProtoCodec.matchType(pac.readFieldType().type, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    name_ = pac.getString();

    if (!ProtoCodec.matchType(pac.readFieldType().type, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    followId_ = pac.getLong();

    if (!ProtoCodec.matchType(pac.readFieldType().type, (byte)4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // A length above 10485760 or below zero is rejected before any list is allocated.
    len = (int)pac.getLong();
    if (len > 10485760 || len < 0) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    // With len 0 no list is made, so msgs_ keeps its earlier value, which is null on a fresh
    // object.
    if (len > 0) {
      msgs_ = new ArrayList<ServiceNumMsg>(len);
    }
    for (int i = 0; i < len; ++i) {
      ServiceNumMsg elem = new ServiceNumMsg();
      elem.unpackData(pac);
      msgs_.add(elem);
    }

    // skip fields added by newer protocol versions
    for (int i = memberNum; i < num; ++i) {
      pac.skipField();
    }
  }

  public long getFollowId() {
    return followId_;
  }

  public ArrayList<ServiceNumMsg> getMsgs() {
    return msgs_;
  }

  public String getName() {
    return name_;
  }

  public String getUid() {
    return uid_;
  }

  public void setFollowId(long followId) {
    this.followId_ = followId;
  }

  public void setMsgs(ArrayList<ServiceNumMsg> msgs) {
    this.msgs_ = msgs;
  }

  public void setName(String name) {
    this.name_ = name;
  }

  public void setUid(String uid) {
    this.uid_ = uid;
  }

}
