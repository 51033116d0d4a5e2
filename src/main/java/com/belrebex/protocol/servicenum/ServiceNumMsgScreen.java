/*
 * Carries a begin time, end time, service ID and message content, and packs, sizes and reads them
 * as a ProtoCodec tag count followed by typed fields. Every field is optional. Trailing fields at
 * their defaults are dropped, so the count runs from 0 to 4. size() must trim by the same rule as
 * packData() so that its byte count matches what is written.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumMsgScreen implements Packable {
	protected long beginTime_ = 0L;
	protected long endTime_ = 0L;
	protected long srvId_ = 0L;
	protected String msgContent_ = "";

	public static ArrayList<String> names() {
		@SuppressWarnings("serial")
		ArrayList<String> names = new ArrayList<String>() {
			{
				add("beginTime");
				add("endTime");
				add("srvId");
				add("msgContent");
			}
		};
		return names;
	}

	public long getBeginTime() {
		return beginTime_;
	}

	public long getEndTime() {
		return endTime_;
	}

	public String getMsgContent() {
		return msgContent_;
	}

	public long getSrvId() {
		return srvId_;
	}

	public void packData(ProtoCodec c) {
		// Each nested test that passes decrements once on the way out, so the count falls by the
		// number of trailing defaults. For example, empty content, srvId 0 and endTime 7 pass two
		// tests and give 2.
		byte tagSize = 4;
		if ("".equals(msgContent_)) {
			if (srvId_ == 0L) {
				if (endTime_ == 0L) {
					if (beginTime_ == 0L) {
						--tagSize;
					}
					--tagSize;
				}
				--tagSize;
			}
			--tagSize;
		}
		c.putByte(tagSize);
		// A count of 0 writes only the count byte.
		if (tagSize != 0) {
			{
				c.putByte((byte) 2);
				c.putLong(beginTime_);
				if (tagSize != 1) {
					c.putByte((byte) 2);
					c.putLong(endTime_);
					if (tagSize != 2) {
						c.putByte((byte) 2);
						c.putLong(srvId_);
						if (tagSize != 3) {
							c.putByte((byte) 3);
							c.putString(msgContent_);
						}
					}
				}
			}
		}
	}

	public void setBeginTime(long beginTime) {
		beginTime_ = beginTime;
	}

	public void setEndTime(long endTime) {
		endTime_ = endTime;
	}

	public void setMsgContent(String msgContent) {
		msgContent_ = msgContent;
	}

	public void setSrvId(long srvId) {
		srvId_ = srvId;
	}

	public int size() {
		int len = 0;
		/* one byte for the tag count, then one type byte before each field */
		byte tagSize = 4;
		// Uses the same trimming as packData(); the two must change together.
		if ("".equals(msgContent_)) {
			if (srvId_ == 0L) {
				if (endTime_ == 0L) {
					if (beginTime_ == 0L) {
						--tagSize;
					}
					--tagSize;
				}
				--tagSize;
			}
			--tagSize;
		}
		++len;
		if (tagSize != 0) {
			++len;
			len += ProtoCodec.varintSize(beginTime_);
			if (tagSize != 1) {
				++len;
				len += ProtoCodec.varintSize(endTime_);
				if (tagSize != 2) {
					++len;
					len += ProtoCodec.varintSize(srvId_);
					if (tagSize != 3) {
						++len;
						len += ProtoCodec.sizeOfString(msgContent_);
					}
				}
			}
		}
		return len;
	}

	public void unpackData(ProtoCodec c) throws PackException {
		byte tagSize;
		int i;
		tagSize = c.getByte();
		{
			// No minimum count is enforced, and fields the count does not reach keep their current
			// values.
			if (tagSize >= 1) {
				if (!ProtoCodec.matchType(c.readFieldType().type, (byte) 2)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				beginTime_ = c.getLong();
				if (tagSize >= 2) {
					if (!ProtoCodec.matchType(c.readFieldType().type, (byte) 2)) {
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}
					endTime_ = c.getLong();
					if (tagSize >= 3) {
						if (!ProtoCodec.matchType(c.readFieldType().type, (byte) 2)) {
							throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						}
						srvId_ = c.getLong();
						if (tagSize >= 4) {
							if (!ProtoCodec.matchType(c.readFieldType().type, (byte) 3)) {
								throw new PackException(5, "PACK_TYPEMATCH_ERROR");
							}
							msgContent_ = c.getString();
						}
					}
				}
			}
			// Fields beyond the four known ones are skipped so that longer data still decodes.
			for (i = 4; i < tagSize; i++) {
				c.skipField();
			}
		}
	}
}
