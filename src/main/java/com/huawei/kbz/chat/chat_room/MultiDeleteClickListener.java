/*
 * Asks for confirmation before deleting the messages checked in the chat fragment's adapter. It
 * shows a yes/no tips dialog whose confirm action is a ClickDispatcher built from this listener.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.View;

import album.preview.ClickDispatcher;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.module_checkout.R;

public final class MultiDeleteClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public MultiDeleteClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With nothing checked, no dialog is shown.
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(fragment.adapter.getCheckedMessages())) {
            return;
        }
        TipsDialog.Builder builder = new TipsDialog.Builder();
        String msg = fragment.getString(R.string.did_you_want_delete_the_message);
        builder.content = msg;
        builder.negativeText = fragment.getString(R.string.designstandard_no);
        builder.positiveText = fragment.getString(R.string.yes);
        builder.confirmListener = new ClickDispatcher(this, 11);
        TipsDialog dialog = new TipsDialog(builder);
        // Shown through the activity's fragment manager under the tag tipsDialog; getActivity must
        // return an activity here, so the fragment has to be attached.
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "tipsDialog");
    }
}
