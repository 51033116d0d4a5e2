/*
 * Static decoders that turn the ResponseData of a remote call into caller-supplied holders, lists
 * and struct objects, and return an int status. Each one follows the same path. A nonzero
 * transport retCode is returned untouched; otherwise a ProtoCodec wraps the payload, a leading
 * integer result is read, and the reply fields are checked for count and type code before being
 * read in a fixed order. List elements and struct fields are decoded by the element type's own
 * unpackData on the same codec, so one shared read cursor carries every step. Outputs are written
 * as they are read, so a failure part way through leaves the earlier outputs filled.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

/**
 * Every decoder here is static and touches no field of this class; its effects go only to the
 * arguments it is given.
 */
public class ServiceNumMgrClient extends AaceHandler {

    /**
     * Expects a reply laid out as result, count, a list of FollowUser, then errMsg. It fills
     * count, appends users to followUser and sets errMsg. It returns the transport code, the
     * server result, or -90006 when decoding fails while the result is zero. Example: result 0
     * with two encoded users returns 0 with two entries appended.
     */
    public static int __unpackGetFollowUserGroupMemberList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<FollowUser> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        // A transport failure is returned before the payload is touched, so every output keeps
        // whatever the caller put in it.
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         // A fresh codec per call holds the read cursor, and every later unpack advances it,
         // including the element unpackData calls. Reads must therefore stay in wire order.
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         // The leading integer is the server's own result code and is read before the field count;
         // the cast keeps only its low 32 bits.
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            // If even this header cannot be read, -90006 is returned at once and no output is
            // written.
            res = -90006;
            return res;
        }
        try{
         // At least three fields are required. A reply carrying more is accepted, and any fields
         // past the third are never read.
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             // Each field is preceded by a type code, and a mismatch with the expected code (2
             // before this integer) aborts the rest of the decode through the catch below.
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // count is written immediately, so it stays set even if a later field fails.
        count.value =(int) _tempuis.unpackLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The element count comes first. It is cast to int before the range test, so the test sees
        // the narrowed value.
        int  _tempSize3=(int) _tempuis.unpackLong();
        // Counts above 0xa00000 (10,485,760) or below zero fail the decode before ensureCapacity
        // runs, so a corrupt length cannot size the backing array.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        // Entries are appended to whatever the list already holds. A count of 0 reads no element
        // and leaves the list unchanged.
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            FollowUser _temp2 = new FollowUser();
            // Each element decodes itself from the shared codec with no per-element type-code
            // check. If one throws, the entries already added stay in the list.
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // errMsg is the last field read, and the server's text is stored even when result is
        // nonzero.
        errMsg.value=_tempuis.unpackString();
        // On full success the return value is the server's result, which may itself be nonzero.
        res = result;
        }catch(PackException ex)
        {
            // After the header is read, a nonzero server result is kept over a decode failure, and
            // only a zero result becomes -90006. Example: result 5 with a bad type code on errMsg
            // returns 5; result 0 with the same fault returns -90006.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Same layout and failure rules as __unpackGetFollowUserGroupMemberList: result, count, a list
     * of FollowUser, then errMsg, with users appended to followUser.
     */
    public static int __unpackGetFollowUserList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<FollowUser> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.unpackLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        // The count is bounded the same way, 0 through 10,485,760 after the int cast.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            FollowUser _temp2 = new FollowUser();
            // If an element's unpackData throws, the users added before it stay in the list and
            // count stays set.
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            // Partial output survives here too: with result 0 the caller gets -90006, while count
            // may already hold the server's value.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads result, count, a list and errMsg. The list parameter is named followUser but receives
     * ApproveBasicInfo elements, one built per decoded count.
     */
    public static int __unpackGetHisTaskList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<ApproveBasicInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.unpackLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        // A length outside 0..0xa00000 fails the decode before any element is created.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        // Appending to the caller's list means reusing one list across calls accumulates the
        // entries from every reply decoded into it.
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            ApproveBasicInfo _temp2 = new ApproveBasicInfo();
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout with LeaveMsgInfo elements appended to the list named
     * followUser. All failure rules match the other list decoders.
     */
    public static int __unpackGetLeaveMsgList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<LeaveMsgInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.unpackLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        // With this bound, one call can append at most 10,485,760 LeaveMsgInfo objects.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            LeaveMsgInfo _temp2 = new LeaveMsgInfo();
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Same shape and element type as __unpackGetHisTaskList: count, then ApproveBasicInfo entries
     * appended to followUser, then errMsg.
     */
    public static int __unpackGetMyApplicationList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<ApproveBasicInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         // Three fields minimum, as in every count, list and errMsg decoder.
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.unpackLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            ApproveBasicInfo _temp2 = new ApproveBasicInfo();
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout with PicMaterialInfo elements appended to the list named
     * followUser.
     */
    public static int __unpackGetPicMaterialList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<PicMaterialInfo> followUser, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.unpackLong();
        //followUser
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        followUser.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            PicMaterialInfo _temp2 = new PicMaterialInfo();
            // Each PicMaterialInfo consumes its own bytes from the shared codec, so the errMsg
            // type code is only reached after the last element decodes fully.
            _temp2.unpackData(_tempuis);
            followUser.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads a reply with a single field after the result: a list of strings appended to causes.
     * There is no count holder and no errMsg, so the minimum field count is 1.
     */
    public static int __unpackGetPresetCause(ResponseData _tempinvokeResult, ArrayList<String> causes)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 1) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //causes
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize4=(int) _tempuis.unpackLong();
        // The same 0..0xa00000 bound applies to the string count.
        if(_tempSize4 > 0xa00000 ||_tempSize4 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        causes.ensureCapacity(_tempSize4);
        for(int _tempind3 = 0;_tempind3 < _tempSize4;++_tempind3)
        {
            String _temp3 = "";
            // Each cause is read directly as a string, with no type-code check per element; only
            // the list itself was checked against code 4.
            _temp3=_tempuis.unpackString();
            causes.add(_temp3);
        }
        res = result;
        }catch(PackException ex)
        {
            // The catch follows the shared rule: a nonzero result is kept and zero becomes -90006.
            // Strings appended before a failure stay in causes.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads the list first, then a boolean, then errMsg. This order differs from the count-first
     * decoders, so a reply laid out the other way fails on the first type-code check.
     */
    public static int __unpackGetPubEssayList(ResponseData _tempinvokeResult, ArrayList<EssayInfo> essays, BooleanHolder hasMore, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //essays
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        essays.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            EssayInfo _temp2 = new EssayInfo();
            _temp2.unpackData(_tempuis);
            essays.add(_temp2);
        }
        //hasMore
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)1)){
             // hasMore is the only boolean read in this class, and it is matched against type code
             // 1 before unpackBool.
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // hasMore is written only after every essay has decoded, so a failure inside the list
        // leaves it as the caller set it.
        hasMore.value=_tempuis.unpackBool();
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads result, a single PubRecord struct and errMsg. The struct is filled in place by its own
     * unpackData, so the caller must pass the instance it wants populated.
     */
    public static int __unpackGetPubRecordDetail(ResponseData _tempinvokeResult, PubRecord pubRecord, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         // Two fields minimum: the struct and errMsg.
         if (_tempuis.unpackFieldCount() < 2) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //pubRecord
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)6)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // When pubRecord is null, a new instance is made only inside this method. The parameter is
        // reassigned locally, so the caller's reference stays null and receives nothing, but the
        // codec still consumes the struct's bytes so errMsg can be read.
        if(pubRecord == null)
            pubRecord = new  PubRecord();
        pubRecord.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout with PubRecord elements appended to pubRecord. This differs
     * from __unpackGetPubRecordDetail, which decodes one struct in place.
     */
    public static int __unpackGetPubRecordList(ResponseData _tempinvokeResult, IntHolder count, ArrayList<PubRecord> pubRecord, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //count
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count.value =(int) _tempuis.unpackLong();
        //pubRecord
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        // Existing list contents are kept, and a count of 0 leaves the list as passed in.
        pubRecord.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            PubRecord _temp2 = new PubRecord();
            _temp2.unpackData(_tempuis);
            pubRecord.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Struct reply: result, a ServiceNumBasicMgr filled in place, then errMsg, with the same
     * local-only null replacement as __unpackGetPubRecordDetail.
     */
    public static int __unpackGetServiceNumBaiscByMgr(ResponseData _tempinvokeResult, ServiceNumBasicMgr serviceNumberInfo, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 2) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //serviceNumberInfo
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)6)){
             // A struct field must carry type code 6; a list or scalar in this position fails the
             // decode.
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        if(serviceNumberInfo == null)
            serviceNumberInfo = new  ServiceNumBasicMgr();
        serviceNumberInfo.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Struct reply: result, a ServiceNumButtonInfo filled in place, then errMsg. A decode failure
     * inside the struct leaves it partly filled and errMsg untouched.
     */
    public static int __unpackGetServiceNumButtons(ResponseData _tempinvokeResult, ServiceNumButtonInfo serviceNumButtonInfo, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 2) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //serviceNumButtonInfo
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)6)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // A null argument gets a local instance only, so its decoded values are not visible to the
        // caller.
        if(serviceNumButtonInfo == null)
            serviceNumButtonInfo = new  ServiceNumButtonInfo();
        serviceNumButtonInfo.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Reads two integers and a string. serviceNumId keeps the full 64-bit value from unpackLong,
     * serviceNumStatus is cast to int, and the string goes to errInfo.
     */
    public static int __unpackGetServiceNumId(ResponseData _tempinvokeResult, LongHolder serviceNumId, IntHolder serviceNumStatus, StringHolder errInfo)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //serviceNumId
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // No cast here, so an id larger than the int range survives intact.
        serviceNumId.value = _tempuis.unpackLong();
        //serviceNumStatus
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // The status is narrowed to int, keeping the low 32 bits of the decoded value.
        serviceNumStatus.value =(int) _tempuis.unpackLong();
        //errInfo
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errInfo.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Count, list and errMsg layout. The count goes to totalCount and ServiceNumMsgInfo entries
     * are appended to infos. totalCount is taken as sent and is never compared with the number of
     * entries decoded.
     */
    public static int __unpackGetServiceNumMsgList(ResponseData _tempinvokeResult, IntHolder totalCount, ArrayList<ServiceNumMsgInfo> infos, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //totalCount
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        totalCount.value =(int) _tempuis.unpackLong();
        //infos
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)4)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int  _tempSize3=(int) _tempuis.unpackLong();
        // The list length, not totalCount, drives the loop and is the only value checked against
        // the 0..0xa00000 bound.
        if(_tempSize3 > 0xa00000 ||_tempSize3 <0)
             throw new  PackException(3, "PACK_LENGTH_ERROR");
        infos.ensureCapacity(_tempSize3);
        for(int _tempind2 = 0;_tempind2 < _tempSize3;++_tempind2)
        {
            ServiceNumMsgInfo _temp2 = new ServiceNumMsgInfo();
            _temp2.unpackData(_tempuis);
            infos.add(_temp2);
        }
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }

    /**
     * Mixed shape: an integer totalCount, then a single ServiceNumUserMsg struct rather than a
     * list, then errMsg. Code 6 is expected where the list decoders expect 4.
     */
    public static int __unpackGetServiceNumUserMsgList(ResponseData _tempinvokeResult, IntHolder totalCount, ServiceNumUserMsg infos, StringHolder errMsg)
    {
        int res =0;
        int result = 0;
        if (_tempinvokeResult.code != 0) {
            return _tempinvokeResult.code;
        }
         ProtoCodec _tempuis = new  ProtoCodec();
        _tempuis.wrap(_tempinvokeResult.data);
        try{
         result =(int)_tempuis.unpackLong();
        }catch(PackException ex)
        {
            res = -90006;
            return res;
        }
        try{
         if (_tempuis.unpackFieldCount() < 3) {
            throw new  PackException(3, "PACK_LENGTH_ERROR");
        }
        //totalCount
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)2)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        totalCount.value =(int) _tempuis.unpackLong();
        //infos
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)6)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // As with the other struct decoders, a null infos is replaced only locally, so the caller
        // sees totalCount and errMsg but no struct.
        if(infos == null)
            infos = new  ServiceNumUserMsg();
        infos.unpackData(_tempuis);
        //errMsg
         if(!ProtoCodec.matchType( _tempuis.unpackFieldType().baseType,(byte)3)){
             throw new  PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        errMsg.value=_tempuis.unpackString();
        res = result;
        }catch(PackException ex)
        {
            // The catch follows the shared rule: a nonzero server result is kept and zero becomes
            // -90006. totalCount may already be set when this runs.
            if(result == 0)
                result = -90006;
            res =  result;
        }
        return res ;
    }
}
