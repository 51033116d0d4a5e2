/*
 * Writes and reads a packet whose one required field is a list of long ids, followed by optional
 * updatedAt, token, nickname and enabled fields. packData and size compute the same trailing
 * count. unpackData checks the list tag, bounds the element count and fills ids. It then reads
 * optional fields as far as the count reaches and skips any past the fifth.
 */
package packet.model;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;

import com.drarivo.base.component.aace.packer.PackException;

import codec.Packable;
import codec.ProtoCodec;

import java.util.ArrayList;

public final class ListPacket implements Packable {
    /**
     * May be null; null packs as an empty list, and unpacking zero elements leaves it as it was.
     */
    public ArrayList<Long> ids;
    public long updatedAt = 0L;
    public String token = "";
    public String nickname = "";
    public boolean enabled = false;

    @Override
    public void packData(ProtoCodec out) {
        // trailing optional fields still at their defaults are not written
        byte argc = 5;
        // enabled true keeps all five fields, even with empty strings and updatedAt at 0.
        if (!enabled) {
            argc--;
            if ("".equals(nickname)) {
                argc--;
                if ("".equals(token)) {
                    argc--;
                    if (updatedAt == 0L) {
                        argc--;
                    }
                }
            }
        }
        // The count is at least 1, since the list is always written.
        out.putByte(argc);
        int i;
        // Tag 4 marks the list and the following 2 its element type.
        out.putByte((byte) 4);
        out.putByte((byte) 2);
        if (ids == null) {
            // A null list goes out as a zero element count, the same bytes as an empty list.
            out.putByte((byte) 0);
        } else {
            out.putLong(ids.size());
            // the helper writes the element at i and returns the next index
            for (i = 0; i < ids.size(); i = i_2.a(ids.get(i), out, i, 1)) {
            }
        }
        if (argc != 1) {
            out.putByte((byte) 2);
            out.putLong(updatedAt);
            if (argc != 2) {
                out.putByte((byte) 3);
                out.putString(token);
                if (argc != 3) {
                    out.putByte((byte) 3);
                    out.putString(nickname);
                    if (argc != 4) {
                        out.putByte((byte) 1);
                        out.putByte((byte) (enabled ? 1 : 0));
                    }
                }
            }
        }
    }

    @Override
    public int size() {
        byte argc = 5;
        if (!enabled) {
            argc--;
            if ("".equals(nickname)) {
                argc--;
                if ("".equals(token)) {
                    argc--;
                    if (updatedAt == 0L) {
                        argc--;
                    }
                }
            }
        }
        int length;
        if (ids == null) {
            // field count, list type, element type and an empty element count
            length = 4;
        } else {
            // 3 covers the count byte, list tag and element tag; the element count's varint is
            // added to them.
            length = ProtoCodec.varintSize(ids.size()) + 3;
            for (int i = 0; i < ids.size(); i++)
                length = h.a(ids.get(i), length);
        }
        if (argc != 1) {
            length += ProtoCodec.varintSize(updatedAt) + 1;
            if (argc != 2) {
                length += ProtoCodec.sizeOfString(token) + 1;
                if (argc != 3) {
                    length += ProtoCodec.sizeOfString(nickname) + 1;
                    if (argc != 4) {
                        // enabled's tag plus one value byte.
                        length += 1 + 1;
                    }
                }
            }
        }
        return length;
    }

    @Override
    public void unpackData(ProtoCodec in) throws PackException {
        int count, i;
        int len = in.getByte();
        // Only the list is required, so a count of 0 is rejected.
        if (len < 1) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 4)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        count = (int) in.getLong();
        // The count is narrowed from a long, so it is bounded to 0 through 10485760 before it
        // sizes the ArrayList.
        if (count > 10485760 || count < 0) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        // With count 0, ids is left as it was, which is null on a fresh instance.
        if (count > 0) {
            ids = new ArrayList<>(count);
        }
        for (i = 0; i < count; i++) {
            Long tmp = new Long(in.getLong());
            ids.add(tmp);
        }
        if (len >= 2) {
            if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            updatedAt = in.getLong();
            if (len >= 3) {
                if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                token = in.getString();
                if (len >= 4) {
                    if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    nickname = in.getString();
                    if (len >= 5) {
                        if (!ProtoCodec.matchType(in.readFieldType().type, (byte) 1)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        enabled = in.readBoolean();
                    }
                }
            }
        }
        // skip fields added by newer versions
        i = 5;
        // A count of 7 skips two unknown fields.
        while (i < len) {
            in.skipField();
            i++;
        }
    }
}
