/*
 * Packs one member list as a single-field record: a count byte of 1, then the list tag, the
 * element-type byte and the GroupUser entries. unpackData accepts any count of at least 1, reads
 * the list and skips whatever fields follow it.
 */
package com.belrebex.protocol.groupstruct;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

public class GroupMemberMsg implements Packable {
    protected ArrayList<GroupUser> memberList_;

    public void setMemberList(ArrayList<GroupUser> memberList) {
        memberList_ = memberList;
    }

    public ArrayList<GroupUser> getMemberList() {
        return memberList_;
    }

    public static ArrayList<String> names() {
        ArrayList<String>  names = new ArrayList<String>(0x1);
        names.add("memberList");
        return names;
    }

    @Override
    public void packData(ProtoCodec ec)
    {
        {
            // The leading 1 is the field count; the list is the only field.
            ec.putByte((byte) 1);
            {
                ec.putByte((byte) 4);
                {
                    ec.putByte((byte) 6); {
                        if ((this.memberList_ == null)) {
                            ec.putByte((byte) 0);
                        } else {
                            ec.putLong(this.memberList_.size());
                            for (int i = 0; i < this.memberList_.size(); ++i)
                            {
                                this.memberList_.get(i).packData(ec);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int size()
    {
        // 3 covers the count byte, the list tag 4 and the element-type byte 6; a null list adds
        // the single zero byte packData writes for it.
        int s = 3;
        {
            if ((this.memberList_ == null)) {
                s += 1;
            } else {
                s += ProtoCodec.varintSize(this.memberList_.size());
                for (int i = 0; i < this.memberList_.size(); ++i)
                {
                    s += this.memberList_.get(i).size();
                }
            }
        }
        return s;
    }

    @Override
    public void unpackData(ProtoCodec ec) throws PackException
    {
        final byte remains = ec.getByte();
        if (remains < 1)
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // readed starts at 1 because the list is the only known field, so any further fields
        // counted in remains are skipped after it.
        byte readed = 1;
        if (! ProtoCodec.matchType(ec.readFieldType().type, (byte) 4))
        {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        int count1 = (int) ec.getLong();
        if ((count1 > 10485760) || (count1 < 0))
        {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // With a zero count memberList_ keeps its existing value, which is null on a new instance.
        if (count1 > 0)
        {
            this.memberList_ = new ArrayList<GroupUser>(count1);
        }
        for (int i = 0; i < count1; ++i)
        {
            GroupUser element = new GroupUser();
            element.unpackData(ec);
            this.memberList_.add(element);
        }
        while (readed++ < remains) ec.skipField();
    }
}
