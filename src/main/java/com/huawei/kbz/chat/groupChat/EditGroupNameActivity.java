/*
 * Lets the user edit a group chat's name. It takes the group's openId from the intent and looks up
 * the "GroupChat" conversation to prefill the text field with the current name. The confirm button
 * stays enabled only while the field is non-empty. The confirm click goes to ConfirmClickListener,
 * which is given the openId.
 */
package com.huawei.kbz.chat.groupChat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.camera.video.e_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYConversation;

import clicks.ConfirmClickListener;

import app.im.ImManager;

import toolbar.ToolbarHelper;

import watcher.SimpleTextWatcher;

@Route(path = "/chat/editGroupName")
public class EditGroupNameActivity extends DataBindingActivity<ActivityEditGroupNameBinding, ViewModel> {

    public final static int defaultIndex = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // This is set on the window before super.onCreate, so the layout resizes above the soft
        // keyboard rather than being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        // 根布局向上偏移 BarUtils.getStatusBarHeight() 返回的高度
        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).topMargin = -BarUtils.getStatusBarHeight();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite));
        ToolbarHelper.setup(this, "", com.huawei.payment.mvvm.R.layout.common_toolbar);

        String openId = getIntent().getStringExtra("openId");
        // The conversation may be null, for example when it is not known locally. The setText call
        // below then falls back to an empty name.
        CYConversation conversation = ImManager.getInstance().getConversation(openId, "GroupChat");
        binding.clearInputIcon.setOnClickListener(new MultiActionClickListener(this, 9));

        // 监听输入框变化，控制确认按钮状态
        binding.etGroupName.addTextChangedListener(new SimpleTextWatcher(defaultIndex) {
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is registered before setText below, so the prefill itself fires this
                // callback. An empty name leaves the confirm button disabled from the start.
                binding.btnConfirm.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        binding.groupAvatarView.setGroupId(openId);
        binding.btnConfirm.setOnClickListener(new ConfirmClickListener(this, openId, 2));
        // 初始化群名称
        binding.etGroupName.setText(conversation != null ? conversation.getName() : "");
        // 输入框获取焦点，光标移到末尾
        binding.etGroupName.requestFocus();
        // This runs after setText, so the cursor lands after the prefilled name. For example, with
        // "Team A" the selection index is 6.
        binding.etGroupName.setSelection(binding.etGroupName.length());
        // Posted on the edit text's message queue and run after a 200 ms delay, once the focus
        // request above has been made.
        binding.etGroupName.postDelayed(new e_2(this, 6), 200L);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_group_name;
    }
}
