/*
 * Shows a transaction's credential code as a QR image. onCreate sets up the toolbar and reads the
 * serialized transfer response, the recipient and the short code from the launching intent. It
 * then encodes the credential code into a square bitmap and attaches click dispatchers with fixed
 * action codes to the two buttons.
 */
package com.huawei.module_basic_ui.successpage.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import telemetry.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityResultQrCodeBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.torlemex.ClickActionListener;

import toolbar.ToolbarHelper;

import app.click2.ClickDispatcher;

import app.common2.QrCodeGenerator;

@Route(path = "/basicUiModule/resultQrCode")
public class ResultQrCodeActivity extends DataBindingActivity<ActivityResultQrCodeBinding, ViewModel> {

    public TransferResp transferResp;
    public String transactionTo;
    public String qrCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.qr_code), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // 获取上个流程传过来的响应参数
        transferResp = (TransferResp) getIntent().getSerializableExtra("transferResp");
        transactionTo = getIntent().getStringExtra("transactionTo");
        // The shortCode extra is stored in the field named qrCode.
        qrCode = getIntent().getStringExtra("shortCode");
        // 设置生成的二维码到ImageView中
        String transactionCredentialCode = transferResp.getTransactionCredentialCode();
        // Width and height are both 146 dp converted to pixels for the current screen density,
        // which gives a square image.
        Bitmap myQrCode = QrCodeGenerator.encodeQrCode(DensityUtils.dpToPx(this, 146.0F), DensityUtils.dpToPx(this, 146.0F), transactionCredentialCode);
        binding.ivQrCode.setImageBitmap(myQrCode);
        binding.btnPrimary.setOnClickListener(new ClickDispatcher(this, 15));
        binding.btnSecondary.setOnClickListener(new ClickActionListener(this, 18));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_qr_code;
    }
}
