package com.belrebex.chat;

/** Outcome of a call to the chat server: onSuccess with its result, or onFail with the error code and text. */
public interface CYCallback<T> {
    void onFail(int code, String message);

    void onSuccess(T data);
}
