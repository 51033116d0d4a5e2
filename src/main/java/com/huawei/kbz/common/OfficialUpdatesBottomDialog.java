/*
 * Shows a full-width sheet at the bottom of the screen with the notification and follow controls
 * for the "Official" conversation. onCreateView first reshapes the dialog window and reads the
 * mute flag from that conversation. It then inflates the layout and checks each required child
 * view before it builds the binding; if a view is missing, it throws a NullPointerException that
 * names that view. The follow state is requested through OfficialFollowStateCallback, which is
 * handed this dialog. showGuide attaches a loader to the binding root, so it must run only after
 * onCreateView has set binding.
 */
package com.huawei.kbz.common;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.util.ActivityStack;
import app.util.ResourceText;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.OfficialUpdatesBottomDialogLayoutBinding;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.message.CYOfficialAccountVo;

import app.im.ImManager;

import app.chat.core.ChatUtils;

import chat.media.OfficialFollowStateCallback;

import loading.LoadingController;

public class OfficialUpdatesBottomDialog extends DialogFragment {
    /**
     * Defaults to false, so the notify row shows its not-muted icon and label when no "Official"
     * conversation is found.
     */
    public boolean isMuted;
    /**
     * Set from ChatUtils.parseSnId just before the account detail request that uses it.
     */
    public long officialAccountId;
    public CYOfficialAccountVo officialAccount;
    public boolean isFollowed;

    /**
     * Null until the first ensureGuide call, then reused, so at most one loader is attached to the
     * root.
     */
    public LoadingController.Holder guide;
    public OfficialUpdatesBottomDialogLayoutBinding binding;

    public static final int DEFAULT_VALUE = 0;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is added, which is why
        // this is the first step of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        //去掉Dialog上下间距
        window.getDecorView().setPadding(0,0,0,0);
        //设置Dialog宽度与高度
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, a height that wraps the content, and bottom gravity together place the
        // dialog as a strip along the lower edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        //设置Dialog入场动画
        params.windowAnimations = R.style.BottomDialogAnimation;
        // The edited attributes take effect on the window here, including the entry animation
        // style.
        window.setAttributes(params);
        // An empty ColorDrawable is fully transparent, so only the layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable());
        // 通知开关
        CYConversation conversation = ImManager.getInstance().getConversation(null,
            "Official");
        // When no conversation comes back, isMuted keeps whatever value it already held.
        if (conversation != null) {
            isMuted = conversation.isMute();
        }

        // The layout is inflated with no parent, and the dialog window sizes it through the params
        // set above.
        View view = getLayoutInflater().inflate(R.layout.official_updates_bottom_dialog_layout, null, false);
        // id always holds the id of the last view looked up, so the code after the block can
        // report which view was missing.
        int id;
        // The first failed lookup breaks out of this labeled block, which skips the binding and
        // return and goes straight to the exception below.
        missingId: {
            id = R.id.follow_switch;
            ConstraintLayout followSwitch = ViewBindings.findChildViewById(view, id);
            if (followSwitch == null) {
                break missingId;
            }
            id = R.id.follow_switch_icon;
            ImageView followSwitchIcon = ViewBindings.findChildViewById(view, id);
            if (followSwitchIcon == null) {
                break missingId;
            }
            id = R.id.follow_switch_label;
            TextView followSwitchLabel = ViewBindings.findChildViewById(view, id);
            if (followSwitchLabel == null) {
                break missingId;
            }
            // line_view is only checked for presence; the binding does not keep a reference to it.
            id = R.id.line_view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.notify_switch;
            ConstraintLayout notifySwitch = ViewBindings.findChildViewById(view, id);
            if (notifySwitch == null) {
                break missingId;
            }
            id = R.id.notify_switch_icon;
            ImageView notifySwitchIcon = ViewBindings.findChildViewById(view, id);
            if (notifySwitchIcon == null) {
                break missingId;
            }
            id = R.id.notify_switch_label;
            TextView notifySwitchLabel = ViewBindings.findChildViewById(view, id);
            if (notifySwitchLabel == null) {
                break missingId;
            }
            id = R.id.view_account;
            TextView viewAccount = ViewBindings.findChildViewById(view, id);
            if (viewAccount == null) {
                break missingId;
            }
            // The cast requires the root element of the layout to be a ConstraintLayout.
            binding = new OfficialUpdatesBottomDialogLayoutBinding((ConstraintLayout) view, followSwitch,
                    followSwitchIcon, followSwitchLabel, notifySwitch, notifySwitchIcon, notifySwitchLabel,
                    viewAccount);

            // When muted, the row shows trun_on with trun_on_notify; otherwise it shows turn_off
            // with trun_off_notify.
            if (isMuted) {
                binding.notifySwitchIcon.setImageDrawable(getResources().getDrawable(R.mipmap.trun_on));
                binding.notifySwitchLabel.setText(ResourceText.getStringRes(R.string.trun_on_notify));
            } else {
                binding.notifySwitchIcon.setImageDrawable(getResources().getDrawable(R.mipmap.turn_off));
                binding.notifySwitchLabel.setText(ResourceText.getStringRes(R.string.trun_off_notify));
            }

            // 关注开关
            officialAccountId = ChatUtils.parseSnId(null);
            ActivityStack.getTopContext().getPackageName();
            // The follow state is not known when the view is returned; the callback gets this
            // dialog so it can act on the detail result.
            CYClient.getInstance().getOfficialAccountDetail(officialAccountId,
                new OfficialFollowStateCallback(OfficialUpdatesBottomDialog.this));

            binding.viewAccount.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    throw new NullPointerException();
                }
            });

            binding.followSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    throw new NullPointerException();
                }
            });

            binding.notifySwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    throw new NullPointerException();
                }
            });
            return binding.getRoot();
        }
        // Reached only after a failed lookup; getResourceName converts id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void ensureGuide() {
        if (guide == null) {
            // binding must already be set, so a call before onCreateView has inflated the layout
            // throws.
            ConstraintLayout container = binding.getRoot();
            LoadingController.Holder holder = LoadingController.createMainLoader().attach(container);
            // A retry from the loader calls showGuide again, which reuses this same holder because
            // guide is already set.
            holder.retryTask = this::showGuide;
            guide = holder;
        }
    }

    public final void showGuide() {
        // ensureGuide guarantees guide is non-null before its state is changed.
        ensureGuide();
        guide.setState(1);
    }

}
