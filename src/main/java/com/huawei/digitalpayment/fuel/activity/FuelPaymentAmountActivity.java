/*
 * Collects the amount and mileage for a fuel payment for one vehicle, which arrives in the intent
 * as a VehicleBean. inflateContentBinding builds and stores the view binding, and initView then
 * uses that field. initView shows the plate number and fuel type, attaches a custom keypad to the
 * amount field, offers two payment methods and wires a listener to each input.
 * updateConfirmButtonState enables the confirm button only when the required inputs are filled in.
 * The two margin helpers shift parts of the layout by a dp amount in either direction. All three
 * static helpers take the activity as an argument and work through its binding.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.o0_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.ActionClickDispatcher;
import app.torlemex.ClickActionListener;
import app.checkout.KeyboardLayout;
import app.common2.KeyboardLayoutListener;
import app.common2.ViewLayoutUtil;
import app.fuel.listener.AmountChangeWatcher;
import app.fuel.listener.AmountFocusListener;
import app.fuel.listener.AmountInputWatcher;
import app.fuel.listener.AmountTextWatcher;
import app.fuel.listener.KeyboardToggleListener;
import app.fuel.listener.KeyboardVisibilityListener;
import config.AppConfig;
import app.ui.input.AmountInputFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentAmountBinding;
import com.huawei.digitalpayment.topup.widget.TypeSelectView;

import java.util.ArrayList;

import telemetry.DensityUtils;

@Route(path = "/topUpModule/fuelPaymentVehicleAmount")
public class FuelPaymentAmountActivity extends BaseTitleActivity {
    public VehicleBean vehicleBean;

    /**
     * Null until inflateContentBinding assigns it; initView and each static helper dereference it,
     * so they rely on that method having run first.
     */
    public ActivityFuelPaymentAmountBinding binding;

    /**
     * Created in initView, where its dismiss and visibility listeners are assigned after
     * construction.
     */
    public CustomKeyBroadPop keyboardPop;

    @Override
    public final void initView() {
        super.initView();

        setTitleText(getString(R.string.fuel_payment));

        keyboardPop =  new CustomKeyBroadPop(this, new KeyboardLayout(4,
                KeyboardLayout.buildKeys(getString(R.string.ok))));

        keyboardPop.dismissListener = new o0_2(this, 2);

        keyboardPop.attach(this, binding.etAmount, true);

        binding.etAmount.addTextChangedListener(new AmountInputWatcher(this));
        binding.etAmount.setOnClickListener(new ClickActionListener(this, 5));

        keyboardPop.visibilityListener = new KeyboardVisibilityListener(this);

        KeyboardToggleListener toggleListener = new KeyboardToggleListener(this);

        // A global layout listener on the decor view runs after each layout pass of the window,
        // including the resize when the soft keyboard opens or closes. The single LayoutState
        // created here goes to that listener, so every pass sees the same object.
        View mContentView = getWindow().getDecorView();
        ViewLayoutUtil.LayoutState layoutState = new ViewLayoutUtil.LayoutState();
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(mContentView, layoutState,
                toggleListener));

        // The caller must put a VehicleBean under this key; without it vehicleBean is null and the
        // next line throws NullPointerException.
        vehicleBean = (VehicleBean) getIntent().getSerializableExtra("vehicleBean");
        binding.tvPlateNumber.setText(vehicleBean.getPlateNumber());

        // Only the exact string "1" selects benzene; "2", an empty string or a null fuel type all
        // show diesel, because "1".equals(null) is false.
        String fuelType = getString("1".equals(vehicleBean.getFuelType()) ? R.string.benzene : R.string.diesel);
        binding.tvFuelType.setText(fuelType);

        // The same list goes to the text watcher and to the confirm dispatcher, so both see the
        // labels in this order, with the without-subsidy option at index 0.
        ArrayList<String> paymentMethod = new ArrayList<>();

        paymentMethod.add(getString(R.string.without_subsidy));
        paymentMethod.add(getString(R.string.organization_fuel_payment));

        // Each item uses its label for both constructor arguments.
        DisplayItem paymentMethod1 = new DisplayItem(paymentMethod.get(0), paymentMethod.get(0));
        DisplayItem paymentMethod2 = new DisplayItem(paymentMethod.get(1), paymentMethod.get(1));

        binding.inputSelectFuelType.setItems(paymentMethod1, paymentMethod2);
        binding.inputSelectFuelType.getEditText().addTextChangedListener(new AmountTextWatcher(this, paymentMethod));
        binding.etKm.addTextChangedListener(new AmountChangeWatcher(this));
        binding.etKm.setOnFocusChangeListener(new AmountFocusListener(this));
        // This runs after the watcher on the selector's edit text is added, so any text change the
        // initial selection makes reaches that watcher.
        binding.inputSelectFuelType.selectLeft();
        binding.btnConfirm.setOnClickListener(new ActionClickDispatcher(this, paymentMethod,2));

        AmountInputFilter amountInputFilter = new AmountInputFilter();
        // Sets the filter's upper limit for the amount to 50000.
        amountInputFilter.maxValue = 50000d;
        binding.etAmount.setFilters(new InputFilter[]{amountInputFilter});
        // The currency code is wrapped in parentheses, so a currency of "USD" is shown as "(USD)".
        binding.etAmount.setCurrency("("+AppConfig.instance.getCurrency()+")");
        binding.etAmount.requestFocus();
        binding.etAmount.setFocusableInTouchMode(true);
        binding.etKm.setCurrency(getString(R.string.km));


    }

    @Override
    public final void initData() {
    }

    // Binds the layout's views by id and fails with the name of the first missing one.
    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated with no parent and not attached, so the root's own layout attributes are not
        // applied until it is added to a container.
        View view = getLayoutInflater().inflate(R.layout.activity_fuel_payment_amount, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null it
        // still names that view for the exception below.
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.et_amount;
            InputItemEditText etAmount = (InputItemEditText) ViewBindings.findChildViewById(view, id);
            if (etAmount != null) {
                id = R.id.et_km;
                InputItemEditText etKm = (InputItemEditText) ViewBindings.findChildViewById(view, id);
                if (etKm != null) {
                    id = R.id.input_select_fuel_type;
                    TypeSelectView inputSelectFuelType = (TypeSelectView) ViewBindings.findChildViewById(view, id);
                    if (inputSelectFuelType != null) {
                        // These four views (iv_blus, line, rl_et_km_container, tv_amount) are only
                        // checked for presence; the binding does not keep them.
                        id = R.id.iv_blus;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.line;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.rl_container;
                                RoundConstraintLayout rlContainer =
                                        (RoundConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (rlContainer != null) {
                                    id = R.id.rl_et_km_container;
                                    if ((RoundLinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_amount;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_fuel_type;
                                            TextView tvFuelType = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvFuelType != null) {
                                                id = R.id.tv_plate_number;
                                                TextView tvPlateNumber =
                                                        (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPlateNumber != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's top-level element must be of that type or
                                                    // the cast throws.
                                                    binding = new ActivityFuelPaymentAmountBinding(
                                                            (ConstraintLayout) view, btnConfirm, etAmount, etKm,
                                                            inputSelectFuelType, rlContainer, tvFuelType,
                                                            tvPlateNumber);
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if et_km is missing, the message
        // ends with et_km's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The mileage field is only required while it is shown.
    public static void updateConfirmButtonState(FuelPaymentAmountActivity fuelPaymentAmountActivity) {
        boolean enable;

        // For example, with a valid amount, a selected payment method and an empty mileage, the
        // button stays disabled while etKm is visible but is enabled once etKm is hidden or gone.
        if (fuelPaymentAmountActivity.binding.etKm.getVisibility() == View.VISIBLE) {

            enable = AppConfig.isValidAmount(
                    fuelPaymentAmountActivity.binding.etAmount.getEditableText().toString()) && !TextUtils.isEmpty(
                    fuelPaymentAmountActivity.binding.inputSelectFuelType.getText()) && !TextUtils.isEmpty(
                    fuelPaymentAmountActivity.binding.etKm.getText().toString());

        } else {
            enable = AppConfig.isValidAmount(
                    fuelPaymentAmountActivity.binding.etAmount.getEditableText().toString())
                    && !TextUtils.isEmpty(fuelPaymentAmountActivity
                    .binding.inputSelectFuelType.getText());
        }
        fuelPaymentAmountActivity.binding.btnConfirm.setEnabled(enable);
    }

    public static void adjustTopMargin(FuelPaymentAmountActivity activity, boolean moveUp, int dp) {
        // The cast requires the root's layout params to be MarginLayoutParams. The params are
        // changed in place, so repeated calls add up, and each move must be undone by a call with
        // the opposite flag.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) activity.binding.rootView.getLayoutParams();
        if (moveUp) {
            // If dp2px returns 200 for the given dp, a top margin of 0 becomes -200 and the
            // content is pulled up by that many pixels.
            layoutParams.topMargin -= DensityUtils.dp2px(activity, dp);
        } else {
            layoutParams.topMargin += DensityUtils.dp2px(activity, dp);
        }
        // Setting the params again makes the view lay itself out with the changed margin.
        activity.binding.rootView.setLayoutParams(layoutParams);
    }

    /**
     * The sign runs opposite to adjustTopMargin: moveUp grows this bottom margin while the other
     * helper shrinks the top margin. The container's params must also be MarginLayoutParams.
     */
    public static void adjustBottomMargin(FuelPaymentAmountActivity activity, boolean moveUp, int dp) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) activity.binding.rlContainer.getLayoutParams();
        if (moveUp) {
            layoutParams.bottomMargin += DensityUtils.dp2px(activity, dp);
        } else {
            layoutParams.bottomMargin -= DensityUtils.dp2px(activity, dp);
        }
        // The margin change takes effect only through this reassignment, which makes the container
        // lay itself out again.
        activity.binding.rlContainer.setLayoutParams(layoutParams);
    }


}
