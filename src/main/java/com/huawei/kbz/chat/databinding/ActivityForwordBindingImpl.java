/*
 * Concrete binding for a layout with no mapped ids: the root itself is the only collected view and
 * also the rootLayout field. A dirty flag set by invalidateAll and cleared by executeBindings is
 * its only state.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityForwordBindingImpl extends ActivityForwordBinding {

	public long mDirtyFlags = -1L;

	public ActivityForwordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
	{
		// An array size of 1 and no id map means only the root, in slot 0, is collected.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private ActivityForwordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (LinearLayout) bindings[0]);
		// The tag is cleared through the field because slot 0 is the root view.
		rootLayout.setTag(null);
		setRootTag(root);
		// Leaves the flag at 1 and schedules the first rebind.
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
