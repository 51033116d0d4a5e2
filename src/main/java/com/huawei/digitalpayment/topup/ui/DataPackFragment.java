package com.huawei.digitalpayment.topup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.interop.c_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.DataPackageGroupAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The data packages of the chosen tab, group by group, for the phone number typed on the screen
 * that holds it (top-up or single operator). A tapped package opens the confirm dialog for that
 * number and operator.
 */
public class DataPackFragment extends Fragment {

    /** The groups shown; the screen refills or replaces it and calls refreshData. */
    public List<DataPackGroupsBean> dataList;

    /** The number typed on the screen, kept up to date by its phone watcher. */
    public String phone;

    public TopUpBean.OperatorsBean operatorsBean;

    public OnPackageSelectedListener onPackageSelectedListener;

    public DataPackageGroupAdapter adapter;

    public DataPackFragment() {
        this(new ArrayList<>());
    }

    public DataPackFragment(List<DataPackGroupsBean> dataList) {
        this.dataList = dataList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_data_pack, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DataPackageGroupAdapter(R.layout.item_data_package_group, dataList);
        adapter.selectionListener = new c_2(this, 0);
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Shows the current dataList again (the screen may have replaced it).
     */
    public final void refreshData() {
        if (adapter != null) {
            adapter.setList(dataList);
        }
    }

    /**
     * The screen's listener for a chosen package.
     */
    public interface OnPackageSelectedListener {
    }
}
