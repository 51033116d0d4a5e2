/*
 * Stand-in for: the IM server's record codec, as the app's client writes and reads records
 * (codec.ProtoCodec and the generated classes): a record is a field-count byte, then per field a
 * type byte (1 bool, 2 number, 3 string, 4 list + element type, 5 map + key and value types,
 * 6 record, 8 bytes) and its value; numbers and lengths are little-endian base-128 varints.
 * Out builds a record; In reads any record into its typed fields, so a reader asks by position.
 */
package imserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Pack {
    private Pack() {
    }

    /** A record being written; fields go in order. */
    static final class Out {
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private int count;

        Out num(long v) {
            return field(2).varint(v);
        }

        Out str(String s) {
            return field(3).bin(s.getBytes(StandardCharsets.UTF_8));
        }

        Out bytes(byte[] b) {
            return field(8).bin(b);
        }

        Out bool(boolean v) {
            field(1).body.write(v ? 1 : 0);
            return this;
        }

        /** A one-byte field of the bool's type that holds a small number (a member's role). */
        Out flag(int v) {
            field(1).body.write(v);
            return this;
        }

        Out rec(Out r) {
            field(6).body.writeBytes(r.toBytes());
            return this;
        }

        Out recs(List<Out> rs) {
            field(4).body.write(6);
            varint(rs.size());
            for (Out r : rs) body.writeBytes(r.toBytes());
            return this;
        }

        Out nums(List<Long> vs) {
            field(4).body.write(2);
            varint(vs.size());
            for (long v : vs) varint(v);
            return this;
        }

        Out strs(List<String> vs) {
            field(4).body.write(3);
            varint(vs.size());
            for (String v : vs) bin(v.getBytes(StandardCharsets.UTF_8));
            return this;
        }

        /** A map of string keys and values of one kind (String, Boolean or Long). */
        Out map(Map<String, ?> m) {
            Object first = m.isEmpty() ? "" : m.values().iterator().next();
            int valueType = first instanceof Boolean ? 1 : first instanceof Long ? 2 : 3;
            field(5).body.write(3);
            body.write(valueType);
            varint(m.size());
            m.forEach((k, v) -> {
                bin(k.getBytes(StandardCharsets.UTF_8));
                if (v instanceof Boolean) body.write((Boolean) v ? 1 : 0);
                else if (v instanceof Long) varint((Long) v);
                else bin(v.toString().getBytes(StandardCharsets.UTF_8));
            });
            return this;
        }

        private Out field(int type) {
            count++;
            body.write(type);
            return this;
        }

        private Out varint(long v) {
            do {
                int b = (int) (v & 0x7f);
                v >>>= 7;
                body.write(v != 0 ? b | 0x80 : b);
            } while (v != 0);
            return this;
        }

        private Out bin(byte[] b) {
            varint(b.length);
            body.writeBytes(b);
            return this;
        }

        byte[] toBytes() {
            byte[] b = body.toByteArray();
            byte[] out = new byte[b.length + 1];
            out[0] = (byte) count;
            System.arraycopy(b, 0, out, 1, b.length);
            return out;
        }

        /** A reply body: the server's return code, then this record. */
        byte[] reply(int code) {
            byte[] rec = toBytes();
            Out c = new Out().varint(code & 0xffffffffL);
            byte[] head = c.body.toByteArray();
            byte[] out = new byte[head.length + rec.length];
            System.arraycopy(head, 0, out, 0, head.length);
            System.arraycopy(rec, 0, out, head.length, rec.length);
            return out;
        }
    }

    /** A record as read: its fields by position (Long, String, byte[], Boolean, In, List, Map). */
    static final class In {
        final List<Object> fields = new ArrayList<>();
        private byte[] buf;
        private int pos;

        static In parse(byte[] data) {
            In in = new In();
            in.buf = data;
            in.readFields(in);
            return in;
        }

        int size() {
            return fields.size();
        }

        long num(int i) {
            return i < fields.size() ? (Long) fields.get(i) : 0L;
        }

        String str(int i) {
            return i < fields.size() ? (String) fields.get(i) : "";
        }

        byte[] bytes(int i) {
            return i < fields.size() ? (byte[]) fields.get(i) : new byte[0];
        }

        boolean bool(int i) {
            return i < fields.size() && (Boolean) fields.get(i);
        }

        @SuppressWarnings("unchecked")
        <T> List<T> list(int i) {
            return i < fields.size() ? (List<T>) fields.get(i) : new ArrayList<>();
        }

        private void readFields(In into) {
            int n = buf[pos++] & 0xff;
            for (int k = 0; k < n; k++) into.fields.add(value(type()));
        }

        private int[] type() {
            int t = buf[pos++];
            if (t == 4) return new int[]{4, type()[0]};
            if (t == 5) {
                int key = type()[0];
                return new int[]{5, key, type()[0]};
            }
            return new int[]{t};
        }

        private Object value(int[] t) {
            switch (t[0]) {
                case 1:
                    return buf[pos++] != 0;
                case 2:
                    return varint();
                case 3:
                    return new String(bin(), StandardCharsets.UTF_8);
                case 8:
                    return bin();
                case 4: {
                    long n = varint();
                    List<Object> list = new ArrayList<>();
                    for (long k = 0; k < n; k++) list.add(value(new int[]{t[1]}));
                    return list;
                }
                case 5: {
                    long n = varint();
                    Map<Object, Object> map = new LinkedHashMap<>();
                    for (long k = 0; k < n; k++) map.put(value(new int[]{t[1]}), value(new int[]{t[2]}));
                    return map;
                }
                case 6: {
                    In rec = new In();
                    rec.buf = buf;
                    rec.pos = pos;
                    rec.readFields(rec);
                    pos = rec.pos;
                    return rec;
                }
                default:
                    throw new IllegalArgumentException("field type " + t[0]);
            }
        }

        private long varint() {
            long v = 0;
            for (int shift = 0; ; shift += 7) {
                byte b = buf[pos++];
                v |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return v;
            }
        }

        private byte[] bin() {
            int n = (int) varint();
            byte[] out = new byte[n];
            System.arraycopy(buf, pos, out, 0, n);
            pos += n;
            return out;
        }
    }

    /** Reads a leading varint (a reply's return code) and the record after it. */
    static long code(byte[] reply) {
        long v = 0;
        for (int i = 0, shift = 0; ; i++, shift += 7) {
            v |= (long) (reply[i] & 0x7f) << shift;
            if ((reply[i] & 0x80) == 0) return v;
        }
    }
}
