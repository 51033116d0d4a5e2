/*
 * Lets the user add a vehicle or edit an existing one, entered as a plate number (car code,
 * optional region, number) plus a choice between two fuel-type items keyed "1" and "2". onCreate
 * inflates the layout and wires every view in initViews before reading the "isAdd" and
 * "vehicleBean" extras. In edit mode it then pre-fills the fields from the stored plate and fuel
 * type. One PlateTextWatcher is shared by three fields and recomputes whether the confirm button
 * is enabled after each change. showSimpleSelectDialog builds a pick list from two parallel lists
 * and keeps the dialog it shows in selectDialog.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.g_2;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.customer.baselib.dialog.SimpleSelectDialog;
import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityNewOrEditVehicleBinding;

import app.torlemex.ClickDispatcher;
import app.torlemex.ClickHandler;

import app.fuel.listener.AddressSelectListener;
import app.fuel.listener.AlphanumericKeyListener;
import app.fuel.listener.RegionClickListener;

import watcher.SimpleTextWatcher;

import region.RegionDataHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/topUpModule/fuelPaymentAddOrEditVehicle")
public class NewOrEditVehicleActivity extends AppCompatActivity {
    public ActivityNewOrEditVehicleBinding binding;

    /**
     * False when the "isAdd" extra is absent, so a missing extra opens the screen in edit mode.
     */
    public boolean addMode;

    /**
     * Only read in edit mode, where it must be non-null because its plate number and fuel type are
     * read directly.
     */
    public VehicleBean vehicle;

    /**
     * One instance is attached to the car code, plate number and fuel type fields, so a change in
     * any of them re-evaluates the confirm button.
     */
    public final PlateTextWatcher textWatcher = new PlateTextWatcher();

    /**
     * Holds the most recently shown dialog and is replaced on every showSimpleSelectDialog call.
     */
    public SimpleSelectDialog selectDialog;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove the animation when open the activity
        overridePendingTransition(0, 0);
        binding = ActivityNewOrEditVehicleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, false);

        // Must run before the pre-fill below, so the setText calls there fire the watcher and
        // enable confirm for a complete stored vehicle.
        initViews();

        addMode = getIntent().getBooleanExtra("isAdd", false);
        vehicle = (VehicleBean) getIntent().getSerializableExtra("vehicleBean");
        if (addMode) {
            binding.tvTitle.setText(getString(R.string.add_new_vehicle));
            binding.llContinue.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(getString(R.string.edit_vehicle));
            binding.llContinue.setVisibility(View.GONE);
            // The stored plate is dash-separated: "AB-3-12345" gives car code AB, region 3 and
            // number 12345, "AB-12345" gives car code and number, and any other part count leaves
            // all three fields empty.
            String[] plateParts = vehicle.getPlateNumber().split("-");
            if (plateParts.length == 3) {
                // car code, region and number
                binding.inputPlateNumber.getTvCarCode().setText(plateParts[0]);
                binding.inputPlateNumber.getTvRegion().setText(plateParts[1]);
                binding.inputPlateNumber.getEditText().setText(plateParts[2]);
            } else if (plateParts.length == 2) {
                // car code and number
                binding.inputPlateNumber.getTvCarCode().setText(plateParts[0]);
                binding.inputPlateNumber.getEditText().setText(plateParts[1]);
            }

            // Only "1" selects the left item; any other value, null included, selects the right
            // one.
            boolean isBenzene = "1".equals(vehicle.getFuelType());
            if (isBenzene) {
                binding.inputSelectFuelType.selectLeft();
            } else {
                binding.inputSelectFuelType.selectRight();
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // remove the animation when close the activity
        overridePendingTransition(0, 0);
    }

    private void initViews() {
        // reading the lazy value initialises the region data
        List<String> provinces = (List<String>) RegionDataHolder.Companion.provinceNames.getValue();
        String benzene = getString(R.string.benzene);
        String diesel = getString(R.string.diesel);
        // The keys "1" and "2" match the fuel type codes compared in onCreate.
        binding.inputSelectFuelType.setItems(new DisplayItem("1", benzene), new DisplayItem("2", diesel));

        // Starts the plate input with no error shown.
        binding.inputPlateNumber.setError(null);

        binding.inputPlateNumber.getTvCarCode().addTextChangedListener(textWatcher);
        binding.inputPlateNumber.getEditText().addTextChangedListener(textWatcher);
        binding.inputSelectFuelType.getEditText().addTextChangedListener(textWatcher);

        binding.llSpace.setOnClickListener(new ClickDispatcher3(this, 4));
        binding.inputPlateNumber.getLlCarCode()
                .setOnClickListener(new g_2(this, binding.inputPlateNumber, 2));
        binding.inputPlateNumber.getLlRegion()
                .setOnClickListener(new RegionClickListener(this, binding.inputPlateNumber));
        // The number part is capped at six characters; because the filter is set before the
        // edit-mode pre-fill, a longer stored number is cut to six when shown.
        binding.inputPlateNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.inputPlateNumber.getEditText().setKeyListener(new AlphanumericKeyListener());

        binding.btnConfirm.setOnClickListener(new ClickHandler(this, 4));

        binding.llContinue.setOnClickListener(new ClickDispatcher(this, 5));
    }

    /**
     * options and types are read by the same index, so types must be at least as long as options.
     */
    public final void showSimpleSelectDialog(List<String> options, List<String> types, TextView textView, String title) {
        // The soft keyboard is hidden before the dialog appears.
        KeyboardUtils.hideSoftInput(this);
        ArrayList<SimpleSelectItem> optionItems = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            optionItems.add(new SimpleSelectItem(options.get(i), types.get(i)));
        }
        selectDialog = new SimpleSelectDialog(title, optionItems, new AddressSelectListener(this, textView));
        selectDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Enables confirm only when the car code is set, the plate text has at least two characters
     * and a fuel type is chosen: "A" leaves it disabled, while "A1" enables it.
     */
    private class PlateTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            binding.btnConfirm.setEnabled(!TextUtils.isEmpty(binding.inputPlateNumber.getTvCarCode().getText()) &&
                    !TextUtils.isEmpty(binding.inputPlateNumber.getText()) && binding.inputPlateNumber.getText().length() > 1
                    && !TextUtils.isEmpty(binding.inputSelectFuelType.getText()));
        }
    }
}
