/*
 * Wraps any adapter so a list of header views comes before its rows. Headers and their view types
 * sit in two parallel lists owned by the RecyclerView, and the WrapAdapter reads both. An observer
 * on the wrapped adapter moves each change notice down by the header count. Position 0 up to the
 * header count are headers; later positions go to the wrapped adapter with the header count taken
 * off.
 */
package com.huawei.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above the rows of its adapter: the adapter it is given is
 * wrapped in a {@link WrapAdapter} that shows the headers first.
 */
public class HFRecyclerView extends RecyclerView {

    /**
     * Header types count up from here, so they are negative; for example, the first header gets
     * MIN_VALUE/2 and the second MIN_VALUE/2 + 1.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final List<View> headers = new ArrayList<>();
    /** Each header's view type, fixed when it is added, so a header added in front does not take another's type. */
    private final List<Integer> headerTypes = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    public HFRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HFRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HFRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Adds a header at index among the headers; -1 puts it after the others. */
    public void addHeaderView(int index, View header) {
        // An index that is negative or past the end puts the header after the others.
        if (index < 0 || index > headers.size()) {
            index = headers.size();
        }
        headers.add(index, header);
        // The type is taken from the size before the insert, so types never repeat while headers
        // are only added; adding A (base+0) and then B at index 0 (base+1) leaves B at position 0
        // with type base+1.
        headerTypes.add(index, HEADER_TYPE_BASE + headerTypes.size());
        // Without an adapter there is nothing to notify; the header shows once setAdapter wraps
        // one.
        if (wrapAdapter != null) {
            wrapAdapter.notifyItemInserted(index);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            // The old wrapped adapter stops sending its changes to the wrapper that is being
            // dropped.
            wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        // Headers are kept across adapters; a null adapter only clears the wrapper.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** Holds the header views first, then the rows of the adapter it wraps. */
    public class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;
        private final AdapterDataObserver observer;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter<? extends ViewHolder> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Wrapped positions are moved down past the headers; with 3 headers, a change
                    // at 2 becomes a change at 5.
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
                }
            };
            inner.registerAdapterDataObserver(observer);
        }

        public int getHeadersCount() {
            return headers.size();
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions below the header count are headers; the rest are passed on with the header
            // count taken off.
            if (position < headers.size()) {
                return headerTypes.get(position);
            }
            return inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only header view types are found in headerTypes; any other type belongs to the
            // wrapped adapter.
            int header = headerTypes.indexOf(viewType);
            if (header >= 0) {
                // The holder wraps the header's own single View, so each header has only one
                // holder.
                View view = headers.get(header);
                // The header gets full width and wrap-content height when it has no layout params
                // of its own.
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers need no binding: their views are filled by whoever added them.
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size(), payloads);
            }
        }

        /**
         * Rows are bound through this adapter: the wrapped adapter is asked to map the position past
         * the headers (it checks for a WrapAdapter); one that does not gets the plain shift.
         */
        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> adapter,
                                                 @NonNull ViewHolder holder, int localPosition) {
            int position = inner.findRelativeAdapterPositionIn(this, holder, localPosition);
            return position == NO_POSITION ? localPosition - headers.size() : position;
        }
    }
}
