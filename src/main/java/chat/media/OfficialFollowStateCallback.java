/*
 * A callback for a request that returns an official account together with whether the user follows
 * it. On success it stores both on the bottom dialog and hands the account and repository to a
 * task run on the database executor. It then sets the dialog's follow and notify switches from the
 * follow flag and the account's unfollow and do-not-disturb permissions. Failures go to the shared
 * chat error-code handler. The dialog fields are written first because every UI branch below reads
 * them back from the dialog.
 */
package chat.media;

import android.util.Pair;
import android.view.View;

import androidx.camera.core.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.OfficialUpdatesBottomDialog;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialAccountVo;

import app.chat.core.ChatUtils;
import util.ResourceConfig;
import app.util.ResourceText;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatRepository;

public final class OfficialFollowStateCallback implements CYCallback {
    public final OfficialUpdatesBottomDialog dialog;

    public OfficialFollowStateCallback(OfficialUpdatesBottomDialog officialUpdatesBottomDialog) {
        this.dialog = officialUpdatesBottomDialog;
    }

    @Override
    public final void onFail(int code, String str) {
        ChatUtils.handleCommonErrorCode(code, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Pair of account and follow flag. Any other type throws
        // ClassCastException, and a null second value throws NullPointerException when unboxed.
        Pair<CYOfficialAccountVo, Boolean> pair = (Pair<CYOfficialAccountVo, Boolean>) obj;
        OfficialUpdatesBottomDialog officialUpdatesBottomDialog = this.dialog;
        officialUpdatesBottomDialog.officialAccount = pair.first;
        officialUpdatesBottomDialog.isFollowed = pair.second.booleanValue();
        CYOfficialAccountVo account = officialUpdatesBottomDialog.officialAccount;
        // A null account skips storage and every UI change, so the switches keep their earlier
        // look while the follow flag is still updated.
        if (account != null) {
            ChatRepository instance = ChatRepository.Holder.INSTANCE;
            // If the executor refuses the task, the exception is printed and the switch setup
            // below still runs.
            try {
                ChatDatabaseManager.executor.execute(new z_2(instance, account, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (officialUpdatesBottomDialog.isFollowed) {
                CYOfficialAccountVo followAccount = officialUpdatesBottomDialog.officialAccount;
                // Followed and allowed to unfollow: the switch offers unfollow. Followed but not
                // allowed to unfollow: the follow switch is removed and the notify switch takes
                // its space.
                if (followAccount != null && followAccount.isCanUnfollow()) {
                    officialUpdatesBottomDialog.binding.followSwitchIcon.setImageDrawable(officialUpdatesBottomDialog.getResources().getDrawable(R.mipmap.unfollow));
                    int initState = ResourceConfig.initState;
                    officialUpdatesBottomDialog.binding.followSwitchLabel.setText(ResourceText.getStringRes(R.string.unfollow));
                } else {
                    officialUpdatesBottomDialog.binding.followSwitch.setVisibility(View.GONE);
                    // Width 0 with no right margin lets the constraint layout stretch the notify
                    // switch over the space the hidden follow switch left.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) officialUpdatesBottomDialog.binding.notifySwitch.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.rightMargin = 0;
                    officialUpdatesBottomDialog.binding.notifySwitch.setLayoutParams(layoutParams);
                }
            } else {
                // Not followed: the switch offers follow whatever the unfollow permission says.
                officialUpdatesBottomDialog.binding.followSwitchIcon.setImageDrawable(officialUpdatesBottomDialog.getResources().getDrawable(R.mipmap.follow));
                int initState = ResourceConfig.initState;
                officialUpdatesBottomDialog.binding.followSwitchLabel.setText(ResourceText.getStringRes(R.string.follow));
            }
            CYOfficialAccountVo dndAccount = officialUpdatesBottomDialog.officialAccount;
            // This check runs apart from the follow branch. An account that cannot set
            // do-not-disturb hides the notify switch and stretches the follow switch in the same
            // way. If both permissions block, both switches end up hidden.
            if (dndAccount != null && !dndAccount.isCanSetDND()) {
                officialUpdatesBottomDialog.binding.notifySwitch.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) officialUpdatesBottomDialog.binding.followSwitch.getLayoutParams();
                layoutParams2.width = 0;
                layoutParams2.rightMargin = 0;
                officialUpdatesBottomDialog.binding.followSwitch.setLayoutParams(layoutParams2);
            }
        }
    }
}
