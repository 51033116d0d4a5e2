/*
 * Builds top-up tab RadioButtons and restyles them on selection. createTabButton parses the tab's
 * icon JSON into a TabIconBean, applies the unselected style, and registers a TabCheckListener so
 * each check change calls applyTabIcons again. applyTabColors is the color-only styling that
 * PackageTabCheckListener uses. Backgrounds are drawables looked up by name through loadDrawable,
 * and colors are the bean's strings parsed with Color.parseColor.
 */
package topup2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import telemetry.DensityUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TabIconBean;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Creates and configures RadioButton tab views.
 * Handles both icon-based and color-based tab styling (selected/unselected states).
 */
public final class TabViewFactory {

    /**
     * Resolves a drawable by resource name in this app's package, returning null for an empty name
     * or a failed lookup.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Drawable loadDrawable(Context context, String drawableName) {
        if (TextUtils.isEmpty(drawableName)) {
            return null;
        }
        // getIdentifier returns 0 for an unknown name; getDrawable(0) then throws, and the
        // exception is logged and a null result returned.
        int resId = context.getResources().getIdentifier(
                drawableName, "drawable", context.getPackageName());
        Drawable drawable = null;
        try {
            drawable = context.getDrawable(resId);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        return drawable;
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    public static RadioButton createTabButton(final BaseTitleActivity activity, PackageTabsBean tabsBean) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margin, padding and drawable padding here are raw pixels, not dp, so their size on
        // screen varies with density.
        layoutParams.rightMargin = 42;

        final RadioButton radioButton = new RadioButton(activity);
        String iconJson = tabsBean.getTabIcon();
        try {
            // Malformed icon JSON is caught and logged; the tab is still built with its text, but
            // without icon styling or a check listener.
            final TabIconBean iconBean = GsonUtils.fromJson(iconJson, TabIconBean.class);
            if (iconBean != null) {
                applyTabIcons(activity, radioButton, iconBean, false);
                radioButton.setOnCheckedChangeListener(
                        new TabCheckListener(activity, radioButton, iconBean));
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        // Removes the radio circle, so only background, text color and icon show the state.
        radioButton.setButtonDrawable(null);
        radioButton.setId(View.generateViewId());
        radioButton.setEnabled(true);
        radioButton.setSingleLine();
        radioButton.setEllipsize(TextUtils.TruncateAt.END);
        radioButton.setText(tabsBean.getTabName());
        radioButton.setCompoundDrawablePadding(6);
        radioButton.setPadding(36, 18, 36, 18);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setTag(tabsBean);
        return radioButton;
    }

    /**
     * Without a bean, or with either color missing, defaults apply: a green fill when checked and
     * a light grey 1dp stroke otherwise. With both colors, the checked tab is filled with the
     * selected color and the unchecked one gets a stroke in the normal color.
     */
    public static void applyTabColors(Context context, RadioButton radioButton,
                                      TabIconBean tabBean, boolean isChecked) {
        if (tabBean == null || TextUtils.isEmpty(tabBean.getTabIconSelectorBg())
                || TextUtils.isEmpty(tabBean.getTabIconNormalBg())) {
            if (isChecked) {
                GradientDrawable drawable = (GradientDrawable) loadDrawable(
                        context, "shape_top_up_tab_selected_bg");
                drawable.setColor(Color.parseColor("#8DC63F"));
                radioButton.setBackground(drawable);
                radioButton.setTextColor(Color.WHITE);
            } else {
                GradientDrawable drawable = (GradientDrawable) loadDrawable(
                        context, "shape_top_up_tab_unselected_bg");
                drawable.setStroke(
                        DensityUtils.dpToPx(context, 1.0f),
                        Color.parseColor("#dbdbdb"));
                radioButton.setBackground(drawable);
                // #80000000 is black with alpha 0x80, about half opacity.
                radioButton.setTextColor(Color.parseColor("#80000000"));
            }
            return;
        }
        String colorString;
        if (isChecked) {
            colorString = tabBean.getTabIconSelectorBg();
            radioButton.setTextColor(Color.WHITE);
        } else {
            colorString = tabBean.getTabIconNormalBg();
            radioButton.setTextColor(Color.parseColor("#80000000"));
        }
        if (TextUtils.isEmpty(colorString)) {
            return;
        }
        if (isChecked) {
            // mutate() gives this button its own drawable state, so setting the color does not
            // change other views that use the same shape resource.
            GradientDrawable drawable = (GradientDrawable) loadDrawable(
                    context, "shape_top_up_tab_selected_bg").mutate();
            // A malformed color string makes Color.parseColor throw IllegalArgumentException,
            // which is not caught here.
            drawable.setColor(Color.parseColor(colorString));
            radioButton.setBackground(drawable);
        } else {
            GradientDrawable drawable = (GradientDrawable) loadDrawable(
                    context, "shape_top_up_tab_unselected_bg").mutate();
            drawable.setStroke(
                    DensityUtils.dpToPx(context, 1.0f),
                    Color.parseColor(colorString));
            radioButton.setBackground(drawable);
        }
    }

    /**
     * Sets the text color, then a fill from bg_top_up_data_package_shape when the state's color is
     * present, then a leading icon. A null bean changes nothing; an empty color keeps the current
     * background, and an empty icon path keeps the current icon.
     */
    public static void applyTabIcons(final Context context, final RadioButton radioButton,
                                     TabIconBean tabBean, boolean isChecked) {
        if (tabBean == null) {
            return;
        }
        String bgColor;
        String iconPath;
        if (isChecked) {
            bgColor = tabBean.getTabIconSelectorBg();
            iconPath = tabBean.getTabIconSelected();
            radioButton.setTextColor(Color.WHITE);
        } else {
            bgColor = tabBean.getTabIconNormalBg();
            iconPath = tabBean.getTabIconNormal();
            radioButton.setTextColor(Color.parseColor("#80000000"));
        }
        if (!TextUtils.isEmpty(bgColor)) {
            GradientDrawable drawable = (GradientDrawable) loadDrawable(
                    context, "bg_top_up_data_package_shape").mutate();
            drawable.setColor(Color.parseColor(bgColor));
            radioButton.setBackground(drawable);
        }
        if (TextUtils.isEmpty(iconPath)) {
            return;
        }
        // Paths starting with http load asynchronously through Glide into a target that sets the
        // icon once the image arrives.
        if (iconPath.startsWith("http")) {
            GlideApp.with(context).load(iconPath).into(new CustomTarget() {
                // A cleared load leaves the last icon in place.
                @Override
                public final void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    Drawable drawable = (Drawable) resource;
                    radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            drawable, null, null, null);
                }
            });
        } else {
            // Any other path is used as a mipmap name in this package; an unknown name gives id 0,
            // and getDrawable then throws, which is not caught here.
            int resId = context.getResources().getIdentifier(
                    iconPath, "mipmap", context.getPackageName());
            // Relative placement puts the icon on the start side, which is the right side in
            // right-to-left layouts.
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(resId), null, null, null);
        }
    }
}
