/*
 * Shows a centered pocket money envelope with the sender, the wish text and the sender's avatar,
 * plus an open button and a detail link. onCreateView first reads the info, status and ids back
 * from the arguments, then picks what is visible from the order's status and from whether the
 * current user sent it. The avatar is looked up in the contact data, then in the conversation, and
 * if both are empty it is requested from the server with a callback that is handed this dialog.
 * When there is no info, only the status string decides the view.
 */
package com.huawei.kbz.pocket_money.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneySendOrderInfo;
import com.belrebex.chat.CYConversation;

import avatar.AvatarLoadCallback;
import app.image.ImageLoader;
import app.im.ImManager;
import app.session2.UserCache;

import java.text.MessageFormat;
import java.util.Objects;

public class PocketMoneyDialog extends DialogFragment {
    /**
     * Assigned in onCreateView, so it is null until the view has been built.
     */
    public ImageView ivHead;
    public PocketMoneyInfoResp info;
    public FragmentManager fragmentManager;
    public View.OnClickListener onClickListener;
    public PocketStatusResp statusResp;
    public String conversationId;
    public String userId;
    public String chatType;

    public PocketMoneyDialog() {
    }

    /**
     * The info, the status and the ids are kept in the arguments too, so a dialog the framework
     * makes again (with the constructor above) has them; onCreateView reads them from there. The
     * open listener is not kept: a dialog made again opens nothing.
     */
    public PocketMoneyDialog(FragmentActivity context, PocketMoneyInfoResp info, PocketStatusResp statusResp,
            String userId, String conversationId, String chatType) {
        this.info = info;
        this.statusResp = statusResp;
        this.userId = userId;
        this.conversationId = conversationId;
        this.chatType = chatType;
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        // Only the status string is stored, so statusResp must not be null here; onCreateView
        // builds a new PocketStatusResp from this string.
        bundle.putString("status", statusResp.getStatus());
        bundle.putString("userId", userId);
        bundle.putString("conversationId", conversationId);
        bundle.putString("chatType", chatType);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Throws if the fragment has no dialog, for example when it is not shown as a dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 268 dp becomes pixels through the display density; at a density of 2.0 the window is
            // 536 px wide.
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    268, getContext().getResources().getDisplayMetrics());
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = com.huawei.kbz.base.R.style.full_screen_dialog_animation;
            window.setAttributes(layoutParams);
            // A ColorDrawable with no color is transparent, so the layout's own shape shows
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable());
        }
        // This needs the arguments set by the full constructor; info stays null if null was
        // stored, which leads to the else branch at the end.
        info = (PocketMoneyInfoResp) getArguments().getSerializable("info");
        statusResp = new PocketStatusResp(getArguments().getString("status"));
        userId = getArguments().getString("userId");
        conversationId = getArguments().getString("conversationId");
        chatType = getArguments().getString("chatType");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pocket_money_dialog, null, false);
        ImageView ivCloseDialog = view.findViewById(R.id.close_dialog);
        ImageView ivOpenPocketMoney = view.findViewById(R.id.iv_open_pocket_money);
        ivHead = view.findViewById(R.id.iv_head);
        TextView tvDetail = view.findViewById(R.id.tvDetail);
        TextView tvBless = view.findViewById(R.id.tvBless);
        TextView tvFrom = view.findViewById(R.id.tv_pocket_from);

        ivCloseDialog.setOnClickListener(v -> dismiss());
        // The open button and the detail link both hand the clicked view to the same listener;
        // with no listener set, both clicks do nothing.
        ivOpenPocketMoney.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        tvDetail.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });

        if (info != null) {
            PocketMoneySendOrderInfo pocketMoneySendOrderInfo = info.getPocketMoneySendOrderInfo();
            if (pocketMoneySendOrderInfo != null) {
                // The sender's name fills the pattern's first argument and the send identifier its
                // second.
                tvFrom.setText(MessageFormat.format(getString(R.string.from_0_1),
                        pocketMoneySendOrderInfo.getConsumerName(), pocketMoneySendOrderInfo.getSendIdentifier()));

                // A null or empty wish falls back to the default best-wishes text.
                tvBless.setText(TextUtils.isEmpty(pocketMoneySendOrderInfo.getBless())
                        ? getString(R.string.best_wishes) : pocketMoneySendOrderInfo.getBless());

                String status = pocketMoneySendOrderInfo.getStatus();
                // Expired and claimed orders both hide the open button, show the detail link and
                // replace the wish text; any other status keeps the open button.
                if (TextUtils.equals(PocketStatus.EXPIRED.getStatus(), status)) {
                    ivOpenPocketMoney.setVisibility(View.INVISIBLE);
                    tvDetail.setVisibility(View.VISIBLE);
                    tvBless.setText(getString(R.string.the_pocket_has_been_expired));
                }
                if (TextUtils.equals(PocketStatus.CLAIMED.getStatus(), status)) {
                    ivOpenPocketMoney.setVisibility(View.INVISIBLE);
                    tvDetail.setVisibility(View.VISIBLE);
                    tvBless.setText(getString(R.string.the_pocket_has_been_collected));
                }

                // The sender always gets the detail link, even while the pocket can still be
                // opened and the open button stays shown.
                String personInfoIdentityId = UserCache.getCustomer().getIdentityId();
                if (TextUtils.equals(personInfoIdentityId, pocketMoneySendOrderInfo.getSendIdentityId())) {
                    tvDetail.setVisibility(View.VISIBLE);
                }
            }

            // With no userId no avatar is loaded, and the head keeps whatever image the layout
            // gives it.
            if (!TextUtils.isEmpty(userId)) {

                ContactFriendInfo contactFriendInfo = ChatRepository.getViewModel(ContactViewModel.class)
                        .getContactFriendInfo(userId);
                // 获取头像路径
                String avatarUrl = contactFriendInfo != null ? contactFriendInfo.getAvatar() : "";
                if (TextUtils.isEmpty(avatarUrl)) {
                    CYConversation conversation = ImManager.getInstance().getConversation(conversationId, chatType);
                    if (conversation != null) {
                        avatarUrl = conversation.getAvatarUrl();
                    }
                }
                // 加载头像
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // The avatar string is passed with the "chat-avatar" key, and the default
                    // avatar is given for both placeholder slots.
                    ImageLoader.loadWithPlaceholders(new Base64Mode(avatarUrl, "chat-avatar"), ivHead,
                            R.mipmap.avatar_def, R.mipmap.avatar_def);
                } else {
                    // No avatar in the contact data or the conversation, so the user's info is
                    // queried and the callback is handed this dialog.
                    new QueryChatUserInfoRepository(userId).sendRequest(new AvatarLoadCallback(this));
                }
            }
        } else {
            // Without info, only the exact status "Expired View" changes the view: both the open
            // button and the detail link are hidden and the expired text is shown; any other
            // status leaves the layout as inflated.
            if (TextUtils.equals(statusResp.getStatus(), "Expired View")) {
                ivOpenPocketMoney.setVisibility(View.INVISIBLE);
                tvDetail.setVisibility(View.INVISIBLE);
                tvBless.setText(getString(R.string.the_pocket_has_been_expired));
            }
        }
        return view;
    }
}
