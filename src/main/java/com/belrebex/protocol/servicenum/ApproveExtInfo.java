/*
 * Encodes five service flags to and from a ProtoCodec stream as one leading version byte followed
 * by tagged fields in index order. packData and size both get the version by leaving off trailing
 * fields that still hold their defaults, so the two must keep the same rule or the reported size
 * no longer matches the bytes written. unpackData reads as many fields as the version byte says,
 * leaves the others untouched, and skips any fields beyond the five it knows.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * Field defaults decide the wire form: srvType_ defaults to 0, the first two booleans to false and
 * the last two to true, and only a trailing run of fields at these values is left off when
 * packing.
 */
public class ApproveExtInfo implements Packable
{
    protected int srvType_ = 0;//0

    /**
     * 是否是官方审批
     **/
    protected boolean isOfficial_ = false;//1

    /**
     * 是否是系统审批
     **/
    protected boolean isSystem_ = false;//2

    /**
     * 是否可以设置勿扰
     **/
    protected boolean ifCanSetDND_ = true;//3

    /**
     * 是否可以取消关注
     **/
    protected boolean ifCanUnFollow_ = true;//4


    /**
     * Returns a new list of the wire field names in index order, so position i names the field
     * with tag i.
     */
    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(5);
        names.add("srvType");
        names.add("isOfficial");
        names.add("isSystem");
        names.add("ifCanSetDND");
        names.add("ifCanUnFollow");
        return names;
    }

    @Override
    public void packData(ProtoCodec codecTool)
    {
        //计算在ABCDE模式下的版本号
        byte version = 5 ;

        // Starts from the field count 5 and walks back from the last field, subtracting one for
        // each trailing field at its default and stopping at the first that differs. With every
        // field at its default the version is 0, so only the version byte is written. With
        // isSystem_ true and the rest at their defaults it stops at 3, so srvType_, isOfficial_
        // and isSystem_ are written.
        if(ifCanUnFollow_){
            version--;
            if(ifCanSetDND_){
                version--;
                if(!isSystem_){
                    version--;
                    if(!isOfficial_){
                        version--;
                        if(srvType_==0){ version--; }
                    }
                }
            }
        }


        //在ABCDE模式下版本号写入流：PROTOCODEC_VERSION
        codecTool.putByte(version);

        //srvType_，数据类型INT64，字段TAG:0
        if(version>0){
            // Each written field is a type byte followed by its value; srvType_ is widened to long
            // and written with the same call the INT64 fields use.
            codecTool.putByte((byte)2);
            codecTool.putLong(srvType_);
        }

        //isOfficial_，数据类型BOOL，字段TAG:1
        if(version>1){
            codecTool.putByte((byte)1);
            codecTool.putByte((byte)(isOfficial_?1:0));
        }

        //isSystem_，数据类型BOOL，字段TAG:2
        if(version>2){
            codecTool.putByte((byte)1);
            codecTool.putByte((byte)(isSystem_?1:0));
        }

        //ifCanSetDND_，数据类型BOOL，字段TAG:3
        if(version>3){
            codecTool.putByte((byte)1);
            codecTool.putByte((byte)(ifCanSetDND_?1:0));
        }

        //ifCanUnFollow_，数据类型BOOL，字段TAG:4
        if(version>4){
            codecTool.putByte((byte)1);
            codecTool.putByte((byte)(ifCanUnFollow_?1:0));
        }

    }

    /**
     * Returns the number of bytes packData writes: 1 for the version, then for each written field
     * a type byte plus its payload, which makes a flat 2 per boolean. For version 3 this is 1 + (1
     * + varintSize(srvType_)) + 2 + 2.
     */
    @Override
    //计算包大小
    public int size()
    {
        //计算在ABCDE模式下的版本号
        byte version = 5 ;

        if(ifCanUnFollow_){
            version--;
            if(ifCanSetDND_){
                version--;
                if(!isSystem_){
                    version--;
                    if(!isOfficial_){
                        version--;
                        if(srvType_==0){ version--; }
                    }
                }
            }
        }


        int bodyLength = 1;

        if(version>0){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(srvType_);
        }

        if(version>1){
            bodyLength += 2;
        }

        if(version>2){
            bodyLength += 2;
        }

        if(version>3){
            bodyLength += 2;
        }

        if(version>4){
            bodyLength += 2;
        }

        return bodyLength;
    }

    /**
     * Fields at or past the received version are not assigned. A fresh object therefore gets the
     * defaults the writer left off, while a reused object keeps its earlier values.
     */
    @Override
    public void unpackData(ProtoCodec codecTool) throws PackException
    {
        byte version = codecTool.getByte();

        //版本号依次读取字段
        //srvType_，数据类型INT64，字段TAG: 0
        if(version>0){
            // A mismatched type byte stops decoding with PackException code 5; fields already read
            // stay assigned.
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            srvType_ = (int)codecTool.getLong();
        }
        //isOfficial_，数据类型BOOL，字段TAG: 1
        if(version>1){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)1)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            isOfficial_ = codecTool.readBoolean();
        }
        //isSystem_，数据类型BOOL，字段TAG: 2
        if(version>2){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)1)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            isSystem_ = codecTool.readBoolean();
        }
        //ifCanSetDND_，数据类型BOOL，字段TAG: 3
        if(version>3){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)1)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            ifCanSetDND_ = codecTool.readBoolean();
        }
        //ifCanUnFollow_，数据类型BOOL，字段TAG: 4
        if(version>4){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)1)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            ifCanUnFollow_ = codecTool.readBoolean();
        }

        //丢弃未知数据
        for (int i = 5 ; i< version ;i++ ) {
            // A version above 5 carries more fields than this class knows. Skipping each extra
            // field leaves the stream positioned right after this object.
            codecTool.skipField();
        }

    }

    public boolean getIfCanSetDND(){
        return ifCanSetDND_;
    }

    public boolean getIfCanUnFollow(){
        return ifCanUnFollow_;
    }

    public boolean getIsOfficial(){
        return isOfficial_;
    }

    public boolean getIsSystem(){
        return isSystem_;
    }

    public int getSrvType(){
        return srvType_;
    }

    public void setIfCanSetDND(boolean ifCanSetDND )
    {
        ifCanSetDND_=ifCanSetDND;
    }

    public void setIfCanUnFollow(boolean ifCanUnFollow )
    {
        ifCanUnFollow_=ifCanUnFollow;
    }

    public void setIsOfficial(boolean isOfficial )
    {
        isOfficial_=isOfficial;
    }

    public void setIsSystem(boolean isSystem )
    {
        isSystem_=isSystem;
    }

    public void setSrvType(int srvType )
    {
        srvType_=srvType;
    }

}
