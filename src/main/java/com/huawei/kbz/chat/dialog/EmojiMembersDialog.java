package com.huawei.kbz.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrebex.base.model.CYSmileMessage;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.MessageEmojiDialogBinding;
import com.huawei.kbz.chat.groupChat.adapter.MessageEmojiAdapter;

import java.util.List;

/**
 * Lists who reacted to a message with which emoji, one reaction per row.
 */
public class EmojiMembersDialog extends DialogFragment {
    private final List<CYSmileMessage> smileMessages;

    public EmojiMembersDialog(List<CYSmileMessage> smileMessages) {
        this.smileMessages = smileMessages;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MessageEmojiDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_emoji_dialog, container, false);
        MessageEmojiAdapter adapter = new MessageEmojiAdapter();
        binding.rvEmoji.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvEmoji.setAdapter(adapter);
        adapter.setList(smileMessages);
        return binding.getRoot();
    }
}
