/*
 * Holds eight string fields of a cover crop and converts them to and from a ProtoCodec stream.
 * packData writes a field-count byte, then each field as a tag byte 3 followed by the string, in
 * the fixed order url, height, rotate, scaleX, scaleY, width, x, y. size computes the same byte
 * count without writing anything, and unpackData reads the fields back in that same order.
 * Trailing empty strings are left out of the count, so size and packData must apply the same
 * trimming rule or the computed length will not match the written bytes.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class CoverCutInfo implements Packable {

    protected String url_;
    protected String height_;
    protected String rotate_;
    protected String scaleX_;
    protected String scaleY_;
    protected String width_;
    protected String x_;
    protected String y_;


    /**
     * Every field starts as the empty string, so a new instance packs to a single count byte of 0.
     */
    public CoverCutInfo() {
        url_ = "";
        height_ = "";
        rotate_ = "";
        scaleX_ = "";
        scaleY_ = "";
        width_ = "";
        x_ = "";
        y_ = "";
    }

    /**
     * Builds a new list on each call, with the names in the same order that packData and
     * unpackData use for the fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("url");
        names.add("height");
        names.add("rotate");
        names.add("scaleX");
        names.add("scaleY");
        names.add("width");
        names.add("x");
        names.add("y");
        return names;
    }

    public String getHeight() {
        return height_;
    }

    public String getRotate() {
        return rotate_;
    }

    public String getScaleX() {
        return scaleX_;
    }

    public String getScaleY() {
        return scaleY_;
    }

    public String getUrl() {
        return url_;
    }

    public String getWidth() {
        return width_;
    }

    public String getX() {
        return x_;
    }

    public String getY() {
        return y_;
    }

    @Override
    public void packData(ProtoCodec codec) {
        // trailing empty fields are left out of the written field count
        byte __pf = (byte) 8;
        // Counts down from 8, starting at y_ and stopping at the first non-empty field; for
        // example, with url and height set and the rest empty, __pf ends at 2. An empty field that
        // sits before a non-empty one is still counted, so only a trailing run is dropped. A null
        // field is not equal to "", so it stops the count like a non-empty one.
        if ("".equals(y_)) {
            --__pf;
            if ("".equals(x_)) {
                --__pf;
                if ("".equals(width_)) {
                    --__pf;
                    if ("".equals(scaleY_)) {
                        --__pf;
                        if ("".equals(scaleX_)) {
                            --__pf;
                            if ("".equals(rotate_)) {
                                --__pf;
                                if ("".equals(height_)) {
                                    --__pf;
                                    if ("".equals(url_)) {
                                        --__pf;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count byte goes first so the reader knows how many tagged fields follow.
        codec.putByte(__pf);
        // Each nested check writes one more field; with __pf at 2, only url and height are
        // written, and the chain stops at the __pf != 2 test.
        if (__pf != 0) {
            codec.putByte((byte) 3);
            codec.putString(url_);
            if (__pf != 1) {
                codec.putByte((byte) 3);
                codec.putString(height_);
                if (__pf != 2) {
                    codec.putByte((byte) 3);
                    codec.putString(rotate_);
                    if (__pf != 3) {
                        codec.putByte((byte) 3);
                        codec.putString(scaleX_);
                        if (__pf != 4) {
                            codec.putByte((byte) 3);
                            codec.putString(scaleY_);
                            if (__pf != 5) {
                                codec.putByte((byte) 3);
                                codec.putString(width_);
                                if (__pf != 6) {
                                    codec.putByte((byte) 3);
                                    codec.putString(x_);
                                    if (__pf != 7) {
                                        codec.putByte((byte) 3);
                                        codec.putString(y_);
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
     * Setters store the value as given, and any non-empty or null value here keeps every earlier
     * field in the packed count.
     */
    public void setHeight(String height) {
        height_ = height;
    }

    public void setRotate(String rotate) {
        rotate_ = rotate;
    }

    public void setScaleX(String scaleX) {
        scaleX_ = scaleX;
    }

    public void setScaleY(String scaleY) {
        scaleY_ = scaleY;
    }

    public void setUrl(String url) {
        url_ = url;
    }

    public void setWidth(String width) {
        width_ = width;
    }

    public void setX(String x) {
        x_ = x;
    }

    public void setY(String y) {
        y_ = y;
    }

    @Override
    public int size() {
        // This is the same trailing-empty count as in packData, and the two must stay identical
        // for size to match the written length.
        byte __pf = (byte) 8;
        if ("".equals(y_)) {
            --__pf;
            if ("".equals(x_)) {
                --__pf;
                if ("".equals(width_)) {
                    --__pf;
                    if ("".equals(scaleY_)) {
                        --__pf;
                        if ("".equals(scaleX_)) {
                            --__pf;
                            if ("".equals(rotate_)) {
                                --__pf;
                                if ("".equals(height_)) {
                                    --__pf;
                                    if ("".equals(url_)) {
                                        --__pf;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One byte covers the count, and each included field adds its encoded string size plus one
        // tag byte; an all-empty object therefore sizes to 1.
        int __size = 1;
        if (__pf != 0) {
            __size += ProtoCodec.sizeOfString(url_) + 1;
            if (__pf != 1) {
                __size += ProtoCodec.sizeOfString(height_) + 1;
                if (__pf != 2) {
                    __size += ProtoCodec.sizeOfString(rotate_) + 1;
                    if (__pf != 3) {
                        __size += ProtoCodec.sizeOfString(scaleX_) + 1;
                        if (__pf != 4) {
                            __size += ProtoCodec.sizeOfString(scaleY_) + 1;
                            if (__pf != 5) {
                                __size += ProtoCodec.sizeOfString(width_) + 1;
                                if (__pf != 6) {
                                    __size += ProtoCodec.sizeOfString(x_) + 1;
                                    if (__pf != 7) {
                                        __size += ProtoCodec.sizeOfString(y_) + 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return __size;
    }

    @Override
    public void unpackData(ProtoCodec codec) throws PackException {
        // __lf is the field count written by the sender. Fields past that count are not read and
        // keep whatever value this object already held; they are not reset to empty.
        int __lf = (int) codec.getByte();
        if (__lf >= 1) {
            int __tf = (int) codec.readFieldType().type;
            // A field whose tag does not match 3 aborts the read with PackException code 5, and
            // any fields read before it stay overwritten.
            if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
            }
            url_ = codec.getString();
            if (__lf >= 2) {
                __tf = (int) codec.readFieldType().type;
                if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                    throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                }
                height_ = codec.getString();
                if (__lf >= 3) {
                    __tf = (int) codec.readFieldType().type;
                    if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                        throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                    }
                    rotate_ = codec.getString();
                    if (__lf >= 4) {
                        __tf = (int) codec.readFieldType().type;
                        if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                            throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                        }
                        scaleX_ = codec.getString();
                        if (__lf >= 5) {
                            __tf = (int) codec.readFieldType().type;
                            if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                                throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                            }
                            scaleY_ = codec.getString();
                            if (__lf >= 6) {
                                __tf = (int) codec.readFieldType().type;
                                if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                                    throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                                }
                                width_ = codec.getString();
                                if (__lf >= 7) {
                                    __tf = (int) codec.readFieldType().type;
                                    if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                                        throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                                    }
                                    x_ = codec.getString();
                                    if (__lf >= 8) {
                                        __tf = (int) codec.readFieldType().type;
                                        if (!ProtoCodec.matchType(__tf, (byte) 3)) {
                                            throw (new PackException(5, "PACK_TYPEMATCH_ERROR"));
                                        }
                                        y_ = codec.getString();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // skip fields added by newer protocol versions
        __lf -= 8;
        // When __lf was 8 or less, the count here is zero or negative and nothing is skipped; a
        // sender count of 10 skips 2 fields.
        for (int __i = 0; __i < __lf; ++__i) {
            codec.skipField();
        }
    }
}
