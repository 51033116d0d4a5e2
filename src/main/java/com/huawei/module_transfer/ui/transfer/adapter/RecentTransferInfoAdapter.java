/*
 * Binds each recent-transfer entry to a list row: the name and display number go into two text
 * views, and the avatar is loaded into a round image view, with a default head icon shown while it
 * loads.
 */
package com.huawei.module_transfer.ui.transfer.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.module_transfer.R;

public class RecentTransferInfoAdapter extends BaseQuickAdapter<RecentTransfersResp.RecentTransferInfo, BaseViewHolder> {


    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, RecentTransfersResp.RecentTransferInfo recentTransferInfo) {
        baseViewHolder.setText(R.id.tv_name, recentTransferInfo.getName());
        baseViewHolder.setText(R.id.tv_phone_display, recentTransferInfo.getMsisdnDisplay());

        ImageView imageView = baseViewHolder.getView(R.id.iv_head);
        // The avatar value passes through Base64Mode.getConsumerMode before Glide loads it;
        // optionalCircleCrop crops it to a circle, and the placeholder stays in place until the
        // image arrives.
        GlideApp.with(imageView)
                .load(Base64Mode.getConsumerMode(recentTransferInfo.getAvatar()))
                .optionalCircleCrop()
                .placeholder(R.mipmap.icon_drawer_head)
                .into(imageView);
    }

    protected RecentTransferInfoAdapter() {
        super(0);
    }

}
