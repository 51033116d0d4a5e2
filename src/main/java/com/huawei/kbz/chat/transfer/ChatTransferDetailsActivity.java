/*
 * Shows the details of one chat transfer on a screen with a toolbar. It reads a ChatTransferInfo
 * passed in the launching intent and copies its name, avatar, amount, unit and state into the
 * bound views. It then hands the info's display items to a list adapter.
 */
package com.huawei.kbz.chat.transfer;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.huawei.common.display.DisplayAdapter;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatActivityTransferDetailsBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.image.ImageLoader;
import toolbar.ToolbarHelper;

public class ChatTransferDetailsActivity extends DataBindingActivity<ChatActivityTransferDetailsBinding, ViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.chat_activity_transfer_details;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.transaction_detail), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The intent must carry a ChatTransferInfo under the "chatTransferInfo" key. The cast
        // needs that object, and the very next line reads from it.
        ChatTransferInfo chatTransferInfo = (ChatTransferInfo) getIntent().getSerializableExtra("chatTransferInfo");
        binding.tvName.setText(chatTransferInfo.getName());
        String avatar = chatTransferInfo.getAvatar();
        // The same default avatar image serves as both placeholder and fallback, so a missing or
        // unreadable avatar string still shows a picture.
        ImageLoader.loadWithPlaceholders(
                new Base64Mode(avatar, "chat-avatar"),
                binding.ivAvatar,
                R.mipmap.avatar_def, R.mipmap.avatar_def
        );

        binding.tvAmount.setText(chatTransferInfo.getAmount());
        binding.tvUnit.setText(chatTransferInfo.getUnit());
        binding.tvTransferState.setText(chatTransferInfo.getTransferState());
        // The adapter takes the info's display item list as its data and becomes the recycler
        // view's adapter, one row per item.
        DisplayAdapter displayAdapter = new DisplayAdapter();
        displayAdapter.setNewData(chatTransferInfo.getDisplayItems());
        binding.recyclerView.setAdapter(displayAdapter);
    }
}
