/*
 * Encodes a list of buttons, an approval status, a list of approval ids and a list of draft
 * buttons through ProtoCodec. The encoding is a leading field count followed by tagged fields in a
 * fixed order. packData writes that layout, size() computes its length with the same branching,
 * and unpackData reads it back, checking each tag and rejecting out-of-range list counts. Trailing
 * fields left at null or zero are dropped from the count, so a non-default later field forces
 * every earlier one to be written.
 */
package com.belrebex.protocol.servicenum;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;
import androidx.constraintlayout.core.state.b_2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class ServiceNumButtonInfo implements Packable {
	protected ArrayList<ButtonInfo> buttons_;
	protected int approveStatus_ = 0;
	protected ArrayList<Long> approveIds_;
	protected ArrayList<ButtonInfo> draftButtons_;

	public static ArrayList<String> names() {
		return b_2.a(4, "buttons", "approveStatus", "approveIds", "draftButtons");
	}

	public ArrayList<Long> getApproveIds() {
		return this.approveIds_;
	}

	public int getApproveStatus() {
		return this.approveStatus_;
	}

	public ArrayList<ButtonInfo> getButtons() {
		return this.buttons_;
	}

	public ArrayList<ButtonInfo> getDraftButtons() {
		return this.draftButtons_;
	}

	@Override
	public void packData(ProtoCodec protoCodec) {
		// Trailing fields that hold default values are left out of the field count
		byte b;
		// Counts back from the last field. With draftButtons_ and approveIds_ null but
		// approveStatus_ 5, b ends at 2, so only buttons and status are written. A non-null
		// draftButtons_ gives 4 whatever the other fields hold.
		if (this.draftButtons_ == null) {
			b = 3;
			if (this.approveIds_ == null) {
				--b;
				if (this.approveStatus_ == 0) {
					--b;
					if (this.buttons_ == null) {
						--b;
					}
				}
			}
		} else {
			b = 4;
		}

		protoCodec.putByte(b);
		// A count of zero means nothing follows the count byte. Otherwise buttons comes first,
		// tagged as a list of nested objects, and a null list is written as a single zero count so
		// the field still holds its place.
		if (b != 0) {
			protoCodec.putByte((byte) 4);
			protoCodec.putByte((byte) 6);
			int ix;
			if (this.buttons_ == null) {
				protoCodec.putByte((byte) 0);
			} else {
				protoCodec.putLong(this.buttons_.size());

				for (ix = 0; ix < this.buttons_.size(); ++ix) {
					this.buttons_.get(ix).packData(protoCodec);
				}
			}

			// Each deeper test adds the next field in order, so the nesting depth reached equals
			// the field count chosen above.
			if (b != 1) {
				protoCodec.putByte((byte) 2);
				protoCodec.putLong(this.approveStatus_);
				if (b != 2) {
					// The element tag differs from the button lists because this list carries
					// longs, matching the tag 2 that approveStatus_ is written with.
					protoCodec.putByte((byte) 4);
					protoCodec.putByte((byte) 2);
					if (this.approveIds_ == null) {
						protoCodec.putByte((byte) 0);
					} else {
						protoCodec.putLong(this.approveIds_.size());

						for (ix = 0; ix < this.approveIds_.size(); ix = i_2.a(this.approveIds_.get(ix), protoCodec, ix, 1)) {
						}
					}

					if (b != 3) {
						protoCodec.putByte((byte) 4);
						protoCodec.putByte((byte) 6);
						if (this.draftButtons_ == null) {
							protoCodec.putByte((byte) 0);
						} else {
							protoCodec.putLong(this.draftButtons_.size());

							for (ix = 0; ix < this.draftButtons_.size(); ++ix) {
								this.draftButtons_.get(ix).packData(protoCodec);
							}
						}
					}
				}
			}
		}
	}

	public void setApproveIds(ArrayList<Long> approveIds) {
		this.approveIds_ = approveIds;
	}

	public void setApproveStatus(int approveStatus) {
		this.approveStatus_ = approveStatus;
	}

	public void setButtons(ArrayList<ButtonInfo> buttons) {
		this.buttons_ = buttons;
	}

	public void setDraftButtons(ArrayList<ButtonInfo> draftButtons) {
		this.draftButtons_ = draftButtons;
	}

	@Override
	public int size() {
		// Repeats packData's field-count rule; the two must agree or the computed length will not
		// match the bytes written.
		byte b;
		if (this.draftButtons_ == null) {
			b = 3;
			if (this.approveIds_ == null) {
				--b;
				if (this.approveStatus_ == 0) {
					--b;
					if (this.buttons_ == null) {
						--b;
					}
				}
			}
		} else {
			b = 4;
		}

		// Starts at 1 for the count byte. A null buttons list adds two tag bytes and one zero
		// count, giving 4. Two buttons give 3 plus varintSize(2) plus each button's own size.
		int ix = 1;
		if (b != 0) {
			if (this.buttons_ == null) {
				ix = 4;
			} else {
				ix = 3 + ProtoCodec.varintSize(this.buttons_.size());

				for (int jx = 0; jx < this.buttons_.size(); ++jx) {
					ix += this.buttons_.get(jx).size();
				}
			}

			if (b != 1) {
				// One tag byte plus the varint length of the status value.
				int kx = ix + 1 + ProtoCodec.varintSize(this.approveStatus_);
				if (b != 2) {
					kx += 2;
					if (this.approveIds_ == null) {
						kx += 1;
					} else {
						kx += ProtoCodec.varintSize(this.approveIds_.size());

						for (int jx = 0; jx < this.approveIds_.size(); ++jx) {
							kx = h.a(this.approveIds_.get(jx), kx);
						}
					}

					if (b != 3) {
						kx += 2;
						if (this.draftButtons_ == null) {
							kx += 1;
						} else {
							kx += ProtoCodec.varintSize(this.draftButtons_.size());

							for (int ix3 = 0; ix3 < this.draftButtons_.size(); ++ix3) {
								kx += this.draftButtons_.get(ix3).size();
							}
						}
					}
				}

				ix = kx;
			}
		}

		return ix;
	}

	@Override
	public void unpackData(ProtoCodec protoCodec) throws PackException {
		// b is the field count the writer chose; each field below is read only if b reaches its
		// position.
		int b = protoCodec.getByte();
		if (b >= 1) {
			if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}

			int i = (int) protoCodec.getLong();
			// Negative counts and counts above 10485760 are rejected before any list is allocated.
			if (i > 10485760 || i < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}

			// A zero count leaves the list untouched, which is null on a fresh object, so an empty
			// list that was packed reads back as null.
			if (i > 0) {
				this.buttons_ = new ArrayList(i);
			}

			int ix;
			for (ix = 0; ix < i; ++ix) {
				ButtonInfo info = new ButtonInfo();
				info.unpackData(protoCodec);
				this.buttons_.add(info);
			}

			if (b >= 2) {
				if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 2)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}

				this.approveStatus_ = (int) protoCodec.getLong();
				if (b >= 3) {
					if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}

					ix = (int) protoCodec.getLong();
					if (ix > 10485760 || ix < 0) {
						throw new PackException(3, "PACK_LENGTH_ERROR");
					}

					if (ix > 0) {
						this.approveIds_ = new ArrayList(ix);
					}

					for (int jx = 0; jx < ix; ++jx) {
						Long id = new Long(protoCodec.getLong());
						this.approveIds_.add(id);
					}

					if (b >= 4) {
						if (!ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
							throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						}

						int draftCount = (int) protoCodec.getLong();
						if (draftCount > 10485760 || draftCount < 0) {
							throw new PackException(3, "PACK_LENGTH_ERROR");
						}

						if (draftCount > 0) {
							this.draftButtons_ = new ArrayList(draftCount);
						}

						for (int jx = 0; jx < draftCount; ++jx) {
							ButtonInfo draftInfo = new ButtonInfo();
							draftInfo.unpackData(protoCodec);
							this.draftButtons_.add(draftInfo);
						}
					}
				}
			}
		}

		// Fields past the fourth are skipped, so data written with more fields can still be read.
		for (int kx = 4; kx < b; ++kx) {
			protoCodec.skipField();
		}
	}
}
