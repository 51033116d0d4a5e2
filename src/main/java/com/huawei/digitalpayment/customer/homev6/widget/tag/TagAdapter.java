/*
 * Generic base for tag adapters, holding the item list, a listener slot and a set of selected
 * indices.
 */
package com.huawei.digitalpayment.customer.homev6.widget.tag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    public TagAdapterListener listener;
    public final List<T> items;
    @Deprecated
    public final HashSet<Integer> selectedSet = new HashSet<>();

    public TagAdapter(ArrayList list) {
        // Keeps the given list itself, not a copy, so later changes by the caller show through
        // items.
        this.items = list;
    }

    public interface TagAdapterListener {
    }
}
