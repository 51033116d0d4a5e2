/*
 * Shows a dropdown listing the languages that LanguageUtils reports as configured. Each row is
 * bound through data binding, and taps go to LanguageItemClickListener, which reads this window's
 * activity and languages. Every show method calls prepareWindow first, which sizes the popup,
 * makes it focusable and dims the host activity window to half alpha. dismiss restores full alpha.
 * The activity is resolved by unwrapping the context; when it is null, dimming and restoring are
 * skipped.
 */
package language;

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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageListBean.LanguageBean;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import request.RequestCallback;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ItemLanguageMenuPopBinding;
import com.huawei.module_basic_ui.databinding.LanguagePopLayoutBinding;

import java.util.List;

/**
 * language pop window
 */
public final class LanguagePopupWindow extends PopupWindow {
    /**
     * Because the constructor receives a FragmentActivity, findActivity returns it unchanged
     * unless it is null.
     */
    public final FragmentActivity activity;
    /**
     * Fixed popup height: five times SizeUtils.dp2px(120f).
     */
    public final int popupHeight = SizeUtils.dp2px(120.0f) * 5;
    /**
     * Read once at construction; the adapter and the click listener both use this same list
     * instance.
     */
    public final List<LanguageBean> languages;

    public static final class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, LanguageBean languageBean) {
            LanguageBean languageBean2 = languageBean;
            ((ItemLanguageMenuPopBinding) DataBindingUtil.bind(baseViewHolder.itemView)).tvLanguage.setText(languageBean2.getLanguage());
        }

        public LanguageAdapter(List<LanguageBean> data) {
            super(R.layout.item_language_menu_pop, data);
        }
    }

    public LanguagePopupWindow(FragmentActivity context, String str, RequestCallback loginCallback) {
        super(context);
        // Resolved so the window and listener can dim the screen and drive dialogs and routing.
        this.activity = findActivity(context);
        LanguagePopLayoutBinding inflate = (LanguagePopLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.language_pop_layout, null, false);
        setContentView(inflate.getRoot());
        RecyclerView recyclerView = inflate.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.languages = LanguageUtils.getInstance().getLanguageConfig();
        LanguageAdapter languageAdapter = new LanguageAdapter(this.languages);
        // Receives this popup so it can dismiss it and look up the clicked entry.
        languageAdapter.setOnItemClickListener(new LanguageItemClickListener(this, str, loginCallback));
        recyclerView.setAdapter(languageAdapter);
        // Adds a 1 dp divider between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(context, R.color.colorDividerLight), SizeUtils.dp2px(1.0f)));
    }

    public final void prepareWindow() {
        // The first height is replaced immediately by popupHeight; at density 2, for example, that
        // is 240 px × 5 = 1200 px.
        setHeight(SizeUtils.dp2px(150.0f));
        setHeight(this.popupHeight);
        // A background drawable is set so outside touches can close the popup.
        setBackgroundDrawable(new ColorDrawable(16777215));
        setFocusable(true);
        setOutsideTouchable(true);
        Activity activity2 = this.activity;
        if (activity2 != null) {
            Window window = activity2.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Half alpha fades the whole activity window while the popup is shown; dismiss sets it
            // back to 1.
            attributes.alpha = 0.5f;
            window.addFlags(2);
            window.setAttributes(attributes);
        }
        setInputMethodMode(1);
        setSoftInputMode(16);
    }

    @Override
    public final void showAsDropDown(View view) {
        // Each show override calls prepareWindow first, so sizing and dimming apply whichever show
        // variant is used.
        prepareWindow();
        super.showAsDropDown(view);
    }

    /**
     * Recursively unwraps ContextWrapper base contexts until a FragmentActivity is found. For
     * example, a theme wrapper around an activity resolves in one step, while null or any other
     * context type yields null.
     */
    public static FragmentActivity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public final void dismiss() {
        // The popup closes first, then the host window's alpha returns to 1.
        super.dismiss();
        Activity activity2 = this.activity;
        if (activity2 != null) {
            Window window = activity2.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = 1.0f;
            window.addFlags(2);
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void showAsDropDown(View view, int i10, int i11) {
        prepareWindow();
        super.showAsDropDown(view, i10, i11);
    }

    @Override
    public final void showAsDropDown(View view, int i10, int i11, int i12) {
        prepareWindow();
        super.showAsDropDown(view, i10, i11, i12);
    }

    @Override
    public final void showAtLocation(View view, int i10, int i11, int i12) {
        prepareWindow();
        super.showAtLocation(view, i10, i11, i12);
    }
}
