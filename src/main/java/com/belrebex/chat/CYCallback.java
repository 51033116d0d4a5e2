package com.belrebex.chat;

/**
 * The result of a chat-client call: the value on success, or an error code and text.
 */
public interface CYCallback<T> {
    void onSuccess(T result);

    void onFail(int code, String message);
}
