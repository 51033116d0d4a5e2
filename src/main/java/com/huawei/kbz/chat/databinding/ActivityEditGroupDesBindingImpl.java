/*
 * Concrete binding that collects two views by id from the root and passes them to the superclass.
 * Its only state is a dirty flag that invalidateAll sets and executeBindings clears, since no
 * variables are bound.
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

import com.huawei.common.widget.LoadingButton;
import com.huawei.kbz.chat.R;

public class ActivityEditGroupDesBindingImpl extends ActivityEditGroupDesBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The view with id etGroupName fills slot 1, which becomes the etGroupDes field.
		sViewsWithIds.put(R.id.etGroupName, 1);
		sViewsWithIds.put(R.id.btnConfirm, 2);
	}

	/**
	 * All bits set at first, then 1 after the constructor's invalidateAll, and 0 after
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public ActivityEditGroupDesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
	{
		// 3 is the array size: the root plus two mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ActivityEditGroupDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The button comes from slot 2 and the text field from slot 1, reversing slot order to
		// match the superclass's parameter order.
		super(bindingComponent, root, (LoadingButton) bindings[2], (EditText) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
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
		// Schedules a rebind after the flag is set.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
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
		// Returns true for any id and keeps no value.
		return true;
	}
}
