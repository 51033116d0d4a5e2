/*
 * Inflates and binds the pocket money send layout. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, then hands the root to bind. bind looks up twelve child
 * views by id in a fixed order and builds the binding from them. If any lookup fails, bind throws
 * an exception naming the first missing id, so the layout and this class must stay in step. The
 * constructor only stores the views, and getRoot returns the LinearLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.kbz.chat.R;

/**
 * View binding of activity_pocket_money_send.xml, inflated by the screen that shows it.
 */
public final class ActivityPocketMoneySendBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView chatTitle;

    /**
     * inputSelectMode, inputFriends, inputAmount and inputNote are all CommonInputView, so only
     * their order in bind's constructor call keeps each field on its own view.
     */
    @NonNull
    public final CommonInputView inputSelectMode;

    @NonNull
    public final CommonInputView inputFriends;

    @NonNull
    public final CommonInputView inputAmount;

    @NonNull
    public final TextView tvAmountTitle;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView amount;

    @NonNull
    public final CommonInputView inputNote;

    @NonNull
    public final TextView tvShamoReturnTips;

    @NonNull
    public final Button btnSubmit;

    public ActivityPocketMoneySendBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull ImageView imageBack, @NonNull TextView chatTitle, @NonNull CommonInputView inputSelectMode, @NonNull CommonInputView inputFriends, @NonNull CommonInputView inputAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvCurrency, @NonNull TextView amount, @NonNull CommonInputView inputNote, @NonNull TextView tvShamoReturnTips, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.imageBack = imageBack;
        this.chatTitle = chatTitle;
        this.inputSelectMode = inputSelectMode;
        this.inputFriends = inputFriends;
        this.inputAmount = inputAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCurrency = tvCurrency;
        this.amount = amount;
        this.inputNote = inputNote;
        this.tvShamoReturnTips = tvShamoReturnTips;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach, so the inflated root gets no parent
     * layout params.
     */
    @NonNull
    public static ActivityPocketMoneySendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPocketMoneySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the inflated root. bind needs that root, so the
        // view is added to the parent by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_pocket_money_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityPocketMoneySendBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being made, so after a break it names the view that
        // was not found.
        int id;
        // A labeled block: when every view is found, control reaches the return inside it. break
        // missingId jumps past that return to the error path.
        missingId:
        {
            id = R.id.status_bar;
            // ViewBindings.findChildViewById searches below the root and yields null when no view
            // has that id.
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.input_select_mode;
            CommonInputView inputSelectMode = ViewBindings.findChildViewById(rootView, id);
            if (inputSelectMode == null) {
                break missingId;
            }
            id = R.id.input_friends;
            CommonInputView inputFriends = ViewBindings.findChildViewById(rootView, id);
            if (inputFriends == null) {
                break missingId;
            }
            id = R.id.input_amount;
            CommonInputView inputAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputAmount == null) {
                break missingId;
            }
            id = R.id.tv_amount_title;
            TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missingId;
            }
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.input_note;
            CommonInputView inputNote = ViewBindings.findChildViewById(rootView, id);
            if (inputNote == null) {
                break missingId;
            }
            id = R.id.tv_shamo_return_tips;
            TextView tvShamoReturnTips = ViewBindings.findChildViewById(rootView, id);
            if (tvShamoReturnTips == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a layout whose root is another type fails here with
            // ClassCastException instead of the missing-view error.
            return new ActivityPocketMoneySendBinding((LinearLayout) rootView, statusBar, imageBack, chatTitle, inputSelectMode, inputFriends, inputAmount, tvAmountTitle, tvCurrency, amount, inputNote, tvShamoReturnTips, btnSubmit);
        }
        // Example: if status_bar through input_friends are found but input_amount is not, id is
        // still R.id.input_amount at the break. getResourceName then gives its full resource name,
        // and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that handle view lookup failures must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
