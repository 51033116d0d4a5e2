/*
 * Popup that lists HomeFunction entries in a RecyclerView and dims the hosting activity while it
 * is visible. The constructor sizes the popup from the list length, finds the FragmentActivity
 * behind the given context, and wires MenuAdapter to a ClickListener with index 0, which dismisses
 * the popup and dispatches the tapped function. Both show methods run applyLayout first, setting
 * height, transparent background, focus, input mode and the dimmed window alpha. dismiss sets the
 * alpha back to 1.
 */
package garsarex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemMenuPopBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6MenuPopLayoutBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import app.image.ImageLoader;

import java.util.List;

public final class MenuPopupWindow extends PopupWindow {

    /**
     * Null when no FragmentActivity is found in the context chain. The dimming code in applyLayout
     * and dismiss then skips the window.
     */
    public final FragmentActivity activity;
    public final int menuHeight;

    public MenuPopupWindow(Activity activity, List<HomeFunction> menuList) {
        super(activity);
        int height = SizeUtils.dp2px(60.0f);
        // Height grows with the list: three items give three times SizeUtils.dp2px(60), and an empty list
        // gives 0.
        menuHeight = menuList.size() * height;

        // The activity passed in may be wrapped, for example by a ContextThemeWrapper, so the
        // lookup unwraps it.
        this.activity = findFragmentActivity(activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        Homev6MenuPopLayoutBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.homev6_menu_pop_layout, null, false);
        setContentView(binding.getRoot());

        // 设置选项列表表格
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        MenuAdapter adapter = new MenuAdapter(menuList);
        // Index 0 makes ClickListener treat this popup and adapter as its owner and param.
        adapter.setOnItemClickListener(new ClickListener(this, adapter, 0));
        binding.recyclerView.setAdapter(adapter);
        // Each row gets a 1dp divider in the light divider colour.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(activity, R.color.colorDividerLight), SizeUtils.dp2px(1.0f)));
    }

    /**
     * Runs on every show, so a menu height computed once in the constructor is reapplied each
     * time.
     */
    public void applyLayout() {
        setHeight(SizeUtils.dp2px(150.0f));
        setHeight(menuHeight);
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));

        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // An alpha of 0.5 on the whole activity window, with dim-behind set, shades the screen
            // under the popup until dismiss restores 1.0.
            lp.alpha = 0.5F;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }

        // Input-method settings for the popup: it uses INPUT_METHOD_NEEDED and resizes for the
        // soft keyboard.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Walks base contexts recursively. For a wrapper around a wrapper around a FragmentActivity it
     * recurses twice and returns the activity. A non-wrapper context or null gives null.
     */
    public static FragmentActivity findFragmentActivity(Context ctx) {
        if (ctx == null) {
            return null;
        } else if (ctx instanceof FragmentActivity) {
            return (FragmentActivity) ctx;
        } else {
            return ctx instanceof ContextWrapper ? findFragmentActivity(((ContextWrapper) ctx).getBaseContext()) : null;
        }
    }

    @Override
    public void dismiss() {
        // The popup is removed first, and then the activity window is brought back to full
        // opacity.
        super.dismiss();
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1.0F;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Layout is applied before super shows the popup, so the height and focus settings are
        // already in place when it appears.
        applyLayout();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Same ordering as showAsDropDown, for positioned display.
        applyLayout();
        super.showAtLocation(parent, gravity, x, y);
    }

    public static final class MenuAdapter extends BaseQuickAdapter<HomeFunction, BaseViewHolder> {

        public MenuAdapter(@Nullable List<HomeFunction> data) {
            super(R.layout.homev6_item_menu_pop, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HomeFunction item) {
            // Binds the existing row view each time instead of inflating a new one, then fills in
            // the name and icon.
            Homev6ItemMenuPopBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.tvName.setText(item.getFuncName());
            String icon = item.getIcon();
            // The default function icon resource is passed together with the item's icon value,
            // for the case where that value cannot be loaded.
            ImageLoader.loadImageOrResource(R.mipmap.homev5_ic_function_default, binding.ivIcon, icon);
        }
    }
}
