/*
 * Screen for choosing the chat gender: it binds its own layout, shows the stored choice, and sends
 * a changed choice through an update request before storing it locally. initData reads the value
 * stored under CHAT_GENDER into both originalGender and selectedGender, and attaches the listeners
 * for the male and female rows, the back icon and save. updateSaveButton makes save clickable only
 * while the two values differ. saveGender sends selectedGender through UpdateUserInfoRepository,
 * writes it back under CHAT_GENDER on success and closes the screen.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.databinding.ActivityChatGenderSetBinding;

import request.RequestCallback;
import app.click.ClickDispatcher;
import app.util.SharedPreferencesHelper;
import app.chat.core.ChatUtils;
import album.preview.ActionClickListener4;
import toast.ToastUtils2;

/**
 * The type Chat gender set activity.
 */
@Route(path = "/chat/set_gender")
public class ChatGenderSetActivity extends BaseActivity {
    public static final int UNSET = 0;
    public ActivityChatGenderSetBinding viewBinding;
    /**
     * Holds the value loaded in initData; the default "0" only lasts until then. The values this
     * class compares are "1", "2" and "-1".
     */
    public String originalGender = "0";
    /**
     * Compared with originalGender to decide whether save is enabled and whether saveGender sends
     * anything.
     */
    public String selectedGender = "0";

    // Inflates and binds the layout itself; -1 means no layout id is returned
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_gender_set, null, false);
        int id = R.id.chat_title;
        // As in the contact screen, id tracks the last lookup so the exception names the first
        // missing view; for example, a missing save view leaves id as R.id.save.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.famale_icon;
            ImageView famaleIcon = ViewBindings.findChildViewById(view, id);
            if (famaleIcon != null) {
                id = R.id.famale_select;
                ConstraintLayout famaleSelect = ViewBindings.findChildViewById(view, id);
                if (famaleSelect != null) {
                    id = R.id.famale_text;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.image_back;
                        ImageView imageBack = ViewBindings.findChildViewById(view, id);
                        if (imageBack != null) {
                            id = R.id.line1;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.line_toolbar;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.male_icon;
                                    ImageView maleIcon = ViewBindings.findChildViewById(view, id);
                                    if (maleIcon != null) {
                                        id = R.id.male_select;
                                        ConstraintLayout maleSelect = ViewBindings.findChildViewById(view, id);
                                        if (maleSelect != null) {
                                            id = R.id.male_text;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.save;
                                                TextView save = ViewBindings.findChildViewById(view, id);
                                                if (save != null) {
                                                    id = R.id.status_bar;
                                                    View statusBar = ViewBindings.findChildViewById(view, id);
                                                    if (statusBar != null) {
                                                        id = R.id.toolbar;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            // The root must be a ConstraintLayout, otherwise
                                                            // this cast throws ClassCastException.
                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                            viewBinding = new ActivityChatGenderSetBinding(rootView, famaleIcon,
                                                                    famaleSelect, imageBack, maleIcon, maleSelect, save, statusBar);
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
        // Reached only when some lookup returned null, so the screen never runs with a partial
        // binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        // / 设置自定义 StatusBar View
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        viewBinding.statusBar.setLayoutParams(lp);
        // The cast expects a String under CHAT_GENDER; selectedGender starts as the same value, so
        // nothing counts as changed yet.
        originalGender = (String) SharedPreferencesHelper.getValue("", "CHAT_GENDER");
        selectedGender = originalGender;
        // "1" makes maleIcon visible and "2" makes famaleIcon visible; "-1" or any other value
        // makes no icon visible here.
        if (TextUtils.equals(originalGender, "1")) {
            viewBinding.maleIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(originalGender, "2")) {
            viewBinding.famaleIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(originalGender, "-1")) {

        }
        // Listeners are attached after the stored value is loaded, so a click always compares
        // against the loaded originalGender.
        viewBinding.maleSelect.setOnClickListener(new ActionClickListener4(this, 9));
        viewBinding.famaleSelect.setOnClickListener(new MultiTargetClickListener(this, 10));
        viewBinding.imageBack.setOnClickListener(new ViewClickDispatcher(this, 13));
        viewBinding.save.setOnClickListener(new ClickDispatcher(this, 8));
    }

    public final void updateSaveButton() {
        // Example: original "1" with selected "1" leaves save unclickable at alpha 0.4; selected
        // "2" makes it clickable at full alpha. TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(originalGender, selectedGender)) {
            viewBinding.save.setClickable(false);
            viewBinding.save.setAlpha(0.4f);
        } else {
            viewBinding.save.setClickable(true);
            viewBinding.save.setAlpha(1f);
        }
    }

    public final void saveGender() {
        // Same check as updateSaveButton, so an unchanged choice sends no request and shows no
        // loading dialog.
        if (TextUtils.equals(selectedGender, originalGender)) return;
        DialogManager.showLoading(this);
        BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
        // Only the gender parameter is added, carrying selectedGender as a string.
        repository.addParams("gender", selectedGender);
        repository.sendRequest(new RequestCallback<ChatUserInfo>() {
            @Override
            public void onSuccess(ChatUserInfo chatUserInfo) {
                DialogManager.dismissLoading(ChatGenderSetActivity.this);
                // The local copy is written only after the update succeeds, so the next time this
                // screen opens it shows the new value.
                SharedPreferencesHelper.putValue(selectedGender, "CHAT_GENDER");
                finish();
            }

            @Override
            public void onError(BaseException e) {
                DialogManager.dismissLoading(ChatGenderSetActivity.this);
                // On failure nothing is stored, and the screen stays open with the current
                // selection so save can be tried again.
                ToastUtils2.show(1, e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onLoading(ChatUserInfo o) {

            }
        });
    }
}
