/*
 * Lets the user set a note name for one contact, identified by openId. initData finds the contact
 * in the shared ContactViewModel, fills the edit box with the contact's user name, and keeps the
 * save button enabled only while the text is not blank. saveNoteName sends the new name through
 * MDOSContact; on success it writes the name into the contact, stores it in the view model and
 * closes activities through ActivityStack. binding comes from getContentLayoutId, and both other
 * methods read it.
 */
package com.huawei.kbz.chat.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySetNoteNameBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.view.HintEditText;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import app.torlemex.ClickActionListener;
import app.click2.ClickDispatcher;
import app.chat.core.ChatUtils;
import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util.ActivityStack;
import util.ResourceConfig;
import app.util.ResourceText;

@Route(path = "/chat/edit_note_name")
public class EditNoteNameActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public ActivitySetNoteNameBinding binding;
    public ContactViewModel viewModel;
    public ContactFriendInfo contact;
    /**
     * Injected from the "openId" extra; used both to find the contact in the view model and as the
     * id sent with the update.
     */
    @Autowired(name = "openId")
    String openId;
    /**
     * Starts empty and holds the contact's user name once initData finds the contact.
     */
    public String originalName = "";

    @Override
    public final int getContentLayoutId() {
        // Binds each view by ID and throws an exception naming the first one that is missing;
        // toolbar and tv_edit are only checked for presence and are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_set_note_name, null, false);
        int id;
        // Bind every required view and stop at the first one that is missing
        missingId:
        {
            id = R.id.name_edit;
            HintEditText nameEdit = (HintEditText) ViewBindings.findChildViewById(view, id);
            if (nameEdit == null) {
                break missingId;
            }
            id = R.id.save;
            TextView save = (TextView) ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivitySetNoteNameBinding(root, nameEdit, save, statusBar, tvCancel);
            setContentView(root);
            return -1;
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void initData() {
        viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        contact = viewModel.getContactFriendInfo(openId);
        // An unknown openId returns here, so the save and cancel buttons get no click listeners
        // and the status bar placeholder keeps its layout size.
        if (null == contact) {
            return;
        }
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text disables saving and dims the button to 40%
                // opacity.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.save.setClickable(false);
                    binding.save.setAlpha(0.4f);
                } else {
                    binding.save.setClickable(true);
                    binding.save.setAlpha(1.0f);
                }
            }
        });

        originalName = contact.getUserName();

        // The watcher is added first, so this setText runs it and the button's opacity matches the
        // pre-filled name from the start.
        binding.nameEdit.setText(originalName);
        binding.save.setOnClickListener(new ClickDispatcher(this, 10));

        ChatUtils.setImmersiveStatusBar(this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);

        binding.tvCancel.setOnClickListener(new ClickActionListener(this, 13));
    }

    public final void saveNoteName() {
        // Read without trimming, so leading and trailing spaces are kept in the saved name even
        // though the watcher trims when it checks for blank text.
        final String newName = binding.nameEdit.getText().toString();
        // The contact in the view model only gets the new name after this call reports success.
        MDOSContact.getInstance().updateContact(openId, 0, newName,
                new ContactModel(), new RequestCallback() {

                    @Override
                    public void onSuccess(Object dataBean) {
                        ContactModel data = (ContactModel) dataBean;
                        // Makes sure the resource configuration class is initialized
                        int initFlag = ResourceConfig.state;
                        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getStringRes(R.string.edit_success));
                        // Updates the contact found in initData and stores it back in the view
                        // model.
                        contact.setNoteName(newName);
                        viewModel.storeContact(contact);
                        ActivityStack.finishAllExceptHome();
                    }

                    @Override
                    public void onException(Exception exception) {
                        // toString on an exception gives its class name followed by its message.
                        ToastUtils2.show(Toast.LENGTH_LONG, exception.toString());
                    }
                });
    }
}
