package app.http.headers;

/**
 * Header map that also carries a status number and a message. Both are public fields, zero and
 * null until set.
 */
public final class StatusHeaders extends HeaderMap implements Headers, StatusHeadersInfo {

    public short status;

    public String message;

    @Override
    public short getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
