/*
 * Runnable that shows a toast saying the mini app download failed.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import toast.ToastUtils2;

public final class DownloadFailedTask implements Runnable {
    @Override
    public final void run() {
        ToastUtils2.show(R.string.maclelib_the_mini_app_download_failed);
    }
}
