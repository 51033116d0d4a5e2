/*
 * Shows the profile edit layout and hands the save button's clicks to ClickDispatcher2. The
 * presenter reports back through the ProfileEditView callbacks: a successful update shows a toast
 * and closes the screen, and an error shows its message.
 */
package com.huawei.module_profile;

import android.widget.Toast;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.module_profile.databinding.ActivityProfileEditBinding;

import app.torlemex.ClickDispatcher2;
import profile.ProfileEditPresenter;
import profile.ProfileEditView;
import toast.ToastUtils2;

/**
 * Edits the signed-in user's nickname; save (ClickDispatcher2 17) sends it as the profile update.
 */
public class ProfileEditActivity extends BaseMvpActivity<ProfileEditPresenter> implements ProfileEditView {
    public ActivityProfileEditBinding binding;

    @Override
    public ViewBinding inflateContentBinding() {
        // binding is set only here and initView dereferences it, so this must run before initView.
        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.saveButton.setOnClickListener(new ClickDispatcher2(this, 17));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onProfileUpdated() {
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.profile_success));
        // Only the success path finishes the activity; showError leaves the user on the screen to
        // try again.
        finish();
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils2.show(Toast.LENGTH_LONG, errMsg);
    }

    @Override
    public void showMessage(String msg) {
    }
}
