/*
 * Exposes the remote ServiceNumMgr operations as Java methods on top of AaceHandler. Most
 * operations come as a blocking call returning int and an async call returning boolean, and each
 * has a short overload that fixes the timeout at 10000 and the enc flag at true before forwarding
 * to the full overload. A full blocking overload hands the value built by a __pack helper to
 * invoke, along with the service name "ServiceNumMgr" and the operation name. It then passes
 * invoke's result and the caller's holders to the matching __unpack helper, whose int it returns.
 * A full async overload hands the same packed value and a callback to asyncCall and returns
 * asyncCall's boolean, so the blocking and async forms of one operation share one pack helper and
 * one operation-name string.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.ArrayList;
import java.util.TreeMap;

import groupsync.BooleanHolder;
import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

// Client stubs for the "ServiceNumMgr" service; the short overloads use a 10000 ms timeout.
public class ServiceNumMgrClient extends AaceHandler {

    
    /**
     * Returns the boolean of the full async_recallPublication overload unchanged; the outcome of
     * the recall arrives through the callback, not through this return value.
     */
    public boolean async_recallPublication(long orgId,long id,RecallPublicationCallback callback)
    {
        return async_recallPublication(orgId, id, callback, 10000, true);
    }
    
    /**
     * The uids list is forwarded as the same reference, so changing it before the full overload
     * packs it would change what is requested.
     */
    public boolean async_removeFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,RemoveFollowUserGroupMemberBatchCallback callback)
    {
        return async_removeFollowUserGroupMemberBatch(orgId, groupId, uids, callback, 10000, true);
    }
    
    /**
     * All four identifiers plus content go through in their declared order; several are long
     * values, so reordering arguments here would still compile and silently send the wrong ids.
     */
    public boolean async_replyLeaveMsg(long orgId,long id,int subPubId,long msgId,String content,ReplyLeaveMsgCallback callback)
    {
        return async_replyLeaveMsg(orgId, id, subPubId, msgId, content, callback, 10000, true);
    }
    
    /**
     * Unlike replyLeaveMsg, this reply takes only orgId and msgId, with no id or subPubId, and
     * forwards them as given.
     */
    public boolean async_replyServiceNumMsg(long orgId,long msgId,String content,ReplyServiceNumMsgCallback callback)
    {
        return async_replyServiceNumMsg(orgId, msgId, content, callback, 10000, true);
    }
    
    /**
     * One of the few calls with no orgId; the search keyword alone is passed on.
     */
    public boolean async_searchServiceNum(String keyword,SearchServiceNumCallback callback)
    {
        return async_searchServiceNum(keyword, callback, 10000, true);
    }
    
    /**
     * The setting object is passed by reference to the full overload, which packs it; this method
     * does not inspect or copy it.
     */
    public boolean async_sendPubRecordByEssayMaterial(long orgId,long materialId,SendPubRecordSetting setting,SendPubRecordByEssayMaterialCallback callback)
    {
        return async_sendPubRecordByEssayMaterial(orgId, materialId, setting, callback, 10000, true);
    }
    
    /**
     * The open flag is forwarded beside the reply content, so the content and its on/off state go
     * out in one request.
     */
    public boolean async_setKeywordReply(long orgId,KeywordReply autoMsg,boolean open,SetKeywordReplyCallback callback)
    {
        return async_setKeywordReply(orgId, autoMsg, open, callback, 10000, true);
    }
    
    /**
     * Same shape as setNewMessageReply, with an AutoMsg plus open flag; only the operation name
     * reached in the full overload differs.
     */
    public boolean async_setNewFollowReply(long orgId,AutoMsg autoMsg,boolean open,SetNewFollowReplyCallback callback)
    {
        return async_setNewFollowReply(orgId, autoMsg, open, callback, 10000, true);
    }
    
    public boolean async_setNewMessageReply(long orgId,AutoMsg autoMsg,boolean open,SetNewMessageReplyCallback callback)
    {
        return async_setNewMessageReply(orgId, autoMsg, open, callback, 10000, true);
    }
    
    /**
     * Carries only the open flag, so it toggles keyword replies without resending any KeywordReply
     * content.
     */
    public boolean async_setOpenKeywordReply(long orgId,boolean open,SetOpenKeywordReplyCallback callback)
    {
        return async_setOpenKeywordReply(orgId, open, callback, 10000, true);
    }
    
    public boolean async_setOpenNewFollowReply(long orgId,boolean open,SetOpenNewFollowReplyCallback callback)
    {
        return async_setOpenNewFollowReply(orgId, open, callback, 10000, true);
    }
    
    public boolean async_setOpenNewMessageReply(long orgId,boolean open,SetOpenNewMessageReplyCallback callback)
    {
        return async_setOpenNewMessageReply(orgId, open, callback, 10000, true);
    }
    
    /**
     * buttonsEnabled travels with the button list, so one request both replaces buttons and sets
     * whether they are enabled.
     */
    public boolean async_setServiceNumButtons(long orgId,ArrayList<ButtonInfo> buttonsInfo,boolean buttonsEnabled,SetServiceNumButtonsCallback callback)
    {
        return async_setServiceNumButtons(orgId, buttonsInfo, buttonsEnabled, callback, 10000, true);
    }
    
    public boolean async_submitEssayMaterial(long orgId,long materialId,SubmitEssayMaterialCallback callback)
    {
        return async_submitEssayMaterial(orgId, materialId, callback, 10000, true);
    }
    
    /**
     * topLeaveMsg, untopLeaveMsg and unchoiceLeaveMsg share the parameters (orgId, id, subPubId,
     * msgId) and differ only in the callback type and the full overload they reach.
     */
    public boolean async_topLeaveMsg(long orgId,long id,int subPubId,long msgId,TopLeaveMsgCallback callback)
    {
        return async_topLeaveMsg(orgId, id, subPubId, msgId, callback, 10000, true);
    }
    
    public boolean async_unchoiceLeaveMsg(long orgId,long id,int subPubId,long msgId,UnchoiceLeaveMsgCallback callback)
    {
        return async_unchoiceLeaveMsg(orgId, id, subPubId, msgId, callback, 10000, true);
    }
    
    public boolean async_untopLeaveMsg(long orgId,long id,int subPubId,long msgId,UntopLeaveMsgCallback callback)
    {
        return async_untopLeaveMsg(orgId, id, subPubId, msgId, callback, 10000, true);
    }
    
    /**
     * Returns the int of the five-argument overload unchanged; error is passed through and never
     * read or cleared here.
     */
    public int cancelTimerPubRecord(long orgId,long recordId,StringHolder error)
    {
        return cancelTimerPubRecord(orgId, recordId, error, 10000, true);
    }
    
    /**
     * No orgId is involved; word_filter is handed on as the same list object the caller supplied.
     */
    public int checkSensitiveWords(String content,ArrayList<String> word_filter,StringHolder error)
    {
        return checkSensitiveWords(content, word_filter, error, 10000, true);
    }
    
    public int choiceLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return choiceLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    /**
     * Takes just orgId and the error holder, so the whole request is identified by orgId.
     */
    public int closeServiceNum(long orgId,StringHolder error)
    {
        return closeServiceNum(orgId, error, 10000, true);
    }
    
    public int delAudioMaterial(long orgId,long materialId,StringHolder error)
    {
        return delAudioMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int delEssayMaterial(long orgId,long materialId,StringHolder error)
    {
        return delEssayMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int delKeywordRule(long orgId,int ruleId,StringHolder error)
    {
        return delKeywordRule(orgId, ruleId, error, 10000, true);
    }
    
    /**
     * Needs the same id, subPubId and msgId triple as the other leave-message calls; replyId is
     * added only in delReplyLeaveMsg.
     */
    public int delLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return delLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    public int delPicMaterial(long orgId,long materialId,StringHolder error)
    {
        return delPicMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int delPubRecord(long orgId,long recordId,StringHolder error)
    {
        return delPubRecord(orgId, recordId, error, 10000, true);
    }
    
    public int delReplyLeaveMsg(long orgId,long id,int subPubId,long msgId,long replyId,StringHolder error)
    {
        return delReplyLeaveMsg(orgId, id, subPubId, msgId, replyId, error, 10000, true);
    }
    
    /**
     * Takes a list of uids, the counterpart of addToBlackList below, which packs orgId and uids
     * the same way.
     */
    public int delToBlackList(long orgId,ArrayList<Long> uids,StringHolder error)
    {
        return delToBlackList(orgId, uids, error, 10000, true);
    }
    
    public int delVideoMaterial(long orgId,long materialId,StringHolder error)
    {
        return delVideoMaterial(orgId, materialId, error, 10000, true);
    }
    
    /**
     * type and comment are forwarded as given; no value of type is checked in this method.
     */
    public int doApprove(long orgId,long id,int type,String comment,StringHolder error)
    {
        return doApprove(orgId, id, type, comment, error, 10000, true);
    }
    
    public int editUrlWhiteList(long orgId,ArrayList<String> urls,StringHolder error)
    {
        return editUrlWhiteList(orgId, urls, error, 10000, true);
    }
    
    /**
     * Besides error, uuid is a second StringHolder; both are passed on untouched, so which one the
     * full overload writes is fixed by their positions.
     */
    public int exportPubRecords(long orgId,PubRecordScreen filter,StringHolder uuid,StringHolder error)
    {
        return exportPubRecords(orgId, filter, uuid, error, 10000, true);
    }
    
    /**
     * outInfo is an object the caller allocates and passes in; this overload neither creates nor
     * resets it.
     */
    public int getApproveInfo(long orgId,long id,ApproveInfo outInfo,StringHolder error)
    {
        return getApproveInfo(orgId, id, outInfo, error, 10000, true);
    }
    
    /**
     * offset, count and calendar shape the page requested, while total and outMaterialList are
     * handed on untouched for the full overload to use; the same paging shape recurs in the other
     * list calls.
     */
    public int getAudioMaterialList(long orgId,int offset,int count,String calendar,IntHolder total,ArrayList<AudioMaterialInfo> outMaterialList,StringHolder error)
    {
        return getAudioMaterialList(orgId, offset, count, calendar, total, outMaterialList, error, 10000, true);
    }
    
    public int getAutoReplySetting(long orgId,AutoReplySetting setting,StringHolder error)
    {
        return getAutoReplySetting(orgId, setting, error, 10000, true);
    }
    
    /**
     * Paged like the material lists, but with no calendar filter; members is the caller's list
     * passed straight through.
     */
    public int getBlackList(long orgId,int offset,int count,IntHolder total,ArrayList<FollowUser> members,StringHolder error)
    {
        return getBlackList(orgId, offset, count, total, members, error, 10000, true);
    }
    
    public int getEssayMaterialDetail(long orgId,long materialId,EssayMaterialInfo outInfo,StringHolder error)
    {
        return getEssayMaterialDetail(orgId, materialId, outInfo, error, 10000, true);
    }
    
    /**
     * Adds a status int after calendar; both are forwarded in that order, so swapping count and
     * status at a call site would still compile.
     */
    public int getEssayMaterialList(long orgId,int offset,int count,String calendar,int status,IntHolder total,ArrayList<EssayMaterialInfo> outMaterialList,StringHolder error)
    {
        return getEssayMaterialList(orgId, offset, count, calendar, status, total, outMaterialList, error, 10000, true);
    }
    
    public int getFollowUserGroupList(long orgId,ArrayList<FollowUserGroup> outFollowUserGroupList,StringHolder error)
    {
        return getFollowUserGroupList(orgId, outFollowUserGroupList, error, 10000, true);
    }
    
    /**
     * groupId comes before offset here, while getFollowUserList takes offset and count first and
     * groupId after them, so the two similar calls differ in argument order.
     */
    public int getFollowUserGroupMemberList(long orgId,long groupId,int offset,int count,IntHolder total,ArrayList<FollowUser> groupMemnerList,StringHolder error)
    {
        return getFollowUserGroupMemberList(orgId, groupId, offset, count, total, groupMemnerList, error, 10000, true);
    }
    
    public int getFollowUserList(long orgId,int offset,int count,long groupId,IntHolder total,ArrayList<FollowUser> members,StringHolder error)
    {
        return getFollowUserList(orgId, offset, count, groupId, total, members, error, 10000, true);
    }
    
    /**
     * getHisTaskList, getMyApplicationList and getTodoList share the (screen, offset, count,
     * total, list, error) shape and differ only in which full overload they reach.
     */
    public int getHisTaskList(long orgId,ApproveScreen screen,int offset,int count,IntHolder total,ArrayList<ApproveBasicInfo> outHisEntrustList,StringHolder error)
    {
        return getHisTaskList(orgId, screen, offset, count, total, outHisEntrustList, error, 10000, true);
    }
    
    public int getLeaveMsgList(long orgId,long id,int subPubId,int offset,int count,IntHolder total,ArrayList<LeaveMsgInfo> msgList,StringHolder error)
    {
        return getLeaveMsgList(orgId, id, subPubId, offset, count, total, msgList, error, 10000, true);
    }
    
    public int getMyApplicationList(long orgId,ApproveScreen screen,int offset,int count,IntHolder total,ArrayList<ApproveBasicInfo> outHisEntrustList,StringHolder error)
    {
        return getMyApplicationList(orgId, screen, offset, count, total, outHisEntrustList, error, 10000, true);
    }
    
    public int getPicMaterialList(long orgId,int offset,int count,String calendar,IntHolder total,ArrayList<PicMaterialInfo> outMaterialList,StringHolder error)
    {
        return getPicMaterialList(orgId, offset, count, calendar, total, outMaterialList, error, 10000, true);
    }
    
    /**
     * Has no orgId and no error holder; the int from the full overload is the only status the
     * caller gets back.
     */
    public int getPresetCause(ArrayList<String> causes)
    {
        return getPresetCause(causes, 10000, true);
    }
    
    /**
     * Reports paging through a BooleanHolder named more instead of an IntHolder total.
     */
    public int getPubEssayList(long orgId,long essayId,int offset,int count,ArrayList<EssayInfo> outList,BooleanHolder more,StringHolder error)
    {
        return getPubEssayList(orgId, essayId, offset, count, outList, more, error, 10000, true);
    }
    
    public int getPubRecordDetail(long orgId,long recordId,PubRecord outPubRecord,StringHolder error)
    {
        return getPubRecordDetail(orgId, recordId, outPubRecord, error, 10000, true);
    }
    
    public int getPubRecordList(long orgId,PubRecordScreen filter,int offset,int count,IntHolder total,ArrayList<PubRecord> pubRecordList,StringHolder error)
    {
        return getPubRecordList(orgId, filter, offset, count, total, pubRecordList, error, 10000, true);
    }
    
    public int getServiceNumBaiscByMgr(long orgId,ServiceNumBasicMgr basis,StringHolder error)
    {
        return getServiceNumBaiscByMgr(orgId, basis, error, 10000, true);
    }
    
    public int getServiceNumButtons(long orgId,ServiceNumButtonInfo buttons_info,StringHolder error)
    {
        return getServiceNumButtons(orgId, buttons_info, error, 10000, true);
    }
    
    /**
     * orgId here is a LongHolder rather than a plain long, and it is forwarded alongside the
     * IntHolder enterpriseId.
     */
    public int getServiceNumId(LongHolder orgId,IntHolder enterpriseId,StringHolder error)
    {
        return getServiceNumId(orgId, enterpriseId, error, 10000, true);
    }
    
    public int getServiceNumMsgList(long orgId,int offset,int count,ServiceNumMsgScreen filter,IntHolder total,ArrayList<ServiceNumMsgInfo> msgList,StringHolder error)
    {
        return getServiceNumMsgList(orgId, offset, count, filter, total, msgList, error, 10000, true);
    }
    
    /**
     * Paging results go to total, while the messages go into a single ServiceNumUserMsg object
     * rather than a list.
     */
    public int getServiceNumUserMsgList(long orgId,String key,int offset,int count,IntHolder total,ServiceNumUserMsg userMsg,StringHolder error)
    {
        return getServiceNumUserMsgList(orgId, key, offset, count, total, userMsg, error, 10000, true);
    }
    
    public int getTimerPubRecordList(long orgId,ArrayList<PubRecord> outList,StringHolder error)
    {
        return getTimerPubRecordList(orgId, outList, error, 10000, true);
    }
    
    public int getTodoList(long orgId,ApproveScreen screen,int offset,int count,IntHolder total,ArrayList<ApproveBasicInfo> outHisEntrustList,StringHolder error)
    {
        return getTodoList(orgId, screen, offset, count, total, outHisEntrustList, error, 10000, true);
    }
    
    public int getTodoNum(long orgId,IntHolder total,StringHolder error)
    {
        return getTodoNum(orgId, total, error, 10000, true);
    }
    
    public int getUrlWhiteList(long orgId,ArrayList<String> outUrls,StringHolder error)
    {
        return getUrlWhiteList(orgId, outUrls, error, 10000, true);
    }
    
    /**
     * iconList is a TreeMap keyed by String, passed through as the caller's instance, so its
     * String ordering is whatever TreeMap gives.
     */
    public int getUserIconName(ArrayList<String> mobiles,TreeMap<String,UserIconName> iconList,StringHolder error)
    {
        return getUserIconName(mobiles, iconList, error, 10000, true);
    }
    
    public int getVideoMaterialList(long orgId,int offset,int count,String keyword,IntHolder total,ArrayList<VideoMaterialInfo> outMaterialList,StringHolder error)
    {
        return getVideoMaterialList(orgId, offset, count, keyword, total, outMaterialList, error, 10000, true);
    }
    
    public int modAudioMaterial(long orgId,AudioMaterialInfo inMaterial,StringHolder error)
    {
        return modAudioMaterial(orgId, inMaterial, error, 10000, true);
    }
    
    /**
     * isAdd is forwarded unchanged, so one operation serves both of the cases this boolean chooses
     * between.
     */
    public int modEssayMaterial(long orgId,EssayMaterialInfo essayMaterial,boolean isAdd,StringHolder error)
    {
        return modEssayMaterial(orgId, essayMaterial, isAdd, error, 10000, true);
    }
    
    public int modFollowUserGroupName(long orgId,long groupId,String groupName,StringHolder error)
    {
        return modFollowUserGroupName(orgId, groupId, groupName, error, 10000, true);
    }
    
    public int modKeywordRule(long orgId,KeywordRule rule,boolean open,StringHolder error)
    {
        return modKeywordRule(orgId, rule, open, error, 10000, true);
    }
    
    public int modPicMaterial(long orgId,PicMaterialInfo inMaterial,StringHolder error)
    {
        return modPicMaterial(orgId, inMaterial, error, 10000, true);
    }
    
    /**
     * Takes outerEnterpriseId in place of orgId, as recallPubEssay does; both are long, so passing
     * an orgId compiles without complaint.
     */
    public int modPubEssay(long outerEnterpriseId,long id,int type,EssayBasic summary,StringHolder error)
    {
        return modPubEssay(outerEnterpriseId, id, type, summary, error, 10000, true);
    }
    
    /**
     * Has no error holder; the third argument is a StringHolder named serviceId, whereas
     * addServiceNum below returns serviceId in a LongHolder plus a separate error.
     */
    public int modServiceNum(long orgId,ServiceNumCreateInfo createInfo,StringHolder serviceId)
    {
        return modServiceNum(orgId, createInfo, serviceId, 10000, true);
    }
    
    public int modVideoMaterial(long orgId,VideoMaterialInfo inMaterial,StringHolder error)
    {
        return modVideoMaterial(orgId, inMaterial, error, 10000, true);
    }
    
    public int recallPubEssay(long outerEnterpriseId,long id,int type,StringHolder error)
    {
        return recallPubEssay(outerEnterpriseId, id, type, error, 10000, true);
    }
    
    public int recallPublication(long orgId,long id,StringHolder error)
    {
        return recallPublication(orgId, id, error, 10000, true);
    }
    
    /**
     * Mirror of addFollowUserGroupMemberBatch with the same (orgId, groupId, uids) inputs.
     */
    public int removeFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,StringHolder error)
    {
        return removeFollowUserGroupMemberBatch(orgId, groupId, uids, error, 10000, true);
    }
    
    public int replyLeaveMsg(long orgId,long id,int subPubId,long msgId,String content,StringHolder error)
    {
        return replyLeaveMsg(orgId, id, subPubId, msgId, content, error, 10000, true);
    }
    
    public int replyServiceNumMsg(long orgId,long msgId,String content,StringHolder error)
    {
        return replyServiceNumMsg(orgId, msgId, content, error, 10000, true);
    }
    
    public int searchServiceNum(String keyword,ArrayList<ServiceNumBasic> outServiceNumBasicList,StringHolder error)
    {
        return searchServiceNum(keyword, outServiceNumBasicList, error, 10000, true);
    }
    
    public int sendPubRecordByEssayMaterial(long orgId,long materialId,SendPubRecordSetting setting,StringHolder error)
    {
        return sendPubRecordByEssayMaterial(orgId, materialId, setting, error, 10000, true);
    }
    
    /**
     * KeywordReply is passed under the name autoMsg, as in the async form; only the type tells it
     * apart from AutoMsg.
     */
    public int setKeywordReply(long orgId,KeywordReply autoMsg,boolean open,StringHolder error)
    {
        return setKeywordReply(orgId, autoMsg, open, error, 10000, true);
    }
    
    public int setNewFollowReply(long orgId,AutoMsg autoMsg,boolean open,StringHolder error)
    {
        return setNewFollowReply(orgId, autoMsg, open, error, 10000, true);
    }
    
    public int setNewMessageReply(long orgId,AutoMsg autoMsg,boolean open,StringHolder error)
    {
        return setNewMessageReply(orgId, autoMsg, open, error, 10000, true);
    }
    
    public int setOpenKeywordReply(long orgId,boolean open,StringHolder error)
    {
        return setOpenKeywordReply(orgId, open, error, 10000, true);
    }
    
    public int setOpenNewFollowReply(long orgId,boolean open,StringHolder error)
    {
        return setOpenNewFollowReply(orgId, open, error, 10000, true);
    }
    
    public int setOpenNewMessageReply(long orgId,boolean open,StringHolder error)
    {
        return setOpenNewMessageReply(orgId, open, error, 10000, true);
    }
    
    /**
     * Blocking twin of async_setServiceNumButtons; both reach full overloads that take the same
     * buttonsInfo and buttonsEnabled pair.
     */
    public int setServiceNumButtons(long orgId,ArrayList<ButtonInfo> buttonsInfo,boolean buttonsEnabled,StringHolder error)
    {
        return setServiceNumButtons(orgId, buttonsInfo, buttonsEnabled, error, 10000, true);
    }
    
    public int submitEssayMaterial(long orgId,long materialId,StringHolder error)
    {
        return submitEssayMaterial(orgId, materialId, error, 10000, true);
    }
    
    public int topLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return topLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    public int unchoiceLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return unchoiceLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }
    
    /**
     * The last short overload; like every one above it, it only adds the 10000 timeout and enc
     * true and returns the full overload's result unchanged.
     */
    public int untopLeaveMsg(long orgId,long id,int subPubId,long msgId,StringHolder error)
    {
        return untopLeaveMsg(orgId, id, subPubId, msgId, error, 10000, true);
    }

    /**
     * __packAddAudioMaterial runs first, as an argument to invoke, and __unpackAddAudioMaterial
     * receives only invoke's return plus the holders, so materialId and error can be written only
     * after invoke returns; the request is built from orgId and materail alone.
     */
    public int addAudioMaterial(long orgId,AudioMaterialInfo materail,LongHolder materialId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddAudioMaterial(invoke("ServiceNumMgr", "addAudioMaterial", __packAddAudioMaterial(orgId,materail), timeout, enc), materialId, error);
    }
    
    /**
     * subscribe is packed with the material, and the material id comes back in materialId, with
     * error as the last holder.
     */
    public int addEssayMaterial(long orgId,EssayMaterialInfo material,boolean subscribe,LongHolder materialId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddEssayMaterial(invoke("ServiceNumMgr", "addEssayMaterial", __packAddEssayMaterial(orgId,material,subscribe), timeout, enc), materialId, error);
    }
    
    /**
     * The new group's id is returned through the groupId LongHolder; groupName is the only other
     * packed value besides orgId.
     */
    public int addFollowUserGroup(long orgId,String groupName,LongHolder groupId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddFollowUserGroup(invoke("ServiceNumMgr", "addFollowUserGroup", __packAddFollowUserGroup(orgId,groupName), timeout, enc), groupId, error);
    }
    
    /**
     * Only error is passed to the unpack helper, so nothing about the individual uids comes back
     * through this method.
     */
    public int addFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddFollowUserGroupMemberBatch(invoke("ServiceNumMgr", "addFollowUserGroupMemberBatch", __packAddFollowUserGroupMemberBatch(orgId,groupId,uids), timeout, enc), error);
    }
    
    /**
     * The rule and its open flag are packed together; like addFollowUserGroupMemberBatch, only
     * error is given to the unpack helper.
     */
    public int addKeywordRule(long orgId,KeywordRule rule,boolean open,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddKeywordRule(invoke("ServiceNumMgr", "addKeywordRule", __packAddKeywordRule(orgId,rule,open), timeout, enc), error);
    }
    
    public int addPicMaterial(long orgId,PicMaterialInfo material,LongHolder materialId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddPicMaterial(invoke("ServiceNumMgr", "addPicMaterial", __packAddPicMaterial(orgId,material), timeout, enc), materialId, error);
    }
    
    /**
     * The only add call without an orgId; createInfo alone is packed, and serviceId is a
     * LongHolder here.
     */
    public int addServiceNum(ServiceNumCreateInfo createInfo,LongHolder serviceId,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddServiceNum(invoke("ServiceNumMgr", "addServiceNum", __packAddServiceNum(createInfo), timeout, enc), serviceId, error);
    }
    
    public int addToBlackList(long orgId,ArrayList<Long> uids,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddToBlackList(invoke("ServiceNumMgr", "addToBlackList", __packAddToBlackList(orgId,uids), timeout, enc), error);
    }
    
    /**
     * resultType and fromType are both IntHolders handed to the unpack helper in that order before
     * error, so swapping them would compile and mix up the two results.
     */
    public int addToFollowUserList(long orgId,String orgName,IntHolder resultType,IntHolder fromType,StringHolder error,int timeout,boolean enc)
    {
        return __unpackAddToFollowUserList(invoke("ServiceNumMgr", "addToFollowUserList", __packAddToFollowUserList(orgId,orgName), timeout, enc), resultType, fromType, error);
    }
    
    /**
     * The LongHolder is named error and the StringHolder error2; they reach
     * __unpackAddVideoMaterial in the same positions where addAudioMaterial passes materialId and
     * error.
     */
    public int addVideoMaterial(long orgId,VideoMaterialInfo materail,LongHolder error,StringHolder error2,int timeout,boolean enc)
    {
        return __unpackAddVideoMaterial(invoke("ServiceNumMgr", "addVideoMaterial", __packAddVideoMaterial(orgId,materail), timeout, enc), error, error2);
    }
    
    /**
     * Builds the request with the same __packAddAudioMaterial as the blocking form, so both send
     * the same packed arguments; the callback replaces the output holders.
     */
    public boolean async_addAudioMaterial(long orgId,AudioMaterialInfo materail,AddAudioMaterialCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addAudioMaterial", __packAddAudioMaterial(orgId,materail),callback,  timeout, enc);
    }
    
    public boolean async_addEssayMaterial(long orgId,EssayMaterialInfo material,boolean subscribe,AddEssayMaterialCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addEssayMaterial", __packAddEssayMaterial(orgId,material,subscribe),callback,  timeout, enc);
    }
    
    /**
     * The operation name "addFollowUserGroup" must stay the same as in the blocking method, since
     * both forms reach the same remote operation only by this string.
     */
    public boolean async_addFollowUserGroup(long orgId,String groupName,AddFollowUserGroupCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addFollowUserGroup", __packAddFollowUserGroup(orgId,groupName),callback,  timeout, enc);
    }
    
    public boolean async_addFollowUserGroupMemberBatch(long orgId,long groupId,ArrayList<Long> uids,AddFollowUserGroupMemberBatchCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addFollowUserGroupMemberBatch", __packAddFollowUserGroupMemberBatch(orgId,groupId,uids),callback,  timeout, enc);
    }
    
    public boolean async_addKeywordRule(long orgId,KeywordRule rule,boolean open,AddKeywordRuleCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addKeywordRule", __packAddKeywordRule(orgId,rule,open),callback,  timeout, enc);
    }
    
    public boolean async_addPicMaterial(long orgId,PicMaterialInfo material,AddPicMaterialCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addPicMaterial", __packAddPicMaterial(orgId,material),callback,  timeout, enc);
    }
    
    /**
     * Returns asyncCall's boolean directly; the created serviceId goes to AddServiceNumCallback
     * rather than to a holder.
     */
    public boolean async_addServiceNum(ServiceNumCreateInfo createInfo,AddServiceNumCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addServiceNum", __packAddServiceNum(createInfo),callback,  timeout, enc);
    }
    
    /**
     * Last of the async add calls; its packed orgId and uids match addToBlackList, with the
     * callback taking the place of the error holder.
     */
    public boolean async_addToBlackList(long orgId,ArrayList<Long> uids,AddToBlackListCallback callback,int timeout,boolean enc)
    {
        return asyncCall("ServiceNumMgr", "addToBlackList", __packAddToBlackList(orgId,uids),callback,  timeout, enc);
    }
    
}
