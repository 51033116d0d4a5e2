/*
 * Builds the deposit-cash menu of four option rows: agent, ATM, bank account and voucher.
 * inflateContentBinding inflates the layout by hand, binds each included row and stores the result
 * in the binding field. initView then reads that field to give every row an icon, a title and an
 * optional description. It also gives every row's container its own click dispatcher and integer
 * code. initView therefore depends on inflateContentBinding having set binding first. initData has
 * nothing to do, because all content is static.
 */
package com.huawei.module_cash.deposit.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.click.ClickDispatcher;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.databinding.ActivityDepositCashBinding;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

@Route(path = "/cashModule/depositCash")
public class DepositCashActivity extends BaseTitleActivity {
    public static final int DEFAULT_FLAG = 0;

    public ActivityDepositCashBinding binding;

    /**
     * Left empty because the menu needs no loaded data.
     */
    @Override
    public final void initData() {

    }

    // Binds the four deposit option rows; a missing row fails with its resource name.
    @Override
    public final ViewBinding inflateContentBinding() {
        // The layout is inflated with no parent and not attached. Its root is cast to LinearLayout
        // below, so the layout root must stay a LinearLayout or the cast throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_deposit_cash, null, false);
        // id always holds the last id looked up, so when a lookup returns null the exception names
        // that row. For example, if the ATM row is missing, id is deposit_cash_atm when control
        // falls through to the throw.
        int id = R.id.deposit_cash_agent;
        View agentView = ViewBindings.findChildViewById(view, id);
        if (agentView != null) {
            ItemDepositCashBinding agent = ItemDepositCashBinding.bind(agentView);
            id = R.id.deposit_cash_atm;
            View atmView = ViewBindings.findChildViewById(view, id);
            if (atmView != null) {
                ItemDepositCashBinding atm = ItemDepositCashBinding.bind(atmView);
                id = R.id.deposit_cash_bank_account;
                View bankAccountView = ViewBindings.findChildViewById(view, id);
                if (bankAccountView != null) {
                    ItemDepositCashBinding bankAccount = ItemDepositCashBinding.bind(bankAccountView);
                    id = R.id.deposit_voucher;
                    View depositVoucherView = ViewBindings.findChildViewById(view, id);
                    if (depositVoucherView != null) {
                        ItemDepositCashBinding depositVoucher = ItemDepositCashBinding.bind(depositVoucherView);
                        // The row bindings are passed in the order agent, ATM, bank account,
                        // voucher, matching the generated binding's constructor.
                        binding = new ActivityDepositCashBinding((LinearLayout) view, agent, atm, bankAccount,
                                depositVoucher);
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four findChildViewById calls returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Runs the base setup before the title is set and the rows are filled.
        super.initView();
        setTitleText(getString(R.string.designstandard_deposit_cash));

        final ItemDepositCashBinding agent = binding.depositCashAgent;
        agent.ivIcon.setImageResource(R.mipmap.checkout_ic_agent);
        agent.tvTitle.setText(R.string.cash_in_via_agent_scan_qr);
        // The agent row has no description, so its text is cleared and the view is set to GONE to
        // collapse the empty space.
        agent.tvDescription.setText("");
        agent.tvDescription.setVisibility(View.GONE);
        // The listener sits on the whole row container, so a tap anywhere on the row triggers it.
        agent.itemContainer.setOnClickListener(new MultiTargetClickListener(this, 16));

        final ItemDepositCashBinding atm = binding.depositCashAtm;
        atm.ivIcon.setImageResource(R.mipmap.checkout_ic_atm);
        atm.tvTitle.setText(R.string.cashincashout_atm);
        atm.tvDescription.setText(R.string.cashincashout_go_to_the_atm_and_enter_the_code_to_cash_out);
        atm.itemContainer.setOnClickListener(new ViewClickDispatcher(this, 20));

        final ItemDepositCashBinding bankAccount = binding.depositCashBankAccount;
        bankAccount.ivIcon.setImageResource(R.mipmap.checkout_ic_bank_account);
        bankAccount.tvTitle.setText(R.string.cashincashout_bank_account);
        bankAccount.tvDescription.setText(R.string.cashincashout_select_your_bank_account_to_cash_out);
        bankAccount.itemContainer.setOnClickListener(new ClickDispatcher(this, 15));

        final ItemDepositCashBinding depositVoucher = binding.depositVoucher;
        depositVoucher.ivIcon.setImageResource(R.mipmap.checkout_deposit_voucher);
        depositVoucher.tvTitle.setText(R.string.deposit_via_voucher);
        // The voucher row hides its description the same way the agent row does.
        depositVoucher.tvDescription.setText("");
        depositVoucher.tvDescription.setVisibility(View.GONE);
        // Each row uses a different dispatcher class with its own code (16, 20, 15, 17), which is
        // how a tap is told apart by row.
        depositVoucher.itemContainer.setOnClickListener(new ClickDispatcher3(this, 17));
    }
}
