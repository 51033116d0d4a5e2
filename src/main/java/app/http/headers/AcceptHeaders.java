/*
 * Adds one accessor for an accept value to the header lookup contract.
 */
package app.http.headers;

public interface AcceptHeaders extends Headers {

    String getAccept();

}
