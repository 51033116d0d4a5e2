package util;

/**
 * The image loader's byte-buffer helper: the backing array of a buffer with its offset and limit.
 */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    public static final class ArrayView {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayView(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
