/*
 * Holds one publish record and converts it to and from the ProtoCodec byte format through the
 * Packable methods. packData writes a field count, then each field as a type tag followed by its
 * value, in the order names() lists them. size() predicts the exact byte length of that output and
 * mirrors packData branch for branch. unpackData reads the same layout back into the fields.
 * packData and size leave out a run of trailing fields whose values equal their field
 * initializers, and unpackData leaves those fields untouched when the count ends early, so a
 * reader of a fresh object sees the initializers for every omitted field.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

/**
 * 发布记录信息
 */
public class PubRecord implements Packable
{
	/**
	 * essays
	 */
	protected ArrayList<EssayInfo> essays_;
	/**
	 * 公众号id
	 */
	protected long srvId_;
	/**
	 * 发布者id
	 */
	protected String pubUid_;
	/**
	 * 记录id
	 */
	protected long recordId_ = 0L;
	/**
	 * 发布时间
	 */
	protected long pubTime_ = 0L;
	/**
	 * 创建时间
	 */
	protected long createTime_ = 0L;
	/**
	 * 状态
	 */
	protected int status_ = 0;
	/**
	 * 发送id
	 */
	protected long sendId_ = 0L;
	/**
	 * 是否全发
	 */
	protected boolean isSendAll_ = false;
	/**
	 * 发送对象id
	 */
	protected ArrayList<Long> sendFollowIds_;
	/**
	 * 是否在首页显示
	 */
	protected boolean isShowHome_ = true;
	/**
	 * 链接地址
	 */
	protected String sendUrl_ = "";
	/**
	 * 服务号名称
	 */
	protected String srvName_ = "";
	/**
	 * 服务号类别
	 */
	protected long srvType_ = 0L;
	/**
	 * 是否能设置免打扰
	 */
	protected boolean ifCanSetDND_ = true;
	/**
	 *  是否能取消关注servnum
	 */
	protected boolean ifCanUnFollow_ = true;
	/**
	 * servnum头像
	 */
	protected String icon_ = "";
	/**
	 * 用户来源
	 */
	protected int userSourceType_ = 0;
	/**
	 * 推送到大团队 id
	 */
	protected ArrayList<Long> sendGroupIds_;
	/**
	 * 是否推送大团队
	 */
	protected boolean isCorporate_ = false;
	/**
	 * model
	 */
	protected int model_ = 0;

	/**
	 * Returns a new list of the 21 wire names in the exact order packData writes the fields.
	 * packData and size take its length as the starting field count, so the list must stay aligned
	 * with the field order in all three serialization methods.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> __fieldList = new ArrayList<String>();
		// The first three names (essays, srvId, pubUid) are always written. The trimming in
		// packData can never take the count below 3, which is also the smallest count unpackData
		// accepts.
		__fieldList.add("essays");
		__fieldList.add("srvId");
		__fieldList.add("pubUid");
		__fieldList.add("recordId");
		__fieldList.add("pubTime");
		__fieldList.add("createTime");
		__fieldList.add("status");
		__fieldList.add("sendId");
		__fieldList.add("isSendAll");
		__fieldList.add("sendFollowIds");
		__fieldList.add("isShowHome");
		__fieldList.add("sendUrl");
		__fieldList.add("srvName");
		__fieldList.add("srvType");
		__fieldList.add("ifCanSetDND");
		__fieldList.add("ifCanUnFollow");
		__fieldList.add("icon");
		__fieldList.add("userSourceType");
		__fieldList.add("sendGroupIds");
		__fieldList.add("isCorporate");
		// model is last, so it is the first field the trailing-default check in packData tests.
		__fieldList.add("model");
		return __fieldList;
	}

/**
 * Writes the count byte and then each field's tag and value. The count starts at 21 and drops by
 * one for each trailing field that still holds its initializer value, walking back from model
 * toward recordId and stopping at the first field that differs. The nested writes below then emit
 * exactly the first _count fields. Example: if sendId is 7 and every later field is at its
 * default, 13 fields are trimmed and 21 - 13 = 8, so essays through sendId are written and
 * isSendAll onward are left out.
 */
@Override
	public void packData(final ProtoCodec _oa) {
		// 末尾取默认值的字段不打包
		byte _count = (byte) PubRecord.names().size();
		// A field is trimmed only while every field after it is also trimmed. If model is
		// non-zero, nothing is trimmed and all 21 fields go out, even when every other field holds
		// its default.
		if (0 == this.model_)
		{
		    _count--;
		    if (!this.getIsCorporate())
		    {
		        _count--;
		        // The two Long lists can be trimmed only when they are null. An empty non-null
		        // list counts as set and is written with a zero length.
		        if (this.sendGroupIds_ == null)
		        {
		            _count--;
		            if (0 == this.getUserSourceType())
		            {
		                _count--;
		                // "".equals is false for a null value, so a null icon, srvName or sendUrl
		                // keeps that field and every earlier one in the count.
		                if ("".equals(this.getIcon()))
		                {
		                    _count--;
		                    // ifCanUnFollow, ifCanSetDND and isShowHome are initialized to true,
		                    // so for them true is the trimmable value.
		                    if (this.getIfCanUnFollow())
		                    {
		                        _count--;
		                        if (this.getIfCanSetDND())
		                        {
		                            _count--;
		                            if (0L == this.getSrvType())
		                            {
		                                _count--;
		                                if ("".equals(this.getSrvName()))
		                                {
		                                    _count--;
		                                    if ("".equals(this.getSendUrl()))
		                                    {
		                                        _count--;
		                                        if (this.getIsShowHome())
		                                        {
		                                            _count--;
		                                            if (this.sendFollowIds_ == null)
		                                            {
		                                                _count--;
		                                                if (!this.getIsSendAll())
		                                                {
		                                                    _count--;
		                                                    if (0L == this.getSendId())
		                                                    {
		                                                        _count--;
		                                                        // status is compared with int 0 and the other
		                                                        // numeric fields with 0L; any non-zero value,
		                                                        // negative included, ends the trimming at that
		                                                        // field.
		                                                        if (0 == this.getStatus())
		                                                        {
		                                                            _count--;
		                                                            if (0L == this.getCreateTime())
		                                                            {
		                                                                _count--;
		                                                                if (0L == this.getPubTime())
		                                                                {
		                                                                    _count--;
		                                                                    // recordId is the last optional field checked. When
		                                                                    // it is also 0, the count reaches 3, which leaves
		                                                                    // only the always-written prefix.
		                                                                    if (0L == this.getRecordId())
		                                                                    {
		                                                                        _count--;
		                                                                    }
		                                                                }
		                                                            }
		                                                        }
		                                                    }
		                                                }
		                                            }
		                                        }
		                                    }
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
		    }
		}
		// The count byte goes first so that unpackData knows how many fields follow and where to
		// stop.
		_oa.putByte(_count);
		// A list field is introduced by tag 4 plus a second tag byte. The essay list uses 6 here,
		// while the two Long lists use 2. unpackData checks for tag 4 through readFieldType.
		_oa.putByte((byte) 4);
		_oa.putByte((byte) 6);
        // A null essay list is written as a single zero byte in place of a length, which is the 1
        // byte size() charges for it. A non-null list writes its length and then each EssayInfo
        // through that element's own packData, with no per-element size prefix.
        if (null == this.getEssays())
        {
            _oa.putByte((byte) 0);
        }
        else 
        {
            _oa.putLong(this.getEssays().size());
            for (int _rn_ = 0; _rn_ < this.getEssays().size(); _rn_++)
            {
                this.getEssays().get(_rn_).packData(_oa);
            }
        }
        // Scalar fields follow one pattern throughout: tag 2 before a putLong value, tag 3 before
        // a putString value, and tag 1 before a one-byte boolean.
        _oa.putByte((byte) 2);
        _oa.putLong(this.getSrvId());
        _oa.putByte((byte) 3);
        _oa.putString(this.getPubUid());
        // Each nested test writes the next field only while _count is larger than the number of
        // fields written so far, so the nesting stops exactly at _count. With _count 3, only the
        // three leading fields are written.
        if (_count != 3)
        {
		    _oa.putByte((byte) 2);
		    _oa.putLong(this.getRecordId());
            if (_count != 4)
            {
		        _oa.putByte((byte) 2);
		        _oa.putLong(this.getPubTime());
                if (_count != 5)
                {
		            _oa.putByte((byte) 2);
		            _oa.putLong(this.getCreateTime());
                    if (_count != 6)
                    {
		                _oa.putByte((byte) 2);
		                // status is an int and is widened to long for putLong. unpackData narrows
		                // it back with an int cast.
		                _oa.putLong(this.getStatus());
                        if (_count != 7)
                        {
		                    _oa.putByte((byte) 2);
		                    _oa.putLong(this.getSendId());
                            if (_count != 8)
                            {
		                        _oa.putByte((byte) 1);
		                        // A boolean is written as the byte 1 or 0 after its tag, matching
		                        // the fixed 2 bytes that size() adds for it.
		                        _oa.putByte((byte) (this.getIsSendAll() ? 1 : 0));
                                if (_count != 9)
                                {
		                            _oa.putByte((byte) 4);
		                            _oa.putByte((byte) 2);
		                            // Like the essay list, a null follow list writes a zero byte
		                            // in place of its length. Otherwise the size is written,
		                            // followed by each Long value in list order.
		                            if (null == this.getSendFollowIds())
		                            {
		                                _oa.putByte((byte) 0);
		                            }
		                            else 
		                            {
		                                _oa.putLong(this.getSendFollowIds().size());
		                                for (int _rn_ = 0; _rn_ < this.getSendFollowIds().size(); _rn_++)
		                                {
                                            _oa.putLong(this.getSendFollowIds().get(_rn_));
		                                }
		                            }
                                    if (_count != 10)
                                    {
		                                _oa.putByte((byte) 1);
		                                _oa.putByte((byte) (this.getIsShowHome() ? 1 : 0));
                                        if (_count != 11)
                                        {
		                                    _oa.putByte((byte) 3);
		                                    _oa.putString(this.getSendUrl());
                                            if (_count != 12)
                                            {
		                                        _oa.putByte((byte) 3);
		                                        _oa.putString(this.getSrvName());
                                                if (_count != 13)
                                                {
		                                            _oa.putByte((byte) 2);
		                                            _oa.putLong(this.getSrvType());
                                                    if (_count != 14)
                                                    {
		                                                _oa.putByte((byte) 1);
		                                                _oa.putByte((byte) (this.getIfCanSetDND() ? 1 : 0));
                                                        if (_count != 15)
                                                        {
		                                                    _oa.putByte((byte) 1);
		                                                    _oa.putByte((byte) (this.getIfCanUnFollow() ? 1 : 0));
                                                            if (_count != 16)
                                                            {
		                                                        _oa.putByte((byte) 3);
		                                                        _oa.putString(this.getIcon());
                                                                if (_count != 17)
                                                                {
		                                                            _oa.putByte((byte) 2);
		                                                            _oa.putLong(this.getUserSourceType());
                                                                    if (_count != 18)
                                                                    {
		                                                                // sendGroupIds uses the same layout as
		                                                                // sendFollowIds: tag 4, element tag 2, then the
		                                                                // length and the values.
		                                                                _oa.putByte((byte) 4);
		                                                                _oa.putByte((byte) 2);
		                                                                if (null == this.getSendGroupIds())
		                                                                {
		                                                                    _oa.putByte((byte) 0);
		                                                                }
		                                                                else 
		                                                                {
		                                                                    _oa.putLong(this.getSendGroupIds().size());
		                                                                    for (int _rn_ = 0; _rn_ < this.getSendGroupIds().size(); _rn_++)
		                                                                    {
                                                                                _oa.putLong(this.getSendGroupIds().get(_rn_));
		                                                                    }
		                                                                }
                                                                        if (_count != 19)
                                                                        {
		                                                                    _oa.putByte((byte) 1);
		                                                                    _oa.putByte((byte) (this.getIsCorporate() ? 1 : 0));
                                                                            // model is written only when _count stayed at 21,
                                                                            // which happens exactly when model is non-zero. A
                                                                            // zero model therefore never appears on the wire.
                                                                            if (_count != 20)
                                                                            {
		                                                                        _oa.putByte((byte) 2);
		                                                                        _oa.putLong(this.getModel());
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
	}

	/**
	 * Computes the byte length packData will produce for the current values, using the same
	 * trailing-default count and nesting, so changes to either method must be made in both. Each
	 * tag costs 1 byte, numbers cost their varintSize, strings cost sizeOfString, booleans cost 2
	 * bytes including the tag, and each Long list adds 2 tag bytes. The essay list's two tag bytes
	 * are part of the starting 3. Example: essays null, pubUid "ab", and every optional field at
	 * its default gives 3 + 1 + (1 + varintSize(srvId)) + (1 + sizeOfString("ab")).
	 */
	@Override
	public int size() {
		// 字段数及两个列表类型标志各占一字节
		int _size = 3;
		// The count starts the same way as in packData. The trimming block below repeats the one
		// there and must stay identical, otherwise size and packData would disagree on which
		// fields are present.
		byte _count = (byte) PubRecord.names().size();
		if (0 == this.model_)
		{
		    _count--;
		    if (!this.getIsCorporate())
		    {
		        _count--;
		        if (this.sendGroupIds_ == null)
		        {
		            _count--;
		            if (0 == this.getUserSourceType())
		            {
		                _count--;
		                if ("".equals(this.getIcon()))
		                {
		                    _count--;
		                    if (this.getIfCanUnFollow())
		                    {
		                        _count--;
		                        if (this.getIfCanSetDND())
		                        {
		                            _count--;
		                            if (0L == this.getSrvType())
		                            {
		                                _count--;
		                                if ("".equals(this.getSrvName()))
		                                {
		                                    _count--;
		                                    if ("".equals(this.getSendUrl()))
		                                    {
		                                        _count--;
		                                        if (this.getIsShowHome())
		                                        {
		                                            _count--;
		                                            if (this.sendFollowIds_ == null)
		                                            {
		                                                _count--;
		                                                if (!this.getIsSendAll())
		                                                {
		                                                    _count--;
		                                                    if (0L == this.getSendId())
		                                                    {
		                                                        _count--;
		                                                        if (0 == this.getStatus())
		                                                        {
		                                                            _count--;
		                                                            if (0L == this.getCreateTime())
		                                                            {
		                                                                _count--;
		                                                                if (0L == this.getPubTime())
		                                                                {
		                                                                    _count--;
		                                                                    if (0L == this.getRecordId())
		                                                                    {
		                                                                        _count--;
		                                                                    }
		                                                                }
		                                                            }
		                                                        }
		                                                    }
		                                                }
		                                            }
		                                        }
		                                    }
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
		    }
		}
		// A null essay list costs the 1 zero byte that packData writes. Otherwise the cost is the
		// varint of the element count plus each EssayInfo's own size().
		if (this.getEssays() == null)
		{
		    _size += 1;
		}
		else 
		{
		    _size += ProtoCodec.varintSize(this.getEssays().size());
		    for (int _rn_ = 0; _rn_ < this.getEssays().size(); _rn_++)
		    {
		        _size += this.getEssays().get(_rn_).size();
		    }
		}
		// srvId and pubUid are always counted, mirroring their unconditional writes in packData.
		_size += 1 + ProtoCodec.varintSize(this.getSrvId());
		_size += 1 + ProtoCodec.sizeOfString(this.getPubUid());
		if (_count != 3)
		{
		    _size += 1 + ProtoCodec.varintSize(this.getRecordId());
		    if (_count != 4)
		    {
		        _size += 1 + ProtoCodec.varintSize(this.getPubTime());
		        if (_count != 5)
		        {
		            _size += 1 + ProtoCodec.varintSize(this.getCreateTime());
		            if (_count != 6)
		            {
		                _size += 1 + ProtoCodec.varintSize(this.getStatus());
		                if (_count != 7)
		                {
		                    _size += 1 + ProtoCodec.varintSize(this.getSendId());
		                    if (_count != 8)
		                    {
		                        // 2 bytes: the boolean tag and its 0 or 1 value byte.
		                        _size += 2;
		                        if (_count != 9)
		                        {
		                            // 2 bytes for the tag 4 and element tag 2 that precede the
		                            // follow list.
		                            _size += 2;
		                            if (this.getSendFollowIds() == null)
		                            {
		                                // A null list costs the single zero byte packData writes
		                                // in place of a length.
		                                _size += 1;
		                            }
		                            else 
		                            {
		                                _size += ProtoCodec.varintSize(this.getSendFollowIds().size());
		                                for (int _rn_ = 0; _rn_ < this.getSendFollowIds().size(); _rn_++)
		                                {
		                                    // Each element adds the varintSize of its value,
		                                    // matching its putLong in packData.
		                                    _size += ProtoCodec.varintSize(this.getSendFollowIds().get(_rn_));
		                                }
		                            }
		                            if (_count != 10)
		                            {
		                                _size += 2;
		                                if (_count != 11)
		                                {
		                                    _size += 1 + ProtoCodec.sizeOfString(this.getSendUrl());
		                                    if (_count != 12)
		                                    {
		                                        _size += 1 + ProtoCodec.sizeOfString(this.getSrvName());
		                                        if (_count != 13)
		                                        {
		                                            _size += 1 + ProtoCodec.varintSize(this.getSrvType());
		                                            if (_count != 14)
		                                            {
		                                                _size += 2;
		                                                if (_count != 15)
		                                                {
		                                                    _size += 2;
		                                                    if (_count != 16)
		                                                    {
		                                                        _size += 1 + ProtoCodec.sizeOfString(this.getIcon());
		                                                        if (_count != 17)
		                                                        {
		                                                            _size += 1 + ProtoCodec.varintSize(this.getUserSourceType());
		                                                            if (_count != 18)
		                                                            {
		                                                                // Tag bytes for sendGroupIds, counted the same way
		                                                                // as for sendFollowIds above.
		                                                                _size += 2;
		                                                                if (this.getSendGroupIds() == null)
		                                                                {
		                                                                    _size += 1;
		                                                                }
		                                                                else 
		                                                                {
		                                                                    _size += ProtoCodec.varintSize(this.getSendGroupIds().size());
		                                                                    for (int _rn_ = 0; _rn_ < this.getSendGroupIds().size(); _rn_++)
		                                                                    {
		                                                                        _size += ProtoCodec.varintSize(this.getSendGroupIds().get(_rn_));
		                                                                    }
		                                                                }
		                                                                if (_count != 19)
		                                                                {
		                                                                    _size += 2;
		                                                                    if (_count != 20)
		                                                                    {
		                                                                        // Reached only when _count is 21, which means model
		                                                                        // is non-zero.
		                                                                        _size += 1 + ProtoCodec.varintSize(this.getModel());
		                                                                    }
		                                                                }
		                                                            }
		                                                        }
		                                                    }
		                                                }
		                                            }
		                                        }
		                                    }
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
		    }
		}
		// The total includes the leading count byte, so it is the full length of one packed
		// record.
		return _size;
	}

	/**
	 * Reads the fields in names() order. For each field it first checks that readFieldType returns
	 * the expected tag, and throws PackException code 5 on any mismatch. Reading stops after the
	 * number of fields the count gives; later fields keep their current values, which on a fresh
	 * object are the same initializers packData trims. Counts above 21 are accepted by skipping
	 * the surplus fields.
	 */
	@Override
	public void unpackData(final ProtoCodec _oa) throws PackException {
		// _count is a signed byte, so the check below lets only values 3 through 127 through. A
		// negative byte is rejected like a short count.
		final byte _count = _oa.getByte();
		int _rn_ = 0;
		// A count below 3 is rejected with code 3, because essays, srvId and pubUid are mandatory
		// and packData never writes fewer fields.
		if (_count < 3)
		{
		    throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 4))
		{
		    _rn_ = (int) _oa.getLong();
		    // The length is read as a long and cast to int. It must lie between 0 and 10485760,
		    // otherwise code 3 is thrown before any list is allocated.
		    if (_rn_ > 10485760 || _rn_ < 0)
		    {
		        throw new PackException(3, "PACK_LENGTH_ERROR");
		    }
		    // A new list is created only for a positive length. A zero length leaves essays_ as it
		    // was, so a fresh object keeps null and a reused object keeps its previous list.
		    if (_rn_ > 0)
		    {
		        this.essays_ = new ArrayList<EssayInfo>(_rn_);
		    }
		    for (int _i = 0; _i < _rn_; _i++)
		    {
		        // Each element is decoded by EssayInfo.unpackData from the current codec position.
		        // Elements are therefore read strictly in order, and a failure in any element
		        // aborts the whole record.
		        EssayInfo _value = new EssayInfo();
		        _value.unpackData(_oa);
		        // Appends through the getter, which returns essays_ itself. This runs only when
		        // the length is positive, so the list was just created above.
		        this.getEssays().add(_value);
		    }
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.srvId_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 3))
		{
		    this.pubUid_ = _oa.getString();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		// Each optional field is guarded by a count check. _count 3 means only the mandatory
		// fields were written, so the method returns here with recordId and every later field
		// unchanged.
		if (_count < 4)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.recordId_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 5)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.pubTime_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 6)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.createTime_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 7)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    // status is an int, so the long that is read is narrowed by the cast and keeps only
		    // its low 32 bits. userSourceType and model are read the same way.
		    this.status_ = (int) _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 8)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.sendId_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 9)
		{
		    return;
		}
		// Booleans are read with readBoolean after tag 1 is matched, pairing with the 1 or 0 byte
		// packData writes.
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 1))
		{
		    this.isSendAll_ = _oa.readBoolean();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 10)
		{
		    return;
		}
		// sendFollowIds uses the same length bounds and lazy list creation as essays. Each element
		// is read as a long and boxed into a Long.
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 4))
		{
		    _rn_ = (int) _oa.getLong();
		    if (_rn_ > 10485760 || _rn_ < 0)
		    {
		        throw new PackException(3, "PACK_LENGTH_ERROR");
		    }
		    if (_rn_ > 0)
		    {
		        this.sendFollowIds_ = new ArrayList<Long>(_rn_);
		    }
		    for (int _i = 0; _i < _rn_; _i++)
		    {
		        Long _result;
		        _result = new Long(_oa.getLong());
		        this.getSendFollowIds().add(_result);
		    }
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 11)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 1))
		{
		    this.isShowHome_ = _oa.readBoolean();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 12)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 3))
		{
		    this.sendUrl_ = _oa.getString();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 13)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 3))
		{
		    this.srvName_ = _oa.getString();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 14)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.srvType_ = _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 15)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 1))
		{
		    this.ifCanSetDND_ = _oa.readBoolean();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 16)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 1))
		{
		    this.ifCanUnFollow_ = _oa.readBoolean();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 17)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 3))
		{
		    this.icon_ = _oa.getString();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 18)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.userSourceType_ = (int) _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 19)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 4))
		{
		    _rn_ = (int) _oa.getLong();
		    if (_rn_ > 10485760 || _rn_ < 0)
		    {
		        throw new PackException(3, "PACK_LENGTH_ERROR");
		    }
		    if (_rn_ > 0)
		    {
		        this.sendGroupIds_ = new ArrayList<Long>(_rn_);
		    }
		    for (int _i = 0; _i < _rn_; _i++)
		    {
		        Long _result;
		        _result = new Long(_oa.getLong());
		        this.getSendGroupIds().add(_result);
		    }
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		if (_count < 20)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 1))
		{
		    this.isCorporate_ = _oa.readBoolean();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		// A count of 20 ends after isCorporate and leaves model at its current value; packData
		// produces that count only for a zero model.
		if (_count < 21)
		{
		    return;
		}
		if (ProtoCodec.matchType(_oa.readFieldType().type, (byte) 2))
		{
		    this.model_ = (int) _oa.getLong();
		}
		else 
		{
		    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		
		// 跳过未知的新增字段
		for (int _i = 21; _i < _count; _i++)
		{
		    // Positions 21 and beyond are fields this class has no member for. Each one is skipped
		    // so that the codec ends up after the whole record for whatever is read next.
		    _oa.skipField();
		}
	}

	/**
	 * 获取createTime
	 * @return createTime
	 */
	public long getCreateTime()
	{
		return this.createTime_;
	}
	/**
	 * 获取essays
	 * @return essays
	 */
	public ArrayList<EssayInfo> getEssays()
	{
		// Returns the live list, not a copy. unpackData relies on this to append decoded essays,
		// and a caller who changes the list changes what packData writes.
		return this.essays_;
	}
	/**
	 * 获取icon
	 * @return icon
	 */
	public String getIcon()
	{
		return this.icon_;
	}
	/**
	 * 获取ifCanSetDND
	 * @return ifCanSetDND
	 */
	public boolean getIfCanSetDND()
	{
		return this.ifCanSetDND_;
	}
	/**
	 * 获取ifCanUnFollow
	 * @return ifCanUnFollow
	 */
	public boolean getIfCanUnFollow()
	{
		return this.ifCanUnFollow_;
	}
	/**
	 * 获取isCorporate
	 * @return isCorporate
	 */
	public boolean getIsCorporate()
	{
		return this.isCorporate_;
	}
	/**
	 * 获取isSendAll
	 * @return isSendAll
	 */
	public boolean getIsSendAll()
	{
		return this.isSendAll_;
	}
	/**
	 * 获取isShowHome
	 * @return isShowHome
	 */
	public boolean getIsShowHome()
	{
		return this.isShowHome_;
	}
	/**
	 * 获取model
	 * @return model
	 */
	public int getModel()
	{
		return this.model_;
	}
	/**
	 * 获取pubTime
	 * @return pubTime
	 */
	public long getPubTime()
	{
		return this.pubTime_;
	}
	/**
	 * 获取pubUid
	 * @return pubUid
	 */
	public String getPubUid()
	{
		return this.pubUid_;
	}
	/**
	 * 获取recordId
	 * @return recordId
	 */
	public long getRecordId()
	{
		return this.recordId_;
	}
	/**
	 * 获取sendFollowIds
	 * @return sendFollowIds
	 */
	public ArrayList<Long> getSendFollowIds()
	{
		// Returns the live list. Whether it is null or empty decides whether this field can be
		// trimmed in packData.
		return this.sendFollowIds_;
	}
	/**
	 * 获取sendGroupIds
	 * @return sendGroupIds
	 */
	public ArrayList<Long> getSendGroupIds()
	{
		// Returns the live list. A non-null value, even an empty one, keeps sendGroupIds and every
		// earlier field in the packed output.
		return this.sendGroupIds_;
	}
	/**
	 * 获取sendId
	 * @return sendId
	 */
	public long getSendId()
	{
		return this.sendId_;
	}
	/**
	 * 获取sendUrl
	 * @return sendUrl
	 */
	public String getSendUrl()
	{
		return this.sendUrl_;
	}
	/**
	 * 获取srvId
	 * @return srvId
	 */
	public long getSrvId()
	{
		return this.srvId_;
	}
	/**
	 * 获取srvName
	 * @return srvName
	 */
	public String getSrvName()
	{
		return this.srvName_;
	}
	/**
	 * 获取srvType
	 * @return srvType
	 */
	public long getSrvType()
	{
		return this.srvType_;
	}
	/**
	 * 获取status
	 * @return status
	 */
	public int getStatus()
	{
		return this.status_;
	}
	/**
	 * 获取userSourceType
	 * @return userSourceType
	 */
	public int getUserSourceType()
	{
		return this.userSourceType_;
	}
	/**
	 * 设置 createTime
	 * @param createTime_ createTime
	 */
	public void setCreateTime(final long createTime_)
	{
		this.createTime_ = createTime_;
	}
	/**
	 * 设置 essays
	 * @param essays_ essays
	 */
	public void setEssays(final ArrayList<EssayInfo> essays_)
	{
		// Stores the caller's list itself. Null is allowed and is packed as a zero byte, because
		// essays is always written.
		this.essays_ = essays_;
	}
	/**
	 * 设置 icon
	 * @param icon_ icon
	 */
	public void setIcon(final String icon_)
	{
		// A null icon or any non-empty icon keeps the icon field and all earlier fields in the
		// packed output.
		this.icon_ = icon_;
	}
	/**
	 * 设置 ifCanSetDND
	 * @param ifCanSetDND_ ifCanSetDND
	 */
	public void setIfCanSetDND(final boolean ifCanSetDND_)
	{
		this.ifCanSetDND_ = ifCanSetDND_;
	}
	/**
	 * 设置 ifCanUnFollow
	 * @param ifCanUnFollow_ ifCanUnFollow
	 */
	public void setIfCanUnFollow(final boolean ifCanUnFollow_)
	{
		this.ifCanUnFollow_ = ifCanUnFollow_;
	}
	/**
	 * 设置 isCorporate
	 * @param isCorporate_ isCorporate
	 */
	public void setIsCorporate(final boolean isCorporate_)
	{
		this.isCorporate_ = isCorporate_;
	}
	/**
	 * 设置 isSendAll
	 * @param isSendAll_ isSendAll
	 */
	public void setIsSendAll(final boolean isSendAll_)
	{
		this.isSendAll_ = isSendAll_;
	}
	/**
	 * 设置 isShowHome
	 * @param isShowHome_ isShowHome
	 */
	public void setIsShowHome(final boolean isShowHome_)
	{
		this.isShowHome_ = isShowHome_;
	}
	/**
	 * 设置 model
	 * @param model_ model
	 */
	public void setModel(final int model_)
	{
		// Any non-zero model forces packData to write all 21 fields.
		this.model_ = model_;
	}
	/**
	 * 设置 pubTime
	 * @param pubTime_ pubTime
	 */
	public void setPubTime(final long pubTime_)
	{
		this.pubTime_ = pubTime_;
	}
	/**
	 * 设置 pubUid
	 * @param pubUid_ pubUid
	 */
	public void setPubUid(final String pubUid_)
	{
		this.pubUid_ = pubUid_;
	}
	/**
	 * 设置 recordId
	 * @param recordId_ recordId
	 */
	public void setRecordId(final long recordId_)
	{
		this.recordId_ = recordId_;
	}
	/**
	 * 设置 sendFollowIds
	 * @param sendFollowIds_ sendFollowIds
	 */
	public void setSendFollowIds(final ArrayList<Long> sendFollowIds_)
	{
		// Passing null lets this field be trimmed when the later fields are at their defaults; an
		// empty list does not.
		this.sendFollowIds_ = sendFollowIds_;
	}
	/**
	 * 设置 sendGroupIds
	 * @param sendGroupIds_ sendGroupIds
	 */
	public void setSendGroupIds(final ArrayList<Long> sendGroupIds_)
	{
		// Same rule as setSendFollowIds: only null counts as the default for trimming.
		this.sendGroupIds_ = sendGroupIds_;
	}
	/**
	 * 设置 sendId
	 * @param sendId_ sendId
	 */
	public void setSendId(final long sendId_)
	{
		this.sendId_ = sendId_;
	}
	/**
	 * 设置 sendUrl
	 * @param sendUrl_ sendUrl
	 */
	public void setSendUrl(final String sendUrl_)
	{
		this.sendUrl_ = sendUrl_;
	}
	/**
	 * 设置 srvId
	 * @param srvId_ srvId
	 */
	public void setSrvId(final long srvId_)
	{
		this.srvId_ = srvId_;
	}
	/**
	 * 设置 srvName
	 * @param srvName_ srvName
	 */
	public void setSrvName(final String srvName_)
	{
		this.srvName_ = srvName_;
	}
	/**
	 * 设置 srvType
	 * @param srvType_ srvType
	 */
	public void setSrvType(final long srvType_)
	{
		this.srvType_ = srvType_;
	}
	/**
	 * 设置 status
	 * @param status_ status
	 */
	public void setStatus(final int status_)
	{
		this.status_ = status_;
	}
	/**
	 * 设置 userSourceType
	 * @param userSourceType_ userSourceType
	 */
	public void setUserSourceType(final int userSourceType_)
	{
		this.userSourceType_ = userSourceType_;
	}

}
