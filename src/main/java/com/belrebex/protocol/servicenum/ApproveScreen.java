/*
 * Encodes four optional values, namely two long time bounds, an int type and a string short code,
 * where 0 and the empty string mean unset. packData and size leave off the trailing unset values
 * and store how many were written in a leading version byte, so a fully unset object packs to one
 * byte. unpackData reads as many fields as that byte says and skips any further ones.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ApproveScreen implements Packable
{
    /**
     * 查询指定时间后的审批
     **/
    protected long beginTime_ = 0L;//0

    /**
     * 查询指定时间前的审批
     **/
    protected long endTime_ = 0L;//1

    /**
     * 获取指定审批类型的审批
     **/
    protected int type_ = 0;//2

    /**
     * 获取指定审批单号的审批
     **/
    protected String shortCode_ = "";//3


    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(4);
        names.add("beginTime");
        names.add("endTime");
        names.add("type");
        names.add("shortCode");
        return names;
    }

    /**
     * For example, with only beginTime_ set the version is 1 and the size is 1 + 1 +
     * varintSize(beginTime_). With only shortCode_ set the version stays 4, so the three numbers
     * are written as zeros before it.
     */
    @Override
    //计算包大小
    public int size()
    {
        //计算在ABCDE模式下的版本号
        byte version = 4 ;

        // A null shortCode_ is not equal to the empty string, so it is never trimmed and all four
        // fields are kept.
        if("".equals(shortCode_)){
            version--;
            if(type_==0){
                version--;
                if(endTime_==0){
                    version--;
                    if(beginTime_==0){ version--; }
                }
            }
        }


        int bodyLength = 1;

        if(version>0){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(beginTime_);
        }

        if(version>1){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(endTime_);
        }

        if(version>2){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(type_);
        }

        if(version>3){
            bodyLength += 1;
            bodyLength += ProtoCodec.sizeOfString(shortCode_);
        }

        return bodyLength;
    }

    @Override
    public void unpackData(ProtoCodec codecTool) throws PackException
    {
        // Fields the writer left off are not reset, so decoding into a reused object keeps its
        // earlier values for them.
        byte version = codecTool.getByte();

        //版本号依次读取字段
        //beginTime_，数据类型INT64，字段TAG: 0
        if(version>0){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            beginTime_ = codecTool.getLong();
        }
        //endTime_，数据类型INT64，字段TAG: 1
        if(version>1){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            endTime_ = codecTool.getLong();
        }
        //type_，数据类型INT64，字段TAG: 2
        if(version>2){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            // Read as a long and cast to int, which keeps only the low 32 bits.
            type_ = (int)codecTool.getLong();
        }
        //shortCode_，数据类型STRING，字段TAG: 3
        if(version>3){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            shortCode_ = codecTool.getString();
        }

        //丢弃未知数据
        for (int i = 4 ; i< version ;i++ ) {
            // Extra fields above index 3 are skipped so the stream stays aligned for whatever is
            // read next.
            codecTool.skipField();
        }

    }

    public long getBeginTime(){
        return beginTime_;
    }

    public long getEndTime(){
        return endTime_;
    }

    public String getShortCode(){
        return shortCode_;
    }

    public int getType(){
        return type_;
    }


    /**
     * Must use the same version rule as size so that the written length matches the computed one.
     */
    @Override
    public void packData(ProtoCodec codecTool)
    {
        //计算在ABCDE模式下的版本号
        byte version = 4 ;

        if("".equals(shortCode_)){
            version--;
            if(type_==0){
                version--;
                if(endTime_==0){
                    version--;
                    if(beginTime_==0){ version--; }
                }
            }
        }


        //在ABCDE模式下版本号写入流：PROTOCODEC_VERSION
        codecTool.putByte(version);

        //beginTime_，数据类型INT64，字段TAG:0
        if(version>0){
            codecTool.putByte((byte)2);
            codecTool.putLong(beginTime_);
        }

        //endTime_，数据类型INT64，字段TAG:1
        if(version>1){
            codecTool.putByte((byte)2);
            codecTool.putLong(endTime_);
        }

        //type_，数据类型INT64，字段TAG:2
        if(version>2){
            codecTool.putByte((byte)2);
            codecTool.putLong(type_);
        }

        //shortCode_，数据类型STRING，字段TAG:3
        if(version>3){
            // Strings are tagged with type byte 3, the same type unpackData checks before
            // getString.
            codecTool.putByte((byte)3);
            codecTool.putString(shortCode_);
        }

    }

    /**
     * 查询指定时间后的审批
     **/
    public void setBeginTime(long beginTime )
    {
        beginTime_=beginTime;
    }

    /**
     * 查询指定时间前的审批
     **/
    public void setEndTime(long endTime )
    {
        endTime_=endTime;
    }

    public void setShortCode(String shortCode )
    {
        shortCode_=shortCode;
    }

    /**
     * 获取指定审批类型的审批
     **/
    public void setType(int type )
    {
        type_=type;
    }

}
