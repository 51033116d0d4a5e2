/*
 * Screen for adding a chat contact: it binds its own layout, attaches click listeners to the back
 * icon and to the official account, scan, mobile contact and QR code rows, and looks up a user by
 * mobile number. searchByMobile checks the number, shows a loading dialog and queries the user. On
 * a match it fills the note name, saves the contact through ContactViewModel, opens the user info
 * route with the number and openId, and closes itself. The view model is set in initData, which
 * has to run before a search because the success path uses it.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.huawei.kbz.chat.databinding.ActivityContactAddBinding;
import com.huawei.kbz.chat.storage.ChatRepository;

import request.RequestCallback;
import app.util.ResourceText;
import app.chat.core.ChatUtils;
import app.dialog2.CommonDialogs;
import helper.ActivityHelper;
import album.preview.ActionClickListener3;
import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;
import app.route.RouteUtils;
import toast.ToastUtils2;

/**
 * The type Add contact activity.
 */
@Route(path = "/chat/add_contact")
public class AddContactActivity extends BaseActivity {
    /**
     * Set only in getContentLayoutId; initData, onResume and the listeners read it, so the layout
     * must be bound first.
     */
    public ActivityContactAddBinding viewBinding;
    public ContactViewModel viewModel;

    // Inflates and binds the layout itself; -1 means no layout id is returned
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_contact_add, null, false);
        int id = R.id.chat_title;
        // Each id is checked in a fixed order and kept in id, so a failed lookup falls through
        // with id naming the first missing view. Example: if chat_title exists but
        // cv_recent_merchant does not, id ends as R.id.cv_recent_merchant and the exception
        // message ends with that resource's name.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.cv_recent_merchant;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.edit_phone_number;
                // Views like chat_title, line and toolbar are only checked for presence; only the
                // views kept in locals go into the binding.
                EditText editPhoneNumber = ViewBindings.findChildViewById(view, id);
                if (editPhoneNumber != null) {
                    id = R.id.image_back;
                    ImageView imageBack = ViewBindings.findChildViewById(view, id);
                    if (imageBack != null) {
                        id = R.id.iv_get_contact;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.iv_mobile_contact;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.iv_my_qr_code;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.iv_official_account;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.iv_scan;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.line;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.line1;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.line2;
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.ll_mobile_contact;
                                                        ConstraintLayout llMobileContact = ViewBindings.findChildViewById(view, id);
                                                        if (llMobileContact != null) {
                                                            id = R.id.ll_my_qr_code;
                                                            ConstraintLayout llMyQrCode = ViewBindings.findChildViewById(view, id);
                                                            if (llMyQrCode != null) {
                                                                id = R.id.ll_official_account;
                                                                ConstraintLayout llOfficialAccount = ViewBindings.findChildViewById(view, id);
                                                                if (llOfficialAccount != null) {
                                                                    id = R.id.ll_scan;
                                                                    ConstraintLayout llScan = ViewBindings.findChildViewById(view, id);
                                                                    if (llScan != null) {
                                                                        id = R.id.status_bar;
                                                                        View statusBar = ViewBindings.findChildViewById(view, id);
                                                                        if (statusBar != null) {
                                                                            id = R.id.toolbar;
                                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = R.id.view2;
                                                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = R.id.view5;
                                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                        // The root must be a ConstraintLayout, otherwise
                                                                                        // this cast throws ClassCastException.
                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                        viewBinding = new ActivityContactAddBinding(rootView, editPhoneNumber,
                                                                                                imageBack, llMobileContact, llMyQrCode, llOfficialAccount,
                                                                                                llScan, statusBar);
                                                                                        setContentView(rootView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so the activity never goes on with a
        // partial binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        // Fetched through ChatRepository; searchByMobile calls fillNoteName and saveContact on it.
        viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        viewBinding.imageBack.setOnClickListener(new DispatchClickListener(this, 8));
        // 处理沉浸式状态栏顶
        ChatUtils.setImmersiveStatusBar(this, false);
        // / 设置自定义 StatusBar View
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        viewBinding.statusBar.setLayoutParams(lp);
        viewBinding.llOfficialAccount.setOnClickListener(new NavigationClickListener(this, 9));
        viewBinding.llScan.setOnClickListener(new ActionClickListener3(this, 10));
        viewBinding.editPhoneNumber.setOnFocusChangeListener(new AddContactFocusListener(this));

        viewBinding.llMobileContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddContactActivity mContext = AddContactActivity.this;
                // The activity is handed to both the contact picker and AddContactPhoneCallback.
                ActivityHelper.pickContact(mContext, new AddContactPhoneCallback(mContext));
            }
        });
        viewBinding.llMyQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens /chat/my_qrcode with no bundle; this screen stays open.
                RouteUtils.route(AddContactActivity.this, "/chat/my_qrcode", null, null);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing focus on each resume means the number field is unfocused whenever the user
        // comes back to this screen.
        viewBinding.editPhoneNumber.clearFocus();
    }


    public final void searchByMobile(String mobile) {
        String mobileError = null;
        // TextUtils.isEmpty treats null and a zero-length string alike; a number of only spaces is
        // not empty and is sent untrimmed.
        if (TextUtils.isEmpty(mobile)) {
            mobileError = ResourceText.getStringRes(R.string.input_mobile);
        }
        if (null != mobileError) {
            // The error dialog replaces the request, so no loading dialog is shown in this case.
            CommonDialogs.showMessageDialog(this, mobileError, ResourceText.getStringRes(R.string.get_it));
        } else {
            // The loading dialog is dismissed in both onSuccess and onError.
            DialogManager.showLoading(true, getSupportFragmentManager());
            new QueryChatUserInfoByMobileRepository(mobile).sendRequest(new RequestCallback<QueryChatUserInfoResponse>() {
                @Override
                public void onSuccess(QueryChatUserInfoResponse data) {
                    DialogManager.dismissLoading(AddContactActivity.this);
                    // Only response code SYS00000 leads on; any other code shows the response
                    // description in a toast.
                    if ("SYS00000".equals(data.getResponseCode())) {
                        Bundle bundle = new Bundle();
                        ContactFriendInfo userInfo = data.getChatUserInfo();
                        // With a success code but no user info, only the loading dialog is
                        // dismissed and the screen stays as it is.
                        if (userInfo != null) {
                            bundle.putString("scenario", "searchByMobileNumber");
                            // fillNoteName runs before saveContact, so anything it sets on
                            // userInfo is in place when the contact is saved.
                            viewModel.fillNoteName(userInfo);
                            viewModel.saveContact(userInfo);
                            bundle.putString("openId", userInfo.getOpenId());
                            // The typed number goes into the bundle as msisdn, next to the openId
                            // from the response and the scenario value.
                            bundle.putString("msisdn", mobile);
                            RouteUtils.route(AddContactActivity.this, "/chat/user_info", bundle, null);
                            // finish() removes this screen from the back stack, so going back from
                            // user info does not return here.
                            finish();
                        }
                    } else {
                        ToastUtils2.show(1, data.getResponseDesc());
                    }
                }

                @Override
                public void onError(BaseException e) {
                    DialogManager.dismissLoading(AddContactActivity.this);
                    // The exception message is shown as is, and the user stays on this screen to
                    // try again.
                    ToastUtils2.show(1, e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onLoading(QueryChatUserInfoResponse o) {

                }
            });
        }
    }

}
