/*
 * Client for a remote service named EmotIconSrv with four operations on custom emoticons: add,
 * delete, list all and move to front. Each operation has a blocking form and a callback form. The
 * blocking form packs the arguments, calls invoke and unpacks the reply into holders or a list.
 * The callback form hands the packed bytes to asyncCall, and the matching callback class runs the
 * same static unpacker when its __process is called. Short overloads fill in a 10000 ms timeout
 * and true for the async flag. Unpackers return a non-zero transport code unchanged, otherwise the
 * service status, or -90006 when the reply cannot be decoded; get lazily creates one shared
 * instance.
 */
package com.belrebex.protocol.customsmile;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import groupsync.IntHolder;
import groupsync.LongHolder;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

import response.ResponseData;

public class EmotIconSrvClient extends AaceHandler {
    //上传自定义表情
    public int addEmotIcon(IconDetail detail,LongHolder iconId) {
        // Default pair used by every short overload here: timeoutMs 10000 and async true.
        return addEmotIcon(detail,iconId,10000,true);
    }
    //上传自定义表情
    public boolean async_addEmotIcon(IconDetail detail,AddEmotIconCallback callback)
    {
        return async_addEmotIcon(detail,callback,10000,true);
    }
    //删除自定义图标
    public int delEmotIcon(ArrayList<Long> ids) {
        return delEmotIcon(ids,10000,true);
    }
    //删除自定义图标
    public boolean async_delEmotIcon(ArrayList<Long> ids,DelEmotIconCallback callback)
    {
        return async_delEmotIcon(ids,callback,10000,true);
    }
    //获取全部自定义表情
    public int getAllEmotIcon(int sniffer,IntHolder snifferOut,ArrayList<IconDetail> icon) {
        return getAllEmotIcon(sniffer,snifferOut,icon,10000,true);
    }
    //获取全部自定义表情
    public boolean async_getAllEmotIcon(int sniffer,GetAllEmotIconCallback callback)
    {
        return async_getAllEmotIcon(sniffer,callback,10000,true);
    }
    //移动到最前面
    public int move2Front(ArrayList<Long> ids) {
        return move2Front(ids,10000,true);
    }
    //移动到最前面
    public boolean async_move2Front(ArrayList<Long> ids,Move2FrontCallback callback)
    {
        return async_move2Front(ids,callback,10000,true);
    }


    //上传自定义表情
    public int addEmotIcon(IconDetail detail,LongHolder iconId,int timeoutMs,boolean async) {
        ResponseData rsps = invoke("EmotIconSrv","addEmotIcon",__packAddEmotIcon(detail),timeoutMs,async);
        return __unpackAddEmotIcon(rsps,iconId);
    }
    //上传自定义表情
    public boolean async_addEmotIcon(IconDetail detail,AddEmotIconCallback callback,int timeoutMs,boolean async)
    {
        // Returns asyncCall's result at once; the reply is decoded only when
        // AddEmotIconCallback.__process runs __unpackAddEmotIcon.
        return asyncCall("EmotIconSrv","addEmotIcon",__packAddEmotIcon(detail),callback,timeoutMs,async);
    }
    //删除自定义图标
    public int delEmotIcon(ArrayList<Long> ids,int timeoutMs,boolean async) {
        ResponseData rsps = invoke("EmotIconSrv","delEmotIcon",__packDelEmotIcon(ids),timeoutMs,async);
        return __unpackDelEmotIcon(rsps);
    }
    //删除自定义图标
    public boolean async_delEmotIcon(ArrayList<Long> ids,DelEmotIconCallback callback,int timeoutMs,boolean async)
    {
        return asyncCall("EmotIconSrv","delEmotIcon",__packDelEmotIcon(ids),callback,timeoutMs,async);
    }
    //获取全部自定义表情
    public int getAllEmotIcon(int sniffer,IntHolder snifferOut,ArrayList<IconDetail> icon,int timeoutMs,boolean async) {
        // Decoded icons are appended to the caller's list rather than replacing its contents, and
        // snifferOut receives the sniffer value sent back by the service.
        ResponseData rsps = invoke("EmotIconSrv","getAllEmotIcon",__packGetAllEmotIcon(sniffer),timeoutMs,async);
        return __unpackGetAllEmotIcon(rsps,snifferOut,icon);
    }
    //获取全部自定义表情
    public boolean async_getAllEmotIcon(int sniffer,GetAllEmotIconCallback callback,int timeoutMs,boolean async)
    {
        return asyncCall("EmotIconSrv","getAllEmotIcon",__packGetAllEmotIcon(sniffer),callback,timeoutMs,async);
    }
    //移动到最前面
    public int move2Front(ArrayList<Long> ids,int timeoutMs,boolean async) {
        ResponseData rsps = invoke("EmotIconSrv","move2Front",__packMove2Front(ids),timeoutMs,async);
        return __unpackMove2Front(rsps);
    }
    //移动到最前面
    public boolean async_move2Front(ArrayList<Long> ids,Move2FrontCallback callback,int timeoutMs,boolean async)
    {
        return asyncCall("EmotIconSrv","move2Front",__packMove2Front(ids),callback,timeoutMs,async);
    }


    public static byte[] __packAddEmotIcon(IconDetail detail){
        ProtoCodec codec = new ProtoCodec();
        byte []data = new byte[detail.size()+2];
        com.google.android.gms.ads.identifier.a.b(codec,data,(byte)1,(byte) 6);
        detail.packData(codec);
        return data;
    }

    public static int __unpackAddEmotIcon(ResponseData rsps, LongHolder lid){
        // A non-zero transport code is returned as is, before the body is read.
        if(rsps.code!=0) return rsps.code;
        // This value is kept as the result if the leading status varint itself cannot be read.
        int ret = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(rsps.data);
        try{
            ret = (int)codec.getLong();
        }catch(PackException packException){
            return ret;
        }
        // The field count byte must be at least 1 and the first field must carry type tag 2 before
        // the id is read. A body error replaces the status only when it was 0. A server error code
        // therefore survives a malformed body, and lid keeps its previous value.
        try{
            //[0]
            if (codec.getByte()<1)
                throw new PackException(3,"PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            lid.value = codec.getLong();
        }catch(PackException packException) { if(ret==0) ret=-90006; }
        return ret;
    }

    public static byte[] __packDelEmotIcon(ArrayList<Long> id){
        ProtoCodec codec = new ProtoCodec();
        int len=0;
        // A null list is encoded as the three fixed bytes plus a zero count, 4 bytes in all.
        if(id==null) len=4;
        else{
            // Three fixed bytes plus the varint size of the element count.
            len += 3;
            len += ProtoCodec.varintSize(id.size());
            for(int __i=0;__i<id.size();__i++){
                len = h.a(id.get(__i),len);
            }
        }
        byte[] data=new byte[len];
        codec.setBuffer(data);
        // Same three leading bytes as __packMove2Front.
        codec.putByte((byte) 0x01);
        codec.putByte((byte) 0x04);
        codec.putByte((byte) 0x02);
        if(id==null){
            codec.putByte((byte)0);
        }
        else{
            codec.putLong(id.size());
            for(int _idi=0;_idi<id.size();_idi=i_2.a(id.get(_idi),codec,_idi,1)){}
        }
        return data;
    }

    public static int __unpackDelEmotIcon(ResponseData rsps){
        // Transport errors pass through unchanged.
        if(rsps.code!=0) return rsps.code;
        byte[] data = rsps.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try{
            // the reply is a single varint status code
            while(pos < data.length){
                byte cur = data[pos++];
                // A byte with the top bit clear ends the varint; each earlier byte supplies the
                // next 7 low-order bits. For example, bytes 0x96 0x01 give 0x16 + (1 << 7) = 150.
                if((cur & 0x80) == 0){
                    return (int)(value + ((long)cur << shift));
                }
                // Bit 7 is already cleared, so the cast to byte keeps the value in 0..127 and
                // never sign-extends.
                value += (long)(byte)(cur & ~0x80) << shift;
                shift += 7;
            }
            // Running out of bytes without a terminating byte, including an empty reply, ends in
            // -90006 through the catch below.
            throw new PackException(3,"PACK_LENGTH_ERROR");
        }catch(PackException packException){
            return -90006;
        }
    }

    public static byte[] __packGetAllEmotIcon(int sniffer){
        byte[] data=new byte[ProtoCodec.varintSize(sniffer)+2];
        int pos=0;
        // Two fixed leading bytes come before the sniffer varint.
        data[pos++] = 1;
        data[pos++] = 2;
        // write the value as an unsigned 32-bit varint
        long value = sniffer & 0xffffffffL;
        // At least one byte is always written. For example, 0 gives the single byte 0x00, and 300
        // gives 0xAC 0x02: the low 7 bits 0x2C with the continuation bit, then 2. A negative
        // sniffer is treated as its unsigned 32-bit value and takes five bytes.
        while(true){
            byte cur = (byte)(value & 0x7fL);
            value >>>= 7;
            if(value > 0L) cur |= 0x80;
            data[pos++] = cur;
            if(value <= 0L) return data;
        }
    }

    public static int __unpackGetAllEmotIcon(ResponseData rsps, IntHolder sniffer, ArrayList<IconDetail> icon){
        if(rsps.code!=0) return rsps.code;
        int ret = -90006;
        ProtoCodec codec = new ProtoCodec();
        codec.setBuffer(rsps.data);
        try{
            // Status handling matches __unpackAddEmotIcon: if the status cannot be read, -90006 is
            // returned.
            ret = (int)codec.getLong();
        }catch(PackException packException){
            return ret;
        }
        // At least two fields are required: the sniffer with type tag 2, then the icon list with
        // type tag 4 and a varint length.
        try{
            //[0]
            if (codec.getByte()<2)
                throw new PackException(3,"PACK_LENGTH_ERROR");
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 2))
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            sniffer.value = (int)codec.getLong();
            //[1]
            if (!ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))
                throw new PackException(5,"PACK_TYPEMATCH_ERROR");
            int icon__len;
            icon__len = (int)codec.getLong();
            // Negative counts and counts above 10485760 are rejected before capacity is reserved,
            // so a corrupt length cannot cause a huge allocation.
            if(icon__len>10485760||icon__len<0) throw new PackException(3,"PACK_LENGTH_ERROR");
            icon.ensureCapacity(icon__len);
            // Icons are decoded in order and appended one by one. If one fails, those already
            // added stay in the caller's list, and ret becomes -90006 only when the status was 0.
            for(;icon__len>0;icon__len--){
                IconDetail __icon=new IconDetail();
                __icon.unpackData(codec);
                icon.add(__icon);
            }
        }catch(PackException packException) { if(ret==0) ret=-90006; }
        return ret;
    }

    /**
     * Same byte layout as __packDelEmotIcon: three fixed bytes, then the id count and the ids. A
     * null list gives 4 bytes with a zero count.
     */
    public static byte[] __packMove2Front(ArrayList<Long> id){
        ProtoCodec codec = new ProtoCodec();
        int len=0;
        if(id==null) len=4;
        else{
            len += 3;
            len += ProtoCodec.varintSize(id.size());
            for(int __i=0;__i<id.size();__i++){
                len = h.a(id.get(__i),len);
            }
        }
        byte[] data=new byte[len];
        codec.setBuffer(data);
        codec.putByte((byte) 0x01);
        codec.putByte((byte) 0x04);
        codec.putByte((byte) 0x02);
        if(id==null){
            codec.putByte((byte)0);
        }
        else{
            codec.putLong(id.size());
            for(int _idi=0;_idi<id.size();_idi=i_2.a(id.get(_idi),codec,_idi,1)){}
        }
        return data;
    }

    public static int __unpackMove2Front(ResponseData rsps){
        // Decoded exactly like __unpackDelEmotIcon. A transport error passes through; otherwise
        // one varint status is read, or -90006 is returned if the varint never terminates.
        if(rsps.code!=0) return rsps.code;
        byte[] data = rsps.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try{
            // the reply is a single varint status code
            while(pos < data.length){
                byte cur = data[pos++];
                if((cur & 0x80) == 0){
                    return (int)(value + ((long)cur << shift));
                }
                value += (long)(byte)(cur & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3,"PACK_LENGTH_ERROR");
        }catch(PackException packException){
            return -90006;
        }
    }

    /**
     * Guards only the creation of the shared instance; get first checks it without locking.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * volatile so that a thread taking the unlocked fast path sees a fully built instance.
     */
    private static volatile EmotIconSrvClient uniqInstance = null;
    public static EmotIconSrvClient get(){
        if(uniqInstance!=null) return uniqInstance;
        uniqLock_.lock();
        // Rechecks under the lock so two threads that both passed the first check create only one
        // instance.
        if(uniqInstance!=null) { uniqLock_.unlock(); return uniqInstance; }//in case coordination
        uniqInstance = new EmotIconSrvClient();
        uniqLock_.unlock();
        return uniqInstance;
    }

}
