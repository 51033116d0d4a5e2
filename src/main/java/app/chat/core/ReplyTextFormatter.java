/*
 * Builds the preview text for a replied-to message. It returns a localized label for images and
 * videos, the file name for files, the voice label plus its duration as mm:ss for voice, and the
 * message content for every other known type.
 */
package app.chat.core;

import android.content.Context;

import app.util.TimeUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYVoiceVo;

public final class ReplyTextFormatter {

    public static String formatReplyPreview(Context context, CYReplyVo replyVo) {
        if (replyVo == null) {
            return "";
        }
        Config.MessageType messageType = Config.MessageType.fromId(replyVo.getReplyType());
        // An unknown reply type id gives an empty string, just as a null reply does.
        if (messageType == null) {
            return "";
        }
        switch (messageType) {
            case IMAGE:
                return context.getResources().getString(R.string.image);
            case VIDEO:
                return context.getResources().getString(R.string.video);
            case FILE:
                return replyVo.getFile().getFileName();
            case VOICE:
                CYVoiceVo voice = replyVo.getVoice();
                return String.format("%s (%s)", context.getResources().getString(R.string.voice),
                    TimeUtils.formatDate(voice.getDuration(), "mm:ss"));
        }
        return replyVo.getContent();
    }
}
