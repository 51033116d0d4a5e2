/*
 * Adds status number and status message accessors to the header lookup contract.
 */
package app.http.headers;

public interface StatusHeadersInfo extends Headers {

    short getStatus();

    String getMessage();

}
