package com.huawei.qrcode.scan.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.request.ScanQrRequest;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;

import java.io.InputStream;
import java.util.Map;

import app.base.ActionHandler;
import app.network.CallbackObserver;
import app.network2.ApiClient;
import app.route.RouteUtils;
import garsarex.presenter.BasePresenter;
import garsarex.presenter.RequestView;

import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.kbz.chat.chat_room.RegionUtils;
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
 * to a web page waiting for a scan, to the fuel codes or to the handlers the modules chain (RegionUtils.head: a
 * mini app's trial code); any other code is sent to the server
 * (v1/scanQrCode), whose answer goes to the scan handlers (a waiting number lookup, a waiting
 * merchant purchase) or else opens the screen it names with its params.
 */
public class ScanFragment extends Fragment implements RequestView {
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
        try (InputStream picture = requireContext().getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(picture);
            handleResult(BarcodeDecoder.decodeBitmap(bitmap));
        } catch (Exception e) {
            ToastUtils2.show(e.getMessage());
        }
    }

    private void handleResult(String text) {
        if (text == null) {
            return;
        }
        if (ScanManager.INSTANCE.tryHandle(requireActivity(), text) || QrScanHandler.INSTANCE.tryHandle(requireActivity(), text)) {
            return;
        }
        for (ActionHandler handler = RegionUtils.head; handler != null; handler = handler.next) {
            if (handler.tryHandle(requireActivity(), text)) {
                return;
            }
        }
        new BasePresenter<>(this).subscribe(ApiClient.createApi().scanQrCode(new ScanQrRequest(text)), new CallbackObserver(this, true) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils2.show(message);
            }

            @Override
            public void onData(Object resp) {
                onScanResult(text, (ScanQrResp) resp);
            }
        });
    }

    /** The server's meaning of the code: a waiting handler takes it, or its screen opens and the scanner closes. */
    public final void onScanResult(String text, ScanQrResp resp) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String answer = GsonUtils.toJson(resp);
        if (MsisdnScanHandler.INSTANCE.tryHandleWithParam(activity, text, answer)
                || QrScanHandler.INSTANCE.tryHandleWithParam(activity, text, answer)) {
            return;
        }
        Bundle params = new Bundle();
        if (resp.getParams() != null) {
            for (Map.Entry<String, String> param : resp.getParams().entrySet()) {
                params.putString(param.getKey(), param.getValue());
            }
        }
        RouteUtils.route(activity, resp.getExecute(), params, null);
        activity.finish();
    }

    @Override
    public void showError(String errMsg) {
        DialogManager.dismissLoading(getChildFragmentManager());
    }

    @Override
    public void showMessage(String msg) {
        DialogManager.showLoading(true, getChildFragmentManager());
    }

    /** A refused code: the server's text. */
    @Override
    public void onResponse(BaseResp resp) {
        ToastUtils2.show(resp.getResponseDesc());
    }
}
