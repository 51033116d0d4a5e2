/*
 * Collects the fields of one scheduled payment and sends them once a PIN token comes back.
 * onCreate reads the kind and an optional package from the intent. It shows the biller picker only
 * for PAY_BILL, and the package field only when a package came in, prefilling its description and
 * using its price as the amount. It then wires the inputs and observes the biller list and the
 * create result. isFieldValid checks one field for a submit, selectBiller records a biller from
 * the list, and onActivityResult builds the request map from the fields, dates and frequencies and
 * sends it.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.schedule.repository.CreateAutomaticPaymentRepository;
import com.huawei.digitalpayment.schedule.resp.BillerItem;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.engine.launch.ViewClickDispatcher;
import app.resource.Resource;
import app.schedule2.CreateAutomaticPaymentCallback;
import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;
import data.resource.ActionResultObserver;
import toast.ToastUtils2;
import toolbar.ToolbarHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The schedule form of a scheduled payment of one kind (createAutomaticEnum): receiver or biller,
 * amount, start and end date, payment frequency and reminder. Submitting asks for the PIN
 * (request 666); the PIN creates the schedule.
 */
@Route(path = "/topUpModule/createAutomaticPayment")
public class CreateAutomaticPaymentActivity
        extends DataBindingActivity<ActivityCreateAutomaticPaymentBinding, CreateAutomaticPaymentViewModel> {

    /**
     * Read from "createAutomaticEnum"; its constant name becomes scheduleType in the request.
     */
    public CreateAutomaticEnum automaticType;

    /**
     * Null unless the package picker passed one under "buyPackage"; when set, its itemId goes into
     * the request.
     */
    public DataPackItemBean buyPackage;

    /**
     * The biller whose account is the payer's phone number; its phone is checked as a number.
     */
    public String billerCode = "";

    public List<BillerItem> billerList;

    /**
     * Null until selectBiller runs; only then is billerCode sent.
     */
    public BillerItem selectedBiller;

    public BaseDialog billerDialog;

    public BaseDialog loadingDialog;

    /**
     * Payment dates: start no earlier than today (minDate); the end date is optional.
     */
    public Calendar minDate;

    /**
     * Required at submit: onActivityResult reads its milliseconds without a null check.
     */
    public Calendar startDate;

    /**
     * Optional: the end date is sent only when set.
     */
    public Calendar endDate;

    /**
     * Required at submit: its key is sent as "frequency".
     */
    public PaymentFrequencyInfo frequency;

    public BaseDialog paymentFrequencyDialog;

    /**
     * Days before a payment the reminder is sent.
     */
    public PaymentFrequencyInfo selectedFrequency;

    public BaseDialog frequencyDialog;

    /**
     * The PIN token from the PIN screen (request 666).
     */
    public String pinToken;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_automatic_payment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.create_schedule_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        automaticType = (CreateAutomaticEnum) getIntent().getSerializableExtra("createAutomaticEnum");
        buyPackage = (DataPackItemBean) getIntent().getSerializableExtra("buyPackage");
        // Taken when the screen opens, so it holds that moment of the day, not midnight.
        minDate = Calendar.getInstance();

        boolean payBill = automaticType == CreateAutomaticEnum.PAY_BILL;
        binding.selectBiller.setVisibility(payBill ? View.VISIBLE : View.GONE);
        // Without a package the field is hidden, and isFieldValid lets it pass even when empty.
        binding.inputBuyPackage.setVisibility(buyPackage != null ? View.VISIBLE : View.GONE);
        if (buyPackage != null) {
            binding.inputBuyPackage.getEditText().setText(buyPackage.getItemDesc());
            binding.amountInput.getEditText().setText(buyPackage.getPriceDisplay());
        }

        binding.selectBiller.setOnClickListener(new BillerDialogClickListener(this));
        binding.phoneInput.setOnIconListener(new ClickDispatcher2(this, 9));
        binding.startDateInput.getEditText().setOnClickListener(new ClickDispatcher3(this, 7));
        binding.inputSelectPaymentFrequency.getEditText().setOnClickListener(new ClickActionListener(this, 7));
        binding.frequencyInput.getEditText().setOnClickListener(new ViewClickDispatcher(this, 7));
        binding.btnNext.setOnClickListener(new ActionClickListener2(this, 9));

        viewModel.billerItemsLiveData.observe(this, new BillerListObserver(this));
        viewModel.resultLiveData.observe(this, new ActionResultObserver(this, 4));
    }

    /**
     * A required field that is empty shows its hint and stops the submit.
     */
    public static boolean isFieldValid(CommonInputView input) {
        // Hidden inputs always pass, so fields of other kinds never block a submit, while a
        // visible empty input fails; on a form that is not PAY_BILL the hidden selectBiller passes
        // even though it is empty.
        if (input.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(input.getText())) {
            return true;
        }
        // The toast text is the field's own hint, so the hint serves as the error message.
        ToastUtils2.show(Toast.LENGTH_LONG, String.valueOf(input.getEditText().getHint()));
        return false;
    }

    public final void selectBiller(BillerItem billerItem) {
        selectedBiller = billerItem;
        // Shows the biller name in billerInput; the object itself is kept so its code can be sent
        // at submit.
        binding.billerInput.setText(billerItem.getBillerName());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PIN result that carries data goes on; anything else leaves the form as
        // it is.
        if (requestCode != 666 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        pinToken = data.getStringExtra("pinToken");
        HashMap<String, Object> params = new HashMap<>();
        // name() gives the constant as written, so PAY_BILL becomes "PAY_BILL".
        params.put("scheduleType", automaticType.name());
        params.put("scheduleName", binding.inputReminderName.getText());
        params.put("amount", binding.amountInput.getText());
        params.put("receiverMsisdn", binding.phoneInput.getText());
        if (selectedBiller != null) {
            params.put("billerCode", selectedBiller.getBillerCode());
        }
        if (buyPackage != null) {
            params.put("itemId", buyPackage.getItemId());
        }
        // Dates go out as epoch milliseconds taken from their Calendar.
        params.put("startDate", startDate.getTimeInMillis());
        if (endDate != null) {
            params.put("endDate", endDate.getTimeInMillis());
        }
        params.put("frequency", frequency.getKey());
        // The reminder is optional; without one, reminderInAdvance is left out of the map.
        if (selectedFrequency != null) {
            params.put("reminderInAdvance", selectedFrequency.getKey());
        }
        params.put("remark", binding.inputRemarks.getText());
        params.put("pinToken", pinToken);
        // Loading is posted before the request so the result observer can show progress;
        // CreateAutomaticPaymentCallback is handed the same view model.
        viewModel.resultLiveData.setValue(Resource.loading());
        new CreateAutomaticPaymentRepository(params).sendRequest(new CreateAutomaticPaymentCallback(viewModel));
    }
}
