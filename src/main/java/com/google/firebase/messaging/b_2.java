package com.google.firebase.messaging;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import app.home.helper.HomeFunctionHelper;

/**
 * The app's shrunk item click of a pay group's function grid (PayRecyclerAdapter): the tapped
 * function of the group's list is opened (the adapter itself is not needed for it).
 */
public final class b_2 implements OnItemClickListener {
    private final List<HomeFunction> functions;

    public b_2(PayRecyclerAdapter adapter, List<HomeFunction> functions) {
        this.functions = functions;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        HomeFunctionHelper.dispatchFunction(functions.get(position));
    }
}
