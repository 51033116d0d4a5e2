/*
 * Maps layout ids to data-binding classes, and hands the data-binding framework the 22 library
 * mappers listed in collectDependencies. Its own tables start empty apart from BR id 0. So its
 * getDataBinder methods return null, or throw when a counted layout's view has no tag; getLayoutId
 * gives 0 for unknown tags; and convertBrIdToString names only registered ids.
 */
package com.huawei.ethiopia.allmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds how many view variants each layout id has. get returns 0 for an absent id, and both
     * getDataBinder methods treat that as no binding here.
     */
    public static final SparseIntArray viewTypeCounts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout counted here needs a tag on its root to pick a binding. With no count the check
        // is skipped and null is returned.
        if (viewTypeCounts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array yields null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if(viewTypeCounts.get(layoutId) <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 22 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.bank.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.homev6.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.login_module.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.topup.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.finance.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.base.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.chat.DataBinderMapperImpl());
        result.add(new com.huawei.module_basic_ui.DataBinderMapperImpl());
        result.add(new com.huawei.module_cash.DataBinderMapperImpl());
        result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        result.add(new com.huawei.qrcode.DataBinderMapperImpl());
        result.add(new com.huawei.requestmoney.DataBinderMapperImpl());
        result.add(new com.huawei.webview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
        // The null check avoids unboxing a missing entry, and 0 means no layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray returns null for an id never put, so only id 0 gives a name, "_all", unless
        // more ids are added.
        String tmpVal = BrIdHolder.brIdNames.get(localId);
        return tmpVal;
    }

    /**
     * The JVM initialises each nested holder class on first access, so its table is built only
     * when a lookup first needs it.
     */
    public static final class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    }

    public static final class BrIdHolder {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
