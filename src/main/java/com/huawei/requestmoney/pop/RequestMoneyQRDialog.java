package com.huawei.requestmoney.pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.requestmoney.R;

import app.common2.QrCodeGenerator;

/**
 * Shows a money request as a QR code for the payer to scan; the close button dismisses it.
 */
public class RequestMoneyQRDialog extends DialogFragment {
    public String qrContent;

    public RequestMoneyQRDialog() {
    }

    /**
     * The QR content is kept in the arguments too, so a dialog the framework makes again (with the
     * constructor above) shows the same code; onCreateView reads it from there.
     */
    public RequestMoneyQRDialog(String qrContent) {
        this.qrContent = qrContent;
        Bundle bundle = new Bundle();
        bundle.putString("qrContent", qrContent);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        qrContent = getArguments().getString("qrContent");
        View view = inflater.inflate(R.layout.requestmoney_dialog_qr, container, false);
        ((ImageView) view.findViewById(R.id.iv_qr_code)).setImageBitmap(QrCodeGenerator.encodeQrCode(600, 600, qrContent));
        view.findViewById(R.id.iv_close).setOnClickListener(new MultiTargetClickListener(this, 99));
        return view;
    }
}
