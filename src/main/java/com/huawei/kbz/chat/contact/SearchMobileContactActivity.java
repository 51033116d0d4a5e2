/*
 * Looks up a chat user by mobile number and, if found, opens that user's profile screen.
 * getContentLayoutId binds the layout. initData fetches the shared contact view model, wires the
 * back and OK buttons and shows the last login phone number. searchByMobile rejects empty input,
 * shows a loading dialog, queries the server and handles the reply. A found user is passed to the
 * view model's fillNoteName and saveContact before the profile route opens and this screen
 * finishes.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.huawei.kbz.chat.databinding.ActivitySearchContactBinding;
import com.huawei.kbz.chat.storage.ChatRepository;

import album.preview.ActionClickListener4;
import app.common2.ConfigStore;
import app.dialog2.CommonDialogs;
import request.RequestCallback;
import app.util.ResourceText;
import app.route.RouteUtils;
import toast.ToastUtils2;

@Route(path = "/chat/search_mobile_contact")
public class SearchMobileContactActivity extends BaseActivity {

    public ContactViewModel viewModel;
    public ActivitySearchContactBinding binding;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_search_contact, null, false);
        int id = R.id.btn_ok;
        Button btnOk = ViewBindings.findChildViewById(view, id);
        if (btnOk != null) {
            id = R.id.chat_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.image_back;
                ImageView imageBack = ViewBindings.findChildViewById(view, id);
                if (imageBack != null) {
                    id = R.id.iv_info;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.status_bar;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.toolbar;
                            if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_info;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_info_msisdn;
                                    TextView tvInfoMsisdn = ViewBindings.findChildViewById(view, id);
                                    if (tvInfoMsisdn != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new ActivitySearchContactBinding(root, btnOk, imageBack, tvInfoMsisdn);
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
        // id is the first view found missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void searchByMobile(String mobile) {
        // Only a null or empty number is rejected; the number's format is not checked before the
        // request.
        String info = null;
        if (TextUtils.isEmpty(mobile)) {
            info = ResourceText.getStringRes(R.string.input_mobile);
        }
        if (info != null) {
            CommonDialogs.showMessageDialog(SearchMobileContactActivity.this, info, ResourceText.getStringRes(R.string.get_it));
            return;
        }
        // onSuccess and onError both dismiss the loading dialog first, so it closes whichever way
        // the request ends.
        DialogManager.showLoading(true, getSupportFragmentManager());
        QueryChatUserInfoByMobileRepository repository = new QueryChatUserInfoByMobileRepository(mobile);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
                DialogManager.dismissLoading(SearchMobileContactActivity.this);
                // Any response code other than SYS00000 shows the server's description in a toast.
                if ("SYS00000".equals(response.getResponseCode())) {

                    Bundle bundle = new Bundle();
                    ContactFriendInfo chatUserInfo = response.getChatUserInfo();
                    // A success reply without user info does nothing more: the loading dialog is
                    // already gone and this screen stays open.
                    if (chatUserInfo != null) {
                        bundle.putString("scenario", "searchByMobileNumber");
                        viewModel.fillNoteName(chatUserInfo);
                        //同步到本地数据库
                        viewModel.saveContact(chatUserInfo);
                        bundle.putString("openId", chatUserInfo.getOpenId());
                        // msisdn is the number exactly as passed in, with no prefix added.
                        bundle.putString("msisdn", mobile);
                        RouteUtils.route(SearchMobileContactActivity.this, "/chat/user_info", bundle, null);
                        // Finishing after routing removes this screen from the back stack, so
                        // going back from the profile skips it.
                        finish();
                    }
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
            }

            @Override
            public void onError(BaseException exception) {
                DialogManager.dismissLoading(SearchMobileContactActivity.this);
                // Errors show the exception's message text.
                ToastUtils2.show(1, exception.getMessage());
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
        binding.imageBack.setOnClickListener(v -> finish());
        binding.btnOk.setEnabled(true);
        binding.btnOk.setOnClickListener(new ActionClickListener4(this, 11));
        // The label text and the stored recent_login_phone_number are joined with no separator.
        binding.tvInfoMsisdn.setText(String.format("%s%s", getString(R.string.my_phone_number), ConfigStore.getDefaultStore().getString("recent_login_phone_number")));
    }
}
