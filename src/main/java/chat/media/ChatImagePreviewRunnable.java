/*
 * A Runnable whose run reads the preview activity's default position into a local and then
 * returns.
 */
package chat.media;

import com.huawei.kbz.common.ChatImagePreviewActivity;

public final class ChatImagePreviewRunnable implements Runnable {
    public final void run() {
        int i = ChatImagePreviewActivity.DEFAULT_POSITION;
    }
}
