package com.huawei.module_checkout.batchtransfer;

import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

/**
 * The check stand of a batch transfer: it pays through payBatch instead of a pay request.
 */
public abstract class BatchTransferViewModel extends CheckStandViewModel {
}
