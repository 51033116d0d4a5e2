/*
 * Screen for paying a money request, either partially or in full. onCreate reads the
 * RequestMoneyResp passed in the intent and shows the payee, requested amount and display items.
 * It caps the amount input at the requested amount and wires the partial/full rows, the amount
 * watcher, the confirm button and a global layout listener. partialSelected holds the current
 * choice, and updateSelectionIcons reflects a choice in the two check icons.
 */
package com.huawei.requestmoney;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyPartialAmountBinding;

import java.util.List;

import app.listeners.ClickRouter;
import qrcode.DisplayItemAdapter;
import config.AppConfig;
import app.image.ImageLoader;
import app.ui.input.AmountInputFilter;
import app.route.RouteUtils;
import toolbar.ToolbarHelper;
import app.common2.KeyboardLayoutListener;
import app.common2.ViewLayoutUtil;

@Route(path = "/requestMoneyModule/requestMoneyPartialPayment")
public class RequestMoneyPartialAmountActivity extends DataBindingActivity<ActivityRequestMoneyPartialAmountBinding, ViewModel> {
    /**
     * Public constant fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Order data received through the intent. Set once in onCreate and kept for the helpers and
     * listeners that receive this activity.
     */
    public RequestMoneyResp requestMoneyResp;
    /**
     * True means partial payment is chosen. It starts true, so the first screen shows the partial
     * option checked.
     */
    public boolean partialSelected = true;
    /**
     * Created on first use in onCreate and reused afterwards, so later passes only replace its
     * list.
     */
    public DisplayItemAdapter displayItemAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_partial_amount;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The intent must carry a serializable extra named requestMoneyResp, because the next line
        // dereferences it without a null check.
        requestMoneyResp = (RequestMoneyResp) getIntent().getSerializableExtra("requestMoneyResp");
        RequestMoneyResp.RequestMoneyOrderInfoBean requestMoneyOrderInfo = requestMoneyResp.getRequestMoneyOrderInfo();
        // Without order info the screen keeps its default layout and nothing is filled in. No
        // filter, adapter or listener is attached, and the confirm button does nothing.
        if (requestMoneyOrderInfo != null) {
            String countryCode = RouteUtils.createProvider(AppService.class).getCountryCode();
            this.binding.tvCountryCode.setText(countryCode);
            Base64Mode base64Mode = Base64Mode.getConsumerMode(requestMoneyOrderInfo.getPayeeAvatar());
            ImageLoader.loadWithPlaceholders(base64Mode, this.binding.ivAvatar, R.mipmap.icon_drawer_head, R.mipmap.icon_drawer_head);
            this.binding.tvPayeeName.setText(requestMoneyOrderInfo.getPayeeName());
            this.binding.tvAmount.setText(requestMoneyOrderInfo.getAmount());

            AmountInputFilter amountInputFilter = new AmountInputFilter();
            // The requested amount text is parsed with Double.valueOf and becomes the filter's
            // maximum, so an amount of "250.00" caps entry at 250.0. The text must be numeric,
            // because Double.valueOf throws NumberFormatException otherwise.
            amountInputFilter.maxValue = Double.valueOf(requestMoneyOrderInfo.getAmount());
            this.binding.etAmount.setFilters(new InputFilter[]{amountInputFilter});
            // The configured currency is shown in parentheses, for example a currency of USD
            // appears as "(USD)".
            this.binding.etAmount.setCurrency("(" + AppConfig.instance.getCurrency() + ")");
            List<TransferResp.DisplayItemBean> displayItems = requestMoneyResp.getDisplayItems();
            if (displayItems != null) {
                // If displayItems is null the list stays empty. If the adapter already exists only
                // its data is swapped; otherwise it is built with the common success row layout
                // along with a vertical LinearLayoutManager.
                if (displayItemAdapter != null) {
                    displayItemAdapter.setList(displayItems);
                } else {
                    displayItemAdapter = new DisplayItemAdapter(com.huawei.module_basic_ui.R.layout.item_common_success, displayItems, null, null);
                    this.binding.rvDisplayItems.setLayoutManager(new LinearLayoutManager(this));
                    this.binding.rvDisplayItems.setAdapter(displayItemAdapter);
                }
            }
            // Draws the icons for the initial choice, which is partial because partialSelected
            // starts true.
            updateSelectionIcons(partialSelected);
            this.binding.layoutPartial.setOnClickListener(new ActionClickListener2(this, 17));
            this.binding.layoutFull.setOnClickListener(new ClickRouter(this, 22));
            this.binding.etAmount.addTextChangedListener(new AmountTextWatcher(this));
            this.binding.btnConfirm.setOnClickListener(new ActionClickRouter(this, 20));
            KeyboardLayoutCallback keyboardCallback = new KeyboardLayoutCallback(this);
            View rootView = getWindow().getDecorView();
            ViewLayoutUtil.LayoutState layoutState = new ViewLayoutUtil.LayoutState();
            ViewTreeObserver treeObserver = rootView.getViewTreeObserver();
            // Registered on the decor view's ViewTreeObserver, so it runs on layout passes of the
            // whole window. Each KeyboardLayoutListener gets the root view, its own new
            // LayoutState and KeyboardLayoutCallback to report to. It is not removed in the code
            // shown.
            treeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(rootView, layoutState, keyboardCallback));
        }
    }

    /**
     * Checks exactly one of the two icons: true checks the partial icon and unchecks the full one,
     * and false does the reverse. It only changes images and does not update partialSelected.
     */
    public final void updateSelectionIcons(boolean selectPartial) {
        this.binding.ivPartialCheck.setImageResource(selectPartial ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        this.binding.ivFullCheck.setImageResource(selectPartial ? R.mipmap.icon_unchecked : R.mipmap.icon_checked);
    }
}
