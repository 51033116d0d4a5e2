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
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.MessageEmojiDialogBinding;
import com.huawei.kbz.chat.groupChat.adapter.MessageEmojiAdapter;

import java.util.List;

/**
 * Lists who reacted to a message with which emoji, one reaction per row.
 */
public class EmojiMembersDialog extends DialogFragment {
    private List<CYSmileMessage> smileMessages;

    public EmojiMembersDialog() {
    }

    /**
     * The reactions are kept in the arguments too (as JSON), so a dialog the framework makes again
     * (with the constructor above) shows them; onCreateView reads them from there.
     */
    public EmojiMembersDialog(List<CYSmileMessage> smileMessages) {
        this.smileMessages = smileMessages;
        Bundle bundle = new Bundle();
        bundle.putString("smileMessages", GsonUtils.toJson(smileMessages));
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        smileMessages = GsonUtils.fromJson(getArguments().getString("smileMessages"), new TypeToken<List<CYSmileMessage>>() {
        }.getType());
        MessageEmojiDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_emoji_dialog, container, false);
        MessageEmojiAdapter adapter = new MessageEmojiAdapter();
        binding.rvEmoji.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvEmoji.setAdapter(adapter);
        adapter.setList(smileMessages);
        return binding.getRoot();
    }
}
