/*
 * Holds the content of an approve record, with lists of essays, buttons and keyword rules, two
 * nested objects and several scalars, and converts it to and from a ProtoCodec layout that can
 * drop trailing fields. packData and size both compute num, the number of leading fields to send,
 * by finding the last field that differs from its default; both then stop after that field, so the
 * byte count from size matches what packData writes. unpackData reads the count byte and fills
 * only that many fields in the same order, leaving the rest as they were. Any change to the field
 * order must be made in all three methods and in names().
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class ApproveContent implements Packable{

  /**
   * These initial values are the defaults that packing compares against: 0 for numbers, null for
   * lists and nested objects, "" for strings.
   */
  protected long id_ = 0L ;
  protected long recordId_ = 0L ;
  protected ArrayList<EssayBasic> essays_;
  protected ArrayList<ButtonInfo> buttons_;
  /**
   * pubEssay_ and msg_ start non-null, so a newly built object always packs at least seven fields
   * unless msg_ is set to null.
   */
  protected EssayInfo pubEssay_ = new EssayInfo();
  protected int autoReplyType_ = 0 ;
  protected AutoMsg msg_ = new AutoMsg();
  protected ArrayList<KeywordRule> rules_;
  protected String srvName_ = ""	;
  protected String srvIcon_ = ""	;
  protected String srvNote_ = ""	;


  /**
   * Lists names in packing order rather than declaration order, with "mId" standing for the id_
   * field.
   */
  public static ArrayList<String> names(){
    ArrayList<String> fieldNames = new ArrayList<String>(11);
    fieldNames.add("essays");
    fieldNames.add("buttons");
    fieldNames.add("mId");
    fieldNames.add("recordId");
    fieldNames.add("pubEssay");
    fieldNames.add("autoReplyType");
    fieldNames.add("msg");
    fieldNames.add("rules");
    fieldNames.add("srvName");
    fieldNames.add("srvIcon");
    fieldNames.add("srvNote");
    return fieldNames;
  }

  @Override
  public int size()
  {
    int totalSize;

    // trailing fields that still hold their default value are left out
    byte num = 0;
    // Checks from the last field backwards, and the first field not at its default fixes num at
    // its 1-based position. Example: srvNote_ and srvIcon_ are empty and srvName_ is "a", so num
    // is 9, and rules_ is still sent even if null.
    if(!"".equals(srvNote_))
    {
      num = 11;
    }
    else
    {   num = 10;
      if(!"".equals(srvIcon_))
      {
        num = 10;
      }
      else
      {   num = 9;
        if(!"".equals(srvName_))
        {
          num = 9;
        }
        else
        {   num = 8;
          if(rules_ != null)
          {
            num = 8;
          }
          else
          {   num = 7;
            if(msg_ != null)
            {
              num = 7;
            }
            else
            {   num = 6;
              if(autoReplyType_ != 0)
              {
                num = 6;
              }
              else
              {   num = 5;
                if(pubEssay_ != null)
                {
                  num = 5;
                }
                else
                {   num = 4;
                  if(recordId_ != 0)
                  {
                    num = 4;
                  }
                  else
                  {   num = 3;
                    if(id_ != 0)
                    {
                      num = 3;
                    }
                    else
                    {   num = 2;
                      if(buttons_ != null)
                      {
                        num = 2;
                      }
                      else
                      {   num = 1;
                        if(essays_ != null)
                        {
                          num = 1;
                        }
                        else
                        {   num = 0;}
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // One byte for the count that packData writes first; when num is 0 this is the whole size.
    totalSize = 1;


    if(num != 0)
    {
      // Each list costs two tag bytes, matching the tags 4 and 6 that packData writes before it.
      totalSize += 2;

      if(essays_ == null)
      {
        // A null list is packed as a single zero byte in place of its count.
        totalSize += 1;
      }
      else
      {
        int size = essays_.size();
        // Otherwise the size counts the varint of the element count plus each element's own
        // size().
        totalSize += ProtoCodec.varintSize(size);
        for(int i = 0; i < size; ++i)
        {
          totalSize += essays_.get(i).size();
        }
      }


      if(num == 1)
      {
        return totalSize;
      }
      totalSize += 2;

      if(buttons_ == null)
      {
        totalSize += 1;
      }
      else
      {
        int size = buttons_.size();
        totalSize += ProtoCodec.varintSize(size);
        for(int i = 0; i < size; ++i)
        {
          totalSize += buttons_.get(i).size();
        }
      }


      if(num == 2)
      {
        return totalSize;
      }
      // Scalar and string fields cost one tag byte plus their value; nested objects cost one tag
      // byte plus their own size().
      totalSize += 1;

      totalSize += ProtoCodec.varintSize(id_);


      if(num == 3)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += ProtoCodec.varintSize(recordId_);


      if(num == 4)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += pubEssay_.size();


      if(num == 5)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += ProtoCodec.varintSize(autoReplyType_);


      if(num == 6)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += msg_.size();


      // For a newly built object num is 7 and the method returns here with 12 header bytes (count
      // 1, two null lists at 3 each, five tags at 1 each), plus the sizes of id_, recordId_,
      // autoReplyType_, pubEssay_ and msg_.
      if(num == 7)
      {
        return totalSize;
      }
      totalSize += 2;

      if(rules_ == null)
      {
        totalSize += 1;
      }
      else
      {
        int size = rules_.size();
        totalSize += ProtoCodec.varintSize(size);
        for(int i = 0; i < size; ++i)
        {
          totalSize += rules_.get(i).size();
        }
      }


      if(num == 8)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += ProtoCodec.sizeOfString(srvName_);


      if(num == 9)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += ProtoCodec.sizeOfString(srvIcon_);


      if(num == 10)
      {
        return totalSize;
      }
      totalSize += 1;

      totalSize += ProtoCodec.sizeOfString(srvNote_);


      return totalSize;
    }


    return totalSize;
  }

  @Override
  public void unpackData(ProtoCodec codec) throws PackException
  {
    byte num;
    num = codec.getByte();
    // There is no minimum count. Each field is read only if num reaches its position, and fields
    // past num keep their current values.
    if(num >= 1)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      int size = (int)codec.getLong();
      // Counts outside the range 0 to 10485760 are rejected before the ArrayList is allocated with
      // that capacity.
      if(size > 10485760 || size < 0)

      {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      // A count of zero allocates no list, so on a new object both a null list and an empty list
      // unpack as null.
      if(size > 0)
      {
        essays_ = new ArrayList<com.belrebex.protocol.servicenum.EssayBasic>(size);

        for(int i = 0; i < size; ++i)
        {   EssayBasic element_item;

          element_item = new EssayBasic();

          // Each element reads its own bytes from the shared codec, so the elements must be
          // consumed in full before the next field's tag is read.
          element_item.unpackData(codec);

          essays_.add(element_item);
        }

      }

    }

    if(num >= 2)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      int size = (int)codec.getLong();
      if(size > 10485760 || size < 0)

      {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if(size > 0)
      {
        buttons_ = new ArrayList<com.belrebex.protocol.servicenum.ButtonInfo>(size);

        for(int i = 0; i < size; ++i)
        {   ButtonInfo element_item;

          element_item = new ButtonInfo();

          element_item.unpackData(codec);

          buttons_.add(element_item);
        }

      }

    }

    if(num >= 3)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      id_ = codec.getLong();

    }

    if(num >= 4)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      recordId_ = codec.getLong();

    }

    if(num >= 5)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      // Unpacks into the existing EssayInfo, creating one only when the field is null; msg_ is
      // handled the same way below.
      if(pubEssay_ == null)
      {
        pubEssay_ = new EssayInfo();
      }
      pubEssay_.unpackData(codec);

    }

    if(num >= 6)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      // The int cast keeps only the low 32 bits of the long that was read.
      autoReplyType_ = (int)codec.getLong();

    }

    if(num >= 7)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 6)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      if(msg_ == null)
      {
        msg_ = new AutoMsg();
      }
      msg_.unpackData(codec);

    }

    if(num >= 8)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      int size = (int)codec.getLong();
      if(size > 10485760 || size < 0)

      {
        throw new PackException(3, "PACK_LENGTH_ERROR");
      }
      if(size > 0)
      {
        rules_ = new ArrayList<com.belrebex.protocol.servicenum.KeywordRule>(size);

        for(int i = 0; i < size; ++i)
        {   KeywordRule element_item;

          element_item = new KeywordRule();

          element_item.unpackData(codec);

          rules_.add(element_item);
        }

      }

    }

    if(num >= 9)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      srvName_ = codec.getString();

    }

    if(num >= 10)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      srvIcon_ = codec.getString();

    }

    if(num >= 11)
    {   if(!ProtoCodec.matchType(codec.readFieldType().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
      srvNote_ = codec.getString();

    }

    // Fields past the eleventh, from a longer record, are skipped one by one so the codec ends
    // after this record.
    for(byte i = 11; i < num; ++i) {
      codec.skipField();
    }
  }

  public int getAutoReplyType(){
    return this.autoReplyType_;
  }

  /**
   * The getters return the stored list itself, so changes to it change what size and packData see.
   */
  public ArrayList<ButtonInfo> getButtons(){
    return this.buttons_;
  }

  public ArrayList<EssayBasic> getEssays(){
    return this.essays_;
  }

  public long getId(){
    return this.id_;
  }

  public AutoMsg getMsg(){
    return this.msg_;
  }

  public EssayInfo getPubEssay(){
    return this.pubEssay_;
  }

  public long getRecordId(){
    return this.recordId_;
  }

  public ArrayList<KeywordRule> getRules(){
    return this.rules_;
  }

  public String getSrvIcon(){
    return this.srvIcon_;
  }

  public String getSrvName(){
    return this.srvName_;
  }

  public String getSrvNote(){
    return this.srvNote_;
  }

  @Override
  public void packData(ProtoCodec codec)
  {
    // trailing fields that still hold their default value are left out
    byte num = 0;
    if(!"".equals(srvNote_))
    {
      num = 11;
    }
    else
    {   num = 10;
      if(!"".equals(srvIcon_))
      {
        num = 10;
      }
      else
      {   num = 9;
        if(!"".equals(srvName_))
        {
          num = 9;
        }
        else
        {   num = 8;
          if(rules_ != null)
          {
            num = 8;
          }
          else
          {   num = 7;
            if(msg_ != null)
            {
              num = 7;
            }
            else
            {   num = 6;
              if(autoReplyType_ != 0)
              {
                num = 6;
              }
              else
              {   num = 5;
                if(pubEssay_ != null)
                {
                  num = 5;
                }
                else
                {   num = 4;
                  if(recordId_ != 0)
                  {
                    num = 4;
                  }
                  else
                  {   num = 3;
                    if(id_ != 0)
                    {
                      num = 3;
                    }
                    else
                    {   num = 2;
                      if(buttons_ != null)
                      {
                        num = 2;
                      }
                      else
                      {   num = 1;
                        if(essays_ != null)
                        {
                          num = 1;
                        }
                        else
                        {   num = 0;}
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // The count written here tells unpackData how many fields follow; with 0, nothing else is
    // written.
    codec.putByte(num);

    if(num != 0)
    {
      // Each list is written as tag 4, tag 6, then the element count and each element's packData;
      // a null list writes one zero byte in place of the count.
      codec.putByte((byte) 4);

      codec.putByte((byte) 6);

      if(essays_ == null)
      {
        codec.putByte((byte)0);
      }
      else
      {
        int size = essays_.size();
        codec.putLong(size);
        for(int i = 0; i < size; ++i)
        {
          essays_.get(i).packData(codec);
        }
      }
      // Each early return must stop at the same num as the matching return in size, or the
      // reserved length and the bytes written will differ.
      if(num == 1)
      {
        return;
      }
      codec.putByte((byte) 4);

      codec.putByte((byte) 6);

      if(buttons_ == null)
      {
        codec.putByte((byte)0);
      }
      else
      {
        int size = buttons_.size();
        codec.putLong(size);
        for(int i = 0; i < size; ++i)
        {
          buttons_.get(i).packData(codec);
        }
      }
      if(num == 2)
      {
        return;
      }
      codec.putByte((byte) 2);

      codec.putLong(id_);

      if(num == 3)
      {
        return;
      }
      codec.putByte((byte) 2);

      codec.putLong(recordId_);

      if(num == 4)
      {
        return;
      }
      codec.putByte((byte) 6);

      pubEssay_.packData(codec);

      if(num == 5)
      {
        return;
      }
      codec.putByte((byte) 2);

      codec.putLong(autoReplyType_);

      if(num == 6)
      {
        return;
      }
      codec.putByte((byte) 6);

      msg_.packData(codec);

      if(num == 7)
      {
        return;
      }
      codec.putByte((byte) 4);

      codec.putByte((byte) 6);

      if(rules_ == null)
      {
        codec.putByte((byte)0);
      }
      else
      {
        int size = rules_.size();
        codec.putLong(size);
        for(int i = 0; i < size; ++i)
        {
          rules_.get(i).packData(codec);
        }
      }
      if(num == 8)
      {
        return;
      }
      codec.putByte((byte) 3);

      codec.putString(srvName_);

      if(num == 9)
      {
        return;
      }
      codec.putByte((byte) 3);

      codec.putString(srvIcon_);

      if(num == 10)
      {
        return;
      }
      codec.putByte((byte) 3);

      codec.putString(srvNote_);

    }
  }

  public void setAutoReplyType(int autoReplyType){
    this.autoReplyType_ = autoReplyType;
  }

  /**
   * Stores the given list as is. A non-null list keeps num at 2 or more, while null is packed as a
   * zero count.
   */
  public void setButtons(ArrayList<ButtonInfo> buttons){
    this.buttons_ = buttons;
  }

  public void setEssays(ArrayList<EssayBasic> essays){
    this.essays_ = essays;
  }

  public void setId(long id){
    this.id_ = id;
  }

  /**
   * Setting msg_ to null is what lets num fall below 7, provided every later field is also at its
   * default.
   */
  public void setMsg(AutoMsg msg){
    this.msg_ = msg;
  }

  public void setPubEssay(EssayInfo pubEssay){
    this.pubEssay_ = pubEssay;
  }

  public void setRecordId(long recordId){
    this.recordId_ = recordId;
  }

  public void setRules(ArrayList<KeywordRule> rules){
    this.rules_ = rules;
  }

  public void setSrvIcon(String srvIcon){
    this.srvIcon_ = srvIcon;
  }

  public void setSrvName(String srvName){
    this.srvName_ = srvName;
  }

  public void setSrvNote(String srvNote){
    this.srvNote_ = srvNote;
  }

}
