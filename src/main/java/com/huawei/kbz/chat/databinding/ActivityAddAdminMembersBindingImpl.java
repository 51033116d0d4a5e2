/*
 * Concrete binding that collects views from the inflated root by id and hands two of them to the
 * superclass. There are no bound variables, so the only state is one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class ActivityAddAdminMembersBindingImpl extends ActivityAddAdminMembersBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// mapBindings puts each listed id into the array slot given here, with slot 0 reserved for
		// the root.
		sViewsWithIds.put(R.id.llSearch, 1);
		sViewsWithIds.put(R.id.etSearch, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}

	/**
	 * Starts with all bits set; the constructor's invalidateAll narrows this to 1, and it stays
	 * nonzero until executeBindings runs.
	 */
	public long mDirtyFlags = -1L;

	public ActivityAddAdminMembersBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
	{
		// 4 is the array size: the root plus three mapped ids, so a new id in the map needs a
		// larger size.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ActivityAddAdminMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 holds etSearch and slot 3 holds recyclerView; a view of another type there fails
		// the cast here.
		super(bindingComponent, root, (EditText) bindings[2], (RecyclerView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until the first executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}


	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for every id and keeps no value.
		return true;
	}
}
