/*
 * Holds per-client framing state that MsgReaderThread carries between reads: the open frame's
 * length, its bytes so far, and a flag set after a partial frame passes the header check.
 */
package aace.transport;

import session.AaceClient;

import java.nio.ByteBuffer;

public final class FrameParser {
    public static final class FrameState {
        public transient int expectedLength;
        public transient boolean complete;
        public transient ByteBuffer buffer;

        public FrameState() {
            this.expectedLength = 0;
            this.complete = false;
        }
    }
    public final AaceClient manager;
    public final FrameParser.FrameState state;

    public FrameParser(AaceClient manager) {
        this.state = new FrameParser.FrameState();
        this.manager = manager;
    }
}
