/*
 * Reports success with a string, or failure with an int code and a message.
 */
package app.bridge.api;

public interface StringCallback {
    void onSuccess(String data);

    void onFail(int code, String msg);
}
