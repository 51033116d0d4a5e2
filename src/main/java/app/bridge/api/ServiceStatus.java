/*
 * Reports a service state as a string value, an int code and an availability flag.
 */
package app.bridge.api;

public interface ServiceStatus {

    String getValue();

    int getCode();

    boolean isAvailable();

}
