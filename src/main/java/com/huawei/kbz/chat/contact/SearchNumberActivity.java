/*
 * Lets the user type a phone number on a digital keypad and look up the chat user registered to
 * it. initData sizes the status bar spacer, attaches the keypad and text listeners, and focuses
 * the field after a short delay. While the field holds text, a search row echoes it. Tapping the
 * row calls searchByMobile, which prefixes the number, shows a loading dialog and queries the
 * server. A found user is passed to the shared view model's fillNoteName and saveContact and the
 * profile screen opens. This screen stays open, with mobileNumber holding the last number
 * searched.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySearchNumberBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.view.DigitalKeyBoardEditText;

import app.common2.PhoneNumbers;
import app.dialog2.CommonDialogs;
import request.RequestCallback;
import app.util.ResourceText;
import app.route.RouteUtils;
import toast.ToastUtils2;
import app.chat.core.ChatUtils;

@Route(path = "/chat/search_phone_number")
public class SearchNumberActivity extends BaseActivity {
    public ContactViewModel viewModel;
    public ActivitySearchNumberBinding binding;
    /**
     * Holds the prefixed number from the latest search; the success callback reads this field
     * rather than a local copy, so it reflects whichever search ran last.
     */
    public String mobileNumber;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_search_number, null, false);
        int id = R.id.clear_icon;
        ImageView clearIcon = ViewBindings.findChildViewById(view, id);
        if (clearIcon != null) {
            id = R.id.cv_recent_merchant;
            if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.edit_phone_number;
                DigitalKeyBoardEditText editPhoneNumber = ViewBindings.findChildViewById(view, id);
                if (editPhoneNumber != null) {
                    id = R.id.input_container;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.iv_get_contact;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.search;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.search_container;
                                ConstraintLayout searchContainer = ViewBindings.findChildViewById(view, id);
                                if (searchContainer != null) {
                                    id = R.id.search_content;
                                    TextView searchContent = ViewBindings.findChildViewById(view, id);
                                    if (searchContent != null) {
                                        id = R.id.search_icon;
                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.status_bar;
                                            View statusBar = ViewBindings.findChildViewById(view, id);
                                            if (statusBar != null) {
                                                id = R.id.tv_cancel;
                                                TextView tvCancel = ViewBindings.findChildViewById(view, id);
                                                if (tvCancel != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new ActivitySearchNumberBinding(root, clearIcon,
                                                            editPhoneNumber, searchContainer, searchContent,
                                                            statusBar, tvCancel);
                                                    setContentView(root);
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
            }
        }
        // id is the first view found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void searchByMobile(String mobile) {
        // The number sent is '251' followed by whatever PhoneNumbers.removeLeadingZeros returns
        // for the input.
        mobileNumber = "251" + PhoneNumbers.removeLeadingZeros(mobile);
        String info = null;
        if (TextUtils.isEmpty(mobileNumber)) {
            info = ResourceText.getStringRes( R.string.input_mobile );
        }
        if (info != null) {
            CommonDialogs.showMessageDialog( SearchNumberActivity.this, info,  ResourceText.getStringRes(R.string.get_it));
            return;
        }
        // onSuccess and onError both dismiss the loading dialog, so it closes whichever way the
        // request ends.
        DialogManager.showLoading(true, getSupportFragmentManager());
        QueryChatUserInfoByMobileRepository repository = new QueryChatUserInfoByMobileRepository(mobileNumber);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
                DialogManager.dismissLoading(SearchNumberActivity.this);
                // Any response code other than SYS00000 shows the server's description in a toast.
                if ("SYS00000".equals(response.getResponseCode())) {
                    Bundle bundle = new Bundle();
                    ContactFriendInfo chatUserInfo = response.getChatUserInfo();
                    // A success reply without user info leaves the screen as it is, with the
                    // loading dialog already dismissed.
                    if (chatUserInfo != null) {
                        bundle.putString("scenario", "searchByMobileNumber");
                        viewModel.fillNoteName(chatUserInfo);
                        //同步到本地数据库
                        viewModel.saveContact(chatUserInfo);
                        bundle.putString("openId", chatUserInfo.getOpenId());
                        // Here msisdn carries the prefixed number, not the raw input.
                        bundle.putString("msisdn", mobileNumber);
                        // This screen is not finished, so going back from the profile returns here
                        // with the number still typed.
                        RouteUtils.route(SearchNumberActivity.this, "/chat/user_info", bundle, null);
                    }
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
            }

            @Override
            public void onError(BaseException exception) {
                DialogManager.dismissLoading(SearchNumberActivity.this);
                // Errors show the exception's response description, not its message.
                ToastUtils2.show( 1, exception.getResponseDesc());
            }

            @Override
            public void onLoading(Object response) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initData() {
        // The success path of searchByMobile uses viewModel, so that path depends on this
        // assignment having run.
        viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        ChatUtils.setImmersiveStatusBar(this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        // The spacer view takes the system status bar height at full width.
        binding.statusBar.setLayoutParams(params);
        // Puts the cursor after any text already in the field.
        binding.editPhoneNumber.setSelection(binding.editPhoneNumber.getText().length());
        // The keypad's OK key and its close button reach this screen through one callback.
        SearchNumberCallback searchNumberCallback = new SearchNumberCallback(this);
        binding.editPhoneNumber.setOnOkPressListener(searchNumberCallback);
        binding.editPhoneNumber.keyboardListener = searchNumberCallback;
        binding.editPhoneNumber.setOnFocusChangedListener(new androidx.camera.core.impl.utils.futures.a(this));

        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                if (TextUtils.isEmpty(number)) {
                    binding.searchContainer.setVisibility(View.INVISIBLE);
                    binding.clearIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.searchContainer.setVisibility(View.VISIBLE);
                    binding.searchContent.setText(s.toString());
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing the text fires the watcher above, which hides the row and the icon.
        binding.clearIcon.setOnClickListener(v -> binding.editPhoneNumber.setText(""));
        // The row is hidden while the field is empty, so a tap here always comes with some input.
        binding.searchContainer.setOnClickListener(v -> searchByMobile(binding.editPhoneNumber.getText().toString()));
        binding.tvCancel.setOnClickListener(v -> finish());
        // Handler() uses the calling thread's looper, so the focus request runs on the UI thread
        // 300 ms after initData.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.editPhoneNumber.setFocusable(true);
                binding.editPhoneNumber.setFocusableInTouchMode(true);
                binding.editPhoneNumber.requestFocus();
            }
        }, 300);
    }

    /**
     * A static nested class, so it reaches the screen only through the activity field it was built
     * with.
     */
    public static final class SearchNumberCallback
            implements DigitalKeyBoardEditText.OnOkPressListener, DigitalKeyBoardEditText.KeyboardStateListener {
        public final SearchNumberActivity activity;

        public SearchNumberCallback(SearchNumberActivity activity) {
            this.activity = activity;
        }
    }
}
