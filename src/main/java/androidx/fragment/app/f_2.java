package androidx.fragment.app;

import android.app.Activity;
import android.view.View;

import app.listener.LeftClickListener;

import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * The app's shrunk listener: constructor (target, case number), one case per use.
 */
public final class f_2 implements LeftClickListener, DataBindingAdapter.StringCallback {
    public final int a;
    public final Object b;

    public f_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void onLeftClick(String text) {
        switch (a) {
            case 7: // ChatRegionSetActivity: "don't save" leaves the region unchanged
            case 8: // EditNoteNameActivity: "don't save" leaves the note name unchanged
                ((Activity) b).finish();
                return;
            default:
                throw new IllegalStateException("case " + a);
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // case 5, BuyAirTimeActivity's preset amounts: the tapped amount becomes the selection and
        // a typed amount gives way to it (AirtimeAmountWatcher keeps the two apart); a selection
        // is enough to go on.
        BuyAirTimeActivity activity = (BuyAirTimeActivity) b;
        BuyAirtimeAmountListAdapter adapter = activity.amountAdapter;
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        ActivityBuyAirTimeBinding binding = (ActivityBuyAirTimeBinding) activity.binding;
        binding.inputSetAmount.getEditText().setText("");
        binding.btnNext.setEnabled(true);
        binding.inputSetAmount.setError(null);
    }
}
