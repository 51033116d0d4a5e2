/*
 * Concrete binding that collects four views by id from the root and passes them on in the
 * superclass's parameter order. Only a dirty flag changes state: set by invalidateAll and cleared
 * by executeBindings.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

public class ActivityEditGroupNameBindingImpl extends ActivityEditGroupNameBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots follow this map: 1 avatar, 2 name field, 3 clear icon, 4 button; slot 0 is the
		// root.
		sViewsWithIds.put(R.id.groupAvatarView, 1);
		sViewsWithIds.put(R.id.etGroupName, 2);
		// The view with id ivClearInput becomes the clearInputIcon field.
		sViewsWithIds.put(R.id.ivClearInput, 3);
		sViewsWithIds.put(R.id.btnConfirm, 4);
	}

	public long mDirtyFlags = -1L;

	public ActivityEditGroupNameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
	{
		// 5 is the array size: the root plus four mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private ActivityEditGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots are passed in the order 4, 2, 1, 3 to match the superclass's button, field,
		// avatar, icon parameters; a layout view of another type fails its cast here.
		super(bindingComponent, root, (LoadingButton) bindings[4], (EditText) bindings[2], (GroupAvatarView) bindings[1], (ImageView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Leaves the flag at 1, so hasPendingBindings is true until the first executeBindings.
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
