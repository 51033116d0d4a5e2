package app.http.headers;

public final class DefaultAcceptHeaders extends HeaderMap implements Headers, AcceptHeaders {

    /**
     * Holds the wildcard string until a caller assigns another value.
     */
    public String accept = "*";

    @Override
    public String getAccept() {
        return accept;
    }
}
