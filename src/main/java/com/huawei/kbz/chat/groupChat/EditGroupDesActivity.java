/*
 * Lets the user edit a group's description. A text field is prefilled from the intent's
 * description extra, and the confirm click is handed to g_2 with the chat id from the openId extra
 * and the code 5. The keyboard is raised on the field shortly after creation.
 */
package com.huawei.kbz.chat.groupChat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.g_2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import toolbar.ToolbarHelper;

public class EditGroupDesActivity extends DataBindingActivity<ActivityEditGroupDesBinding, ViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window resizes for the keyboard from the first layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);


        // binding is read right after super.onCreate, so the base class must create it there. The
        // cast requires the root's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams rootViewParams = (ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams();
        // A negative top margin equal to the status bar height pulls the root up under the bar; a
        // 24 px bar gives -24.
        rootViewParams.topMargin = -BarUtils.getStatusBarHeight();

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.colorWhite));
        ToolbarHelper.setup(this,"",com.huawei.payment.mvvm.R.layout.common_toolbar);


        String chatId=getIntent().getStringExtra("openId");

        String description = getIntent().getStringExtra("description");
        // An empty or missing description leaves the field blank.
        if(!TextUtils.isEmpty(description)){
            binding.etGroupDes.setText(description);
        }
        binding.btnConfirm.setOnClickListener(new g_2(this, chatId, 5));

        binding.etGroupDes.requestFocus();

        // Delayed 200 ms so the field is attached and focused before the keyboard is requested.
        binding.etGroupDes.postDelayed(()-> {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etGroupDes, 0);
        }, 200);


    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_group_des;
    }
}
