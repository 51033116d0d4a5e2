/*
 * Closes the activity that hosts the given forward fragment when the listened view is clicked, and
 * does nothing if the fragment has no activity at the time.
 */
package app.chatroom;

import android.view.View;

import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;

public final class ForwardCloseClickListener implements View.OnClickListener {

    public final ChatListForwardFragment fragment;

    public ForwardCloseClickListener(ChatListForwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment returns null here, so the null check keeps the click from throwing.
        if (fragment.getActivity() != null){
            fragment.getActivity().finish();
        }
    }
}
