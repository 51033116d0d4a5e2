/*
 * Data-binding mapper for a module that has no binding layouts of its own. Both lookup tables are
 * empty, so getDataBinder only checks tags and returns null, getLayoutId returns 0 for every tag,
 * and convertBrIdToString knows only id 0. collectDependencies returns the seven other mappers,
 * and the data-binding framework also consults those for bindings.
 */
package com.huawei.kbz.resource;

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
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  static {
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the table is empty, so this test is
    // false for every layout id and the method falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array or an unknown layout gives null; with the empty table every layout id
    // counts as unknown.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 ) {
      return null;
    }
    if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same value returned below for any tag missing from the empty
      // lookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_ID_LOOKUP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; every other id is absent from sKeys and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(0);
  }
}
