package com.huawei.module_basic_ui.adpop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.module_basic_ui.R;

import app.image.ImageLoader;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The home page's pop-up ad: its picture opens the ad's target, the detail button does the same or
 * closes an ad without one, and the close button closes it.
 */
public class AdDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public AdParams params;
    public HomeFunction adInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_ad_pop, container, false);
        // A dialog the framework makes again has no params set: they come back from the state
        // saved below.
        if (savedInstanceState != null) {
            params = GsonUtils.fromJson(savedInstanceState.getString("params"), AdParams.class);
        }
        adInfo = params.getAdInfo();
        ImageView image = root.findViewById(R.id.ad_image);
        ImageLoader.loadImageNoPlaceholder(image, adInfo.getIcon());
        image.setOnClickListener(new PageClickListener(this, 14));
        root.findViewById(R.id.ad_detail).setOnClickListener(new SecondaryClickListener(this, 15));
        root.findViewById(R.id.ad_close).setOnClickListener(new ActionClickListener(this, 13));
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("params", GsonUtils.toJson(params));
    }
}
