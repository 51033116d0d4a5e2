/*
 * Binds each entry of an add-menu list: it shows the title, draws the icon from either an inline
 * Base64 payload or a regular image reference, and shows a request-count badge. The divider under
 * a row is hidden when the item reports itself as the last one.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import density.DensityUtil;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

/**
 * Add menu list content.
 *
 */
public class AddMenuAdapter extends BaseQuickAdapter<AddMenuBean, BaseViewHolder> {
    /**
     * Add menu
     *
     * @param layoutResId layout
     * @param data data
     */
    public AddMenuAdapter(@LayoutRes int layoutResId, @Nullable List<AddMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, AddMenuBean item) {

        // Hiding the divider only on the item flagged as last keeps a line between rows but none
        // under the final row.
        helper.setVisible(R.id.split_line, !item.isLastItem());

        helper.setText(R.id.tv_content, item.getAddMenuTitle());
        RoundImageView menuIcon = helper.getView(R.id.iv_content);

        // Icons with a "BASE64" prefix carry their image after the first "@". For example,
        // "BASE64@abc" yields "abc", and in "BASE64@a@b" only "a" is used. If there is no "@", the
        // empty string is passed on.
        if (item.getAddMenuIcon().startsWith("BASE64")) {

            String[] avatar = item.getAddMenuIcon().split("@");
            String bitmapStr = "";
            if (avatar.length > 1) {
                bitmapStr = avatar[1];
            }

            // The Base64 branch forces the icon view to 30 dp square before loading. The other
            // branch leaves the view's size as it is.
            ViewGroup.LayoutParams params = menuIcon.getLayoutParams();
            params.width = DensityUtil.dpToPx(getContext(), 30.0F);
            params.height = DensityUtil.dpToPx(getContext(), 30.0F);
            menuIcon.setLayoutParams(params);
            app.image.ImageLoader.loadWithPlaceholders(new Base64Mode(bitmapStr, "chat-avatar"), menuIcon, R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {

            app.util.ImageLoader.loadImageWithContext(Utils.getApp(), menuIcon, item.getAddMenuIcon());
        }

        // TextUtils.isEmpty is true for both null and "", so either value removes the badge
        // entirely with setGone instead of leaving blank space.
        if (!TextUtils.isEmpty(item.getRequestNum())) {
            helper.setVisible(R.id.tv_red_dot, true);
            helper.setText(R.id.tv_red_dot, item.getRequestNum());
        } else {
            helper.setGone(R.id.tv_red_dot, true);
        }
    }
}
