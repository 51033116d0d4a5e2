/*
 * Shows the chat settings screen: the user's own profile (avatar, nickname, gender, phone) and
 * four privacy switches stored as JSON under the "CHAT_PRIVACY" preference. getContentLayoutId
 * inflates and checks the layout and builds the binding. It has to run before initData,
 * savePrivacy and onResume, because all three read that binding. initData restores the switches
 * from the stored JSON and then attaches the click and check listeners, and savePrivacy writes the
 * switches back in the same string form. onResume reloads the profile values from shared
 * preferences each time the screen comes back to the foreground.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ChatPrivacy;
import com.huawei.kbz.chat.databinding.ActivityChatSettingBinding;

import app.chat.core.ChatUtils;
import app.image.ImageLoader;
import app.listeners.ClickRouter;
import album.preview.ActionClickListener3;
import album.preview.ActionClickListener4;
import album.preview.ClickDispatcher;
import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;
import util.ResourceConfig;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;

@Route(path = "/chat/chat_setting")
public class ChatSettingActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in getContentLayoutId; initData, savePrivacy and onResume dereference it, so none
     * of them may run before the layout has been built.
     */
    public ActivityChatSettingBinding binding;

    @Override
    public final int getContentLayoutId() {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and is
        // attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_chat_setting, null, false);
        // Holds the ID being checked; after a break it is the ID of the view that was not found,
        // and the exception message is built from it.
        int id;
        // Every required view is looked up in layout order; the first missing one is reported.
        missingId:
        {
            id = R.id.avatar;
            RoundImageView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(view, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.divide_line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.line1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ll_gender;
            LinearLayout llGender = ViewBindings.findChildViewById(view, id);
            if (llGender == null) {
                break missingId;
            }
            id = R.id.ll_nick_name;
            LinearLayout llNickName = ViewBindings.findChildViewById(view, id);
            if (llNickName == null) {
                break missingId;
            }
            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(view, id);
            if (llPhone == null) {
                break missingId;
            }
            id = R.id.ll_profile;
            LinearLayout llProfile = ViewBindings.findChildViewById(view, id);
            if (llProfile == null) {
                break missingId;
            }
            id = R.id.ll_profile_photo;
            LinearLayout llProfilePhoto = ViewBindings.findChildViewById(view, id);
            if (llProfilePhoto == null) {
                break missingId;
            }
            id = R.id.ll_qrCode;
            LinearLayout llQrCode = ViewBindings.findChildViewById(view, id);
            if (llQrCode == null) {
                break missingId;
            }
            id = R.id.ll_region;
            LinearLayout llRegion = ViewBindings.findChildViewById(view, id);
            if (llRegion == null) {
                break missingId;
            }
            id = R.id.mobile_contacts;
            LinearLayout mobileContacts = ViewBindings.findChildViewById(view, id);
            if (mobileContacts == null) {
                break missingId;
            }
            id = R.id.mobile_contacts_switch;
            Switch mobileContactsSwitch = ViewBindings.findChildViewById(view, id);
            if (mobileContactsSwitch == null) {
                break missingId;
            }
            id = R.id.scan_qr;
            LinearLayout scanQr = ViewBindings.findChildViewById(view, id);
            if (scanQr == null) {
                break missingId;
            }
            id = R.id.scan_qr_switch;
            Switch scanQrSwitch = ViewBindings.findChildViewById(view, id);
            if (scanQrSwitch == null) {
                break missingId;
            }
            id = R.id.search_number;
            LinearLayout searchNumber = ViewBindings.findChildViewById(view, id);
            if (searchNumber == null) {
                break missingId;
            }
            id = R.id.search_number_switch;
            Switch searchNumberSwitch = ViewBindings.findChildViewById(view, id);
            if (searchNumberSwitch == null) {
                break missingId;
            }
            id = R.id.share_by_card;
            LinearLayout shareByCard = ViewBindings.findChildViewById(view, id);
            if (shareByCard == null) {
                break missingId;
            }
            id = R.id.share_by_card_switch;
            Switch shareByCardSwitch = ViewBindings.findChildViewById(view, id);
            if (shareByCardSwitch == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(view, id);
            if (tvPermission == null) {
                break missingId;
            }
            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(view, id);
            if (tvProfile == null) {
                break missingId;
            }
            id = R.id.user_gender;
            TextView userGender = ViewBindings.findChildViewById(view, id);
            if (userGender == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.user_phone;
            TextView userPhone = ViewBindings.findChildViewById(view, id);
            if (userPhone == null) {
                break missingId;
            }
            id = R.id.user_qrCode;
            ImageView userQrCode = ViewBindings.findChildViewById(view, id);
            if (userQrCode == null) {
                break missingId;
            }
            id = R.id.user_region;
            TextView userRegion = ViewBindings.findChildViewById(view, id);
            if (userRegion == null) {
                break missingId;
            }
            // The layout's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // Title, divider, lines, phone, profile, QR and other rows are only checked for
            // presence; the layout must still contain them or the screen fails to open.
            // Each view goes to the field that initData, onResume and the row clicks use it as.
            binding = new ActivityChatSettingBinding(root, avatar, imageBack, llRegion, llQrCode, llGender,
                    llProfilePhoto, llNickName, mobileContactsSwitch, searchNumberSwitch, scanQrSwitch, shareByCardSwitch,
                    statusBar, userName, userGender, userPhone);
            // The view is attached here rather than by the caller, and -1 is returned in place of
            // a layout resource ID.
            setContentView(root);
            return -1;
        }
        // Reached only through a break; getResourceName turns the failing ID into its full
        // package:id/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        // Full width and exactly the status bar's height from ChatUtils, replacing the divider
        // view's own size so that view spans the bar.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.divider.setLayoutParams(layoutParams);

        // Reads the JSON that savePrivacy writes; when parsing yields null, the four switches keep
        // the state they have in the layout.
        String privacyJson = (String) SharedPreferencesHelper.getValue("", "CHAT_PRIVACY");
        ChatPrivacy chatPrivacy = new Gson().fromJson(privacyJson, ChatPrivacy.class);
        if (chatPrivacy != null) {
            // A switch is checked only when its field is exactly the string "true"; any other
            // value leaves it unchecked. For example, {"scanByQrCode":"true"} with the other keys
            // "false" checks only pinSwitch.
            binding.notifySwitch.setChecked(TextUtils.equals(chatPrivacy.getSearchByMobileNumber(), "true"));
            binding.muteSwitch.setChecked(TextUtils.equals(chatPrivacy.getSearchByMobileContacts(), "true"));
            binding.pinSwitch.setChecked(TextUtils.equals(chatPrivacy.getScanByQrCode(), "true"));
            binding.readReceiptSwitch.setChecked(TextUtils.equals(chatPrivacy.getAllowShareContactCard(), "true"));
        }

        binding.arrowImage.setOnClickListener(new ClickRouter(this, 15));

        // The check listeners are attached only after the switches have been restored, so the
        // setChecked calls above do not reach ChatSettingCheckListener.
        binding.notifySwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(this));

        // Each switch gets its own ChatSettingCheckListener instance, all bound to this activity.
        binding.muteSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(this));

        binding.pinSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(this));

        binding.readReceiptSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(this));

        // Each row listener receives this activity and an integer code of its own.
        binding.itemLayoutThree.setOnClickListener(new NavigationClickListener(this, 10));

        binding.itemLayoutTwo.setOnClickListener(new ActionClickListener3(this, 11));

        binding.itemLayoutOne.setOnClickListener(new ClickDispatcher(this, 13));

        binding.itemLayoutFour.setOnClickListener(new DispatchClickListener(this, 9));
    }

    /**
     * Keeps the four switches under "CHAT_PRIVACY" in the form initData reads them back.
     */
    public final void savePrivacy() {
        // A fresh object is filled with all four keys on each call, so the stored value is
        // replaced as a whole rather than merged.
        JsonObject privacy = new JsonObject();
        // String.valueOf(boolean) yields "true" or "false", the exact text that initData compares
        // against.
        privacy.addProperty("searchByMobileNumber", String.valueOf(binding.notifySwitch.isChecked()));
        privacy.addProperty("searchByMobileContacts", String.valueOf(binding.muteSwitch.isChecked()));
        privacy.addProperty("scanByQrCode", String.valueOf(binding.pinSwitch.isChecked()));
        privacy.addProperty("allowShareContactCard", String.valueOf(binding.readReceiptSwitch.isChecked()));
        // The argument order is value first, then key, while getValue takes the default first and
        // then the key.
        SharedPreferencesHelper.putValue(privacy.toString(), "CHAT_PRIVACY");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The profile fields are read on every resume, not once in initData, so values changed
        // while another screen was on top show up when the user returns.
        String userAvatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
        // The stored string is loaded through Base64Mode under the "chat-avatar" tag, and
        // avatar_def is passed for both placeholder arguments.
        ImageLoader.loadWithPlaceholders(new Base64Mode(userAvatar, "chat-avatar"), binding.avatarImage, R.mipmap.avatar_def, R.mipmap.avatar_def);

        // The stored value is cast, not converted, so it must be text or null for this line to
        // pass.
        CharSequence nickName = (CharSequence) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");
        binding.subTitleText.setText(nickName);

        String gender = (String) SharedPreferencesHelper.getValue("", "CHAT_GENDER");
        // Gender codes: "1" shows the male string, "2" the female string, and any other value,
        // including none, clears the text.
        if (TextUtils.equals(gender, "1")) {
            // Reading the field makes sure the resource configuration class is initialized.
            int initFlag = ResourceConfig.initFlag;
            binding.titleText.setText(ResourceText.getStringRes(R.string.male));
        } else if (TextUtils.equals(gender, "2")) {
            int initFlag = ResourceConfig.initFlag;
            binding.titleText.setText(ResourceText.getStringRes(R.string.female));
        } else {
            binding.titleText.setText("");
        }

        CharSequence msisdn = (CharSequence) SharedPreferencesHelper.getValue("", "CHAT_MSISDN");
        binding.valueText.setText(msisdn);
        // Set on every resume, so a new ActionClickListener4 replaces the previous one each time
        // the screen comes back.
        binding.itemLayoutFive.setOnClickListener(new ActionClickListener4(this, 10));
    }

}
