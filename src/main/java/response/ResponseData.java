package response;

/**
 * The reply to one call: its status (0, the transport's -9000x codes, or the server's code)
 * and the reply record the client classes unpack.
 */
public final class ResponseData {
    public final int code;
    public final byte[] data;

    public ResponseData(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
