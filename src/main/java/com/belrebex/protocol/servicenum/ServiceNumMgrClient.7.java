/*
 * Client stubs for a service-number management RPC interface built on AaceHandler. Each operation
 * comes in two forms. The blocking form returns an int code and takes holder objects for its
 * outputs. The async_ form returns a boolean and takes a per-operation callback. The short
 * overloads here only append the pair 10000 and true and forward to the fuller overload of the
 * same name. The static __unpack methods decode a reply body made of a leading integer result code
 * and one string: they store the string in a StringHolder and fold transport, server and decoding
 * failures into one returned int.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.IntHolder;
import groupsync.LongHolder;
import groupsync.StringHolder;

/**
 * Declares no fields, so any state the forwarded calls rely on lives in AaceHandler or in the
 * fuller overloads; every member shown is either a static decoder or a thin forwarder.
 */
public class ServiceNumMgrClient extends AaceHandler {

	/**
	 * Decodes in three stages. A nonzero result.code is returned untouched. A body too short for
	 * the leading integer gives -90006. Once that integer is read it becomes the answer, unless
	 * the string after it is missing or mistyped; then -90006 is returned only if the integer was
	 * 0. Example: a body of 7 with no string returns 7, and a body of 0 with no string returns
	 * -90006.
	 */
	public static int __unpackSetNewFollowReply(ResponseData result, StringHolder response) {
		// Checked before result.data is touched, so a failed invocation never has its payload
		// parsed and response keeps its prior value.
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		// A fresh codec per call keeps the read position local, so concurrent calls to this static
		// method share no parse state.
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		// Shared failure code, used both when the leading integer can't be read and when the
		// string fails after a zero result code.
		int code = -90006;
		int retCode;
		try {
			// The leading field is read as a long and narrowed by the int cast, so only its low 32
			// bits reach the caller.
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			// A body holding only the result code is caught here and routed through the catch
			// below instead of reaching peekHeader.
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// peekHeader inspects the next field without consuming it, which lets readString then
			// read that same field; its type must pass checkType against 3.
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// The only write to response; on every failure path the holder keeps whatever the
			// caller left in it.
			response.value = iop.readString();
			// A nonzero retCode is returned here with response already filled, so a set string
			// alone does not mean the call succeeded.
			return retCode;
		} catch (PackException ex) {
			// A nonzero code from the reply wins over the decoding error, keeping the reply's own
			// reason. A zero code can't be reported as success without its string, so it falls
			// back to -90006.
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Same three-stage decode as __unpackSetNewFollowReply. A reply of 0 followed by a valid
	 * string returns 0 and stores the string.
	 */
	public static int __unpackSetNewMessageReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// Reached only after the length and type checks both pass.
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. A nonzero result.code such as -1 is returned before the body is read, so
	 * response stays untouched.
	 */
	public static int __unpackSetOpenKeywordReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. An empty body fails readLong and returns -90006 without any further
	 * checks.
	 */
	public static int __unpackSetOpenNewFollowReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. A body with result code 0 whose next field fails checkType returns -90006,
	 * not 0.
	 */
	public static int __unpackSetOpenNewMessageReply(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. Its name lacks the Reply suffix of the methods above, but the wire shape
	 * it expects is the same integer-then-string layout.
	 */
	public static int __unpackSetServiceNumButtons(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. Result code 12 followed by a mistyped field returns 12, and response is
	 * not written.
	 */
	public static int __unpackSubmitEssayMaterial(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. The string is read only after the result code, so the field order in the
	 * body must be integer first.
	 */
	public static int __unpackTopLeaveMsg(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode. Only one string is read; any bytes after it are ignored by this method.
	 */
	public static int __unpackUnchoiceLeaveMsg(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Identical decode, last of the integer-then-string group; it returns retCode on success
	 * whatever its value.
	 */
	public static int __unpackUntopLeaveMsg(ResponseData result, StringHolder response) {
		int resultCode = result.code;
		if (resultCode != 0) {
			return resultCode;
		}
		ProtoCodec iop = new ProtoCodec();
		iop.setData(result.data);
		int code = -90006;
		int retCode;
		try {
			retCode = (int) iop.readLong();
		} catch (PackException ex) {
			return code;
		}
		try {
			if (iop.available() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!ProtoCodec.checkType(iop.peekHeader().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			response.value = iop.readString();
			return retCode;
		} catch (PackException ex) {
			if (retCode != 0) {
				code = retCode;
			}
		}
		return code;
	}

	/**
	 * Blocking form that appends 10000 and true to its arguments. mediaId and shortId are handed
	 * on unchanged as the holders for the results, and the int code is returned as is.
	 */
	public int addAudioMaterial(long uid, AudioMaterialInfo audio, LongHolder mediaId, StringHolder shortId) {
		return addAudioMaterial(uid, audio, mediaId, shortId, 10000, true);
	}

	/**
	 * flag is passed through as given; this method adds no meaning or check of its own.
	 */
	public int addEssayMaterial(long uid, EssayMaterialInfo essay, boolean flag, LongHolder mediaId, StringHolder shortId) {
		return addEssayMaterial(uid, essay, flag, mediaId, shortId, 10000, true);
	}

	public int addFollowUserGroup(long uid, String groupName, LongHolder groupId, StringHolder message) {
		return addFollowUserGroup(uid, groupName, groupId, message, 10000, true);
	}

	/**
	 * The userIds list is forwarded by reference, so changes the caller makes to it before the
	 * call returns are visible to the fuller overload.
	 */
	public int addFollowUserGroupMemberBatch(long uid, long groupId, ArrayList<Long> userIds, StringHolder message) {
		return addFollowUserGroupMemberBatch(uid, groupId, userIds, message, 10000, true);
	}

	/**
	 * Same shape as addEssayMaterial's forwarding: the rule and flag go on unchanged, with only
	 * message as an output holder.
	 */
	public int addKeywordRule(long uid, KeywordRule rule, boolean flag, StringHolder message) {
		return addKeywordRule(uid, rule, flag, message, 10000, true);
	}

	public int addPicMaterial(long uid, PicMaterialInfo pic, LongHolder mediaId, StringHolder shortId) {
		return addPicMaterial(uid, pic, mediaId, shortId, 10000, true);
	}

	/**
	 * The only add operation here without a uid argument; the target is described entirely by
	 * info.
	 */
	public int addServiceNum(ServiceNumCreateInfo info, LongHolder serviceNumId, StringHolder message) {
		return addServiceNum(info, serviceNumId, message, 10000, true);
	}

	public int addToBlackList(long uid, ArrayList<Long> userIds, StringHolder message) {
		return addToBlackList(uid, userIds, message, 10000, true);
	}

	/**
	 * Takes two IntHolder outputs, status and type, plus message, all forwarded in that order.
	 */
	public int addToFollowUserList(long uid, String userId, IntHolder status, IntHolder type, StringHolder message) {
		return addToFollowUserList(uid, userId, status, type, message, 10000, true);
	}

	public int addVideoMaterial(long uid, VideoMaterialInfo video, LongHolder mediaId, StringHolder shortId) {
		return addVideoMaterial(uid, video, mediaId, shortId, 10000, true);
	}

	/**
	 * The boolean comes straight from the fuller async overload; the operation's outcome arrives
	 * through callback rather than as a return value.
	 */
	public boolean async_addAudioMaterial(long uid, AudioMaterialInfo audio, AddAudioMaterialCallback callback) {
		return async_addAudioMaterial(uid, audio, callback, 10000, true);
	}

	public boolean async_addEssayMaterial(long uid, EssayMaterialInfo essay, boolean flag, AddEssayMaterialCallback callback) {
		return async_addEssayMaterial(uid, essay, flag, callback, 10000, true);
	}

	public boolean async_addFollowUserGroup(long uid, String groupName, AddFollowUserGroupCallback callback) {
		return async_addFollowUserGroup(uid, groupName, callback, 10000, true);
	}

	/**
	 * Matches addFollowUserGroupMemberBatch but swaps the message holder for a callback.
	 */
	public boolean async_addFollowUserGroupMemberBatch(long uid, long groupId, ArrayList<Long> userIds,
			AddFollowUserGroupMemberBatchCallback callback) {
		return async_addFollowUserGroupMemberBatch(uid, groupId, userIds, callback, 10000, true);
	}

	public boolean async_addKeywordRule(long uid, KeywordRule rule, boolean flag, AddKeywordRuleCallback callback) {
		return async_addKeywordRule(uid, rule, flag, callback, 10000, true);
	}

	public boolean async_addPicMaterial(long uid, PicMaterialInfo pic, AddPicMaterialCallback callback) {
		return async_addPicMaterial(uid, pic, callback, 10000, true);
	}

	public boolean async_addServiceNum(ServiceNumCreateInfo info, AddServiceNumCallback callback) {
		return async_addServiceNum(info, callback, 10000, true);
	}

	public boolean async_addToBlackList(long uid, ArrayList<Long> userIds, AddToBlackListCallback callback) {
		return async_addToBlackList(uid, userIds, callback, 10000, true);
	}

	public boolean async_addToFollowUserList(long uid, String userId, AddToFollowUserListCallback callback) {
		return async_addToFollowUserList(uid, userId, callback, 10000, true);
	}

	public boolean async_addVideoMaterial(long uid, VideoMaterialInfo video, AddVideoMaterialCallback callback) {
		return async_addVideoMaterial(uid, video, callback, 10000, true);
	}

	/**
	 * Forwards the two ids in the order uid, recordId; swapping them would go unnoticed since both
	 * are long.
	 */
	public boolean async_cancelTimerPubRecord(long uid, long recordId, CancelTimerPubRecordCallback callback) {
		return async_cancelTimerPubRecord(uid, recordId, callback, 10000, true);
	}

	/**
	 * Takes no uid; only the text and callback are forwarded.
	 */
	public boolean async_checkSensitiveWords(String text, CheckSensitiveWordsCallback callback) {
		return async_checkSensitiveWords(text, callback, 10000, true);
	}

	public boolean async_choiceLeaveMsg(long uid, long essayId, int type, long msgId, ChoiceLeaveMsgCallback callback) {
		return async_choiceLeaveMsg(uid, essayId, type, msgId, callback, 10000, true);
	}

	public boolean async_closeServiceNum(long uid, CloseServiceNumCallback callback) {
		return async_closeServiceNum(uid, callback, 10000, true);
	}

	public boolean async_delAudioMaterial(long uid, long materialId, DelAudioMaterialCallback callback) {
		return async_delAudioMaterial(uid, materialId, callback, 10000, true);
	}

	public boolean async_delEssayMaterial(long uid, long materialId, DelEssayMaterialCallback callback) {
		return async_delEssayMaterial(uid, materialId, callback, 10000, true);
	}

	public boolean async_delKeywordRule(long uid, int ruleId, DelKeywordRuleCallback callback) {
		return async_delKeywordRule(uid, ruleId, callback, 10000, true);
	}

	/**
	 * Same four-argument order as async_choiceLeaveMsg (uid, essayId, type, msgId), so both
	 * address a message the same way.
	 */
	public boolean async_delLeaveMsg(long uid, long essayId, int type, long msgId, DelLeaveMsgCallback callback) {
		return async_delLeaveMsg(uid, essayId, type, msgId, callback, 10000, true);
	}

	public boolean async_delPicMaterial(long uid, long materialId, DelPicMaterialCallback callback) {
		return async_delPicMaterial(uid, materialId, callback, 10000, true);
	}

	public boolean async_delPubRecord(long uid, long recordId, DelPubRecordCallback callback) {
		return async_delPubRecord(uid, recordId, callback, 10000, true);
	}

	/**
	 * Adds replyId after msgId; all four ids except type are long, so argument order is the only
	 * thing keeping them apart.
	 */
	public boolean async_delReplyLeaveMsg(long uid, long essayId, int type, long msgId, long replyId, DelReplyLeaveMsgCallback callback) {
		return async_delReplyLeaveMsg(uid, essayId, type, msgId, replyId, callback, 10000, true);
	}

	public boolean async_delToBlackList(long uid, ArrayList<Long> userIds, DelToBlackListCallback callback) {
		return async_delToBlackList(uid, userIds, callback, 10000, true);
	}

	public boolean async_delVideoMaterial(long uid, long materialId, DelVideoMaterialCallback callback) {
		return async_delVideoMaterial(uid, materialId, callback, 10000, true);
	}

	/**
	 * result here is an int argument sent with the request, unrelated to any ResponseData.
	 */
	public boolean async_doApprove(long uid, long approveId, int result, String comment, DoApproveCallback callback) {
		return async_doApprove(uid, approveId, result, comment, callback, 10000, true);
	}

	public boolean async_editUrlWhiteList(long uid, ArrayList<String> urls, EditUrlWhiteListCallback callback) {
		return async_editUrlWhiteList(uid, urls, callback, 10000, true);
	}

	public boolean async_exportPubRecords(long uid, PubRecordScreen screen, ExportPubRecordsCallback callback) {
		return async_exportPubRecords(uid, screen, callback, 10000, true);
	}

	public boolean async_getApproveInfo(long uid, long approveId, GetApproveInfoCallback callback) {
		return async_getApproveInfo(uid, approveId, callback, 10000, true);
	}

	/**
	 * Paging arguments start and size come before keyword, a pattern shared by the other material
	 * list calls.
	 */
	public boolean async_getAudioMaterialList(long uid, int start, int size, String keyword, GetAudioMaterialListCallback callback) {
		return async_getAudioMaterialList(uid, start, size, keyword, callback, 10000, true);
	}

	public boolean async_getAutoReplySetting(long uid, GetAutoReplySettingCallback callback) {
		return async_getAutoReplySetting(uid, callback, 10000, true);
	}

	public boolean async_getBlackList(long uid, int start, int size, GetBlackListCallback callback) {
		return async_getBlackList(uid, start, size, callback, 10000, true);
	}

	public boolean async_getEssayMaterialDetail(long uid, long materialId, GetEssayMaterialDetailCallback callback) {
		return async_getEssayMaterialDetail(uid, materialId, callback, 10000, true);
	}

	/**
	 * Like async_getAudioMaterialList but with an extra int type after keyword.
	 */
	public boolean async_getEssayMaterialList(long uid, int start, int size, String keyword, int type,
			GetEssayMaterialListCallback callback) {
		return async_getEssayMaterialList(uid, start, size, keyword, type, callback, 10000, true);
	}

	public boolean async_getFollowUserGroupList(long uid, GetFollowUserGroupListCallback callback) {
		return async_getFollowUserGroupList(uid, callback, 10000, true);
	}

	/**
	 * groupId precedes start and size here, while async_getFollowUserList puts groupId after them.
	 */
	public boolean async_getFollowUserGroupMemberList(long uid, long groupId, int start, int size,
			GetFollowUserGroupMemberListCallback callback) {
		return async_getFollowUserGroupMemberList(uid, groupId, start, size, callback, 10000, true);
	}

	public boolean async_getFollowUserList(long uid, int start, int size, long groupId, GetFollowUserListCallback callback) {
		return async_getFollowUserList(uid, start, size, groupId, callback, 10000, true);
	}

	/**
	 * screen comes before start and size, as in async_getTodoList and async_getMyApplicationList.
	 */
	public boolean async_getHisTaskList(long uid, ApproveScreen screen, int start, int size, GetHisTaskListCallback callback) {
		return async_getHisTaskList(uid, screen, start, size, callback, 10000, true);
	}

	public boolean async_getLeaveMsgList(long uid, long essayId, int type, int start, int size, GetLeaveMsgListCallback callback) {
		return async_getLeaveMsgList(uid, essayId, type, start, size, callback, 10000, true);
	}

	public boolean async_getMyApplicationList(long uid, ApproveScreen screen, int start, int size,
			GetMyApplicationListCallback callback) {
		return async_getMyApplicationList(uid, screen, start, size, callback, 10000, true);
	}

	public boolean async_getPicMaterialList(long uid, int start, int size, String keyword, GetPicMaterialListCallback callback) {
		return async_getPicMaterialList(uid, start, size, keyword, callback, 10000, true);
	}

	/**
	 * The only call taking nothing but a callback besides async_getServiceNumId.
	 */
	public boolean async_getPresetCause(GetPresetCauseCallback callback) {
		return async_getPresetCause(callback, 10000, true);
	}

	public boolean async_getPubEssayList(long uid, long recordId, int start, int size, GetPubEssayListCallback callback) {
		return async_getPubEssayList(uid, recordId, start, size, callback, 10000, true);
	}

	public boolean async_getPubRecordDetail(long uid, long recordId, GetPubRecordDetailCallback callback) {
		return async_getPubRecordDetail(uid, recordId, callback, 10000, true);
	}

	/**
	 * screen sits before the paging pair here, but after it in async_getServiceNumMsgList.
	 */
	public boolean async_getPubRecordList(long uid, PubRecordScreen screen, int start, int size,
			GetPubRecordListCallback callback) {
		return async_getPubRecordList(uid, screen, start, size, callback, 10000, true);
	}

	/**
	 * The method name is forwarded exactly as spelled, so the fuller overload must carry the same
	 * spelling.
	 */
	public boolean async_getServiceNumBaiscByMgr(long uid, GetServiceNumBaiscByMgrCallback callback) {
		return async_getServiceNumBaiscByMgr(uid, callback, 10000, true);
	}

	public boolean async_getServiceNumButtons(long uid, GetServiceNumButtonsCallback callback) {
		return async_getServiceNumButtons(uid, callback, 10000, true);
	}

	public boolean async_getServiceNumId(GetServiceNumIdCallback callback) {
		return async_getServiceNumId(callback, 10000, true);
	}

	/**
	 * start and size precede screen, the reverse of the approve-list calls.
	 */
	public boolean async_getServiceNumMsgList(long uid, int start, int size, ServiceNumMsgScreen screen,
			GetServiceNumMsgListCallback callback) {
		return async_getServiceNumMsgList(uid, start, size, screen, callback, 10000, true);
	}

	/**
	 * userId is a String here, unlike the long uid that leads the argument list.
	 */
	public boolean async_getServiceNumUserMsgList(long uid, String userId, int start, int size,
			GetServiceNumUserMsgListCallback callback) {
		return async_getServiceNumUserMsgList(uid, userId, start, size, callback, 10000, true);
	}

	public boolean async_getTimerPubRecordList(long uid, GetTimerPubRecordListCallback callback) {
		return async_getTimerPubRecordList(uid, callback, 10000, true);
	}

	public boolean async_getTodoList(long uid, ApproveScreen screen, int start, int size, GetTodoListCallback callback) {
		return async_getTodoList(uid, screen, start, size, callback, 10000, true);
	}

	public boolean async_getTodoNum(long uid, GetTodoNumCallback callback) {
		return async_getTodoNum(uid, callback, 10000, true);
	}

	public boolean async_getUrlWhiteList(long uid, GetUrlWhiteListCallback callback) {
		return async_getUrlWhiteList(uid, callback, 10000, true);
	}

	/**
	 * Takes a list of String ids and no uid.
	 */
	public boolean async_getUserIconName(ArrayList<String> userIds, GetUserIconNameCallback callback) {
		return async_getUserIconName(userIds, callback, 10000, true);
	}

	public boolean async_getVideoMaterialList(long uid, int start, int size, String keyword, GetVideoMaterialListCallback callback) {
		return async_getVideoMaterialList(uid, start, size, keyword, callback, 10000, true);
	}

	public boolean async_modAudioMaterial(long uid, AudioMaterialInfo audio, ModAudioMaterialCallback callback) {
		return async_modAudioMaterial(uid, audio, callback, 10000, true);
	}

	/**
	 * Mirrors async_addEssayMaterial, forwarding essay and flag unchanged.
	 */
	public boolean async_modEssayMaterial(long uid, EssayMaterialInfo essay, boolean flag, ModEssayMaterialCallback callback) {
		return async_modEssayMaterial(uid, essay, flag, callback, 10000, true);
	}

	public boolean async_modFollowUserGroupName(long uid, long groupId, String groupName, ModFollowUserGroupNameCallback callback) {
		return async_modFollowUserGroupName(uid, groupId, groupName, callback, 10000, true);
	}

	public boolean async_modKeywordRule(long uid, KeywordRule rule, boolean flag, ModKeywordRuleCallback callback) {
		return async_modKeywordRule(uid, rule, flag, callback, 10000, true);
	}

	public boolean async_modPicMaterial(long uid, PicMaterialInfo pic, ModPicMaterialCallback callback) {
		return async_modPicMaterial(uid, pic, callback, 10000, true);
	}

	/**
	 * index picks an entry within the record identified by recordId; basic supplies the new
	 * content.
	 */
	public boolean async_modPubEssay(long uid, long recordId, int index, EssayBasic basic, ModPubEssayCallback callback) {
		return async_modPubEssay(uid, recordId, index, basic, callback, 10000, true);
	}

	public boolean async_modServiceNum(long uid, ServiceNumCreateInfo info, ModServiceNumCallback callback) {
		return async_modServiceNum(uid, info, callback, 10000, true);
	}

	public boolean async_modVideoMaterial(long uid, VideoMaterialInfo video, ModVideoMaterialCallback callback) {
		return async_modVideoMaterial(uid, video, callback, 10000, true);
	}

	/**
	 * Same uid, recordId, index order as async_modPubEssay, without the content argument.
	 */
	public boolean async_recallPubEssay(long uid, long recordId, int index, RecallPubEssayCallback callback) {
		return async_recallPubEssay(uid, recordId, index, callback, 10000, true);
	}
}
