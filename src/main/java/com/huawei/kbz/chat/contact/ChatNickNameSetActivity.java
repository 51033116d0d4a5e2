/*
 * Edits the user's chat nickname and saves it to the server. getContentLayoutId inflates the
 * layout and sets the content view itself. initData fills the field with the name stored under
 * CHAT_USER_NAME and enables the save button only for a non-blank, changed name. saveNickName
 * sends userName through UpdateUserInfoRepository; on success it stores the name the server
 * returns in preferences and CYClient, then closes the screen. On error it shows a toast and keeps
 * the screen open so the user can try again.
 */
package com.huawei.kbz.chat.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.databinding.ActivityChatNickNameSetBinding;
import com.belrebex.chat.CYClient;

import app.util.SharedPreferencesHelper;
import request.RequestCallback;
import toast.ToastUtils2;
import app.chat.core.ChatUtils;

@Route(path = "/chat/set_nick_name")
public class ChatNickNameSetActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public ActivityChatNickNameSetBinding binding;

    /**
     * The name the screen opened with; edits are compared with it both to enable save and to skip
     * a request when nothing changed.
     */
    public String originalName = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_nick_name_set, null, false);
        int id = R.id.chat_title;
        // chatTitle, lineToolbar and toolbar must exist, but the binding does not keep them.
        TextView chatTitle = ViewBindings.findChildViewById(view, id);
        if (chatTitle != null) {
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack != null) {
                id = R.id.line_toolbar;
                View lineToolbar = ViewBindings.findChildViewById(view, id);
                if (lineToolbar != null) {
                    id = R.id.name_edit;
                    EditText nameEdit = ViewBindings.findChildViewById(view, id);
                    if (nameEdit != null) {
                        id = R.id.save;
                        TextView save = ViewBindings.findChildViewById(view, id);
                        if (save != null) {
                            id = R.id.status_bar;
                            View statusBar = ViewBindings.findChildViewById(view, id);
                            if (statusBar != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ActivityChatNickNameSetBinding(root, imageBack, nameEdit, save,
                                            statusBar);
                                    setContentView(root);
                                    // The content view is already set here, so no layout id is returned
                                    return -1;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the view whose lookup returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        // The status bar placeholder takes the system status bar's height, so content starts below
        // it once the immersive status bar is on.
        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        // The same preference key that saveNickName writes after a successful save.
        originalName = (String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");
        // The text is set before the watcher is added, so this prefill does not change the save
        // button's state.
        binding.nameEdit.setText(originalName);
        binding.imageBack.setOnClickListener(v -> finish());
        // setOnClickListener makes the view clickable, so before the first edit taps still reach
        // saveNickName, whose equality check returns early.
        binding.save.setOnClickListener(v -> saveNickName());
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only when the trimmed text is non-blank and the raw text differs
                // from the original. With original "Ann", typing "Ann " enables it, while "   "
                // disables it.
                if (!TextUtils.isEmpty(s.toString().trim())
                        && !TextUtils.equals(originalName, binding.nameEdit.getText().toString())) {
                    binding.save.setClickable(true);
                    binding.save.setAlpha(1.0f);
                } else {
                    binding.save.setClickable(false);
                    binding.save.setAlpha(0.4f);
                }
            }
        });
    }

    public final void saveNickName() {
        String nickName = binding.nameEdit.getText().toString();
        // Compares the raw text, so the request carries the name exactly as typed, including any
        // outer spaces.
        if (TextUtils.equals(nickName, originalName)) {
            return;
        }
        // The loading dialog is dismissed in both onSuccess and onError.
        DialogManager.showLoading(this);
        BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
        repository.addParams("userName", nickName);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                ChatUserInfo info = (ChatUserInfo) data;
                DialogManager.dismissLoading(ChatNickNameSetActivity.this);
                // Stores the name the server returned rather than the typed text, so the
                // preference and CYClient hold what the server accepted.
                SharedPreferencesHelper.putValue(info.getUserName(), "CHAT_USER_NAME");
                CYClient.getInstance().setUserName(info.getUserName());
                finish();
            }

            @Override
            public void onError(BaseException ex) {
                DialogManager.dismissLoading(ChatNickNameSetActivity.this);
                // The server's error message is shown and the screen stays open.
                ToastUtils2.show(1, ex.getMessage());
            }

            // onComplete and onLoading do nothing; all handling happens in onSuccess and onError.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(Object data) {
            }
        });
    }
}
