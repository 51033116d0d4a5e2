/*
 * Binds incoming friend-request rows: avatar, name, phone number and greeting, plus an accepted,
 * pending or expired state. The state decides whether the accept button or the status label is
 * visible. Each bind attaches a delete handler and a NewFriendAcceptListener that reads this
 * adapter's listener when clicked.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import util.ResourceConfig;
import app.util.ImageLoader;
import app.util.ResourceText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.view_holder.ContactClickListener;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import java.util.List;

/**
 * NewFriendAdapter for listing incoming friend requests
 */
public class NewFriendAdapter extends BaseQuickAdapter<NewFriendInfo, BaseViewHolder> {

    /**
     * Read by NewFriendAcceptListener at click time. While it is null, accept clicks do nothing.
     */
    public NewFriendActionListener listener;

    /**
     * Set by the host screen; the delete button of a request reads it.
     */
    public OnIgnoreClickListener ignoreClickListener;

    public NewFriendAdapter(@LayoutRes int layoutResId, @Nullable List<NewFriendInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, NewFriendInfo item) {
        if (item != null) {
            // 1: already added, 0: pending, otherwise expired
            if (item.isAdded() == 1) {
                helper.setVisible(R.id.tv_added, true);
                // Because row views are recycled, the expired branch saves the label's original
                // text in a tag before overwriting it, and this branch restores it. For example, a
                // view first bound to an expired item, then to an added one, gets its original
                // text back. If the view was never expired, the tag is null and the text stays as
                // is.
                Object addedText = helper.getView(R.id.tv_added).getTag(R.id.tv_added);
                if (addedText != null) {
                    helper.setText(R.id.tv_added, (CharSequence) addedText);
                }
                helper.setVisible(R.id.tv_accept, false);
            } else if (item.isAdded() == 0) {
                helper.setVisible(R.id.tv_added, false);
                helper.setVisible(R.id.tv_accept, true);
            } else {
                helper.setVisible(R.id.tv_added, true);
                int textMode = ResourceConfig.resourceMode;
                TextView addedView = helper.getView(R.id.tv_added);
                // The original text is stored only once, so a second expired binding does not save
                // "expired" over it.
                if (addedView.getTag(R.id.tv_added) == null) {
                    addedView.setTag(R.id.tv_added, addedView.getText());
                }
                helper.setText(R.id.tv_added, ResourceText.getStringRes(R.string.expired));
                helper.setVisible(R.id.tv_accept, false);
            }

            ImageView iconAvatar = helper.getView(R.id.portraitImageView);
            String imageUrl = item.getImageUrl();
            ImageLoader.loadImageWithPlaceholder(R.mipmap.chat_default_profile, iconAvatar,  imageUrl);

            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_phone_number, item.getPhoneNumber());
            helper.setText(R.id.tv_hello_text, item.getContent());

            // Delete and accept handlers are created on every bind, so each one refers to the item
            // currently in the row.
            helper.getView(R.id.tv_delete).setOnClickListener(new ContactClickListener(this, item, 1));
            helper.getView(R.id.tv_accept).setOnClickListener(new NewFriendAcceptListener(this, item));
        }
    }

    /**
     * Marker interface with no methods. NewFriendAcceptListener casts the value to
     * NewFriendActivity.NewFriendActionHandler to reach the activity.
     */
    public interface NewFriendActionListener {}

    public interface OnIgnoreClickListener {}
}
