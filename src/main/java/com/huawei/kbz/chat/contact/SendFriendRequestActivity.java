/*
 * Lets the user send a friend request to the contact whose openId arrives as a routing extra.
 * initData prefills the alias with the contact's user name and the message with a greeting built
 * from the stored chat user name, and enables the confirm button only while the alias is
 * non-blank. sendFriendRequest builds a ContactModel from the cached ContactFriendInfo and the
 * edited fields and passes it with the sender's stored phone number, name and avatar to
 * MDOSContact.addContact, whose outcome goes to SendFriendRequestCallback. binding exists only
 * after getContentLayoutId runs, so that comes before initData and sending.
 */
package com.huawei.kbz.chat.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySendRequestBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.ui.common.HotUpdateButton;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import app.chat.core.ChatUtils;
import toast.ToastUtils2;
import app.util.AppUtils;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;

@Route(path = "/chat/send_request")
public class SendFriendRequestActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivitySendRequestBinding binding;
    /**
     * Filled by the ARouter injector from the "openId" extra; being package-private lets that
     * injector, in the same package, assign it.
     */
    @Autowired(name = "openId")
    String openId;
    /**
     * Set in initData; sendFriendRequest looks the contact up through it.
     */
    public ContactViewModel viewModel;

    /**
     * Static, so it reads openId, viewModel and binding from the activity passed in. It does
     * nothing when openId is empty or no cached info exists for it.
     */
    public static void sendFriendRequest(SendFriendRequestActivity sendFriendRequestActivity){
        if (!TextUtils.isEmpty(sendFriendRequestActivity.openId)) {
            ContactFriendInfo contactFriendInfo = sendFriendRequestActivity.viewModel.getContactFriendInfo(sendFriendRequestActivity.openId);
            if (contactFriendInfo != null) {
                String fromName = (String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");
                String fromAvatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
                String noteName;
                // An empty alias falls back to the contact's user name; a non-empty alias is used
                // untrimmed.
                if (TextUtils.isEmpty(sendFriendRequestActivity.binding.editAlias.getText().toString())) {
                    noteName = contactFriendInfo.getUserName();
                } else {
                    noteName = sendFriendRequestActivity.binding.editAlias.getText().toString();
                }
                String description = sendFriendRequestActivity.binding.editRequest.getText().toString();
                String targetUid = contactFriendInfo.getOpenId();
                String targetMobile = contactFriendInfo.getMsisdn();
                String targetAvatar = contactFriendInfo.getAvatar();
                ContactModel contactInfo = new ContactModel();
                // Both uid and mobile are required; if either is empty a toast is shown and
                // contactInfo is nulled, so no request is sent.
                if (TextUtils.isEmpty(targetUid) || TextUtils.isEmpty(targetMobile)) {
                    ToastUtils2.show(R.string.null_input);
                    contactInfo = null;
                } else {
                    contactInfo.setUid(targetUid);
                    contactInfo.setMobile(targetMobile);
                    contactInfo.setNoteName(noteName);
                    contactInfo.setDescription(description);
                    contactInfo.setAvatarUrl(targetAvatar);
                }
                if (contactInfo != null) {
                    // The request text is read again from editRequest here; it is the same text
                    // stored as the model's description.
                    MDOSContact.getInstance().addContact(contactInfo, SharedPreferencesHelper.getRecentLoginPhoneNumber(), fromName,
                            "", sendFriendRequestActivity.binding.editRequest.getText().toString(), fromAvatar, new SendFriendRequestCallback(sendFriendRequestActivity));
                }
            }
        }
    }

    /**
     * Same inflate-and-check pattern: every required view must exist, but only the confirm button,
     * both edit fields, the back button and the status-bar spacer go into the binding. On success
     * it sets the root as content view and returns -1; otherwise it throws naming the first
     * missing view.
     */
    @Override
    public final int getContentLayoutId() {
        View root = getLayoutInflater().inflate(R.layout.activity_send_request, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int id = R.id.btn_confirm;
        HotUpdateButton btnConfirm = ViewBindings.findChildViewById(root, id);
        if (btnConfirm != null) {
            id = R.id.chat_title;
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.edit_alias;
                EditText editAlias = ViewBindings.findChildViewById(root, id);
                if (editAlias != null) {
                    id = R.id.edit_request;
                    EditText editRequest = ViewBindings.findChildViewById(root, id);
                    if (editRequest != null) {
                        id = R.id.image_back;
                        ImageView imageBack = ViewBindings.findChildViewById(root, id);
                        if (imageBack != null) {
                            id = R.id.status_bar;
                            View statusBar = ViewBindings.findChildViewById(root, id);
                            if (statusBar != null) {
                                id = R.id.toolbar;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.tv_alias;
                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.tv_send;
                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            binding = new ActivitySendRequestBinding(rootLayout, btnConfirm, editAlias,
                                                    editRequest, imageBack, statusBar);
                                            setContentView(rootLayout);
                                            return -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first id that was not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Order matters: the alias watcher is added before the alias is prefilled, so the prefill
     * already sets the confirm button's state.
     */
    @Override
    public final void initData() {
        viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        binding.editAlias.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty; the disabled state is also shown at half
                // opacity.
                if (TextUtils.isEmpty(s.toString().trim())){
                    binding.btnConfirm.setEnabled(false);
                    binding.btnConfirm.setAlpha(0.5f);
                } else{
                    binding.btnConfirm.setEnabled(true);
                    binding.btnConfirm.setAlpha(1.0f);

                }
            }
        });
        // setText fires the watcher above, so a known user name leaves the button enabled from the
        // start.
        if (!TextUtils.isEmpty(openId)){
            ContactFriendInfo info = viewModel.getContactFriendInfo(openId);
            if (info != null && !TextUtils.isEmpty(info.getUserName())){
                binding.editAlias.setText(info.getUserName());
            }
        }
        binding.imageBack.setOnClickListener(new ClickListenerDispatcher(this, 10));
        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        binding.btnConfirm.setOnClickListener(new MultiActionClickListener(this, 8));
        // Falls back to the empty string when no chat user name is stored, and the greeting is
        // formatted with whatever is found.
        String fromName = (String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");
        int appMode = AppUtils.DEFAULT_INDEX;
        binding.editRequest.setText(String.format(ResourceText.getStringRes(R.string.hello_word), fromName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
