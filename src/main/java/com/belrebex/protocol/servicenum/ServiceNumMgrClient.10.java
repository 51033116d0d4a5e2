/*
 * A client for one remote service, reached through the shared instance that get() creates lazily
 * under a static lock. Every public call works the same way: a static __pack method turns the
 * arguments into a byte array, the inherited invoke sends it with the service name, the operation
 * name, the timeout and the enc flag, and the matching __unpack method gets the reply together
 * with the caller's output objects. The int a call returns is whatever that unpack step returns.
 * Calls keep no per-call state in the instance; the only shared state is the two static singleton
 * fields. Output holders, lists and maps are created by the caller and passed in, because results
 * are never returned directly.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import codec.ProtoCodec;

import groupsync.StringHolder;

// Client for the "ServiceNumMgr" remote service: each call packs its arguments, invokes the service
// and unpacks the reply into the given holders.
public class ServiceNumMgrClient extends AaceHandler {
    /**
     * Makes the first creation of the instance in get() happen under one lock, so two threads
     * reaching that point cannot both construct it.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * Null until the first get(); after that it always refers to the instance every caller shares.
     */
    private static ServiceNumMgrClient uniqInstance = null;

    /**
     * The operation string passed to invoke is always the Java method's own name, and the service
     * string is always "ServiceNumMgr". timeout and enc are passed to invoke unchanged, so their
     * meaning is set by AaceHandler.
     */
    public int delEssayMaterial(long id, long materialId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelEssayMaterial(invoke("ServiceNumMgr","delEssayMaterial", __packDelEssayMaterial(id, materialId), timeout, enc), out0);
    }

    public int delKeywordRule(long id, int keywordId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelKeywordRule(invoke("ServiceNumMgr","delKeywordRule", __packDelKeywordRule(id, keywordId), timeout, enc), out0);
    }

    /**
     * delLeaveMsg, topLeaveMsg, untopLeaveMsg and unchoiceLeaveMsg all identify a message by the
     * same four values, serviceNumId, userId, type and essayId, and pack them in that order.
     * replyLeaveMsg adds content after them, and delReplyLeaveMsg adds replyId.
     */
    public int delLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelLeaveMsg(invoke("ServiceNumMgr","delLeaveMsg", __packDelLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    public int delPicMaterial(long id, long materialId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelPicMaterial(invoke("ServiceNumMgr","delPicMaterial", __packDelPicMaterial(id, materialId), timeout, enc), out0);
    }

    public int delPubRecord(long id, long recordId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelPubRecord(invoke("ServiceNumMgr","delPubRecord", __packDelPubRecord(id, recordId), timeout, enc), out0);
    }

    public int delReplyLeaveMsg(long serviceNumId, long userId, int type, long essayId, long replyId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelReplyLeaveMsg(invoke("ServiceNumMgr","delReplyLeaveMsg", __packDelReplyLeaveMsg(serviceNumId, userId, type, essayId, replyId), timeout, enc), out0);
    }

    /**
     * The list of user ids goes straight to the pack step. This method does not check it for null
     * or emptiness before invoking.
     */
    public int delToBlackList(long id, ArrayList<java.lang.Long> userIds, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelToBlackList(invoke("ServiceNumMgr","delToBlackList", __packDelToBlackList(id, userIds), timeout, enc), out0);
    }

    public int delVideoMaterial(long id, long materialId, StringHolder out0, int timeout, boolean enc) {
        return __unpackDelVideoMaterial(invoke("ServiceNumMgr","delVideoMaterial", __packDelVideoMaterial(id, materialId), timeout, enc), out0);
    }

    public int doApprove(long id, long approver, int status, java.lang.String remark, StringHolder out0, int timeout, boolean enc) {
        return __unpackDoApprove(invoke("ServiceNumMgr","doApprove", __packDoApprove(id, approver, status, remark), timeout, enc), out0);
    }

    public int editUrlWhiteList(long id, ArrayList<String> urlList, StringHolder out0, int timeout, boolean enc) {
        return __unpackEditUrlWhiteList(invoke("ServiceNumMgr","editUrlWhiteList", __packEditUrlWhiteList(id, urlList), timeout, enc), out0);
    }

    /**
     * The reply fills two string holders. They reach the unpack step in the order out0, out1, so
     * swapping the arguments swaps which value each holder gets.
     */
    public int exportPubRecords(long id, PubRecordScreen filter, StringHolder out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackExportPubRecords(invoke("ServiceNumMgr","exportPubRecords", __packExportPubRecords(id, filter), timeout, enc), out0, out1);
    }

    /**
     * out0 is an ApproveInfo the caller creates beforehand and passes in. Its fields come from the
     * reply through the unpack step, and nothing new is returned in its place.
     */
    public int getApproveInfo(long id, long approveId, ApproveInfo out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetApproveInfo(invoke("ServiceNumMgr","getApproveInfo", __packGetApproveInfo(id, approveId), timeout, enc), out0, out1);
    }

    /**
     * Paged lists here give their results through three outputs: an IntHolder, a list and a
     * StringHolder. This call pages by pageNo and pageSize, while the other list calls in this
     * class take offset and count.
     */
    public int getAudioMaterialList(long id, int pageNo, int pageSize, String searchKey, groupsync.IntHolder out0, ArrayList<AudioMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetAudioMaterialList(invoke("ServiceNumMgr","getAudioMaterialList", __packGetAudioMaterialList(id, pageNo, pageSize, searchKey), timeout, enc), out0, out1, out2);
    }

    public int getAutoReplySetting(long id, AutoReplySetting out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetAutoReplySetting(invoke("ServiceNumMgr","getAutoReplySetting", __packGetAutoReplySetting(id), timeout, enc), out0, out1);
    }

    /**
     * Paging uses offset and count, both forwarded as given. Any check on their range is left to
     * the far side.
     */
    public int getBlackList(long id, int offset, int count, groupsync.IntHolder out0, ArrayList<FollowUser> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetBlackList(invoke("ServiceNumMgr","getBlackList", __packGetBlackList(id, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getEssayMaterialDetail(long id, long materialId, EssayMaterialInfo out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetEssayMaterialDetail(invoke("ServiceNumMgr","getEssayMaterialDetail", __packGetEssayMaterialDetail(id, materialId), timeout, enc), out0, out1);
    }

    /**
     * isMulti is an int, not a boolean, and it is packed after searchKey exactly as passed.
     */
    public int getEssayMaterialList(long id, int offset, int count, String searchKey, int isMulti, groupsync.IntHolder out0, ArrayList<EssayMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetEssayMaterialList(invoke("ServiceNumMgr","getEssayMaterialList", __packGetEssayMaterialList(id, offset, count, searchKey, isMulti), timeout, enc), out0, out1, out2);
    }

    public int getFollowUserGroupList(long id, ArrayList<FollowUserGroup> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetFollowUserGroupList(invoke("ServiceNumMgr","getFollowUserGroupList", __packGetFollowUserGroupList(id), timeout, enc), out0, out1);
    }

    public int getFollowUserGroupMemberList(long id, long groupId, int offset, int count, groupsync.IntHolder out0, ArrayList<FollowUser> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetFollowUserGroupMemberList(invoke("ServiceNumMgr","getFollowUserGroupMemberList", __packGetFollowUserGroupMemberList(id, groupId, offset, count), timeout, enc), out0, out1, out2);
    }

    /**
     * selectedGroupId is packed after the paging values, so the argument order of the pack call
     * must stay in step with this signature.
     */
    public int getFollowUserList(long id, int offset, int count, long selectedGroupId, groupsync.IntHolder out0, ArrayList<FollowUser> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetFollowUserList(invoke("ServiceNumMgr","getFollowUserList", __packGetFollowUserList(id, offset, count, selectedGroupId), timeout, enc), out0, out1, out2);
    }

    /**
     * getHisTaskList, getMyApplicationList and getTodoList take the same ApproveScreen filter and
     * paging values, and they fill the same three output kinds. They differ only in the operation
     * name passed to invoke.
     */
    public int getHisTaskList(long id, ApproveScreen instance, int offset, int count, groupsync.IntHolder out0, ArrayList<ApproveBasicInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetHisTaskList(invoke("ServiceNumMgr","getHisTaskList", __packGetHisTaskList(id, instance, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getLeaveMsgList(long serviceNumId, long userId, int type, int offset, int count, groupsync.IntHolder out0, ArrayList<LeaveMsgInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetLeaveMsgList(invoke("ServiceNumMgr","getLeaveMsgList", __packGetLeaveMsgList(serviceNumId, userId, type, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getMyApplicationList(long id, ApproveScreen instance, int offset, int count, groupsync.IntHolder out0, ArrayList<ApproveBasicInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetMyApplicationList(invoke("ServiceNumMgr","getMyApplicationList", __packGetMyApplicationList(id, instance, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getPicMaterialList(long id, int offset, int count, String searchKey, groupsync.IntHolder out0, ArrayList<PicMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetPicMaterialList(invoke("ServiceNumMgr","getPicMaterialList", __packGetPicMaterialList(id, offset, count, searchKey), timeout, enc), out0, out1, out2);
    }

    /**
     * Takes no input arguments. Its request body is the fixed one-byte array from
     * __packGetPresetCause, and the string list out0 is its only output.
     */
    public int getPresetCause(ArrayList<java.lang.String> out0, int timeout, boolean enc) {
        return __unpackGetPresetCause(invoke("ServiceNumMgr","getPresetCause", __packGetPresetCause(), timeout, enc), out0);
    }

    /**
     * isRefresh is a long and is forwarded unchanged. Unlike the other list calls, the list comes
     * first (out0), and the second output is a BooleanHolder rather than a count.
     */
    public int getPubEssayList(long serviceNumId, long isRefresh, int offset, int count, ArrayList<EssayInfo> out0, groupsync.BooleanHolder out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetPubEssayList(invoke("ServiceNumMgr","getPubEssayList", __packGetPubEssayList(serviceNumId, isRefresh, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getPubRecordDetail(long id, long recordId, PubRecord out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetPubRecordDetail(invoke("ServiceNumMgr","getPubRecordDetail", __packGetPubRecordDetail(id, recordId), timeout, enc), out0, out1);
    }

    public int getPubRecordList(long id, PubRecordScreen filter, int offset, int count, groupsync.IntHolder out0, ArrayList<PubRecord> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetPubRecordList(invoke("ServiceNumMgr","getPubRecordList", __packGetPubRecordList(id, filter, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getServiceNumBaiscByMgr(long id, ServiceNumBasicMgr out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetServiceNumBaiscByMgr(invoke("ServiceNumMgr","getServiceNumBaiscByMgr", __packGetServiceNumBaiscByMgr(id), timeout, enc), out0, out1);
    }

    public int getServiceNumButtons(long id, ServiceNumButtonInfo out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetServiceNumButtons(invoke("ServiceNumMgr","getServiceNumButtons", __packGetServiceNumButtons(id), timeout, enc), out0, out1);
    }

    /**
     * Takes no input, so it uses the fixed one-byte request from __packGetServiceNumId. The reply
     * fills a LongHolder, an IntHolder and a StringHolder, in that order.
     */
    public int getServiceNumId(groupsync.LongHolder out0, groupsync.IntHolder out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetServiceNumId(invoke("ServiceNumMgr","getServiceNumId", __packGetServiceNumId(), timeout, enc), out0, out1, out2);
    }

    public int getServiceNumMsgList(long id, int offset, int count, ServiceNumMsgScreen screen, groupsync.IntHolder out0, ArrayList<ServiceNumMsgInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetServiceNumMsgList(invoke("ServiceNumMgr","getServiceNumMsgList", __packGetServiceNumMsgList(id, offset, count, screen), timeout, enc), out0, out1, out2);
    }

    /**
     * msgId is a String here, while replyServiceNumMsg takes a long msgId. out1 is a single
     * ServiceNumUserMsg object the caller provides, not a list.
     */
    public int getServiceNumUserMsgList(long id, String msgId, int beginTime, int msgType, groupsync.IntHolder out0, ServiceNumUserMsg out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetServiceNumUserMsgList(invoke("ServiceNumMgr","getServiceNumUserMsgList", __packGetServiceNumUserMsgList(id, msgId, beginTime, msgType), timeout, enc), out0, out1, out2);
    }

    public int getTimerPubRecordList(long id, ArrayList<PubRecord> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetTimerPubRecordList(invoke("ServiceNumMgr","getTimerPubRecordList", __packGetTimerPubRecordList(id), timeout, enc), out0, out1);
    }

    public int getTodoList(long id, ApproveScreen instance, int offset, int count, groupsync.IntHolder out0, ArrayList<ApproveBasicInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetTodoList(invoke("ServiceNumMgr","getTodoList", __packGetTodoList(id, instance, offset, count), timeout, enc), out0, out1, out2);
    }

    public int getTodoNum(long id, groupsync.IntHolder out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetTodoNum(invoke("ServiceNumMgr","getTodoNum", __packGetTodoNum(id), timeout, enc), out0, out1);
    }

    public int getUrlWhiteList(long id, ArrayList<String> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetUrlWhiteList(invoke("ServiceNumMgr","getUrlWhiteList", __packGetUrlWhiteList(id), timeout, enc), out0, out1);
    }

    /**
     * The ids are strings, unlike the long ids used elsewhere. The caller supplies the TreeMap,
     * keyed by String, that the unpack step receives.
     */
    public int getUserIconName(ArrayList<java.lang.String> userids, TreeMap<String, UserIconName> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackGetUserIconName(invoke("ServiceNumMgr","getUserIconName", __packGetUserIconName(userids), timeout, enc), out0, out1);
    }

    public int getVideoMaterialList(long serviceNumId, int offset, int count, java.lang.String searchKey, groupsync.IntHolder out0, ArrayList<VideoMaterialInfo> out1, StringHolder out2, int timeout, boolean enc) {
        return __unpackGetVideoMaterialList(invoke("ServiceNumMgr","getVideoMaterialList", __packGetVideoMaterialList(serviceNumId, offset, count, searchKey), timeout, enc), out0, out1, out2);
    }

    /**
     * The mod*Material calls send the whole material object together with the service id. What the
     * far side keeps or changes is not decided here.
     */
    public int modAudioMaterial(long id, AudioMaterialInfo material, StringHolder out0, int timeout, boolean enc) {
        return __unpackModAudioMaterial(invoke("ServiceNumMgr","modAudioMaterial", __packModAudioMaterial(id, material), timeout, enc), out0);
    }

    /**
     * isPublish is packed after the material info. The same operation name is sent whether it is
     * true or false.
     */
    public int modEssayMaterial(long id, EssayMaterialInfo materialInfo, boolean isPublish, StringHolder out0, int timeout, boolean enc) {
        return __unpackModEssayMaterial(invoke("ServiceNumMgr","modEssayMaterial", __packModEssayMaterial(id, materialInfo, isPublish), timeout, enc), out0);
    }

    public int modFollowUserGroupName(long id, long groupId, String name, StringHolder out0, int timeout, boolean enc) {
        return __unpackModFollowUserGroupName(invoke("ServiceNumMgr","modFollowUserGroupName", __packModFollowUserGroupName(id, groupId, name), timeout, enc), out0);
    }

    /**
     * isAdd only travels in the request. modKeywordRule uses one operation name for both values,
     * and setKeywordReply below does the same.
     */
    public int modKeywordRule(long id, KeywordRule keywordRule, boolean isAdd, StringHolder out0, int timeout, boolean enc) {
        return __unpackModKeywordRule(invoke("ServiceNumMgr","modKeywordRule", __packModKeywordRule(id, keywordRule, isAdd), timeout, enc), out0);
    }

    public int modPicMaterial(long id, PicMaterialInfo material, StringHolder out0, int timeout, boolean enc) {
        return __unpackModPicMaterial(invoke("ServiceNumMgr","modPicMaterial", __packModPicMaterial(id, material), timeout, enc), out0);
    }

    /**
     * modPubEssay and recallPubEssay both identify the target by essayId plus an int index.
     * modPubEssay also carries an EssayBasic.
     */
    public int modPubEssay(long serviceNumId, long essayId, int index, EssayBasic basic, StringHolder out0, int timeout, boolean enc) {
        return __unpackModPubEssay(invoke("ServiceNumMgr","modPubEssay", __packModPubEssay(serviceNumId, essayId, index, basic), timeout, enc), out0);
    }

    /**
     * Takes a ServiceNumCreateInfo keyed by userId. It is the same type that __packAddServiceNum
     * serializes, but the bytes come from a separate pack method.
     */
    public int modServiceNum(long userId, ServiceNumCreateInfo serviceNum, StringHolder out0, int timeout, boolean enc) {
        return __unpackModServiceNum(invoke("ServiceNumMgr","modServiceNum", __packModServiceNum(userId, serviceNum), timeout, enc), out0);
    }

    public int modVideoMaterial(long id, VideoMaterialInfo material, StringHolder out0, int timeout, boolean enc) {
        return __unpackModVideoMaterial(invoke("ServiceNumMgr","modVideoMaterial", __packModVideoMaterial(id, material), timeout, enc), out0);
    }

    public int recallPubEssay(long serviceNumId, long essayId, int index, StringHolder out0, int timeout, boolean enc) {
        return __unpackRecallPubEssay(invoke("ServiceNumMgr","recallPubEssay", __packRecallPubEssay(serviceNumId, essayId, index), timeout, enc), out0);
    }

    public int recallPublication(long id, long recordId, StringHolder out0, int timeout, boolean enc) {
        return __unpackRecallPublication(invoke("ServiceNumMgr","recallPublication", __packRecallPublication(id, recordId), timeout, enc), out0);
    }

    public int removeFollowUserGroupMemberBatch(long id, long grpId, ArrayList<Long> userIds, StringHolder out0, int timeout, boolean enc) {
        return __unpackRemoveFollowUserGroupMemberBatch(invoke("ServiceNumMgr","removeFollowUserGroupMemberBatch", __packRemoveFollowUserGroupMemberBatch(id, grpId, userIds), timeout, enc), out0);
    }

    public int replyLeaveMsg(long serviceNumId, long userId, int type, long essayId, String content, StringHolder out0, int timeout, boolean enc) {
        return __unpackReplyLeaveMsg(invoke("ServiceNumMgr","replyLeaveMsg", __packReplyLeaveMsg(serviceNumId, userId, type, essayId, content), timeout, enc), out0);
    }

    public int replyServiceNumMsg(long id, long msgId, String content, StringHolder out0, int timeout, boolean enc) {
        return __unpackReplyServiceNumMsg(invoke("ServiceNumMgr","replyServiceNumMsg", __packReplyServiceNumMsg(id, msgId, content), timeout, enc), out0);
    }

    public int searchServiceNum(java.lang.String companyId, ArrayList<ServiceNumBasic> out0, StringHolder out1, int timeout, boolean enc) {
        return __unpackSearchServiceNum(invoke("ServiceNumMgr","searchServiceNum", __packSearchServiceNum(companyId), timeout, enc), out0, out1);
    }

    public int sendPubRecordByEssayMaterial(long id, long essayId, SendPubRecordSetting setting, StringHolder out0, int timeout, boolean enc) {
        return __unpackSendPubRecordByEssayMaterial(invoke("ServiceNumMgr","sendPubRecordByEssayMaterial", __packSendPubRecordByEssayMaterial(id, essayId, setting), timeout, enc), out0);
    }

    public int setKeywordReply(long id, KeywordReply keywordReply, boolean isAdd, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetKeywordReply(invoke("ServiceNumMgr","setKeywordReply", __packSetKeywordReply(id, keywordReply, isAdd), timeout, enc), out0);
    }

    /**
     * setNewFollowReply and setNewMessageReply send a message together with the isOpen flag. The
     * setOpen* calls below send only the flag for the same id.
     */
    public int setNewFollowReply(long id, AutoMsg welcomeMsg, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetNewFollowReply(invoke("ServiceNumMgr","setNewFollowReply", __packSetNewFollowReply(id, welcomeMsg, isOpen), timeout, enc), out0);
    }

    public int setNewMessageReply(long id, AutoMsg defaultMsg, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetNewMessageReply(invoke("ServiceNumMgr","setNewMessageReply", __packSetNewMessageReply(id, defaultMsg, isOpen), timeout, enc), out0);
    }

    public int setOpenKeywordReply(long id, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetOpenKeywordReply(invoke("ServiceNumMgr","setOpenKeywordReply", __packSetOpenKeywordReply(id, isOpen), timeout, enc), out0);
    }

    public int setOpenNewFollowReply(long id, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetOpenNewFollowReply(invoke("ServiceNumMgr","setOpenNewFollowReply", __packSetOpenNewFollowReply(id, isOpen), timeout, enc), out0);
    }

    public int setOpenNewMessageReply(long id, boolean isOpen, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetOpenNewMessageReply(invoke("ServiceNumMgr","setOpenNewMessageReply", __packSetOpenNewMessageReply(id, isOpen), timeout, enc), out0);
    }

    /**
     * The button list and the pub flag are packed together, so changing the buttons and the pub
     * flag happens in a single remote call.
     */
    public int setServiceNumButtons(long id, ArrayList<ButtonInfo> buttonInfos, boolean pub, StringHolder out0, int timeout, boolean enc) {
        return __unpackSetServiceNumButtons(invoke("ServiceNumMgr","setServiceNumButtons", __packSetServiceNumButtons(id, buttonInfos, pub), timeout, enc), out0);
    }

    public int submitEssayMaterial(long serviceNumId, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackSubmitEssayMaterial(invoke("ServiceNumMgr","submitEssayMaterial", __packSubmitEssayMaterial(serviceNumId, essayId), timeout, enc), out0);
    }

    public int topLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackTopLeaveMsg(invoke("ServiceNumMgr","topLeaveMsg", __packTopLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    public int unchoiceLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackUnchoiceLeaveMsg(invoke("ServiceNumMgr","unchoiceLeaveMsg", __packUnchoiceLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    public int untopLeaveMsg(long serviceNumId, long userId, int type, long essayId, StringHolder out0, int timeout, boolean enc) {
        return __unpackUntopLeaveMsg(invoke("ServiceNumMgr","untopLeaveMsg", __packUntopLeaveMsg(serviceNumId, userId, type, essayId), timeout, enc), out0);
    }

    /**
     * Builds a request whose first byte tells whether info is present. When it is absent the
     * result is {0}. When it is present, the size is worked out before packing, so info.size()
     * must equal the number of bytes packData writes. For example, if size() is 10, the array
     * holds 12 bytes: the flag at index 0, a tag at index 1, and a 10-byte body.
     */
    public static byte[] __packAddServiceNum(ServiceNumCreateInfo info) {
        ProtoCodec codec = new ProtoCodec();
        // isNull is set inside the array-size expression. It is 1 when info is non-null and 0
        // otherwise, and that one value decides both the length and the first byte written.
        byte isNull;
        // one byte for the presence flag, plus a type tag and the packed body when info is present
        byte buffer[] = new byte[(isNull = (byte)((info == null) ? 0 : 1)) != 0 ? info.size()+2 : 1];
        // The buffer is attached before any put, so every write lands in the array this method
        // returns.
        codec.setBuffer(buffer);
        codec.putByte(isNull);
        if(isNull != 0) {
            // A constant tag byte is written ahead of the body, and only when info is present.
            codec.putByte((byte)6);
            info.packData(codec);
        }
        // The codec wrote into this array directly, so it is returned as filled, with no copy.
        return buffer;
    }

    /**
     * The single zero byte has the same shape __packAddServiceNum produces for a null argument.
     */
    public static byte[] __packGetPresetCause() {
        return new byte[]{0};
    }

    /**
     * Same one-byte body as __packGetPresetCause, because this operation also sends no arguments.
     */
    public static byte[] __packGetServiceNumId() {
        return new byte[]{0};
    }

    /**
     * Returns the shared client, creating it on first use. Callers reach all the instance methods
     * through this one object.
     */
    public static ServiceNumMgrClient get() {
        // Once the instance exists, this check returns it without touching the lock.
        if(uniqInstance != null) return uniqInstance;
        // Reached only while the field was seen as null. The check that follows sees any instance
        // another thread set after the first test.
        uniqLock_.lock();
        if(uniqInstance != null) return uniqInstance;
        // Created with the no-argument constructor. Any setup AaceHandler needs happens in that
        // constructor, not here.
        uniqInstance = new ServiceNumMgrClient();
        // The lock is released only after the field has been assigned, so a later get() reads the
        // new instance.
        uniqLock_.unlock();
        return uniqInstance;
    }
}
