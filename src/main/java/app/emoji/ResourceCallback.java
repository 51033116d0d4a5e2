/*
 * Callback reporting either a success string or a failure message.
 */
package app.emoji;

public interface ResourceCallback {
    void onSuccess2(String useID);

    void onFailure(String errorMsg);
}
