/*
 * A three-field record of a user's id, platform number and app version, read from and written to
 * the protocol's tagged binary form. packData writes a field-count byte and then each field behind
 * a one-byte type tag: 3 for strings, 2 for the integer. size reports the byte length of that
 * output, and unpackData reads the same layout back. names lists the field names in wire order.
 */
package com.drarivo.contact.protocol.userappversion;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.Packable;
import codec.ProtoCodec;

public class UserVersionInfo implements Packable {

    protected String uid_;
    protected int platform_;
    protected String appversion_;
    
    @Override
    public int size() {
        // The 4 covers the count byte and the three tags.
        int size = ProtoCodec.sizeOfString(uid_) +4; 
        size += ProtoCodec.varintSize(platform_);
        size += ProtoCodec.sizeOfString(appversion_);
        return size;
    }

	@Override
	public void unpackData(ProtoCodec coder) throws PackException {
        byte temp = coder.getByte();
        
        // A count below three is a length error; any higher count is accepted.
        if (temp < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
        // Each field's tag is checked before it is read, so fields out of order fail with a
        // type-match error.
        if (!ProtoCodec.matchType(coder.readFieldType().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        uid_ = coder.getString();

        if (!ProtoCodec.matchType(coder.readFieldType().type, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        platform_ = (int)coder.getLong();

        if (!ProtoCodec.matchType(coder.readFieldType().type, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        appversion_ = coder.getString();

        // Fields beyond the third are skipped one by one, so a record with count 5 still decodes
        // by skipping two fields.
        for (int i = 3; i < temp; ++ i) {
            coder.skipField();
        }
	}

	@Override
	public void packData(ProtoCodec coder) {
        // This always declares exactly 3 fields, the minimum count unpackData accepts.
        coder.putByte((byte) 3);

        coder.putByte((byte) 3);
        coder.putString(uid_);
        coder.putByte((byte)2);
        coder.putLong(platform_);
        coder.putByte((byte)3);
        coder.putString(appversion_);
	}
	
    public static ArrayList<String> names() 
    {
        ArrayList<String> names = new ArrayList<String>(3);
        names.add("uid");
        names.add("platform");
        names.add("appversion");
        return names;
    }


	public String getUid() {
		return uid_;
	}

	public void setUid(String uid) {
        this.uid_ = uid;
	}

	public int getPlatform() {
		return platform_;
	}

	public void setPlatform(int platform) {
        this.platform_ = platform;
	}

	public String getAppversion() {
		return appversion_;
	}

	public void setAppversion(String appversion) {
        this.appversion_ = appversion;
	}
	
};
