/*
 * Popup menu for the admin-adding screen. The constructor inflates a layout, shows its right
 * triangle view and fills a vertical list with the given items through AdminPopAdapter. Item
 * clicks go to an AdminItemClickListener built from this window, the adapter and the caller's
 * dispatcher. applyPopupLayout sizes the popup from the item count and sets its background, focus
 * and keyboard behaviour. It runs once at construction and again before every showAtLocation or
 * showAsDropDown. PopItemBean is the row model, holding a tag, a title and an optional icon.
 */
package com.huawei.kbz.chat.pop;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.transfer.activity.OnItemClickDispatcher;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatAddAdminPopLayoutBinding;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;

import chat.list.popups.AdminItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChatAdminPopWindow extends PopupWindow {
    /**
     * Null when toFragmentActivity finds no FragmentActivity, in which case applyPopupLayout skips
     * the window flag.
     */
    public final FragmentActivity activity;

    /**
     * Kept so that applyPopupLayout can recompute the height from items.size() each time it runs.
     */
    public final List<PopItemBean> items;


    public ChatAdminPopWindow(AddAdminActivity activity, ArrayList<PopItemBean> items, OnItemClickDispatcher listener) {
        this.activity = toFragmentActivity(activity);
        this.items = items;
        ChatAddAdminPopLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.chat_add_admin_pop_layout, null, false);
        setContentView(binding.getRoot());
        binding.viewTriangleRight.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
        binding.rvRecyclerView.setLayoutManager(linearLayoutManager);
        AdminPopAdapter adapter = new AdminPopAdapter(R.layout.item_chat_admin_pop_layout, items);
        adapter.setOnItemClickListener(new AdminItemClickListener(this, adapter, listener));
        binding.rvRecyclerView.setAdapter(adapter);
        applyPopupLayout();
    }

    /**
     * Unwraps ContextWrapper layers recursively until a FragmentActivity turns up. The
     * FragmentActivity test comes first because an activity is itself a ContextWrapper and would
     * otherwise be unwrapped past. Example: a ContextThemeWrapper around the activity returns the
     * activity after one step, while a context that is neither yields null.
     */
    public static FragmentActivity toFragmentActivity(Context context) {
        if (context == null) return null;
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            Context baseContext = contextWrapper.getBaseContext();
            return toFragmentActivity(baseContext);
        }
        return null;
    }

    public void applyPopupLayout() {
        // Width is twice SizeUtils.dp2px(80), capped at SizeUtils.dp2px(200). Height grows with the list, so three
        // items give 3 * SizeUtils.dp2px(47).
        int width = SizeUtils.dp2px(80) * 2;
        int itemHeight = SizeUtils.dp2px(47);
        int height = items.size() * itemHeight;
        setWidth(Math.min(width, SizeUtils.dp2px(200)));
        setHeight(height);
        // 0xFFFFFF has a zero alpha byte, so the background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);

        // Adds FLAG_DIM_BEHIND to the host activity's window and sets that window's alpha to 1,
        // which is fully opaque.
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            params.alpha = 1f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
        // Lets the popup interact with the soft keyboard and resize when the keyboard opens.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Layout is re-applied first, so the size matches the item list at the moment of showing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        applyPopupLayout();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        applyPopupLayout();
        super.showAsDropDown(anchor);
    }


    /**
     * Callback that receives the clicked PopItemBean.
     */
    public interface AdminPopListener {
        void onAdminItemClick(PopItemBean item);
    }


    /**
     * Row adapter that puts each PopItemBean's title into tv_menu_title and passes its icon,
     * together with the row's ImageView, to h.m.
     */
    public static final class AdminPopAdapter extends BaseQuickAdapter<PopItemBean, BaseViewHolder> {


        public AdminPopAdapter(int layoutResId, ArrayList<PopItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PopItemBean data) {
            holder.setText(R.id.tv_menu_title, data.getTitle());

            ImageView imageView = holder.getView(R.id.imageView);
            h.m(-1, imageView, data.getIcon());
        }
    }

    public static class PopItemBean implements Serializable {
        private String tag;//定义功能ID
        private String title;//标题
        private String icon;

        /**
         * This form leaves icon null.
         */
        public PopItemBean(String tag, String title) {
            this.tag = tag;
            this.title = title;
        }

        public PopItemBean(String tag, String title, String icon) {
            this.tag = tag;
            this.title = title;
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
