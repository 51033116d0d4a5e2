/*
 * Holds the round list and the left and right TriangleView instances of the content pop-up layout;
 * a subclass locates these views and passes them through this constructor.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.contact.widget.TriangleView;

public abstract class ChatContentPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundRecyclerView rvRecyclerView;
    @NonNull
    public final TriangleView viewTriangleLeft;
    @NonNull
    public final TriangleView viewTriangleRight;

    public ChatContentPopLayoutBinding(
        Object _bindingComponent,
        View _root,
        RoundRecyclerView contentRecyclerView,
        TriangleView triangleLeft,
        TriangleView triangleRight
    ) {
        super(_bindingComponent, _root, 0);
        // Parameter names differ from the fields: contentRecyclerView is stored as rvRecyclerView,
        // and triangleLeft and triangleRight as viewTriangleLeft and viewTriangleRight.
        this.rvRecyclerView = contentRecyclerView;
        this.viewTriangleLeft = triangleLeft;
        this.viewTriangleRight = triangleRight;
    }
}
