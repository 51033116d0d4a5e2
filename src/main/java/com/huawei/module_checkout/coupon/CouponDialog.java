/*
 * Shows a payment's coupons in a dialog whose ViewPager2 always has two pages, each a RecyclerView
 * of coupon names, with a TabLayout kept in step with it. The lists come from the constructor.
 * PageAdapter picks a list by page position and wraps it in a CouponAdapter, which shows each
 * coupon's display name in a plain TextView. The tab setup is handed to MultiPageListener.
 */
package com.huawei.module_checkout.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.kbz.chat.contact.MultiPageListener;
import com.huawei.module_checkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of a payment in two tabs, the ones that can be used and the ones that cannot
 * (their counts on the tabs); the close button dismisses it.
 */
public class CouponDialog extends DialogFragment {
    /** Marker of whoever listens to this dialog's selection. */
    public interface OnCouponListener {
    }

    /**
     * This may be null, for example after the no-arg constructor; onBindViewHolder then binds an
     * empty list in its place.
     */
    public final ArrayList availableCoupons;

    /**
     * This starts as an empty list, not null, and it is not final, so page 1 stays empty unless
     * the owner replaces it.
     */
    public ArrayList unavailableCoupons = new ArrayList();

    public final CouponBean selectedCoupon;

    public OnCouponListener selectListener;

    /**
     * The fragment manager rebuilds a dialog through this constructor, so after a rebuild both the
     * coupon list and the chosen coupon are null.
     */
    public CouponDialog() {
        this(null, null);
    }

    public CouponDialog(ArrayList availableCoupons, CouponBean selectedCoupon) {
        this.availableCoupons = availableCoupons;
        this.selectedCoupon = selectedCoupon;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_dialog_coupon, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new ScreenClickRouter(this, 16));
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new PageAdapter());
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so the adapter
        // must be set before this line.
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.tab_layout), viewPager, new MultiPageListener(this)).attach();
        return view;
    }

    /** Page 0 lists the available coupons, page 1 the unavailable ones. */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView list = new RecyclerView(parent.getContext());
            // ViewPager2 requires every page to fill it, so each page list is given MATCH_PARENT
            // in both directions.
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new RecyclerView.ViewHolder(list) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Position 0 binds the available list and any other position the unavailable one. A
            // null list is replaced by an empty one so that getItemCount does not fail.
            List coupons = position == 0 ? availableCoupons : unavailableCoupons;
            ((RecyclerView) holder.itemView).setAdapter(new CouponAdapter(coupons == null ? new ArrayList() : coupons));
        }

        @Override
        public int getItemCount() {
            // The count is fixed, so both tabs exist even when both lists are empty.
            return 2;
        }
    }

    private static final class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List coupons;

        CouponAdapter(List coupons) {
            this.coupons = coupons;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The TextView gets no layout params of its own, so the LinearLayoutManager gives it
            // its default wrap-content size.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        /**
         * The list is raw, so an element that is not a CouponBean fails with a ClassCastException
         * here, when its row is bound.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(((CouponBean) coupons.get(position)).getCouponNameDisplay());
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }
}
