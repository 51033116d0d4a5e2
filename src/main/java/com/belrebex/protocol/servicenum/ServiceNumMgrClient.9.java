/*
 * Builds remote requests for the "ServiceNumMgr" service: every public method first packs its
 * arguments with a matching __pack helper, then hands the packed request to the transport
 * inherited from AaceHandler. Methods named async_ pass a typed callback to asyncCall and return
 * its boolean unchanged. The unprefixed methods pass the same packed request to invoke and give
 * the response to a matching __unpack helper, which also receives the caller's out-parameters and
 * supplies the int result. The service name and operation string travel with each request, so
 * those two literals decide which remote operation runs.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.ArrayList;

import groupsync.StringHolder;

/**
 * Declares no fields or constructors, so any connection or session state that asyncCall and invoke
 * rely on lives in AaceHandler, and all calls through one instance share it.
 */
public class ServiceNumMgrClient extends AaceHandler {

    /**
     * uids is a single String here, whereas delToBlackList takes a list of Long. Whatever form the
     * server expects for it must be built by the caller, because nothing here splits or checks the
     * value.
     */
    public boolean async_addToFollowUserList(long uid, String uids, AddToFollowUserListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "addToFollowUserList", __packAddToFollowUserList(uid, uids), callback, numOuttimes, properties);
    }

    /**
     * Java evaluates arguments left to right, so __packAddVideoMaterial runs before asyncCall. Any
     * exception thrown while packing videoMaterialInfo surfaces on the calling thread, and no call
     * is started.
     */
    public boolean async_addVideoMaterial(long uid, VideoMaterialInfo videoMaterialInfo, AddVideoMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "addVideoMaterial", __packAddVideoMaterial(uid, videoMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * Uses the same __packCancelTimerPubRecord helper and operation string as the blocking
     * cancelTimerPubRecord below, so both forms send an identical request. Renaming the remote
     * operation means changing both literals.
     */
    public boolean async_cancelTimerPubRecord(long uid, long recordId, CancelTimerPubRecordCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(uid, recordId), callback, numOuttimes, properties);
    }

    /**
     * Only the sentence is packed, with no uid. The blocking checkSensitiveWords below hands the
     * response to an unpack step together with a caller-supplied list of words.
     */
    public boolean async_checkSensitiveWords(String sentence, CheckSensitiveWordsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(sentence), callback, numOuttimes, properties);
    }

    /**
     * Packs uid, serviceNumId, msgType and msgId in that order. delLeaveMsg, topLeaveMsg,
     * untopLeaveMsg and unchoiceLeaveMsg use the same order. Swapping two of the long ids still
     * compiles but sends the wrong ids.
     */
    public boolean async_choiceLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, ChoiceLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    /**
     * Only uid is packed. The boolean from asyncCall is returned as is, with no check made here.
     */
    public boolean async_closeServiceNum(long uid, CloseServiceNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(uid), callback, numOuttimes, properties);
    }

    /**
     * Has the same (uid, materialId) shape as async_delPicMaterial. Only the operation literal
     * tells the server which kind of material the id refers to, so copying one method into the
     * other needs that string changed too.
     */
    public boolean async_delAudioMaterial(long uid, long materialId, DelAudioMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delAudioMaterial", __packDelAudioMaterial(uid, materialId), callback, numOuttimes, properties);
    }

    /**
     * The id is named essayId, but it is packed exactly like the material ids of the audio and
     * picture deletes. The "delEssayMaterial" literal alone routes it.
     */
    public boolean async_delEssayMaterial(long uid, long essayId, DelEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delEssayMaterial", __packDelEssayMaterial(uid, essayId), callback, numOuttimes, properties);
    }

    /**
     * ruleId is an int, while the other ids in this client are long. A long id must be cast to
     * fit, and the cast keeps only the low 32 bits: for example, 2147483648L becomes -2147483648
     * before it is packed.
     */
    public boolean async_delKeywordRule(long uid, int ruleId, DelKeywordRuleCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delKeywordRule", __packDelKeywordRule(uid, ruleId), callback, numOuttimes, properties);
    }

    /**
     * Same four ids in the same order as async_choiceLeaveMsg. Only the operation literal tells
     * the two apart.
     */
    public boolean async_delLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, DelLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delLeaveMsg", __packDelLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    public boolean async_delPicMaterial(long uid, long materialId, DelPicMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delPicMaterial", __packDelPicMaterial(uid, materialId), callback, numOuttimes, properties);
    }

    /**
     * Takes the same (uid, recordId) pair as async_cancelTimerPubRecord. The record id is passed
     * through untouched, and the operation string alone picks delete rather than cancel.
     */
    public boolean async_delPubRecord(long uid, long recordId, DelPubRecordCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delPubRecord", __packDelPubRecord(uid, recordId), callback, numOuttimes, properties);
    }

    /**
     * Extends the four-id leave-message order with replyId as a fifth long, packed last.
     */
    public boolean async_delReplyLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, long replyId, DelReplyLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delReplyLeaveMsg", __packDelReplyLeaveMsg(uid, serviceNumId, msgType, msgId, replyId), callback, numOuttimes, properties);
    }

    /**
     * The list holds boxed Long values. It is passed to the pack helper as given, so an empty list
     * or duplicate entries reach the server unchanged.
     */
    public boolean async_delToBlackList(long uid, ArrayList<Long> uids, DelToBlackListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delToBlackList", __packDelToBlackList(uid, uids), callback, numOuttimes, properties);
    }

    public boolean async_delVideoMaterial(long uid, long videoMaterialId, DelVideoMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "delVideoMaterial", __packDelVideoMaterial(uid, videoMaterialId), callback, numOuttimes, properties);
    }

    /**
     * resultType and comment follow workId in that order, and comment is passed as given with no
     * check for null or empty.
     */
    public boolean async_doApprove(long uid, long workId, int resultType, String comment, DoApproveCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "doApprove", __packDoApprove(uid, workId, resultType, comment), callback, numOuttimes, properties);
    }

    /**
     * The urls list is packed whole and sent unchanged; no filtering, de-duplication or checking
     * happens here.
     */
    public boolean async_editUrlWhiteList(long uid, ArrayList<String> urls, EditUrlWhiteListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "editUrlWhiteList", __packEditUrlWhiteList(uid, urls), callback, numOuttimes, properties);
    }

    /**
     * Takes only a PubRecordScreen and no paging values. async_getPubRecordList adds limit and
     * offset after the same screen type.
     */
    public boolean async_exportPubRecords(long uid, PubRecordScreen screen, ExportPubRecordsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "exportPubRecords", __packExportPubRecords(uid, screen), callback, numOuttimes, properties);
    }

    public boolean async_getApproveInfo(long uid, long businessId, GetApproveInfoCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getApproveInfo", __packGetApproveInfo(uid, businessId), callback, numOuttimes, properties);
    }

    /**
     * pageNo and pageSize are packed as given, with no range check, so zero or negative values
     * reach the server unchanged. audioName follows them as the last argument.
     */
    public boolean async_getAudioMaterialList(long uid, int pageNo, int pageSize, String audioName, GetAudioMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getAudioMaterialList", __packGetAudioMaterialList(uid, pageNo, pageSize, audioName), callback, numOuttimes, properties);
    }

    public boolean async_getAutoReplySetting(long uid, GetAutoReplySettingCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getAutoReplySetting", __packGetAutoReplySetting(uid), callback, numOuttimes, properties);
    }

    public boolean async_getBlackList(long uid, int pageNo, int pageSize, GetBlackListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getBlackList", __packGetBlackList(uid, pageNo, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getEssayMaterialDetail(long uid, long essayId, GetEssayMaterialDetailCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getEssayMaterialDetail", __packGetEssayMaterialDetail(uid, essayId), callback, numOuttimes, properties);
    }

    /**
     * Adds title and then an int type after the paging pair. Because title is a String and type an
     * int, the compiler rejects swapping those two.
     */
    public boolean async_getEssayMaterialList(long uid, int pageNo, int pageSize, String title, int type, GetEssayMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getEssayMaterialList", __packGetEssayMaterialList(uid, pageNo, pageSize, title, type), callback, numOuttimes, properties);
    }

    public boolean async_getFollowUserGroupList(long uid, GetFollowUserGroupListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getFollowUserGroupList", __packGetFollowUserGroupList(uid), callback, numOuttimes, properties);
    }

    /**
     * groupId comes before the paging ints here, but after them in async_getFollowUserList. An int
     * fits a long slot by widening, while a long in an int slot fails to compile, so only some
     * misorderings are caught.
     */
    public boolean async_getFollowUserGroupMemberList(long uid, long groupId, int pageNo, int pageSize, GetFollowUserGroupMemberListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getFollowUserGroupMemberList", __packGetFollowUserGroupMemberList(uid, groupId, pageNo, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getFollowUserList(long uid, int pageNo, int pageSize, long groupId, GetFollowUserListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getFollowUserList", __packGetFollowUserList(uid, pageNo, pageSize, groupId), callback, numOuttimes, properties);
    }

    /**
     * The ApproveScreen queries (getHisTaskList, getMyApplicationList, getTodoList) take limit
     * before offset. The pubRecord list uses the same order, but the material lists use pageNo and
     * pageSize instead.
     */
    public boolean async_getHisTaskList(long uid, ApproveScreen screen, int limit, int offset, GetHisTaskListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getHisTaskList", __packGetHisTaskList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    /**
     * Paging here uses page rather than pageNo, followed by pageSize and then an int type. All
     * three ints are packed in that order, with nothing checked here.
     */
    public boolean async_getLeaveMsgList(long uid, long serviceNumId, int page, int pageSize, int type, GetLeaveMsgListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getLeaveMsgList", __packGetLeaveMsgList(uid, serviceNumId, page, pageSize, type), callback, numOuttimes, properties);
    }

    public boolean async_getMyApplicationList(long uid, ApproveScreen screen, int limit, int offset, GetMyApplicationListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getMyApplicationList", __packGetMyApplicationList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    public boolean async_getPicMaterialList(long uid, int pageNo, int pageSize, String picName, GetPicMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPicMaterialList", __packGetPicMaterialList(uid, pageNo, pageSize, picName), callback, numOuttimes, properties);
    }

    /**
     * Takes no request arguments, yet still calls __packGetPresetCause(). Every call therefore
     * goes through a pack step, even when there is nothing to pack.
     */
    public boolean async_getPresetCause(GetPresetCauseCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPresetCause", __packGetPresetCause(), callback, numOuttimes, properties);
    }

    public boolean async_getPubEssayList(long uid, long recordId, int page, int pageSize, GetPubEssayListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPubEssayList", __packGetPubEssayList(uid, recordId, page, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getPubRecordDetail(long uid, long recordId, GetPubRecordDetailCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPubRecordDetail", __packGetPubRecordDetail(uid, recordId), callback, numOuttimes, properties);
    }

    public boolean async_getPubRecordList(long uid, PubRecordScreen screen, int limit, int offset, GetPubRecordListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getPubRecordList", __packGetPubRecordList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    /**
     * The operation literal is sent exactly as written. The Java name and the string have to stay
     * identical to the remote operation name, or the call routes elsewhere.
     */
    public boolean async_getServiceNumBaiscByMgr(long uid, GetServiceNumBaiscByMgrCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumBaiscByMgr", __packGetServiceNumBaiscByMgr(uid), callback, numOuttimes, properties);
    }

    public boolean async_getServiceNumButtons(long uid, GetServiceNumButtonsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumButtons", __packGetServiceNumButtons(uid), callback, numOuttimes, properties);
    }

    /**
     * Like async_getPresetCause, it packs no arguments and identifies nothing but the operation.
     */
    public boolean async_getServiceNumId(GetServiceNumIdCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumId", __packGetServiceNumId(), callback, numOuttimes, properties);
    }

    /**
     * The ServiceNumMsgScreen is the last packed argument, after pageNo and pageSize.
     */
    public boolean async_getServiceNumMsgList(long uid, int pageNo, int pageSize, ServiceNumMsgScreen screen, GetServiceNumMsgListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumMsgList", __packGetServiceNumMsgList(uid, pageNo, pageSize, screen), callback, numOuttimes, properties);
    }

    /**
     * keyword comes before the paging values here, while the material lists put their name filter
     * after them.
     */
    public boolean async_getServiceNumUserMsgList(long uid, String keyword, int page, int pageSize, GetServiceNumUserMsgListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getServiceNumUserMsgList", __packGetServiceNumUserMsgList(uid, keyword, page, pageSize), callback, numOuttimes, properties);
    }

    public boolean async_getTimerPubRecordList(long uid, GetTimerPubRecordListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getTimerPubRecordList", __packGetTimerPubRecordList(uid), callback, numOuttimes, properties);
    }

    public boolean async_getTodoList(long uid, ApproveScreen screen, int limit, int offset, GetTodoListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getTodoList", __packGetTodoList(uid, screen, limit, offset), callback, numOuttimes, properties);
    }

    public boolean async_getTodoNum(long uid, GetTodoNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getTodoNum", __packGetTodoNum(uid), callback, numOuttimes, properties);
    }

    public boolean async_getUrlWhiteList(long uid, GetUrlWhiteListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getUrlWhiteList", __packGetUrlWhiteList(uid), callback, numOuttimes, properties);
    }

    /**
     * Takes no uid, and its uids are Strings, unlike the Long list of delToBlackList and the
     * single String of addToFollowUserList.
     */
    public boolean async_getUserIconName(ArrayList<String> uids, GetUserIconNameCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getUserIconName", __packGetUserIconName(uids), callback, numOuttimes, properties);
    }

    public boolean async_getVideoMaterialList(long uid, int pageNo, int pageSize, String videoName, GetVideoMaterialListCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "getVideoMaterialList", __packGetVideoMaterialList(uid, pageNo, pageSize, videoName), callback, numOuttimes, properties);
    }

    public boolean async_modAudioMaterial(long uid, AudioMaterialInfo audioMaterialInfo, ModAudioMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modAudioMaterial", __packModAudioMaterial(uid, audioMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * needPub is packed after the essay info. That flag is the only difference in the request from
     * a plain modify call.
     */
    public boolean async_modEssayMaterial(long uid, EssayMaterialInfo essayMaterialInfo, boolean needPub, ModEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modEssayMaterial", __packModEssayMaterial(uid, essayMaterialInfo, needPub), callback, numOuttimes, properties);
    }

    public boolean async_modFollowUserGroupName(long uid, long groupId, String name, ModFollowUserGroupNameCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modFollowUserGroupName", __packModFollowUserGroupName(uid, groupId, name), callback, numOuttimes, properties);
    }

    /**
     * enable is packed after keywordRule. The rule and its switch travel in one request rather
     * than two.
     */
    public boolean async_modKeywordRule(long uid, KeywordRule keywordRule, boolean enable, ModKeywordRuleCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modKeywordRule", __packModKeywordRule(uid, keywordRule, enable), callback, numOuttimes, properties);
    }

    public boolean async_modPicMaterial(long uid, PicMaterialInfo picMaterialInfo, ModPicMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modPicMaterial", __packModPicMaterial(uid, picMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * timerTime is an int packed between recordId and essayBasic. A long value must be cast to fit
     * there, which keeps only the low 32 bits.
     */
    public boolean async_modPubEssay(long uid, long recordId, int timerTime, EssayBasic essayBasic, ModPubEssayCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modPubEssay", __packModPubEssay(uid, recordId, timerTime, essayBasic), callback, numOuttimes, properties);
    }

    public boolean async_modServiceNum(long uid, ServiceNumCreateInfo createInfo, ModServiceNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modServiceNum", __packModServiceNum(uid, createInfo), callback, numOuttimes, properties);
    }

    public boolean async_modVideoMaterial(long uid, VideoMaterialInfo videoMaterialInfo, ModVideoMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "modVideoMaterial", __packModVideoMaterial(uid, videoMaterialInfo), callback, numOuttimes, properties);
    }

    /**
     * Takes the same int timerTime as async_modPubEssay. The record is identified by a parameter
     * named id rather than recordId.
     */
    public boolean async_recallPubEssay(long uid, long id, int timerTime, RecallPubEssayCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "recallPubEssay", __packRecallPubEssay(uid, id, timerTime), callback, numOuttimes, properties);
    }

    public boolean async_recallPublication(long uid, long publicationId, RecallPublicationCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "recallPublication", __packRecallPublication(uid, publicationId), callback, numOuttimes, properties);
    }

    /**
     * groupId comes before the uidList. The whole list is packed in one request, so an empty list
     * is still sent.
     */
    public boolean async_removeFollowUserGroupMemberBatch(long uid, long groupId, ArrayList<Long> uidList, RemoveFollowUserGroupMemberBatchCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "removeFollowUserGroupMemberBatch", __packRemoveFollowUserGroupMemberBatch(uid, groupId, uidList), callback, numOuttimes, properties);
    }

    public boolean async_replyLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, String content, ReplyLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "replyLeaveMsg", __packReplyLeaveMsg(uid, serviceNumId, msgType, msgId, content), callback, numOuttimes, properties);
    }

    /**
     * Identifies the message by msgId alone, without the serviceNumId that the leave-message
     * replies carry.
     */
    public boolean async_replyServiceNumMsg(long uid, long msgId, String content, ReplyServiceNumMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "replyServiceNumMsg", __packReplyServiceNumMsg(uid, msgId, content), callback, numOuttimes, properties);
    }

    /**
     * Packs only the keyword, with no uid.
     */
    public boolean async_searchServiceNum(String keyword, SearchServiceNumCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "searchServiceNum", __packSearchServiceNum(keyword), callback, numOuttimes, properties);
    }

    /**
     * The SendPubRecordSetting object is packed after materialId and is not inspected here.
     */
    public boolean async_sendPubRecordByEssayMaterial(long uid, long materialId, SendPubRecordSetting setting, SendPubRecordByEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "sendPubRecordByEssayMaterial", __packSendPubRecordByEssayMaterial(uid, materialId, setting), callback, numOuttimes, properties);
    }

    public boolean async_setKeywordReply(long uid, KeywordReply keywordReply, boolean enable, SetKeywordReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setKeywordReply", __packSetKeywordReply(uid, keywordReply, enable), callback, numOuttimes, properties);
    }

    /**
     * The first parameter is named serviceNum rather than uid, but it fills the same first long
     * slot. async_setNewMessageReply has the same shape with uid and differs only by its operation
     * string.
     */
    public boolean async_setNewFollowReply(long serviceNum, AutoMsg autoMsg, boolean isAuth, SetNewFollowReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setNewFollowReply", __packSetNewFollowReply(serviceNum, autoMsg, isAuth), callback, numOuttimes, properties);
    }

    public boolean async_setNewMessageReply(long uid, AutoMsg autoMsg, boolean isAuth, SetNewMessageReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setNewMessageReply", __packSetNewMessageReply(uid, autoMsg, isAuth), callback, numOuttimes, properties);
    }

    /**
     * The three setOpen calls share the (serviceNum, isEnable) shape and differ only in their
     * operation literal. Each toggle is sent as its own request.
     */
    public boolean async_setOpenKeywordReply(long serviceNum, boolean isEnable, SetOpenKeywordReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setOpenKeywordReply", __packSetOpenKeywordReply(serviceNum, isEnable), callback, numOuttimes, properties);
    }

    public boolean async_setOpenNewFollowReply(long serviceNum, boolean isEnable, SetOpenNewFollowReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setOpenNewFollowReply", __packSetOpenNewFollowReply(serviceNum, isEnable), callback, numOuttimes, properties);
    }

    public boolean async_setOpenNewMessageReply(long serviceNum, boolean isEnable, SetOpenNewMessageReplyCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setOpenNewMessageReply", __packSetOpenNewMessageReply(serviceNum, isEnable), callback, numOuttimes, properties);
    }

    /**
     * The whole button list and the enable flag go in one request. An empty list is packed and
     * sent like any other.
     */
    public boolean async_setServiceNumButtons(long uid, ArrayList<ButtonInfo> infos, boolean enable, SetServiceNumButtonsCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "setServiceNumButtons", __packSetServiceNumButtons(uid, infos, enable), callback, numOuttimes, properties);
    }

    /**
     * Packs uid and essayId just as async_delEssayMaterial does. The operation literal alone
     * separates submitting from deleting.
     */
    public boolean async_submitEssayMaterial(long uid, long essayId, SubmitEssayMaterialCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "submitEssayMaterial", __packSubmitEssayMaterial(uid, essayId), callback, numOuttimes, properties);
    }

    public boolean async_topLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, TopLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "topLeaveMsg", __packTopLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    public boolean async_unchoiceLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, UnchoiceLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "unchoiceLeaveMsg", __packUnchoiceLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    public boolean async_untopLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, UntopLeaveMsgCallback callback, int numOuttimes, boolean properties) {
        return this.asyncCall("ServiceNumMgr", "untopLeaveMsg", __packUntopLeaveMsg(uid, serviceNumId, msgType, msgId), callback, numOuttimes, properties);
    }

    /**
     * Blocking form: invoke completes before __unpackCancelTimerPubRecord runs, because it is an
     * argument to that call. The int result comes from the unpack step, which also receives trace
     * as an out-parameter.
     */
    public int cancelTimerPubRecord(long uid, long recordId, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackCancelTimerPubRecord(this.invoke("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(uid, recordId), numOuttimes, properties), trace);
    }

    /**
     * Both words and trace are passed to __unpackCheckSensitiveWords, words first. The caller has
     * to supply both objects before calling.
     */
    public int checkSensitiveWords(String sentence, ArrayList<String> words, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackCheckSensitiveWords(this.invoke("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(sentence), numOuttimes, properties), words, trace);
    }

    /**
     * Sends the same four ids in the same order as async_choiceLeaveMsg, then unpacks the reply
     * with only trace as an out-parameter.
     */
    public int choiceLeaveMsg(long uid, long serviceNumId, int msgType, long msgId, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackChoiceLeaveMsg(this.invoke("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(uid, serviceNumId, msgType, msgId), numOuttimes, properties), trace);
    }

    /**
     * Packs only uid. The int result comes from __unpackCloseServiceNum and is returned without
     * any check here.
     */
    public int closeServiceNum(long uid, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackCloseServiceNum(this.invoke("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(uid), numOuttimes, properties), trace);
    }

    /**
     * Builds the same request as async_delAudioMaterial. Instead of a callback, the response is
     * unpacked immediately, and its int result is returned.
     */
    public int delAudioMaterial(long uid, long materialId, StringHolder trace, int numOuttimes, boolean properties) {
        return __unpackDelAudioMaterial(this.invoke("ServiceNumMgr", "delAudioMaterial", __packDelAudioMaterial(uid, materialId), numOuttimes, properties), trace);
    }

}
