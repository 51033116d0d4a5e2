/*
 * Shows the current avatar and offers take-photo and choose-from-album buttons to replace it. The
 * route fields decide the mode: an empty groupAvatar shows the user's own avatar from the
 * CHAT_AVATAR preference, otherwise the group avatar is loaded by groupId. Both buttons share one
 * 400 by 400 ImageSize and one AvatarSelectCallback, which handle the image once it is chosen.
 * Tapping the photo opens a full preview, but only in group mode.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatPhotoProfileSetBinding;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.huawei.kbz.ui.common.HotUpdateButton;

import app.image.ImageLoader;
import app.photo.ImageSize;
import app.util.SharedPreferencesHelper;
import app.chat.core.ChatUtils;

import java.io.File;

@Route(path = "/chat/photo_profile")
public class ChatPhotoProfileSetActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    @Autowired
    String groupId;

    @Autowired
    String groupAvatar;

    public ActivityChatPhotoProfileSetBinding binding;

    public String photoPath;

    /**
     * The name is fixed from the current millisecond count when the activity object is created,
     * inside the app's private files directory.
     */
    public final File photoFile = new File(Utils.getApp().getFilesDir().getAbsolutePath()
            + File.separator + System.currentTimeMillis() + ".jpg");

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_photo_profile_set, null, false);
        int id = R.id.btn_choose_album;
        HotUpdateButton btnChooseAlbum = ViewBindings.findChildViewById(view, id);
        if (btnChooseAlbum != null) {
            id = R.id.btn_take_photo;
            HotUpdateButton btnTakePhoto = ViewBindings.findChildViewById(view, id);
            if (btnTakePhoto != null) {
                id = R.id.chat_title;
                // chatTitle and toolbar must exist, but the binding does not keep them.
                TextView chatTitle = ViewBindings.findChildViewById(view, id);
                if (chatTitle != null) {
                    id = R.id.image_back;
                    ImageView imageBack = ViewBindings.findChildViewById(view, id);
                    if (imageBack != null) {
                        id = R.id.img_profile_photo;
                        ImageView imgProfilePhoto = ViewBindings.findChildViewById(view, id);
                        if (imgProfilePhoto != null) {
                            id = R.id.status_bar;
                            View statusBar = ViewBindings.findChildViewById(view, id);
                            if (statusBar != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ActivityChatPhotoProfileSetBinding(root, btnChooseAlbum,
                                            btnTakePhoto, imageBack, imgProfilePhoto, statusBar);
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
        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        // isEmpty is true for both null and "", so launching without a groupAvatar extra shows the
        // user's own avatar.
        if (TextUtils.isEmpty(groupAvatar)) {
            String avatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
            // The stored avatar string is wrapped in Base64Mode, and avatar_def is passed for both
            // placeholder slots.
            ImageLoader.loadWithPlaceholders(new Base64Mode(avatar, "chat-avatar"), binding.imgProfilePhoto, R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            binding.imgProfilePhoto.setVisibility(View.VISIBLE);
            // The group image is loaded by groupId; groupAvatar only selects this branch and gates
            // the preview.
            ChatUtils.loadGroupAvatar(this, binding.imgProfilePhoto, groupId);
        }
        // One callback and one size are shared by both buttons, so camera and album results go
        // through the same path.
        AvatarSelectCallback avatarSelectCallback = new AvatarSelectCallback(this);
        ImageSize.Builder builder = new ImageSize.Builder();
        // Both options request a 400 by 400 image.
        builder.width = 400;
        builder.height = 400;
        ImageSize imageSize = new ImageSize(builder);
        binding.btnTakePhoto.setOnClickListener(new PhotoProfileFirstOptionListener(this, imageSize, avatarSelectCallback));
        binding.btnChooseAlbum.setOnClickListener(new PhotoProfileSecondOptionListener(this, imageSize, avatarSelectCallback));
        binding.imageBack.setOnClickListener(v -> finish());
        binding.imgProfilePhoto.setOnClickListener(v -> previewGroupAvatar(this));
    }

    /**
     * Does nothing when groupAvatar is empty, so tapping the user's own avatar opens no preview.
     * The preview intent carries only groupId and is started from hostActivity.
     */
    public static void previewGroupAvatar(ChatPhotoProfileSetActivity activity) {
        if (!TextUtils.isEmpty(activity.groupAvatar)) {
            Intent intent = new Intent(activity.hostActivity, ChatImagePreviewActivity.class);
            intent.putExtra("groupId", activity.groupId);
            activity.hostActivity.startActivity(intent);
        }
    }

}
