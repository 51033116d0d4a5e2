/*
 * Holds a boolean flag, a string list and a ServiceNumName list, and converts them to and from
 * ProtoCodec data. packData writes a field-count byte and then each field in turn, leaving off
 * trailing fields that are null or false. size() counts the same bytes packData writes, so the two
 * must change together. unpackData reads that layout back, checking each field's type, and skips
 * any fields beyond the third.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GlobalSetting implements Packable {
    /**
     * Field one; when it is false and both lists are null, the count is 0 and only that one byte
     * is written.
     */
    protected boolean isChatWatermarkEnabled_ = false;
    /**
     * Field three; when null it is dropped from the count, and a received length of zero leaves it
     * null on a new object.
     */
    protected ArrayList<ServiceNumName> recommendedServiceNums_;
    /**
     * Field two; if it is null while field three is set, it is still written, as a zero length, so
     * that field three keeps its place.
     */
    protected ArrayList<String> topRecommendations_;

    /**
     * Sums the bytes per written field; for example, a true flag with both lists null gives a
     * count of 1 and a size of 3: the count byte, a type byte and the boolean byte.
     */
    @Override // packer.Packable
    public int size() {
        ArrayList<ServiceNumName> arrayList = this.recommendedServiceNums_;
        // number of fields to write: trailing empty fields are left out
        byte b2 = 3;
        if (arrayList == null) {
            b2 = 2;
            if (this.topRecommendations_ == null) {
                b2 = 1;
                if (!this.isChatWatermarkEnabled_) {
                    b2 = 0;
                }
            }
        }
        int i = 3;
        if (b2 == 0) {
            return 1;
        }
        if (b2 != 1) {
            if (this.topRecommendations_ == null) {
                // A null string list still costs two descriptor bytes and a one-byte zero length,
                // so 3 + 3 = 6.
                i = 6;
            } else {
                // Otherwise the size is 3 plus 2 descriptor bytes, the varint length, and each
                // string's encoded size.
                i = ProtoCodec.varintSize(this.topRecommendations_.size()) + 5;
                for (int i3 = 0; i3 < this.topRecommendations_.size(); i3++) {
                    i += ProtoCodec.sizeOfString(this.topRecommendations_.get(i3));
                }
            }
            if (b2 != 2) {
                int i4 = i + 2;
                ArrayList<ServiceNumName> arrayList2 = this.recommendedServiceNums_;
                if (arrayList2 == null) {
                    i = i4 + 1;
                } else {
                    i = ProtoCodec.varintSize(arrayList2.size()) + i4;
                    for (int i5 = 0; i5 < this.recommendedServiceNums_.size(); i5++) {
                        i += this.recommendedServiceNums_.get(i5).size();
                    }
                }
            }
        }
        return i;
    }

    /**
     * Reads a count byte t and then as many fields, in order, as t covers. A type mismatch throws
     * PackException code 5, and any fields read before it keep their new values.
     */
    @Override // packer.Packable
    public void unpackData(ProtoCodec protoCodec) throws PackException {
        byte t = protoCodec.getByte();
        if (t >= 1) {
            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 1)) {
                this.isChatWatermarkEnabled_ = protoCodec.readBoolean();
                if (t >= 2) {
                    if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
                        int w = (int) protoCodec.getLong();
                        // A length outside 0..10485760 throws code 3 before any list is allocated.
                        if (w > 10485760 || w < 0) {
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        }
                        // A zero length allocates nothing, so the field keeps its earlier value;
                        // an empty list that packData wrote comes back as null on a fresh object.
                        if (w > 0) {
                            this.topRecommendations_ = new ArrayList<>(w);
                        }
                        for (int i = 0; i < w; i++) {
                            this.topRecommendations_.add(protoCodec.getString());
                        }
                        if (t >= 3) {
                            if (ProtoCodec.matchType(protoCodec.readFieldType().type, (byte) 4)) {
                                int w2 = (int) protoCodec.getLong();
                                if (w2 > 10485760 || w2 < 0) {
                                    throw new PackException(3, "PACK_LENGTH_ERROR");
                                }
                                if (w2 > 0) {
                                    this.recommendedServiceNums_ = new ArrayList<>(w2);
                                }
                                for (int i2 = 0; i2 < w2; i2++) {
                                    ServiceNumName serviceNumName = new ServiceNumName();
                                    serviceNumName.unpackData(protoCodec);
                                    this.recommendedServiceNums_.add(serviceNumName);
                                }
                            } else {
                                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                            }
                        }
                    } else {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
            } else {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
        }
        // Extra trailing fields sent beyond the three known ones are skipped; when t is 3 or less
        // this loop does nothing.
        for (int i3 = 3; i3 < t; i3++) {
            protoCodec.skipField();
        }
    }

    /**
     * Writes every field up to the last non-empty one, so when only field three is set, all three
     * fields go out.
     */
    @Override // packer.Packable
    public void packData(ProtoCodec protoCodec) {
        // number of fields to write: trailing empty fields are left out
        byte b2 = 3;
        if (this.recommendedServiceNums_ == null) {
            b2 = 2;
            if (this.topRecommendations_ == null) {
                b2 = 1;
                if (!this.isChatWatermarkEnabled_) {
                    b2 = 0;
                }
            }
        }
        protoCodec.putByte(b2);
        if (b2 != 0) {
            protoCodec.putByte((byte) 1);
            protoCodec.putByte((byte) (this.isChatWatermarkEnabled_ ? 1 : 0));
            if (b2 != 1) {
                protoCodec.putByte((byte) 4);
                protoCodec.putByte((byte) 3);
                ArrayList<String> arrayList = this.topRecommendations_;
                if (arrayList == null) {
                    // A null list within the written range becomes a single zero byte, which is
                    // read back as length 0.
                    protoCodec.putByte((byte) 0);
                } else {
                    protoCodec.putLong(arrayList.size());
                    for (int i = 0; i < this.topRecommendations_.size(); i++) {
                        protoCodec.putString(this.topRecommendations_.get(i));
                    }
                }
                if (b2 != 2) {
                    protoCodec.putByte((byte) 4);
                    protoCodec.putByte((byte) 6);
                    ArrayList<ServiceNumName> arrayList2 = this.recommendedServiceNums_;
                    if (arrayList2 == null) {
                        protoCodec.putByte((byte) 0);
                        return;
                    }
                    protoCodec.putLong(arrayList2.size());
                    for (int i2 = 0; i2 < this.recommendedServiceNums_.size(); i2++) {
                        this.recommendedServiceNums_.get(i2).packData(protoCodec);
                    }
                }
            }
        }
    }

    /**
     * Lists the field names in the order they are packed.
     */
    public static ArrayList<String> names() {
        ArrayList<String> arrayList = new ArrayList<>(3);
        arrayList.add("isChatWatermarkEnabled");
        arrayList.add("topRecommendations");
        arrayList.add("recommendedServiceNums");
        return arrayList;
    }

    public boolean getIsChatWatermarkEnabled() {
        return this.isChatWatermarkEnabled_;
    }

    /**
     * The getters return the stored lists themselves, so a caller's edits change what is packed
     * later.
     */
    public ArrayList<ServiceNumName> getRecommendedServiceNums() {
        return this.recommendedServiceNums_;
    }

    public ArrayList<String> getTopRecommendations() {
        return this.topRecommendations_;
    }

    public void setIsChatWatermarkEnabled(boolean isChatWatermarkEnabled) {
        this.isChatWatermarkEnabled_ = isChatWatermarkEnabled;
    }

    /**
     * Stores the caller's reference; setting it to null lets packData drop field three from the
     * count.
     */
    public void setRecommendedServiceNums(ArrayList<ServiceNumName> arrayList) {
        this.recommendedServiceNums_ = arrayList;
    }

    public void setTopRecommendations(ArrayList<String> arrayList) {
        this.topRecommendations_ = arrayList;
    }
}
