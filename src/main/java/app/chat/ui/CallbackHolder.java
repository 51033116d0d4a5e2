/*
 * Bundles a result, an error and an options callback, passed in once through the constructor, with
 * initialized and released flags that start false; every field is volatile, so a write on one
 * thread is seen by reads on others.
 */
package app.chat.ui;

import cache.PicSelectContext;
import app.listeners.ItemClickHandler;

public final class CallbackHolder {
    public volatile PicSelectContext.ResultCallback resultCallback;
    public volatile PicSelectContext.ErrorCallback errorCallback;
    public volatile PicSelectContext.OptionsCallback optionsCallback;
    public volatile boolean initialized = false;
    public volatile boolean released = false;

    public CallbackHolder(androidx.activity.result.b_2 resultCallback, PicSelectContext.ErrorCallback errorCallback, ItemClickHandler optionsCallback) {
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
        this.optionsCallback = optionsCallback;
    }
}
