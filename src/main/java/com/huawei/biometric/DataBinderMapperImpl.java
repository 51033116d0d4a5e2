/*
 * Resolves data-binding classes by layout id and turns binding variable ids into names, using
 * static lookup tables declared here. The `layoutIds` and `LayoutIdMap` tables start empty, and
 * `BrIdMap` holds one entry. With those tables as declared, both `getDataBinder` overloads return
 * null and `getLayoutId` returns 0. `collectDependencies` lists the mappers of other modules that
 * are consulted next to this one.
 */
package com.huawei.biometric;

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
     * Keyed by layout id; `SparseIntArray.get` returns 0 for a missing key, so an unknown layout
     * reads as 0 and skips the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
    }
    public static final class BrIdMap {
        /**
         * Id 0 maps to "_all"; any other id is absent and reads back as null.
         */
        public static final SparseArray<String> brNamesById = new SparseArray<String>(1);
        static {
            brNamesById.put(0, "_all");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A positive entry requires the root view to carry a tag; otherwise the method throws.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before `views[0]` is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each listed mapper belongs to another module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a name that is not in the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localizedLayoutId) {
        // `SparseArray.get` returns null for any id other than 0.
        String tmpVal = BrIdMap.brNamesById.get(localizedLayoutId);
        return tmpVal;
    }
}
