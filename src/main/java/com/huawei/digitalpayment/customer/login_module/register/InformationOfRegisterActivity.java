/*
 * Collects a name, an ID type and an ID number for registration. initData asks the server for the
 * IDTYPE data dictionary, and onDataDictLoaded fills the ID-type spinner with its values. Text
 * watchers built on this activity are attached to both fields, and the static updateSubmitState
 * checks the inputs and enables or dims confirm. The SimpleResultPresenter's calls drive the
 * button's loading state, show an ID field error, or route on success.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.request.DataDictRequest;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityInformationOfRegisterBinding;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;
import com.huawei.common.widget.LoadingButton;

import app.ui.adapter.SelectableArrayAdapter;
import garsarex.presenter.BasePresenter;
import ui.click2.ClickDispatcher;
import app.verification.DataDictCallback;
import app.verification.DataDictPresenter;
import app.verification.DataDictView;
import app.network2.ApiClient;
import register.InfoFieldTextWatcher;
import register.InfoNameTextWatcher;
import register.SimpleResultPresenter;
import register.SimpleResultView;
import register.SpinnerItemSelectListener;
import app.route.RouteUtils;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@Route(path = "/loginModule/registerInfoInput")
public class InformationOfRegisterActivity extends BaseMvpActivity
        implements SimpleResultView, DataDictView {

    public Map<String, String> idTypeMap;
    public ActivityInformationOfRegisterBinding binding;

    // Binds the layout by hand and fails if a required view is missing
    @Override
    public final ViewBinding inflateContentBinding() {
        // Each lookup first assigns viewId, so the exception below names the first view that could
        // not be found.
        View view = getLayoutInflater().inflate(R.layout.activity_information_of_register, null, false);
        int viewId = R.id.btn_confirm;
        LoadingButton btnConfirm = (LoadingButton) ViewBindings.findChildViewById(view, viewId);
        if (btnConfirm != null) {
            viewId = R.id.et_id_number;
            EditText etIdNumber = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (etIdNumber != null) {
                viewId = R.id.et_name;
                EditText etName = (EditText) ViewBindings.findChildViewById(view, viewId);
                if (etName != null) {
                    viewId = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (ivBack != null) {
                        viewId = R.id.sp_id_type;
                        Spinner spIdType = (Spinner) ViewBindings.findChildViewById(view, viewId);
                        if (spIdType != null) {
                            viewId = R.id.tip_id_number;
                            KcbTextInputLayout tipIdNumber = (KcbTextInputLayout) ViewBindings.findChildViewById(view,
                                    viewId);
                            if (tipIdNumber != null) {
                                viewId = R.id.tip_name;
                                KcbTextInputLayout tipName = (KcbTextInputLayout) ViewBindings.findChildViewById(view,
                                        viewId);
                                if (tipName != null) {
                                    viewId = R.id.tv_enter_code;
                                    if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = R.id.tv_id_number;
                                        if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                            viewId = R.id.tv_id_type;
                                            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                viewId = R.id.tv_name;
                                                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                    return binding = new ActivityInformationOfRegisterBinding((ConstraintLayout) view,
                                                            btnConfirm, etIdNumber, etName, ivBack, spIdType, tipIdNumber, tipName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; viewId still holds the missing view's ID.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SimpleResultPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();

        setStatusBarColor(getResources().getColor(R.color.homeBg));
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        binding.etIdNumber.addTextChangedListener(new InfoNameTextWatcher(this));
        binding.etName.addTextChangedListener(new InfoFieldTextWatcher(this));
        binding.btnConfirm.setOnClickListener(new ClickListenerDispatcher(this, 3));
        // Confirm starts disabled; in this code only updateSubmitState enables it.
        binding.btnConfirm.setEnabled(false);
    }

    @Override
    public final void initData() {
        ArrayList<String> dictNames = new ArrayList<>();
        // IDTYPE is the only dictionary requested, and onDataDictLoaded reads the same key.
        String idType = "IDTYPE";
        dictNames.add(idType);
        // This is a separate presenter from the one made in createPresenter, built with this
        // activity as its view.
        DataDictPresenter presenter = new DataDictPresenter(this);
        DataDictRequest request = new DataDictRequest();
        request.setDictName(dictNames);
        presenter.subscribe(ApiClient.createApi().queryDataDict(request), new DataDictCallback(presenter, presenter.view));
    }

    @Override
    public final boolean showAppBar() {
        return false;
    }

    @Override
    public final void showMessage(String message) {
        // The confirm button shows its loading state until showError stops it.
        binding.btnConfirm.startLoading();
    }

    @Override
    public final void showError(String message) {
        binding.btnConfirm.stopLoading();
    }

    @Override
    public final void showResetError(String errorInfo) {
        // Server errors are shown under the ID number field, not the name field.
        binding.tipIdNumber.setError(errorInfo);
    }

    @Override
    public final void onResetSuccess() {
        RouteUtils.route(this, "/loginModule/resetPinCommit", null, null);
    }

    @Override
    public final void onDataDictLoaded(DataDictResp resp) {
        // With a null response or no dictionary map, the spinner keeps no adapter.
        if (resp == null) return;
        Map<String, Map<String, String>> dictMap = resp.getDictMap();
        if (dictMap != null) {
            idTypeMap = dictMap.get("IDTYPE");

            List<String> items = new ArrayList<>();
            // Without an IDTYPE entry, the adapter gets a one-element array whose only entry is
            // null.
            String[] objectArray = idTypeMap == null ? new String[1] : null;
            if (idTypeMap != null) {
                // Only the values are shown, in the map's key-set order; the keys stay in
                // idTypeMap.
                for (String key : idTypeMap.keySet()) {
                    String value = idTypeMap.get(key);
                    items.add(value);
                }
                objectArray = items.toArray(new String[items.size()]);
            }
            SelectableArrayAdapter<String> adapter = new SelectableArrayAdapter<>(this, R.layout.item_spinner, objectArray);
            binding.spIdType.setAdapter(adapter);
            SpinnerItemSelectListener itemSelectListener = new SpinnerItemSelectListener(adapter);
            binding.spIdType.setOnItemSelectedListener(itemSelectListener);
        }

    }

    /**
     * With fuzzyValidation true, name and ID number are checked together and field errors are set.
     * With it false, only the name is checked against the configured customer-name pattern.
     * Example: fuzzy true, name "Abebe" and ID "AB12" pass every check, so confirm is enabled at
     * full opacity. ID "A1" fails the ID pattern and dims confirm.
     */
    public static void updateSubmitState(InformationOfRegisterActivity activity, boolean fuzzyValidation) {
        boolean hasError = fuzzyValidation;
        if (fuzzyValidation) {
            String name = activity.binding.etName.getText().toString().trim();
            String idNumber = activity.binding.etIdNumber.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // When both fields are empty, the ID error is shown only if the ID field has
                // focus. A filled ID field with an empty name flags the name instead.
                if (TextUtils.isEmpty(idNumber)) {
                    if (activity.binding.etIdNumber.isFocused()) {
                        activity.binding.tipIdNumber.setError(activity.getString(R.string.please_enter_id_number));
                    }
                } else {
                    activity.binding.tipName.setError(activity.getString(R.string.please_enter_name));
                }
                hasError = true;
            } else if (!AppConfig.isValidName(name)) {
                activity.binding.tipName.setError(activity.getString(R.string.incorrect_name_format));
                hasError = true;
            } else if (Pattern.compile("^([0-9A-Za-z]{4,20})$").matcher(idNumber).matches()) {
                hasError = false;
            } else {
                activity.binding.tipIdNumber.setError(activity.getString(R.string.incorrect_id_number_format));
                hasError = true;
            }
        }

        // In the non-fuzzy path hasError starts false, so only the name check below can block
        // confirm.
        if (!hasError) {
            if (!fuzzyValidation) {
                String name = activity.binding.etName.getText().toString().trim();
                ParameterLimitBean parameterLimit = BasicConfig.getInstance().getParameterLimit();
                if (parameterLimit != null) {
                    // matches() requires the whole trimmed name to fit the configured pattern.
                    // Without a configured limit, AppConfig.isValidName is used.
                    hasError = !Pattern.compile(parameterLimit.getCustomerName()).matcher(name).matches();
                } else {
                    hasError = !AppConfig.isValidName(name);
                }
                if (hasError) {
                    activity.binding.tipName.setError(activity.getString(R.string.incorrect_name_format));
                }
            }

            if (!hasError) {
                activity.binding.btnConfirm.setAlpha(1f);
                activity.binding.btnConfirm.setEnabled(true);
                return;
            }
        }

        // Every failing path ends here: confirm is dimmed to 0.4 and disabled.
        activity.binding.btnConfirm.setAlpha(0.4f);
        activity.binding.btnConfirm.setEnabled(false);
    }
}
