/*
 * Handles a click in one of two ways chosen by mode. With mode 0 it toggles the checked state of a
 * chat message during multi-select and refreshes the selection bar. With any other value it opens
 * the photo picker for a profile photo. The three Object fields are cast to different types for
 * each mode, so whoever builds the listener must pass the matching objects, or onClick throws
 * ClassCastException.
 */
package app.chat.listener;

import android.view.View;
import android.widget.CheckBox;

import request.RequestCallback;
import app.photo.ImageSize;
import app.photo.PhotoPicker;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.module_profile.PhotoProfileActivity;

import java.util.ArrayList;

public final class ChatClickListener implements View.OnClickListener {

    public final int mode; // 0-chat fragment select; other-profile photo;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order differs from the field order: target, payload, mode, then extra.
     */
    public ChatClickListener(Object target, Object payload, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ConversationMessageAdapter conversationMessageAdapter = (ConversationMessageAdapter) target;
                MessageContentViewHolder messageViewHolder = (MessageContentViewHolder) payload;
                View messageItemView = (View) extra;
                // The position is read at click time rather than stored, so the message looked up
                // is the one the holder shows now.
                int adapterPosition = messageViewHolder.getAdapterPosition();
                UiMessage uiMessage = conversationMessageAdapter.getMessageAt(adapterPosition);
                // The model's flag is flipped first and then copied onto the row's checkbox, so
                // the view and the model agree.
                uiMessage.setChecked(!uiMessage.isChecked());
                ((CheckBox) messageItemView.findViewById(R.id.checkbox)).setChecked(uiMessage.isChecked());
                if (conversationMessageAdapter.selectionListener != null) {
                    ChatFragment chatFragment = (ChatFragment) conversationMessageAdapter.selectionListener;
                    ArrayList<?> checkedMessages = chatFragment.adapter.getCheckedMessages();
                    // The multi-select bar stays enabled only while at least one message is
                    // checked. For example, unchecking the last checked message gives size 0,
                    // which disables the bar.
                    ChatFragment.setViewTreeEnabled(chatFragment.binding.multiSelectBar, checkedMessages.size() > 0);
                }
                conversationMessageAdapter.notifyItemChanged(adapterPosition);
                break;
            default:
                PhotoProfileActivity photoProfileActivity = (PhotoProfileActivity) target;
                ImageSize imageSize = (ImageSize) payload;
                RequestCallback requestCallback = (RequestCallback) extra;
                // The fixed first argument 2 is passed unchanged, along with the profile activity
                // and its callback.
                PhotoPicker.launch(2, imageSize, photoProfileActivity, requestCallback);
                break;
        }
    }
}
