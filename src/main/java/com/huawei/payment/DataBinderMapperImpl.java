/*
 * Maps layout ids and binding-resource ids to data-binding classes for the app module and lists
 * the mappers of the libraries it depends on. Its own lookups bind nothing: both getDataBinder
 * overloads return null after a tag check, so any binding has to come from the mappers that
 * collectDependencies returns. Layout tags resolve through InnerLayoutIdLookup and binding ids
 * through InnerBrLookup.
 */
package com.huawei.payment;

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
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so only layouts present in the lookup reach
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout in the lookup, an untagged root view is treated as an error rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper supplies no binding for the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0 instead of unboxing a null Integer, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 23 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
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
    result.add(new com.huawei.ethiopia.allmodule.DataBinderMapperImpl());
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

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Binding id 0 is the only entry, named "_all".
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Starts empty, and while empty getLayoutId returns 0 for every non-null tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
