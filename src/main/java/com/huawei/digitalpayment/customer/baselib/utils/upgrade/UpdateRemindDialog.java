/*
 * onCreateView reads the AppUpdate argument first, since getLayoutId and the rest of the setup
 * depend on it. It then fills the title, version and description views and wires both buttons.
 * forceUpdate decides both whether the dialog can be cancelled and whether Later shows.
 */
package com.huawei.digitalpayment.customer.baselib.utils.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.provider.AppUpdate;

import app.common2.ConfigStore;

/**
 * Tells of a new version (argument "appUpdate"): Update opens the app's store page; Later, shown
 * only when the update is not forced, remembers the time and closes.
 */
public class UpdateRemindDialog extends BaseDialog {
    public static UpdateRemindDialog instance;

    /**
     * Null until onCreateView reads it, so getLayoutId works only after that.
     */
    private AppUpdate appUpdate;

    @Override
    public int getLayoutId() {
        return appUpdate.layoutRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appUpdate = requireArguments().getParcelable("appUpdate");
        // A forced update (any value but 0) keeps back presses and outside touches from closing
        // the dialog.
        setCancelable(appUpdate.forceUpdate == 0);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText(appUpdate.titleRes);
        ((TextView) view.findViewById(R.id.tv_update_version)).setText(appUpdate.versionText);
        ((TextView) view.findViewById(R.id.tv_update_description)).setText(appUpdate.description);
        view.findViewById(R.id.tv_update_now).setOnClickListener(v -> {
            // Opens this app's own store listing, built from its package name, in a new task. The
            // dialog is not dismissed here, so it is still shown when the user returns.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireActivity().startActivity(intent);
        });
        View later = view.findViewById(R.id.tv_update_later);
        later.setVisibility(appUpdate.forceUpdate == 0 ? View.VISIBLE : View.GONE);
        later.setOnClickListener(v -> {
            // Saves the moment in milliseconds. apply writes it in the background, so the write
            // may not be finished when dismiss runs.
            ConfigStore.getDefaultStore().preferences.edit()
                    .putLong("APP_UPDATE_LATER_TIME", System.currentTimeMillis()).apply();
            dismiss();
        });
        return view;
    }
}
