/*
 * Builds the list of recent merchants with merchantInfo first, followed by each saved entry that
 * is not equal to it, so paying a known merchant again moves it to the front instead of
 * duplicating it. If nothing is saved, the list holds only that merchant. The list is written as
 * JSON under createKey(), and a null is posted to refreshEvent. f ignores its result.
 */
package merchant;

import app.common2.ConfigStore;
import app.net.GsonUtils;

import com.blankj.utilcode.util.c0_2;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a merchant just paid at the top of the recent merchants (once), off the main thread, then
 * has the screen read the list again.
 */
public final class SaveMerchantInfoTask extends c0_2.b_2 {
    public final PayForMerchantViewModel viewModel;
    public final MerchantInfo merchantInfo;

    public SaveMerchantInfoTask(PayForMerchantViewModel viewModel, MerchantInfo merchantInfo) {
        this.viewModel = viewModel;
        this.merchantInfo = merchantInfo;
    }

    @Override
    public final Object a() throws Throwable {
        List<MerchantInfo> saved = viewModel.loadRecentMerchants();
        List<MerchantInfo> merchants = new ArrayList<>();
        merchants.add(merchantInfo);
        if (saved != null) {
            for (MerchantInfo info : saved) {
                if (!info.equals(merchantInfo)) {
                    merchants.add(info);
                }
            }
        }
        ConfigStore.getDefaultStore().putString(PayForMerchantViewModel.createKey(), GsonUtils.toJson(merchants), false);
        viewModel.refreshEvent.postValue(null);
        return null;
    }

    @Override
    public final void f(Object o) {
    }
}
