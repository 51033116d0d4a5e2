/*
 * Encodes an approval entry with ProtoCodec. The first nine fields, including a nested content
 * object and a list of records, are written on every pack; only the two trailing long ids can be
 * left off when they are zero. packData and size share that version rule, and size must count the
 * same bytes, including each nested object's own size(). unpackData rejects versions below 9,
 * decodes the content and the records through their own unpackData, and skips fields beyond the
 * eleven it knows.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * Unlike the other types here, only id_ and srvModel_ can be trimmed; every other field is written
 * on each pack whatever its value. content_ starts as an empty object and records_ starts as null.
 */
public class ApproveInfo implements Packable
{
    /**
     * 审批类型
     **/
    protected int type_;//0

    /**
     * Held as an int but written and read with the long calls; when reading, the cast keeps only
     * the low 32 bits.
     */
    protected int status_;//1

    /**
     * 申请人Id
     **/
    protected String createUid_;//2

    /**
     * 申请人姓名
     **/
    protected String createName_;//3

    /**
     * 申请时间
     **/
    protected long createTime_;//4

    /**
     * 业务Id
     **/
    protected long srvId_;//5

    /**
     * 审批内容信息
     **/
    protected ApproveContent content_ = new ApproveContent();//6

    /**
     * 审批记录列表
     **/
    protected ArrayList<ApproveRecord> records_;//7

    /**
     * 审批单号
     **/
    protected String shortCode_;//8

    /**
     * 审批id
     **/
    protected long id_ = 0L;//9

    /**
     * 模板id
     **/
    protected long srvModel_ = 0L;//10


    public static ArrayList<String> names()
    {
        ArrayList<String> names = new ArrayList<String>(11);
        names.add("type");
        names.add("status");
        names.add("createUid");
        names.add("createName");
        names.add("createTime");
        names.add("srvId");
        names.add("content");
        names.add("records");
        names.add("shortCode");
        names.add("id");
        names.add("srvModel");
        return names;
    }

    /**
     * Returns the packed length: the version byte, one type byte per field plus its payload, with
     * content_ and each record adding their own size(). The version is 11, drops to 10 when
     * srvModel_ is 0, and drops to 9 when id_ is also 0. id_ being 0 on its own does not lower it.
     */
    @Override
    //计算包大小
    public int size()
    {
        //计算在ABCDE模式下的版本号
        byte version = 11 ;

        if(srvModel_==0){
            version--;
            if(id_==0){ version--; }
        }


        int bodyLength = 1;

        bodyLength += 1;
        bodyLength += ProtoCodec.varintSize(type_);

        bodyLength += 1;
        bodyLength += ProtoCodec.varintSize(status_);

        bodyLength += 1;
        bodyLength += ProtoCodec.sizeOfString(createUid_);

        bodyLength += 1;
        bodyLength += ProtoCodec.sizeOfString(createName_);

        bodyLength += 1;
        bodyLength += ProtoCodec.varintSize(createTime_);

        bodyLength += 1;
        bodyLength += ProtoCodec.varintSize(srvId_);

        bodyLength += 1;
        bodyLength += content_.size();

        // Two header bytes come before the count: the list type byte and the element type byte
        // that packData writes.
        bodyLength += 2;
        if(records_==null){
            // A null list costs one byte, the single zero count that packData writes for it.
            bodyLength += 1;
        }else{
            // A non-null list costs the varint size of its count plus each record's size; two
            // records of sizes 5 and 7 add varintSize(2) + 12.
            bodyLength += ProtoCodec.varintSize(records_.size());
            for(int i=0;i<records_.size();i++){
                bodyLength += records_.get(i).size();
            }
        }

        bodyLength += 1;
        bodyLength += ProtoCodec.sizeOfString(shortCode_);

        if(version>9){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(id_);
        }

        if(version>10){
            bodyLength += 1;
            bodyLength += ProtoCodec.varintSize(srvModel_);
        }

        return bodyLength;
    }

    @Override
    public void unpackData(ProtoCodec codecTool) throws PackException
    {
        byte version = codecTool.getByte();
        // Fields 0 to 8 are required, so a version below 9 fails with code 3 before any field is
        // read.
        if(version<9){ throw new PackException(3,"PACK_LENGTH_ERROR"); }

        //版本号依次读取字段
        //type_，数据类型INT64，字段TAG: 0
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        type_ = (int)codecTool.getLong();
        //status_，数据类型INT64，字段TAG: 1
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        status_ = (int)codecTool.getLong();
        //createUid_，数据类型STRING，字段TAG: 2
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        createUid_ = codecTool.getString();
        //createName_，数据类型STRING，字段TAG: 3
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        createName_ = codecTool.getString();
        //createTime_，数据类型INT64，字段TAG: 4
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        createTime_ = codecTool.getLong();
        //srvId_，数据类型INT64，字段TAG: 5
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        srvId_ = codecTool.getLong();
        //content_，数据类型OBJECT，字段TAG: 6
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)6)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        // An existing content_ object is decoded in place; only a null one is replaced with a new
        // object.
        if(content_==null){ content_=new ApproveContent(); }
        content_.unpackData(codecTool);
        //records_，数据类型LIST，字段TAG: 7
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)4)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        int records_size = (int)codecTool.getLong();
        // Negative counts and counts above 10485760 fail with code 3 before a list is allocated
        // with that capacity.
        if(records_size>10485760||records_size<0){
            throw new PackException(3,"PACK_LENGTH_ERROR");
        }
        // records_ is replaced with a new list for a positive count. A count of 0 sets it to null,
        // as on a fresh object.
        if(records_size>0){
            records_=new ArrayList<ApproveRecord>(records_size);
        }else{
            records_=null;
        }
        for(int i=0;i<records_size;i++){
            // Each record reads its own version byte and skips its own extra fields, so records
            // carrying more fields still leave the stream aligned for the next one.
            ApproveRecord record = new ApproveRecord();
            record.unpackData(codecTool);
            records_.add(record);
        }
        //shortCode_，数据类型STRING，字段TAG: 8
        if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)3)){
            throw new PackException(5,"PACK_TYPEMATCH_ERROR");
        }
        shortCode_ = codecTool.getString();
        //id_，数据类型INT64，字段TAG: 9
        if(version>9){
            // When this field is absent, id_ keeps its current value, which is 0 on a fresh
            // object.
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            id_ = codecTool.getLong();
        }
        //srvModel_，数据类型INT64，字段TAG: 10
        if(version>10){
            if(!ProtoCodec.matchType(codecTool.readFieldType().type,(byte)2)){
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            }
            srvModel_ = codecTool.getLong();
        }

        //丢弃未知数据
        for (int i = 11 ; i< version ;i++ ) {
            // Fields past index 10 in a larger version are skipped, so reading ends right after
            // this object.
            codecTool.skipField();
        }

    }

    public ApproveContent getContent(){
        return content_;
    }

    public String getCreateName(){
        return createName_;
    }

    public long getCreateTime(){
        return createTime_;
    }

    public String getCreateUid(){
        return createUid_;
    }

    public long getId(){
        return id_;
    }

    public ArrayList<ApproveRecord> getRecords(){
        return records_;
    }

    public String getShortCode(){
        return shortCode_;
    }

    public long getSrvId(){
        return srvId_;
    }

    public long getSrvModel(){
        return srvModel_;
    }

    public int getStatus(){
        return status_;
    }

    public int getType(){
        return type_;
    }


    /**
     * Uses the same version rule as size. id_ 42 with srvModel_ 0 gives version 10, so id_ is
     * written and srvModel_ is not; srvModel_ 5 forces both out at version 11 even when id_ is 0.
     */
    @Override
    public void packData(ProtoCodec codecTool)
    {
        //计算在ABCDE模式下的版本号
        byte version = 11 ;

        if(srvModel_==0){
            version--;
            if(id_==0){ version--; }
        }


        //在ABCDE模式下版本号写入流：PROTOCODEC_VERSION
        codecTool.putByte(version);

        //type_，数据类型INT64，字段TAG:0
        codecTool.putByte((byte)2);
        codecTool.putLong(type_);

        //status_，数据类型INT64，字段TAG:1
        codecTool.putByte((byte)2);
        codecTool.putLong(status_);

        //createUid_，数据类型STRING，字段TAG:2
        codecTool.putByte((byte)3);
        codecTool.putString(createUid_);

        //createName_，数据类型STRING，字段TAG:3
        codecTool.putByte((byte)3);
        codecTool.putString(createName_);

        //createTime_，数据类型INT64，字段TAG:4
        codecTool.putByte((byte)2);
        codecTool.putLong(createTime_);

        //srvId_，数据类型INT64，字段TAG:5
        codecTool.putByte((byte)2);
        codecTool.putLong(srvId_);

        //content_，数据类型OBJECT，字段TAG:6
        codecTool.putByte((byte)6);
        // content_ follows its type byte with its own version byte and fields.
        content_.packData(codecTool);

        //records_，数据类型LIST，字段TAG:7
        codecTool.putByte((byte)4);
        // Element type byte. The value 6 is also the type byte written before content_, so records
        // are tagged as nested objects.
        codecTool.putByte((byte)6);
        if(records_==null){
            codecTool.putByte((byte)0);
        }else{
            // An empty non-null list writes its zero count through putLong, while a null list
            // writes it through putByte; size counts each form its own way.
            codecTool.putLong(records_.size());
            for(ApproveRecord record : records_){
                record.packData(codecTool);
            }
        }

        //shortCode_，数据类型STRING，字段TAG:8
        codecTool.putByte((byte)3);
        codecTool.putString(shortCode_);

        //id_，数据类型INT64，字段TAG:9
        if(version>9){
            codecTool.putByte((byte)2);
            codecTool.putLong(id_);
        }

        //srvModel_，数据类型INT64，字段TAG:10
        if(version>10){
            codecTool.putByte((byte)2);
            codecTool.putLong(srvModel_);
        }

    }

    public void setContent(ApproveContent content )
    {
        content_=content;
    }

    public void setCreateName(String createName )
    {
        createName_=createName;
    }

    public void setCreateTime(long createTime )
    {
        createTime_=createTime;
    }

    public void setCreateUid(String createUid )
    {
        createUid_=createUid;
    }

    public void setId(long id )
    {
        id_=id;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the next pack.
     */
    public void setRecords(ArrayList<ApproveRecord> records )
    {
        records_=records;
    }

    public void setShortCode(String shortCode )
    {
        shortCode_=shortCode;
    }

    public void setSrvId(long srvId )
    {
        srvId_=srvId;
    }

    public void setSrvModel(long srvModel )
    {
        srvModel_=srvModel;
    }

    public void setStatus(int status )
    {
        status_=status;
    }

    public void setType(int type )
    {
        type_=type;
    }

}
