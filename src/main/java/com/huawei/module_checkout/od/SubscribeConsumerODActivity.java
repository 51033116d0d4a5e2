/*
 * Runs the overdraft subscription screen. initView reads the intent's store extras and wires the
 * button to send the subscription request. The request's answer lands in one of two LiveData
 * fields, whose observers are registered in initView with this activity as owner.
 * inflateContentBinding must run before initView, because initView uses the binding it builds.
 * Each press clears the old error text and restarts the loading state.
 */
package com.huawei.module_checkout.od;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.huawei.bank.transfer.activity.LoginFinanceFlowObserver;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.R;

import request.RequestCallback;

/**
 * Subscribes the customer to the overdraft. A done subscription drops the pending entry the
 * caller named ("storeName"/"storeKey") and returns result code "0"; an error is shown under the
 * button, which can then be pressed again.
 */
public class SubscribeConsumerODActivity extends BaseTitleActivity {
    /**
     * Null when the caller gave no "storeName" extra; it is read in initView, not at construction.
     */
    public String storeName;

    public String storeKey;

    /**
     * Built in inflateContentBinding and null until then, so nothing may touch it earlier.
     */
    public Binding binding;

    /**
     * Written only by the request callback; the observer registered in initView reacts to each
     * value.
     */
    public final MutableLiveData<BaseResp> subscribed = new MutableLiveData<>();

    public final MutableLiveData<BaseException> subscribeError = new MutableLiveData<>();

    @Override
    public ViewBinding inflateContentBinding() {
        binding = new Binding(getLayoutInflater().inflate(R.layout.checkout_activity_subscribe_od, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        storeName = getIntent().getStringExtra("storeName");
        storeKey = getIntent().getStringExtra("storeKey");
        binding.submitButton.setOnClickListener(v -> subscribe());
        subscribed.observe(this, new MultiCaseObserver(this, 9));
        subscribeError.observe(this, new LoginFinanceFlowObserver(this, 6));
    }

    @Override
    public void initData() {
    }

    private void subscribe() {
        // Clears the message of an earlier failure, so a retry starts with an empty error line.
        binding.errorText.setText("");
        binding.submitButton.startLoading();
        new SubscribeRepository().sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onLoading(BaseResp data) {
            }

            @Override
            public void onSuccess(BaseResp data) {
                // setValue, unlike postValue, is only allowed on the main thread, so this relies
                // on the callback being delivered there.
                subscribed.setValue(data);
            }

            @Override
            public void onError(BaseException e) {
                subscribeError.setValue(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Ends the page whichever flag is passed.
     */
    public final void closePage(boolean subscribedNow) {
        finish();
    }

    /** The subscription call. */
    public static final class SubscribeRepository extends BaseRepository<BaseResp, BaseResp> {
        @Override
        public String getApiPath() {
            // The request carries no parameters of its own; only this path sets it apart.
            return "v1/ethiopia/subscribeConsumerOD";
        }
    }

    /** The views of checkout_activity_subscribe_od. */
    public static final class Binding implements ViewBinding {
        public final LinearLayout rootView;
        public final TextView errorText;
        public final LoadingButton submitButton;

        Binding(View root) {
            // The cast needs the layout's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            rootView = (LinearLayout) root;
            // findViewById gives null for an id missing from the layout, and no check follows, so
            // a missing view only shows up when it is used.
            errorText = root.findViewById(R.id.error_text);
            submitButton = root.findViewById(R.id.submit_button);
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
