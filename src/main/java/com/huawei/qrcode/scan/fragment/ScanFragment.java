package com.huawei.qrcode.scan.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.qrcode.R;
import com.huawei.qrcode.databinding.FragmentScanBinding;

import app.scan.MsisdnScanHandler;
import scan.ScanManager;
import app.scan2.QrScanHandler;
import barcode.BarcodeDecoder;
import toast.ToastUtils2;
import ui.click2.ClickDispatcher;

/**
 * The scanner page: a code read by the camera, or found in a picture picked from the album, goes
 * to the scan handlers (a waiting number lookup first, then the payment codes).
 */
public class ScanFragment extends Fragment {
    public FragmentScanBinding binding;

    public boolean isFlashlightOn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScanBinding.bind(inflater.inflate(R.layout.fragment_scan, container, false));
        binding.ivFlashlight.setOnClickListener(new ClickDispatcher(this, 17));
        binding.ivAlbum.setOnClickListener(new ClickListenerDispatcher(this, 17));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.zxingView.startScan(result -> handleResult(result.getText()));
    }

    @Override
    public void onPause() {
        binding.zxingView.stopScan();
        super.onPause();
    }

    public final void closeFlashlight() {
        binding.zxingView.closeFlashlight();
        isFlashlightOn = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2 || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
            handleResult(BarcodeDecoder.decodeBitmap(bitmap));
        } catch (Exception e) {
            ToastUtils2.show(e.getMessage());
        }
    }

    private void handleResult(String text) {
        if (text == null) {
            return;
        }
        if (!ScanManager.INSTANCE.tryHandle(requireActivity(), text)
                && !MsisdnScanHandler.INSTANCE.tryHandleWithParam(requireActivity(), "Scan", text)
                && !QrScanHandler.INSTANCE.tryHandle(requireActivity(), text)) {
            ToastUtils2.show(text);
        }
    }
}
