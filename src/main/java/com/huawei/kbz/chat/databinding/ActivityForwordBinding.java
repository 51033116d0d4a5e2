/*
 * Abstract data-binding holder whose single field is the screen's root LinearLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForwordBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;

	public ActivityForwordBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
		// The 0 means no observable local fields.
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
	}
}
