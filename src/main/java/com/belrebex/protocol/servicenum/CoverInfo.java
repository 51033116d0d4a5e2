/*
 * Holds a source URL and two nested CoverCutInfo crops, and packs them through ProtoCodec as a
 * count byte followed by tagged fields. The URL is written with tag 3, and each crop with tag 6
 * followed by its own packed form. size adds up the same bytes and asks each crop for its own
 * size. unpackData reads the fields in the order srcUrl, cut1, cut16, and each nested crop reads
 * its own count and fields.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class CoverInfo implements Packable {

    protected String srcUrl_;
    protected CoverCutInfo cut1_;
    protected CoverCutInfo cut16_;


    /**
     * Both crops start non-null, so a fresh object packs all three fields even when every value
     * inside them is empty.
     */
    public CoverInfo() {
        srcUrl_ = "";
        cut1_ = new CoverCutInfo();
        cut16_ = new CoverCutInfo();
    }

    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("srcUrl");
        names.add("cut1");
        names.add("cut16");
        return names;
    }

    public CoverCutInfo getCut1() {
        return cut1_;
    }

    public CoverCutInfo getCut16() {
        return cut16_;
    }

    public String getSrcUrl() {
        return srcUrl_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // trailing null or empty fields are left out of the written field count
        byte __pf = (byte) 3;
        // Trailing fields are dropped only while they are null (for the crops) or empty (for the
        // URL), checked from cut16_ backward. For example, with cut16_ set to null and cut1_
        // present, __pf is 2, so only srcUrl and cut1 are written.
        if (cut16_ == null) {
            --__pf;
            if (cut1_ == null) {
                --__pf;
                if ("".equals(srcUrl_)) {
                    --__pf;
                }
            }
        }
        codec.putByte(__pf);
        if (__pf != 0) {
            codec.putByte((byte) 3);
            codec.putString(srcUrl_);
            if (__pf != 1) {
                codec.putByte((byte) 6);
                cut1_.packData(codec);
                if (__pf != 2) {
                    codec.putByte((byte) 6);
                    cut16_.packData(codec);
                }
            }
        }
    }

    public void setCut1(CoverCutInfo cut1) {
        cut1_ = cut1;
    }

    public void setCut16(CoverCutInfo cut16) {
        cut16_ = cut16;
    }

    public void setSrcUrl(String srcUrl) {
        srcUrl_ = srcUrl;
    }

    @Override
    public int size() {
        byte __pf = (byte) 3;
        if (cut16_ == null) {
            --__pf;
            if (cut1_ == null) {
                --__pf;
                if ("".equals(srcUrl_)) {
                    --__pf;
                }
            }
        }
        int __size = 1;
        if (__pf != 0) {
            __size += ProtoCodec.sizeOfString(srcUrl_) + 1;
            if (__pf != 1) {
                // A nested size already includes the crop's own count byte, so the extra 1 here is
                // only the tag byte.
                __size += cut1_.size() + 1;
                if (__pf != 2) {
                    __size += cut16_.size() + 1;
                }
            }
        }
        return __size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        int __lf = (int) codec.getByte();
        if (__lf >= 1) {
            int __tf = (int) codec.readFieldType().type;
            if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
            }
            srcUrl_ = codec.getString();
            if (__lf >= 2) {
                __tf = (int) codec.readFieldType().type;
                if (!ProtoCodec.matchType(__tf, (byte) 6)) {
                    throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                }
                // A crop that was set to null is recreated before reading, so the nested
                // unpackData has an object to fill.
                if(cut1_ == null){
                    cut1_ = new CoverCutInfo();
                }
                cut1_.unpackData(codec);
                if (__lf >= 3) {
                    __tf = (int) codec.readFieldType().type;
                    if (!ProtoCodec.matchType(__tf, (byte) 6)) {
                        throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                    }
                    if(cut16_ == null){
                        cut16_ = new CoverCutInfo();
                    }
                    cut16_.unpackData(codec);
                }
            }
        }
        // skip fields added by newer protocol versions
        __lf -= 3;
        for (int __i = 0; __i < __lf; ++__i) {
            codec.skipField();
        }
    }
}
