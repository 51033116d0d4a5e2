package com.huawei.qrcode.receive;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.qrcode.R;

import app.click.ClickDispatcher;
import app.common2.QrCodeGenerator;
import app.util.ResourceText;
import toast.ToastUtils2;
import uiutils.BitmapUtils;

/**
 * The receive code: the QR of the code it is given ("qrCode" extra) on a card, and a button that
 * saves the card to the gallery (ClickDispatcher case 19 asks for storage first; a tap while a save
 * runs does nothing).
 */
public class ReceiveCodeActivity extends BaseTitleActivity {
    public boolean isSaving;

    public View codeCard;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.qrcode_activity_receive_code, null, false);
        return () -> view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        codeCard = findViewById(R.id.cl_code);
        int size = (int) (146 * getResources().getDisplayMetrics().density);
        String code = getIntent().getStringExtra("qrCode");
        if (code != null) {
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(QrCodeGenerator.encodeQrCode(size, size, code));
        }
        findViewById(R.id.tv_save).setOnClickListener(new ClickDispatcher(this, 19));
    }

    /** Draws the code card into a bitmap and saves it to the gallery, then tells the outcome. */
    public final void saveCode() {
        isSaving = true;
        Bitmap bitmap = BitmapUtils.createBitmapFromView(codeCard, codeCard.getWidth(), codeCard.getHeight());
        boolean saved = BitmapUtils.saveBitmap(this, bitmap);
        isSaving = false;
        ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getStringRes(saved ? R.string.saved_to_gallery : R.string.fail_to_album));
    }
}
