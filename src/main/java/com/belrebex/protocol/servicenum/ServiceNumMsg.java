/*
 * Encodes a message through ProtoCodec: an id, content text, a leave time and an optional list of
 * ReplyInfo. The three scalar fields are always written, while the reply list is written only when
 * non-null, giving a field count of 3 or 4. size() totals the same bytes. unpackData reads the
 * fields back in order and hands each reply to ReplyInfo.unpackData.
 */
package com.belrebex.protocol.servicenum;

import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumMsg implements Packable {
	protected long id_;
	protected String content_;
	protected long leaveTime_;
	protected ArrayList<ReplyInfo> replys_;

	public static ArrayList<String> names() {
		return b_2.a(4, "id", "content", "leaveTime", "replys");
	}

	public String getContent() {
		return this.content_;
	}

	public long getId() {
		return this.id_;
	}

	public long getLeaveTime() {
		return this.leaveTime_;
	}

	public ArrayList<ReplyInfo> getReplys() {
		return this.replys_;
	}

	@Override
	public void packData(ProtoCodec protoCodec) {
		byte b;
		if (this.replys_ == null) {
			b = 3;
		} else {
			b = 4;
		}

		protoCodec.putByte(b);
		protoCodec.putByte((byte) 2);
		protoCodec.putLong(this.id_);
		protoCodec.putByte((byte) 3);
		protoCodec.putString(this.content_);
		protoCodec.putByte((byte) 2);
		protoCodec.putLong(this.leaveTime_);
		// The reply field is a list tag, an element tag for nested objects, then the element count
		// followed by each reply's own packed bytes.
		if (b != 3) {
			protoCodec.putByte((byte) 4);
			protoCodec.putByte((byte) 6);
			int i;
			if (this.replys_ == null) {
				protoCodec.putByte((byte) 0);
			} else {
				protoCodec.putLong(this.replys_.size());

				for (i = 0; i < this.replys_.size(); ++i) {
					this.replys_.get(i).packData(protoCodec);
				}
			}
		}
	}

	public void setContent(String content) {
		this.content_ = content;
	}

	public void setId(long id) {
		this.id_ = id;
	}

	public void setLeaveTime(long leaveTime) {
		this.leaveTime_ = leaveTime;
	}

	public void setReplys(ArrayList<ReplyInfo> replys) {
		this.replys_ = replys;
	}

	@Override
	public int size() {
		byte b;
		if (this.replys_ == null) {
			b = 3;
		} else {
			b = 4;
		}

		// 4 counts the field-count byte and the three tag bytes. With replies present, two more
		// tag bytes, the count's varint and each reply's size are added, so an empty non-null list
		// adds 2 + varintSize(0).
		int i = 4 + ProtoCodec.varintSize(this.id_) + ProtoCodec.sizeOfString(this.content_)
				+ ProtoCodec.varintSize(this.leaveTime_);
		if (b == 3) {
			return i;
		} else {
			int k = i + 2;
			if (this.replys_ == null) {
				return k + 1;
			} else {
				int j = k + ProtoCodec.varintSize(this.replys_.size());

				for (i = 0; i < this.replys_.size(); ++i) {
					j += this.replys_.get(i).size();
				}

				return j;
			}
		}
	}

	@Override
	public void unpackData(ProtoCodec protoCodec) throws PackException {
		int i = protoCodec.getByte();
		// A count below three cannot carry the required fields, so it is a length error.
		if (i < 3) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} else {
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.id_ = protoCodec.getLong();
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.content_ = protoCodec.getString();
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			this.leaveTime_ = protoCodec.getLong();
			if (i >= 4) {
				if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}

				int j = (int) protoCodec.getLong();
				// Counts outside 0 to 10485760 are a length error. A zero count leaves replys_
				// unchanged, which is null on a fresh object.
				if (j <= 10485760 && j >= 0) {
					if (j > 0) {
						this.replys_ = new ArrayList(j);
					}

					for (int k = 0; k < j; ++k) {
						ReplyInfo replyInfo = new ReplyInfo();
						replyInfo.unpackData(protoCodec);
						this.replys_.add(replyInfo);
					}
				} else {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}
			}

			// Fields past the fourth are skipped.
			for (int k = 4; k < i; ++k) {
				protoCodec.skipField();
			}
		}
	}
}
