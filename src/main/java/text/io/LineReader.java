/*
 * Reads lines from a file stream through an 8192-byte buffer, splitting on line feed and dropping
 * a carriage return just before it. readLine first scans the bytes already buffered. If no line
 * feed is found, it copies the remainder into a growing LineBuffer and refills until one appears.
 * All reads and close lock on the input stream, and a null buffer marks the reader as closed. End
 * of input before a line feed throws EOFException, so a last line without a terminator is never
 * returned.
 */
package text.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buffer;
    /**
     * pos is the next unread byte and limit is the end of valid data, so pos >= limit means
     * nothing is buffered.
     */
    public int pos;
    public int limit;


    public LineReader(FileInputStream inputStream, Charset charset) {
        // throw null raises a NullPointerException, so a null charset fails before the equality
        // check.
        if (charset == null) {
            throw null;
        }
        // Only the charset equal to CharsetConstants.SUPPORTED is accepted; any other throws
        // before the stream is stored.
        if (!charset.equals(CharsetConstants.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }


    @Override
    public final void close() throws IOException {
        synchronized (this.inputStream) {
            // A second close sees the null buffer and does nothing, so the stream is closed only
            // once.
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }


    public final String readLine() throws IOException {
        synchronized (this.inputStream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // When nothing is buffered, the buffer is refilled first, and an empty stream ends
            // with EOFException.
            if (this.pos >= this.limit) {
                InputStream inputStream = this.inputStream;
                byte[] bytes = this.buffer;
                int read = inputStream.read(bytes, 0, bytes.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = read;
            }
            for (int i = this.pos; i != this.limit; i++) {
                if (this.buffer[i] == 10) {
                    int start = this.pos;
                    int end = i;
                    // A carriage return directly before the line feed is dropped. For example,
                    // bytes a, b, 13, 10 give "ab", and a line feed at pos gives an empty string.
                    if (i != start && this.buffer[i - 1] == 13) {
                        end--;
                    }
                    String line = new String(this.buffer, start, end - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // Sized to the leftover bytes plus 80, and it grows when a line runs across more
            // refills.
            LineBuffer lineBuffer = new LineBuffer((this.limit - this.pos) + 80);
            while (true) {
                lineBuffer.write(this.buffer, this.pos, this.limit - this.pos);
                // Setting limit to -1 before the read makes pos >= limit true. So if read throws,
                // the next readLine refills instead of scanning bytes already copied into
                // lineBuffer.
                this.limit = -1;
                InputStream stream = this.inputStream;
                byte[] refill = this.buffer;
                int count = stream.read(refill, 0, refill.length);
                if (count == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = count;
                for (int j = 0; j != this.limit; j++) {
                    if (this.buffer[j] == 10) {
                        int start = this.pos;
                        // The carriage return is not trimmed here. LineBuffer.toString drops it,
                        // which also covers a carriage return left at the end of the previous
                        // chunk when the line feed lands at index 0.
                        if (j != start) {
                            lineBuffer.write(this.buffer, start, j - start);
                        }
                        this.pos = j + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }

    /**
     * Extends ByteArrayOutputStream to reach its protected buf and count, so toString can trim and
     * decode without calling toByteArray first.
     */
    public final class LineBuffer extends ByteArrayOutputStream {
        public LineBuffer(int size) {
            super(size);
        }

        // Decodes the collected bytes, dropping a trailing carriage return.
        @Override
        public final String toString() {
            int length = this.count;
            if (length > 0 && this.buf[length - 1] == 13) {
                length--;
            }
            try {
                return new String(this.buf, 0, length, LineReader.this.charset.name());
            } catch (UnsupportedEncodingException e) {
                // The name comes from an existing Charset, so it should always resolve, and a
                // failure is turned into an AssertionError instead of a checked exception.
                throw new AssertionError(e);
            }
        }
    }
}
