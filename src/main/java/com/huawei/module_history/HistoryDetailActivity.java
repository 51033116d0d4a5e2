/*
 * Shows the details of one transaction and lets the user ask for a refund. initData and
 * onViewReady each ask DetailPresenter to load the order named by mOrderId, and the presenter
 * answers through the DetailView callbacks. showDetail fills the header, the status icon and the
 * refund button. It then builds the field list: fields with no group come first, then one
 * collapsible section per group, in the order each group first appears. submitRefund takes the
 * entered PIN and either routes to the forgot-PIN page or sends an encrypted refund request
 * through the presenter.
 */
package com.huawei.module_history;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;
import com.huawei.module_history.databinding.ActivityHistoryDetailBinding;

import historydetail.DetailPresenter;
import historydetail.DetailView;
import historydetail.RefundCallback;
import garsarex.presenter.BasePresenter;
import app.network2.ApiClient;
import app.route.RouteUtils;
import security.SecurityConfig;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@app.annotation.MarkerAnnotation
@Route(path = "/historyModule/historyDetails")
public class HistoryDetailActivity extends BaseMvpActivity implements DetailView {

    public static final int STATE_NONE = 0;
    /**
     * The generated injector writes this field from the "orderId" extra. It is package-private so
     * that injector, which sits in the same package, can reach it.
     */
    @Autowired(name = "orderId")
    String mOrderId;

    /**
     * Holds the last non-null response passed to showDetail.
     */
    public TransRecordDetailResponse transRecordDetail;
    /**
     * Assigned only in inflateContentBinding. Every method that reads mBinding needs that
     * inflation to have run first, or it gets null.
     */
    public ActivityHistoryDetailBinding mBinding;
    /**
     * Always the empty string, and sent as the "note" parameter of the refund request.
     */
    public final String note = "";

    @Override
    public final BasePresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.history_details);
        // The refund button is shown only after showDetail sees refundStatus "refundable", so this
        // click cannot happen before a detail has loaded.
        mBinding.btnRefund.setOnClickListener(new ActionClickListener2(this, 15));
    }

    @Override
    public final void initData() {
        ((DetailPresenter) presenter).loadDetail(mOrderId);
    }

    public void onViewClicked(View view) {
        // Only btn_ok is handled here, and it closes the screen; any other view id is ignored.
        if (view.getId() == R.id.btn_ok) {
            finish();
        }
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated with no parent and attachToRoot false, so the caller of this method has to
        // attach the returned root.
        View view = getLayoutInflater().inflate(R.layout.activity_history_detail, null, false);
        int id;
        // Each lookup sets id before it checks the view, so a break leaves id naming the first
        // missing view. btn_ok, line and ll_top are only checked for presence and are not kept in
        // the binding.
        missingId: {
            id = R.id.btn_ok;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.btn_refund;
            Button btnRefund = ViewBindings.findChildViewById(view, id);
            if (btnRefund == null) {
                break missingId;
            }
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(view, id);
            if (imgStatus == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ll_field_list;
            LinearLayout llFieldList = ViewBindings.findChildViewById(view, id);
            if (llFieldList == null) {
                break missingId;
            }
            id = R.id.ll_top;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(view, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.tv_currency_pre;
            TextView tvCurrencyPre = ViewBindings.findChildViewById(view, id);
            if (tvCurrencyPre == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_title_amount;
            TextView tvTitleAmount = ViewBindings.findChildViewById(view, id);
            if (tvTitleAmount == null) {
                break missingId;
            }
            // The assignment both stores the binding for later use and returns it.
            return mBinding = new ActivityHistoryDetailBinding(rootView, btnRefund, imgStatus, llFieldList,
                    tvCurrency, tvCurrencyPre, tvDesc, tvStatus, tvTitleAmount);
        }
        // For example, if tv_desc is missing, the exception message ends with that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewReady() {
        ((DetailPresenter) presenter).loadDetail(mOrderId);
    }

    @Override
    public final void showDetail(TransRecordDetailResponse detail) {
        // A null response is ignored, and whatever was on screen stays as it was.
        if (detail == null) {
            return;
        }
        transRecordDetail = detail;
        // A detail with no trade status shows overlay state 3, the same state onError uses, and
        // none of the content is filled in.
        if (detail.getTradeStatus() == null) {
            initOverlayIn(mBinding.rootView);
            overlayHelper.showState(3);
            return;
        }
        initOverlayIn(mBinding.rootView);
        overlayHelper.showState(2);
        try {
            // Sorts the list in place by ascending sequence; for example, sequences 5 and 2
            // compare to 3, so 2 comes first. Any exception, such as a null list, is swallowed and
            // the order stays as received.
            Collections.sort(detail.getTradeDetails(), (a, b) -> a.getSequence() - b.getSequence());
        } catch (Exception e) {
            //do nothing
        }
        mBinding.tvTitleAmount.setText(transRecordDetail.getAmount());
        mBinding.tvStatus.setText(transRecordDetail.getTradeStatusDesc());
        if (!TextUtils.isEmpty(transRecordDetail.getUnit())) {
            // The match is case-sensitive. A unitType of exactly "Prefix" shows the unit before
            // the amount; any other value shows it after, in tvCurrency.
            if ("Prefix".equals(transRecordDetail.getUnitType())) {
                mBinding.tvCurrencyPre.setVisibility(View.VISIBLE);
                mBinding.tvCurrencyPre.setText(transRecordDetail.getUnit());
            } else {
                mBinding.tvCurrency.setVisibility(View.VISIBLE);
                mBinding.tvCurrency.setText(transRecordDetail.getUnit());
            }
        }
        // This runs after the unit branch, so tvCurrency ends up holding the currency text. Its
        // visibility, though, was set only when a unit was present.
        mBinding.tvCurrency.setText(transRecordDetail.getCurrency());
        if (!TextUtils.isEmpty(transRecordDetail.getTradeDesc())) {
            mBinding.tvDesc.setVisibility(View.VISIBLE);
            mBinding.tvDesc.setText(transRecordDetail.getTradeDesc());
        }
        // tradeStatus is known to be non-null here because of the check above. Any value other
        // than the two listed, for example "Pending", gets the processing icon.
        switch (transRecordDetail.getTradeStatus()) {
            case "Success":
                mBinding.imgStatus.setImageResource(R.mipmap.icon_success);
                break;
            case "Canceled":
                mBinding.imgStatus.setImageResource(R.mipmap.icon_warning_red);
                break;
            default:
                mBinding.imgStatus.setImageResource(R.mipmap.icon_history_processing);
        }
        // A null or differently cased refundStatus hides the button.
        if ("refundable".equals(transRecordDetail.getRefundStatus())) {
            mBinding.btnRefund.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnRefund.setVisibility(View.GONE);
        }
        // Clears the rows from any earlier call, so calling showDetail again does not duplicate
        // them.
        mBinding.llFieldList.removeAllViews();
        // First pass: fields with an empty or null group are added straight to the list, keeping
        // the sorted order.
        ArrayList<TransRecordDetailResponse.Field> fieldWithNoGroup = new ArrayList<>();
        if (transRecordDetail.getTradeDetails() != null && !transRecordDetail.getTradeDetails().isEmpty()) {
            for (TransRecordDetailResponse.Field field : transRecordDetail.getTradeDetails()) {
                if (TextUtils.isEmpty(field.getGroup())) {
                    fieldWithNoGroup.add(field);
                }
            }
            for (TransRecordDetailResponse.Field field : fieldWithNoGroup) {
                View itemView = createFieldView(field);
                mBinding.llFieldList.addView(itemView);
            }
        }

        // HashMap keeps no order, so groups records each name on first sight. For example, fields
        // in groups A, B, A give section A with two fields, then section B.
        Map<String, List<TransRecordDetailResponse.Field>> groupFields = new HashMap<>();
        ArrayList<String> groups = new ArrayList<>();
        if (transRecordDetail.getTradeDetails() != null && !transRecordDetail.getTradeDetails().isEmpty()) {
            for (TransRecordDetailResponse.Field field : transRecordDetail.getTradeDetails()) {
                if (TextUtils.isEmpty(field.getGroup())) {
                    continue;
                }
                List<TransRecordDetailResponse.Field> list = groupFields.get(field.getGroup());
                if (list == null) {
                    list = new ArrayList<>();
                    groupFields.put(field.getGroup(), list);
                    groups.add(field.getGroup());
                }
                list.add(field);
            }
            for (String group : groups) {
                List<TransRecordDetailResponse.Field> list = groupFields.get(group);
                // The parent is passed only for layout params; the view is added to the list once
                // its rows are built.
                View groupView = getLayoutInflater().inflate(R.layout.item_detail_group_field,
                        mBinding.llFieldList, false);
                ((TextView) groupView.findViewById(R.id.tv_group_name)).setText(group);
                LinearLayout llInfo = groupView.findViewById(R.id.ll_group_info);
                for (TransRecordDetailResponse.Field field : list) {
                    View itemView = createFieldView(field);
                    llInfo.addView(itemView);
                }
                LinearLayout ll = groupView.findViewById(R.id.ll_group_title);
                // Same id as llInfo, so this is the view that already holds the group's rows.
                LinearLayout contentView = groupView.findViewById(R.id.ll_group_info);
                ImageView ivDown = groupView.findViewById(R.id.iv_down);
                // measure the full height of the group content so it can be expanded/collapsed later
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The tag stores an Integer pixel height, and code reading it back must cast it to
                // Integer. Both specs are UNSPECIFIED, so the height is the content's natural
                // height with no limit from the parent.
                int measured = contentView.getMeasuredHeight();
                contentView.setTag(measured);
                // The listener receives the title row, the arrow and the content view it toggles.
                ll.setOnClickListener(new GroupToggleListener(this, ll, ivDown, contentView));
                mBinding.llFieldList.addView(groupView);
            }
        }

    }

    /**
     * Uses llFieldList for layout params even when the row is later added to a group's llInfo.
     */
    public final View createFieldView(TransRecordDetailResponse.Field field) {
        View itemView = getLayoutInflater().inflate(R.layout.item_detail_field, mBinding.llFieldList, false);
        TextView tvName = itemView.findViewById(R.id.tv_field_name);
        TextView tvValue = itemView.findViewById(R.id.tv_field_value);
        String fieldName = field.getFieldName();
        String fieldValue;
        // Values of type "timestamp" are parsed as epoch milliseconds and formatted by TimeUtils.
        // A value that is not a number, such as "abc", or a null value makes parseLong throw
        // NumberFormatException, and the raw value is shown instead.
        if ("timestamp".equals(field.getType())) {
            try {
                long fiedTime = Long.parseLong(field.getFieldValue());
                fieldValue = TimeUtils.millis2String(fiedTime);
            } catch (NumberFormatException e) {
                fieldValue = field.getFieldValue();
            }
        } else {
            fieldValue = field.getFieldValue();
        }
        tvName.setText(fieldName);
        tvValue.setText(fieldValue);
        return itemView;
    }


    @Override
    public final void showMessage(String message) {
        // The message text is ignored; only overlay state 1 is shown.
        initOverlayIn(mBinding.rootView);
        overlayHelper.showState(1);
    }

    @Override
    public final void showError(String message) {
    }

    @Override
    public final void onError(String message) {
        // Shows the error overlay state and also toasts the message.
        initOverlay();
        overlayHelper.showState(3);
        ToastUtils2.show(message);
    }

    @Override
    public final void onClosed(String message) {
        // Closes the screen and toasts the presenter's message.
        finish();
        ToastUtils2.show(message);
    }

    @Override
    public final void onRefundSuccess() {
        // Closes the screen and shows a generic success toast.
        finish();
        ToastUtils2.show(getString(R.string.designstandard_success));
    }

    /**
     * Static, and takes the activity explicitly. The back stack is popped first on both paths. The
     * exact string "forget" is a sentinel: it opens the forgot-PIN route and sends no request.
     */
    public static void submitRefund(HistoryDetailActivity activity, String pwd) {
        activity.getSupportFragmentManager().popBackStack();
        if ("forget".equals(pwd)) {
            RouteUtils.route(activity, "/loginModule/forgetPin", null, null);
        } else {
            DetailPresenter detailPresenter = (DetailPresenter) activity.presenter;
            String orderId = activity.mOrderId;
            HashMap<String, String> params = new HashMap<>();
            // The PIN goes into the request only in encrypted form, and pinVersion is read from
            // SecurityConfig.currentPinKey.
            params.put("initiatorPin", SecurityConfig.encryptPin(pwd));
            params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
            params.put("orderId", orderId);
            params.put("note", activity.note);
            // The refund call is subscribed through the presenter, and its result goes to a
            // RefundCallback that holds the presenter and the presenter's view.
            detailPresenter.subscribe(ApiClient.createApi().transRefund(params),
                    new RefundCallback(detailPresenter, detailPresenter.view));
        }
    }
}
