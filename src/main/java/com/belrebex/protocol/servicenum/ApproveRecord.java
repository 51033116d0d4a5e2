/*
 * Encodes one approval record made of three numeric and three string fields; ApproveInfo uses it
 * as the element type of its record list. packData and size leave off trailing fields that are
 * still 0 or the empty string, store how many fields remain in a leading version byte, and must
 * agree on that count. unpackData reads that many fields in order, leaves the rest as they are,
 * and skips any fields beyond six.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * Trimming compares strings with "".equals, which is false for null. A null operUid_, operName_ or
 * opinion_ is therefore never trimmed, and it and every field before it are written.
 */
public class ApproveRecord implements Packable
{
    /**
     * 职务类型
     **/
    protected int roleType_ = 0;//0

    /**
     * 操作时间
     **/
    protected long operTime_ = 0L;//1

    /**
     * 操作类型
     **/
    protected int operType_ = 0;//2

    /**
     * 操作人Id
     **/
    protected String operUid_ = "";//3

    /**
     * 操作人名称
     **/
    protected String operName_ = "";//4

    /**
     * 操作意见
     **/
    protected String opinion_ = "";//5


    /**
     * Returns a new list of the field names in tag order.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(6);
        names.add("roleType");
        names.add("operTime");
        names.add("operType");
        names.add("operUid");
        names.add("operName");
        names.add("opinion");
        return names;
    }

    /**
     * Returns the packed length. For example, with only roleType_ = 3 set, opinion_, operName_ and
     * operUid_ are empty and operType_ and operTime_ are 0. The version falls to 1 and the size is
     * 1 + 1 + varintSize(3).
     */
    @Override
    //计算包大小
    public int size()
    {
        //计算在ABCDE模式下的版本号
        byte version = 6 ;

        // Walks backward from the last field and stops at the first field not at its default, so a
        // non-empty opinion_ on its own keeps all six fields.
        if("".equals(opinion_)){
            version--;
            if("".equals(operName_)){
                version--;
                if("".equals(operUid_)){
                    version--;
                    if(operType_==0){
                        version--;
                        if(operTime_==0){
                            version--;
                            if(roleType_==0){ version--; }
                        }
                    }
                }
            }
        }


        int bodyLength = 1;

        if(version>0){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(roleType_);
        }

        if(version>1){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(operTime_);
        }

        if(version>2){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(operType_);
        }

        if(version>3){
            bodyLength += 1;
            bodyLength += ProtoCodec.sizeOfString(operUid_);
        }

        if(version>4){
            bodyLength += 1;
            bodyLength += ProtoCodec.sizeOfString(operName_);
        }

        if(version>5){
            bodyLength += 1;
            bodyLength += ProtoCodec.sizeOfString(opinion_);
        }

        return bodyLength;
    }

    @Override
    public void unpackData(ProtoCodec codecTool) throws PackException
    {
        // A version of 0 reads nothing. Fields at or past the version keep their current values,
        // which are the defaults on a fresh object.
        byte version = codecTool.getByte();

        //版本号依次读取字段
        //roleType_，数据类型INT64，字段TAG: 0
        if(version>0){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            // Read as a long and cast to int, which keeps only the low 32 bits.
            roleType_ = (int)codecTool.getLong();
        }
        //operTime_，数据类型INT64，字段TAG: 1
        if(version>1){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            operTime_ = codecTool.getLong();
        }
        //operType_，数据类型INT64，字段TAG: 2
        if(version>2){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            operType_ = (int)codecTool.getLong();
        }
        //operUid_，数据类型STRING，字段TAG: 3
        if(version>3){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            operUid_ = codecTool.getString();
        }
        //operName_，数据类型STRING，字段TAG: 4
        if(version>4){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            operName_ = codecTool.getString();
        }
        //opinion_，数据类型STRING，字段TAG: 5
        if(version>5){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            opinion_ = codecTool.getString();
        }

        //丢弃未知数据
        for (int i = 6 ; i< version ;i++ ) {
            // A version above 6 brings extra fields, which are skipped so the next record in a
            // list starts at the right place.
            codecTool.skipField();
        }

    }

    public String getOperName(){
        return operName_;
    }

    public long getOperTime(){
        return operTime_;
    }

    public int getOperType(){
        return operType_;
    }

    public String getOperUid(){
        return operUid_;
    }

    public String getOpinion(){
        return opinion_;
    }

    public int getRoleType(){
        return roleType_;
    }


    /**
     * Writes the version byte, then each of the first version fields as a type byte (2 for
     * numbers, 3 for strings) followed by its value. The total must equal size().
     */
    @Override
    public void packData(ProtoCodec codecTool)
    {
        //计算在ABCDE模式下的版本号
        byte version = 6 ;

        // Same trimming as size; changing one without the other breaks the length calculation.
        if("".equals(opinion_)){
            version--;
            if("".equals(operName_)){
                version--;
                if("".equals(operUid_)){
                    version--;
                    if(operType_==0){
                        version--;
                        if(operTime_==0){
                            version--;
                            if(roleType_==0){ version--; }
                        }
                    }
                }
            }
        }


        //在ABCDE模式下版本号写入流：PROTOCODEC_VERSION
        codecTool.putByte(version);

        //roleType_，数据类型INT64，字段TAG:0
        if(version>0){
            codecTool.putByte((byte)2);
            codecTool.putLong(roleType_);
        }

        //operTime_，数据类型INT64，字段TAG:1
        if(version>1){
            codecTool.putByte((byte)2);
            codecTool.putLong(operTime_);
        }

        //operType_，数据类型INT64，字段TAG:2
        if(version>2){
            codecTool.putByte((byte)2);
            codecTool.putLong(operType_);
        }

        //operUid_，数据类型STRING，字段TAG:3
        if(version>3){
            codecTool.putByte((byte)3);
            codecTool.putString(operUid_);
        }

        //operName_，数据类型STRING，字段TAG:4
        if(version>4){
            codecTool.putByte((byte)3);
            codecTool.putString(operName_);
        }

        //opinion_，数据类型STRING，字段TAG:5
        if(version>5){
            codecTool.putByte((byte)3);
            codecTool.putString(opinion_);
        }

    }

    public void setOperName(String operName )
    {
        operName_=operName;
    }

    public void setOperTime(long operTime )
    {
        operTime_=operTime;
    }

    /**
     * 操作类型
     **/
    public void setOperType(int operType )
    {
        operType_=operType;
    }

    public void setOperUid(String operUid )
    {
        operUid_=operUid;
    }

    /**
     * 操作意见
     **/
    public void setOpinion(String opinion )
    {
        opinion_=opinion;
    }

    /**
     * 职务类型
     **/
    public void setRoleType(int roleType )
    {
        roleType_=roleType;
    }

}
