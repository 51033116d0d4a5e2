/*
 * Collects personal, address and ID details and submits them as an asyncRegisterWithKyc request
 * through RegisterKycPresenter. initData reads intent extras, applies validation patterns, loads
 * the area JSON and wires the pickers, which keep a choice as a display name and as a server value
 * in shared fields. The form is filled from a draft saved by onBackPressed, from a KYC bean in the
 * intent, or in quick-create mode from a CRM lookup routed through onCrmKycLoaded into
 * fillFromKyc. The submit handler validates in a fixed order, stops at the first failure and
 * scrolls to it; onRegisterSuccess routes onward and closes the registration screens.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import com.alibaba.android.arouter.launcher.ARouter;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.bean.RegisterEntity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterInputInfoBinding;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.RegionUtils;

import util.ClickUtils;
import app.common2.AreaResourceLoader;
import app.common2.ConfigStore;
import app.kyc.callback.CrmKycCallback;
import app.kyc.callback.RegisterKycCallback;
import app.kyc.callback.RegisterKycPresenter;
import app.kyc.callback.RegisterKycView;
import app.network2.ApiClient;
import app.registerverify.listener.RegisterInputInfoClickListener;
import app.registerverify.listener.RegisterInputInfoScrollRunnable;
import app.route.RouteUtils;
import app.verification.DataDictView;
import analytics.AnalyticsUtils;
import garsarex.presenter.BasePresenter;
import sms.autofill.SmsSuccessHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils2;

/**
 * Implements RegisterKycView so the presenter can report back through onRegisterSuccess,
 * onCrmKycLoaded, showMessage and showError; most state lives in public fields that the picker
 * callbacks and fillFromKyc update.
 */
public class RegisterInputInfoActivity extends BaseMvpActivity implements RegisterKycView, View.OnClickListener, PopupWindow.OnDismissListener, DataDictView {

  /**
   * ID type code from the intent; only the non-quick-create request sends it, while quick create
   * sends idTypeValue instead.
   */
  public String idType = "";

  /**
   * ID number from the intent, sent in idRecords outside quick create; quick create sends the
   * typed idNumberText. fillFromKyc declares a local with the same name and leaves this field
   * unchanged.
   */
  public String idNumber = "";
  /**
   * Created on the first birthday-picker click and then reused, so reopening the picker starts at
   * the last chosen date.
   */
  public Calendar calendar;
  /**
   * Read from the intent extra isQuickCreate, default false; it selects which validation chain
   * runs, locks the name and ID inputs, and switches prefilling from the saved draft to a CRM
   * lookup.
   */
  public boolean isQuickCreate;
  public String transactionId;
  public String[] genders;
  /**
   * Both gender indices hold the chosen position, with -1 meaning nothing chosen; showSelectDialog
   * preselects genderIndexSelected.
   */
  public int genderIndex = -1;
  public int genderIndexSelected = -1;

  public String genderValue;
  public String idTypeValue;

  /**
   * City names under the chosen region, rebuilt from regionName; null until a region is resolved,
   * in which case the city picker shows a please-select-region toast instead of opening.
   */
  public String[] subCities;

  /**
   * Display name of the chosen city; together with regionName it locates the woreda list in the
   * area JSON.
   */
  public String zoneName;

  /**
   * Server values for the address pickers, set by the picker callbacks, the restored draft or
   * fillFromKyc, and sent in the address map; picking a different region resets cityValue and
   * woredaValue to null.
   */
  public String nationalityValue;
  public String regionValue;
  public String cityValue;
  public String woredaValue;


  /**
   * Per-field patterns and error descriptions read from ConfigStore key registerrexp; when null,
   * every setError call in the submit handler passes an empty string.
   */
  public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
  /**
   * Intent extra; in quick-create mode a non-empty value starts the CRM KYC lookup.
   */
  public String initiatorMsisdn;
  /**
   * Display name of the chosen region, used as the key for the city and woreda lookups.
   */
  public String regionName;
  /**
   * Area JSON from AreaResourceLoader that every name and value lookup reads; it stays null if
   * loading throws IOException.
   */
  public String dataDictJson;
  /**
   * Woreda names for the chosen region and city; null until a city is resolved and cleared when
   * the region changes, which makes the woreda picker ask for a city first.
   */
  public String[] woredas;
  public String[] nationalities;
  /**
   * Selected positions used only to preselect a row in showSelectDialog; -1 means no selection
   * yet.
   */
  public int nationalitySelectedIndex = -1;
  public int zoneIndex = -1;
  public int woredaIndex = -1;
  /**
   * Passed as the flag for the gender picker, which makes showSelectDialog preselect
   * genderIndexSelected.
   */
  public static final int DEFAULT_INDEX = 0;
  /**
   * Intent extra prefixed to the analytics event logged on submit, e.g. a prefix X_ gives
   * X_Create_FillKYC_Next_V1.
   */
  public String registerEventPrefix;
  public int idTypeIndex = -1;
  /**
   * Created by showMessage and dismissed by showError; null until showMessage has run.
   */
  public LoadingDialog loadingDialog;
  public String[] idTypes;
  public int regionIndex = -1;
  public ActivityRegisterInputInfoBinding binding;

  @Override
  public final ViewBinding inflateContentBinding() {
    // Stores the inflated binding in the field before returning it; initView and initData
    // dereference binding, so they rely on this having run first.
    return binding = ActivityRegisterInputInfoBinding.inflate(getLayoutInflater());
  }

  @Override
  public final void initView() {
    // The base setup runs before the title and the submit handler are applied.
    super.initView();
    setTitleText(getString(R.string.login_other_information));
    // Reads every field, then walks one if/else-if chain so only the first failing field is
    // reported: it gets a toast (for text inputs only when empty), an inline error from
    // fieldValidateConfigs, and becomes errorView. A full pass builds and sends the request and
    // returns; any failure falls through to the scroll at the end.
    binding.submitButton.setOnClickListener(v -> {
      // Logged on every tap before validation, so failed attempts are counted too.
      AnalyticsUtils.logEvent(registerEventPrefix + "Create_FillKYC_Next_V1");
      // Every path below that does not return sets this to the view to scroll to.
      ConstraintLayout errorView = null;
      //first name
      String firstName = binding.postalCodeInput.getText().toString();
      //middle name
      String middleName = binding.streetInput.getText().toString();
      //lastname
      String lastName = binding.cityInput.getText().toString();
      //gender
      String genderText = binding.birthdayLayout.getText().toString();

      //date of birth
      String replacetime = binding.addressLayout.getText().toString();

      //region
      String region = binding.countryLayout.getText().toString();

      //city
      String city = binding.purposeLayout.getText().toString();

      //woreda
      String woreda = binding.incomeLayout.getText().toString();

      // kebele
      String kebele = binding.passwordInput.getText().toString();
      //homeNo


      String homeNo = binding.confirmPasswordInput.getText().toString();

      //nationality
      String occupation = binding.occupationLayout.getText().toString();
      // Placeholder text the picker fields show when nothing is chosen; a field whose text equals
      // it counts as empty.
      String tipTitle = getString(R.string.login_please_choose);

      //invite code
      String inviteCode = binding.phoneInput.getText().toString();

      //tin number
      String email = binding.emailInput.getText().toString();

      //id type
      String idTypeText = binding.stateLayout.getText();
      //idNumber
      String idNumberText = binding.nameInput.getText();
      // Quick create checks the ID type and ID number before the names; the rest of this chain
      // matches the other branch check for check.
      if (
              isQuickCreate) {
        // The ID type must be chosen, not empty and not the placeholder; both ID failures use
        // formContainer as the scroll target.
        if (TextUtils.isEmpty(idTypeText) || idTypeText.equals(getString(R.string.login_please_choose))) {
          ToastUtils2.show(R.string.login_please_select_your_idtype);
          errorView = binding.formContainer;
          // With no fieldValidateConfigs every setError in this chain gets an empty message; with
          // configs, each field shows its own desc.
          binding.stateLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getIdTypeValue().getDesc() : "");

        }    else if (!binding.nameInput.isValid()) {
          if (TextUtils.isEmpty(idNumberText)) {
            ToastUtils2.show(R.string.login_please_input_your_idnumber);
          }
          errorView = binding.formContainer;
          binding.nameInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getIdNumber().getDesc() : "");
        } else if (!binding.postalCodeInput.isValid()) {
          if (TextUtils.isEmpty(firstName)) {
            ToastUtils2.show(R.string.login_please_input_your_first_name);
          }
          errorView = binding.postalCodeInput;
          binding.postalCodeInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getFirstName().getDesc() : "");
        } else if (SmsSuccessHelper.isSameCharRepeated(firstName)) {
          errorView = binding.postalCodeInput;
          binding.postalCodeInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getFirstName().getDesc() : "");
        } else if (!binding.streetInput.isValid()) {
          if (TextUtils.isEmpty(middleName)) {
            ToastUtils2.show(R.string.login_please_input_your_middle_name);
          }
          errorView = binding.streetInput;
          binding.streetInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getMiddleName().getDesc() : "");
        } else if (SmsSuccessHelper.isSameCharRepeated(middleName)) {
          errorView = binding.streetInput;
          binding.streetInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getMiddleName().getDesc() : "");
        } else if (!binding.cityInput.isValid()) {
          if (TextUtils.isEmpty(lastName)) {
            ToastUtils2.show(R.string.login_please_input_your_last_name);
          }
          errorView = binding.cityInput;
          binding.cityInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getLastName().getDesc() : "");
        } else if (SmsSuccessHelper.isSameCharRepeated(lastName)) {
          errorView = binding.cityInput;
          binding.cityInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getLastName().getDesc() : "");
        } else if (TextUtils.isEmpty(genderText) || genderText.equals(tipTitle)) {
          // Picker failures use a long toast with the message string, while text-input failures
          // use the default toast by resource id.
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_gender));
          errorView = binding.birthdayLayout;
          binding.birthdayLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getGender().getDesc() : "");
        } else if (TextUtils.isEmpty(replacetime) || replacetime.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_birthday));
          errorView = binding.addressLayout;
          binding.addressLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getDateOfBirth().getDesc() : "");
        } else if (TextUtils.isEmpty(region) || region.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_region));
          errorView = binding.countryLayout;
          binding.countryLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getRegion().getDesc() : "");
        } else if (TextUtils.isEmpty(city) || city.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_city));
          errorView = binding.purposeLayout;
          binding.purposeLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getSubCity().getDesc() : "");
        } else if (TextUtils.isEmpty(woreda) || woreda.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_woreda));
          errorView = binding.incomeLayout;
          binding.incomeLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getWoreda().getDesc() : "");
        } else if (!binding.passwordInput.isValid()) {
          if (TextUtils.isEmpty(kebele)) {
            ToastUtils2.show(R.string.login_please_input_your_kebele);
          }
          errorView = binding.passwordInput;
          binding.passwordInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getKebele().getDesc() : "");
        } else if (!binding.confirmPasswordInput.isValid()) {
          if (TextUtils.isEmpty(homeNo)) {
            ToastUtils2.show(R.string.login_please_input_your_homeno);
          }
          errorView = binding.confirmPasswordInput;
          binding.confirmPasswordInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getHomeNo().getDesc() : "");
        } else if (TextUtils.isEmpty(occupation) || occupation.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_nationality));
          errorView = binding.occupationLayout;
          binding.occupationLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getNationality().getDesc() : "");
        } else {
          // The TIN field is optional: empty passes, otherwise it must be valid; only an entered,
          // invalid TIN reaches the else below.
          if (TextUtils.isEmpty(email) || binding.emailInput.isValid()) {
            // Dates are shown as yyyy-MM-dd and sent without dashes, e.g. 2000-03-05 becomes
            // 20000305, the same form fillFromKyc splits back.
            replacetime = replacetime.replace("-", "");

            // Request body of strings plus nested maps and lists, passed to asyncRegisterWithKyc.
            HashMap<String, Object> retrofitParams = new HashMap<>();
            String termsVersion = ConfigStore.getDefaultStore().getString("TERMS_VERSION");
            // Without a stored TERMS_VERSION the request carries terms version 1.0.0.
            retrofitParams.put("tcVersion", TextUtils.isEmpty(termsVersion) ? "1.0.0" : termsVersion);
            retrofitParams.put("firstName", firstName);
            retrofitParams.put("middleName", middleName);
            retrofitParams.put("lastName", lastName);
            retrofitParams.put("dateOfBirth", replacetime);
            // Address parts travel as a nested map of server values; only fullAddress carries free
            // text, the kebele.
            HashMap<String, String> address = new HashMap<>();
            address.put("nationality", nationalityValue);
            address.put("province", regionValue);
            address.put("city", cityValue);
            address.put("district", woredaValue);
            address.put("fullAddress", kebele);
            retrofitParams.put("address", address);
            retrofitParams.put("homeNo", homeNo);
            // invitationCode and tinNumber are left out of the body when blank rather than sent
            // empty.
            if (!TextUtils.isEmpty(inviteCode)) {
              retrofitParams.put("invitationCode", inviteCode);
            }

            if (!TextUtils.isEmpty(email)) {
              retrofitParams.put("tinNumber", email);
            }

            // idRecords is a list holding exactly one record.
            ArrayList<HashMap<String, String>> idRecords = new ArrayList<>();

            HashMap<String, String> record = new HashMap<>();
            // Inside this quick-create branch isQuickCreate is true, so the record takes
            // idTypeValue and the typed ID number, and no images are attached.
            if (isQuickCreate) {
              record.put("idTypeValue", idTypeValue);
            } else {
              record.put("idTypeValue", idType);
            }
            if (isQuickCreate) {
              record.put("idNumber", idNumberText);

            } else {
              record.put("idNumber", idNumber);
            }
            idRecords.add(record);
            retrofitParams.put("idRecords", idRecords);
            if (!isQuickCreate) {
              ArrayList<HashMap<String, String>> imgs = new ArrayList<>();
              HashMap<String, String> itemIdFrontPhoto = new HashMap<>();
              HashMap<String, String> itemIdBackPhoto = new HashMap<>();
              HashMap<String, String> itemPersonalPhoto = new HashMap<>();
              itemIdFrontPhoto.put("category", "idFrontPhoto");
              itemIdFrontPhoto.put("name", "front.jpg");
              itemIdFrontPhoto.put("content", ConfigStore.getDefaultStore().getString("nrcFront"));

              itemIdBackPhoto.put("category", "idBackPhoto");
              itemIdBackPhoto.put("name", "back.jpg");
              itemIdBackPhoto.put("content", ConfigStore.getDefaultStore().getString("nrcBack"));

              itemPersonalPhoto.put("category", "personalPhoto");
              itemPersonalPhoto.put("name", "photo.jpg");
              itemPersonalPhoto.put("content", ConfigStore.getDefaultStore().getString("prersonalPhoto"));
              imgs.add(itemIdFrontPhoto);
              imgs.add(itemIdBackPhoto);
              imgs.add(itemPersonalPhoto);
              retrofitParams.put("images", imgs);
            }
            retrofitParams.put("isQuickRegister", isQuickCreate ? "Y" : "N");
            retrofitParams.put("gender", genderValue);
            // The cast holds because createPresenter returns a RegisterKycPresenter;
            // RegisterKycCallback is given the presenter and its view, whose success method is
            // onRegisterSuccess.
            RegisterKycPresenter kycPresenter = (RegisterKycPresenter) presenter;
            kycPresenter.subscribe(ApiClient.createApi().asyncRegisterWithKyc(retrofitParams),
                    new RegisterKycCallback(kycPresenter, kycPresenter.view));

            AnalyticsUtils.logEvent("OtherInfo_Input_Creat_New_Account");
            // Returning here skips the scroll-to-error step after the chain.
            return;
          }
          // Reached only when a TIN is entered and fails isValid.
          errorView = binding.emailInput;
          binding.emailInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getTinNumber().getDesc() : "");
        }
      }
      else {
        // Same checks as the quick-create chain minus the ID type and ID number steps, since here
        // those values come from the intent extras idType and idNumber.
        if (!binding.postalCodeInput.isValid()) {
          if (TextUtils.isEmpty(firstName)) {
            ToastUtils2.show(R.string.login_please_input_your_first_name);
          }
          errorView = binding.postalCodeInput;
          binding.postalCodeInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getFirstName().getDesc() : "");
        } else if (SmsSuccessHelper.isSameCharRepeated(firstName)) {
          errorView = binding.postalCodeInput;
          binding.postalCodeInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getFirstName().getDesc() : "");
        } else if (!binding.streetInput.isValid()) {
          if (TextUtils.isEmpty(middleName)) {
            ToastUtils2.show(R.string.login_please_input_your_middle_name);
          }
          errorView = binding.streetInput;
          binding.streetInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getMiddleName().getDesc() : "");
        } else if (SmsSuccessHelper.isSameCharRepeated(middleName)) {
          errorView = binding.streetInput;
          binding.streetInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getMiddleName().getDesc() : "");
        } else if (!binding.cityInput.isValid()) {
          if (TextUtils.isEmpty(lastName)) {
            ToastUtils2.show(R.string.login_please_input_your_last_name);
          }
          errorView = binding.cityInput;
          binding.cityInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getLastName().getDesc() : "");
        } else if (SmsSuccessHelper.isSameCharRepeated(lastName)) {
          errorView = binding.cityInput;
          binding.cityInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getLastName().getDesc() : "");
        } else if (TextUtils.isEmpty(genderText) || genderText.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_gender));
          errorView = binding.birthdayLayout;
          binding.birthdayLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getGender().getDesc() : "");
        } else if (TextUtils.isEmpty(replacetime) || replacetime.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_birthday));
          errorView = binding.addressLayout;
          binding.addressLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getDateOfBirth().getDesc() : "");
        } else if (TextUtils.isEmpty(region) || region.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_region));
          errorView = binding.countryLayout;
          binding.countryLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getRegion().getDesc() : "");
        } else if (TextUtils.isEmpty(city) || city.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_city));
          errorView = binding.purposeLayout;
          binding.purposeLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getSubCity().getDesc() : "");
        } else if (TextUtils.isEmpty(woreda) || woreda.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_woreda));
          errorView = binding.incomeLayout;
          binding.incomeLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getWoreda().getDesc() : "");
        } else if (!binding.passwordInput.isValid()) {
          if (TextUtils.isEmpty(kebele)) {
            ToastUtils2.show(R.string.login_please_input_your_kebele);
          }
          errorView = binding.passwordInput;
          binding.passwordInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getKebele().getDesc() : "");
        } else if (!binding.confirmPasswordInput.isValid()) {
          if (TextUtils.isEmpty(homeNo)) {
            ToastUtils2.show(R.string.login_please_input_your_homeno);
          }
          errorView = binding.confirmPasswordInput;
          binding.confirmPasswordInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getHomeNo().getDesc() : "");
        } else if (TextUtils.isEmpty(occupation) || occupation.equals(tipTitle)) {
          ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_nationality));
          errorView = binding.occupationLayout;
          binding.occupationLayout.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getNationality().getDesc() : "");
        } else {
          if (TextUtils.isEmpty(email) || binding.emailInput.isValid()) {
            replacetime = replacetime.replace("-", "");

            HashMap<String, Object> retrofitParams = new HashMap<>();
            String termsVersion = ConfigStore.getDefaultStore().getString("TERMS_VERSION");
            retrofitParams.put("tcVersion", TextUtils.isEmpty(termsVersion) ? "1.0.0" : termsVersion);
            retrofitParams.put("firstName", firstName);
            retrofitParams.put("middleName", middleName);
            retrofitParams.put("lastName", lastName);
            retrofitParams.put("dateOfBirth", replacetime);
            HashMap<String, String> address = new HashMap<>();
            address.put("nationality", nationalityValue);
            address.put("province", regionValue);
            address.put("city", cityValue);
            address.put("district", woredaValue);
            address.put("fullAddress", kebele);
            retrofitParams.put("address", address);
            retrofitParams.put("homeNo", homeNo);
            if (!TextUtils.isEmpty(inviteCode)) {
              retrofitParams.put("invitationCode", inviteCode);
            }

            if (!TextUtils.isEmpty(email)) {
              retrofitParams.put("tinNumber", email);
            }

            ArrayList<HashMap<String, String>> idRecords = new ArrayList<>();

            HashMap<String, String> record = new HashMap<>();
            // isQuickCreate is false in this branch, so the record uses the intent's idType and
            // idNumber and the image entries below are added.
            if (isQuickCreate) {
              record.put("idTypeValue", idTypeValue);
            } else {
              record.put("idTypeValue", idType);
            }
            if (isQuickCreate) {
              record.put("idNumber", idNumberText);

            } else {
              record.put("idNumber", idNumber);
            }
            idRecords.add(record);
            retrofitParams.put("idRecords", idRecords);
            if (!isQuickCreate) {
              // Each image entry carries a category, a fixed file name and content read from
              // ConfigStore under nrcFront, nrcBack and prersonalPhoto; the body gets three images
              // in that order.
              ArrayList<HashMap<String, String>> imgs = new ArrayList<>();
              HashMap<String, String> itemIdFrontPhoto = new HashMap<>();
              HashMap<String, String> itemIdBackPhoto = new HashMap<>();
              HashMap<String, String> itemPersonalPhoto = new HashMap<>();
              itemIdFrontPhoto.put("category", "idFrontPhoto");
              itemIdFrontPhoto.put("name", "front.jpg");
              itemIdFrontPhoto.put("content", ConfigStore.getDefaultStore().getString("nrcFront"));

              itemIdBackPhoto.put("category", "idBackPhoto");
              itemIdBackPhoto.put("name", "back.jpg");
              itemIdBackPhoto.put("content", ConfigStore.getDefaultStore().getString("nrcBack"));

              itemPersonalPhoto.put("category", "personalPhoto");
              itemPersonalPhoto.put("name", "photo.jpg");
              itemPersonalPhoto.put("content", ConfigStore.getDefaultStore().getString("prersonalPhoto"));
              imgs.add(itemIdFrontPhoto);
              imgs.add(itemIdBackPhoto);
              imgs.add(itemPersonalPhoto);
              retrofitParams.put("images", imgs);
            }
            retrofitParams.put("isQuickRegister", isQuickCreate ? "Y" : "N");
            retrofitParams.put("gender", genderValue);
            RegisterKycPresenter kycPresenter = (RegisterKycPresenter) presenter;
            kycPresenter.subscribe(ApiClient.createApi().asyncRegisterWithKyc(retrofitParams),
                    new RegisterKycCallback(kycPresenter, kycPresenter.view));

            AnalyticsUtils.logEvent("OtherInfo_Input_Creat_New_Account");
            return;
          }
          errorView = binding.emailInput;
          binding.emailInput.setError(fieldValidateConfigs != null ? fieldValidateConfigs.getTinNumber().getDesc() : "");
        }
      }
      ConstraintLayout finalErrorView = errorView;
      // Posting queues the scroll on the UI thread to run after this click handling finishes, with
      // the error state already set on errorView.
      binding.scrollView.post(new RegisterInputInfoScrollRunnable(this, finalErrorView));
    });
  }

  @Override
  public final BasePresenter createPresenter() {
    // The casts to RegisterKycPresenter in the submit handler and initData depend on this
    // returning that type.
    return new RegisterKycPresenter(this);
  }

  @Override
  public final void initData() {
    // All launch parameters come from intent extras; idType and idNumber become null when absent,
    // replacing the empty-string defaults.
    initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
    registerEventPrefix = getIntent().getStringExtra("register_event_prefix");

    isQuickCreate = getIntent().getBooleanExtra("isQuickCreate", false);
    transactionId = getIntent().getStringExtra("transactionID");
    idType = getIntent().getStringExtra("idType");
    idNumber = getIntent().getStringExtra("idNumber");
    fieldValidateConfigs = ConfigStore.getDefaultStore()
            .getJson("registerrexp", RegisterVerifySmsResp.FieldValidateConfigs.class);
    // Patterns and error tips come from the configs stored under "registerrexp". If those are
    // absent, none are set here, and a field that fails at submit shows no error text.
    if (fieldValidateConfigs != null) {
      // Only text inputs get a pattern and tip; the picker fields have none and are checked at
      // submit only for a non-placeholder value.
      binding.postalCodeInput.setRegEx(fieldValidateConfigs.getFirstName().getPattern());
      binding.postalCodeInput.setErrorTips(fieldValidateConfigs.getFirstName().getDesc());
      binding.streetInput.setRegEx(fieldValidateConfigs.getMiddleName().getPattern());
      binding.streetInput.setErrorTips(fieldValidateConfigs.getMiddleName().getDesc());
      binding.cityInput.setRegEx(fieldValidateConfigs.getLastName().getPattern());
      binding.cityInput.setErrorTips(fieldValidateConfigs.getLastName().getDesc());
      binding.passwordInput.setRegEx(fieldValidateConfigs.getKebele().getPattern());
      binding.passwordInput.setErrorTips(fieldValidateConfigs.getKebele().getDesc());
      binding.confirmPasswordInput.setRegEx(fieldValidateConfigs.getHomeNo().getPattern());
      binding.confirmPasswordInput.setErrorTips(fieldValidateConfigs.getHomeNo().getDesc());
      binding.nameInput.setRegEx(fieldValidateConfigs.getIdNumber().getPattern());
      binding.nameInput.setErrorTips(fieldValidateConfigs.getIdNumber().getDesc());

      binding.emailInput.setRegEx(fieldValidateConfigs.getTinNumber().getPattern());
      binding.emailInput.setErrorTips(fieldValidateConfigs.getTinNumber().getDesc());
    }

    // The area JSON feeds every picker and lookup below; on IOException the stack trace is printed
    // and dataDictJson stays null.
    try {
      getApplicationContext();
      dataDictJson = AreaResourceLoader.loadAreaData();
    } catch (IOException e) {
      e.printStackTrace();
    }


    // Name arrays for the gender, nationality and ID type lists are read once here; the region
    // list is read at click time instead.
    genders = RegionUtils.getNamesByKey(dataDictJson, "gender");
    nationalities = RegionUtils.getNamesByKey(dataDictJson, "nationality");
    idTypes = RegionUtils.getNamesByKey(dataDictJson, "idType");

    // In quick create the names and the ID number are locked for editing, so only fillFromKyc can
    // fill them.
    binding.postalCodeInput.viewBinding.input.setEnabled(!isQuickCreate);
    binding.streetInput.viewBinding.input.setEnabled(!isQuickCreate);
    binding.cityInput.viewBinding.input.setEnabled(!isQuickCreate);
    binding.nameInput.viewBinding.input.setEnabled(!isQuickCreate);
    binding.stateLayout.setOnClickListener(new RegisterInputInfoClickListener());
    // The gender picker is attached only outside quick create; there the gender comes from
    // fillFromKyc, which also disables the field.
    if (!isQuickCreate) {
      binding.birthdayLayout.setOnClickListener(v -> {
            // DEFAULT_INDEX as the flag preselects genderIndexSelected; a pick stores the position
            // in both gender indices.
            showSelectDialog(genders, getString(R.string.login_gender), (OptionSelectListener) position -> {
              binding.birthdayLayout.setText(genders[position]);
              genderIndex = position;
              genderIndexSelected = position;
              // The server value sent as gender is taken from RegionUtils.getValueByIndex for the
              // picked position.
              genderValue = RegionUtils.getValueByIndex(1, genderIndex, dataDictJson);
            }, DEFAULT_INDEX);
          }
      );
    }
    binding.occupationLayout.setOnClickListener(v -> {
      // Flag 2 preselects nationalitySelectedIndex; the pick sets both the field text and
      // nationalityValue.
      showSelectDialog(nationalities, getString(R.string.login_nationality), (OptionSelectListener) position -> {
        nationalitySelectedIndex = position;
        binding.occupationLayout.setText(nationalities[position]);
        nationalityValue = RegionUtils.getValueByIndex(4, nationalitySelectedIndex, dataDictJson);
      }, 2);
    });
    binding.countryLayout.setOnClickListener(v -> {
      // Region names are read on each click from dataDictJson.
      String[] regions = RegionUtils.getRegionNames(dataDictJson);
      showSelectDialog(regions, getString(R.string.login_region), (OptionSelectListener) position -> {

        binding.countryLayout.setText(regions[position]);
        // Compares the picked region's value with the previous regionValue before it is
        // overwritten; if they differ, the city and woreda texts, values, indices and woreda list
        // are cleared so nothing from the old region remains. Re-picking the same region keeps
        // them.
        if (!TextUtils.equals(RegionUtils.getValueByIndex(2, position, dataDictJson), regionValue)) {
          binding.purposeLayout.setText("");
          binding.incomeLayout.setText("");
          cityValue = null;
          woredaValue = null;
          zoneName = null;
          zoneIndex = -1;
          woredaIndex = -1;
          woredas = null;
        }
        regionName = regions[position];
        regionIndex = position;
        regionValue = RegionUtils.getValueByIndex(2, regionIndex, dataDictJson);
        // The city list is rebuilt from the new region name on every pick.
        subCities = RegionUtils.getChildNames(dataDictJson, regionName);
      }, 1);
    });
    // woredas depends on both regionName and zoneName, so region and city must be chosen first;
    // until then each picker asks for the one above it, as the upgrade form does.
    binding.purposeLayout.setOnClickListener(v -> {
      if (subCities == null) {
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_region));
        return;
      }
      // ZoneSelectListener receives this activity; flag 3 preselects zoneIndex.
      showSelectDialog(subCities, getString(R.string.login_city), new ZoneSelectListener(this), 3);
    });
    binding.incomeLayout.setOnClickListener(v -> {
      if (woredas == null) {
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_city));
        return;
      }
      // WoredaSelectListener receives this activity; flag 4 preselects woredaIndex.
      showSelectDialog(woredas, getString(R.string.login_woreda), new WoredaSelectListener(this), 4);
    });
    binding.addressLayout.setOnClickListener(v -> {

      if (calendar == null) {
        calendar = Calendar.getInstance();
      }
      // The picker opens at the calendar's date, today on first use; Date.getYear counts from
      // 1900, hence the +1900, and the month stays 0-based as DatePickerDialog expects.
      DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, (view, year, month, dayOfMonth) -> {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.ENGLISH keeps ASCII digits whatever the device locale, e.g. 5 March 2000 shows as
        // 2000-03-05; the submit handler relies on this dashed form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH);
        binding.addressLayout.setText(simpleDateFormat.format(calendar.getTime()));
      }, calendar.getTime().getYear() + 1900, calendar.getTime().getMonth(), calendar.getTime().getDate());
      datePickerDialog.show();
    });

    // Outside quick create a saved draft wins over KYC data; the intent's KYC bean is used only
    // when there is no draft and transactionId is non-empty.
    if (!isQuickCreate) {
      if (ConfigStore.getDefaultStore().getJson("registerentity", RegisterEntity.class) != null) {
        RegisterEntity entity = ConfigStore.getDefaultStore()
                .getJson("registerentity", RegisterEntity.class);
        if (entity != null) {
          // The draft restores display texts and server values but not picker indices, subCities
          // or woredas, so after a restore the city and woreda pickers ask for a region or city
          // until one is picked again.
          binding.postalCodeInput.setText(entity.getFirstName());
          binding.streetInput.setText(entity.getMiddleName());
          binding.cityInput.setText(entity.getLastName());
          binding.birthdayLayout.setText(entity.getGender());
          binding.addressLayout.setText(entity.getDateOfBirth());
          binding.passwordInput.setText(entity.getKebele());
          binding.occupationLayout.setText(entity.getNationality());
          binding.confirmPasswordInput.setText(entity.getHomeNo());
          binding.countryLayout.setText(entity.getRegion());
          binding.purposeLayout.setText(entity.getCity());
          binding.incomeLayout.setText(entity.getWoreda());
          binding.phoneInput.setText(entity.getInvationcode());
          binding.emailInput.setText(entity.getTinNumber());
          genderValue = entity.getSelectGenderValue();
          nationalityValue = entity.getSelectnationalityValue();
          regionValue = entity.getSelectregionValue();
          cityValue = entity.getSelectcityValue();
          woredaValue = entity.getSelecZoneValue();
        }
      }  else if (!TextUtils.isEmpty(transactionId) && getIntent().getSerializableExtra("kycBean") != null) {
        //fill form with kyc
        QetCustomerKycFromCrmResp resp = (QetCustomerKycFromCrmResp) getIntent().getSerializableExtra("kycBean");

        // Fills and locks the form exactly as the CRM path does.
        fillFromKyc(resp);
      }
    }
    else {

      // Quick create shows formContainer and, when initiatorMsisdn is present, requests the
      // customer's KYC from CRM through the presenter.
      binding.formContainer.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(initiatorMsisdn)) {
        RegisterKycPresenter kycPresenter = (RegisterKycPresenter) presenter;
        HashMap<String, Object> params = new HashMap<>();
        params.put("initiatorMsisdn", initiatorMsisdn);
        kycPresenter.subscribe(ApiClient.createApi().getCustomerKycFromCrm(params),
                new CrmKycCallback(kycPresenter, kycPresenter.view));
      }
    }

  }

  /**
   * Fills the form from a KYC response and locks the fields it supplied; a null response changes
   * nothing. A picker field is disabled whenever the response carries its code, whether or not a
   * display name is found. Order matters: the region step sets regionName before the city lookup,
   * and the city step sets zoneName before the woreda lookup.
   */
  public final void fillFromKyc(QetCustomerKycFromCrmResp resp) {

    if (resp != null) {
      binding.postalCodeInput.setText(resp.getFirstName());
      binding.streetInput.setText(resp.getMiddleName());
      binding.cityInput.setText(resp.getLastName());

      // A name input is locked only when the response has a non-empty value, so missing names stay
      // editable outside quick create.
      if (!TextUtils.isEmpty(resp.getFirstName())) {
        binding.postalCodeInput.viewBinding.input.setEnabled(false);
      }
      if (!TextUtils.isEmpty(resp.getMiddleName())) {
        binding.streetInput.viewBinding.input.setEnabled(false);
      }
      if (!TextUtils.isEmpty(resp.getLastName())) {
        binding.cityInput.viewBinding.input.setEnabled(false);
      }
//id type
      if (resp.getIdDetail() != null) {
        // idTypeValue and the field text are set only when the code maps to a name under idType.
        if (!TextUtils.isEmpty(resp.getIdDetail().getIdTypeValue())) {
          String idTypeName = RegionUtils.getNameByValue(dataDictJson, resp.getIdDetail().getIdTypeValue(), "idType");
          if (!TextUtils.isEmpty(idTypeName)) {
            idTypeValue = resp.getIdDetail().getIdTypeValue();
            binding.stateLayout.setText(idTypeName);
          }

        }

        // The ID number is shown and locked whenever an ID detail exists, even if its number is
        // empty; this local hides the idNumber field, which keeps the intent value.
        String idNumber = resp.getIdDetail().getIdNumber();
        binding.nameInput.setText(idNumber);
        binding.nameInput.viewBinding.input.setEnabled(false);

      }

      // woreda name looked up below, empty when not found
      String woredaName = "";

      //gender
      if (!TextUtils.isEmpty(resp.getGender())) {
        String genderCode = resp.getGender();
        String gender = "";
        try {
          // Scans the gender array for the entry whose value equals the code and takes its name,
          // stopping at the first match; an exception is logged and leaves gender empty.
          JSONArray genderArray = new JSONObject(dataDictJson).getJSONArray("gender");
          for (int i = 0; i < genderArray.length(); i++) {
            JSONObject item = (JSONObject) genderArray.get(i);
            if (TextUtils.equals(item.getString("value"), genderCode)) {
              gender = item.getString("name");
              break;
            }
          }
        } catch (Exception e) {
          ChatLogger.logDebug(e.getMessage());
        }

        if (!TextUtils.isEmpty(gender)) {
          binding.birthdayLayout.setText(gender);
          genderValue = resp.getGender();
        }
        // Disables both the layout and its inner content view.
        binding.birthdayLayout.setEnabled(false);
        binding.birthdayLayout.viewBinding.content.setEnabled(false);
      }
//region
      if (!TextUtils.isEmpty(resp.getRegion())) {
        // A found region name also sets regionName, regionValue and subCities, which the city step
        // and the city picker use.
        String region = RegionUtils.getNameByValue(dataDictJson, resp.getRegion(), "region");
        if (!TextUtils.isEmpty(region)) {
          binding.countryLayout.setText(region);
          regionName = region;
          regionValue = resp.getRegion();
          subCities = RegionUtils.getChildNames(dataDictJson, regionName);
        }
        binding.countryLayout.setEnabled(false);
        binding.countryLayout.viewBinding.content.setEnabled(false);
      }


      //city
      if (!TextUtils.isEmpty(resp.getZone())) {
        // Looks the zone code up among the childs of the region whose name equals regionName, so
        // nothing matches unless the region step resolved a name; the inner loop has no break, so
        // the last match wins.
        String currentRegion = regionName;
        String zoneCode = resp.getZone();
        String city;
        try {
          JSONArray regionArray = new JSONObject(dataDictJson).getJSONArray("region");
          city = "";
          for (int i = 0; i < regionArray.length(); i++) {
            JSONObject regionItem = (JSONObject) regionArray.get(i);
            if (TextUtils.equals(currentRegion, regionItem.getString("name"))) {
              JSONArray zoneArray = regionItem.getJSONArray("childs");
              for (int k = 0; k < zoneArray.length(); k++) {
                JSONObject zoneItem = (JSONObject) zoneArray.get(k);
                if (zoneCode.equals(zoneItem.getString("value"))) {
                  city = zoneItem.getString("name");
                }
              }
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
          city = "";
        }

        // A found city sets zoneName and cityValue and builds woredas from regionName and
        // zoneName, which the woreda step below needs.
        if (!TextUtils.isEmpty(city)) {
          binding.purposeLayout.setText(city);
          zoneName = city;
          cityValue = resp.getZone();
          woredas = RegionUtils.getGrandchildNames(dataDictJson, regionName, zoneName);
        }
        binding.purposeLayout.setEnabled(false);
        binding.purposeLayout.viewBinding.content.setEnabled(false);
      }

      //woreda
      if (!TextUtils.isEmpty(resp.getWoreda())) {
        String currentRegion = regionName;
        String currentZone = zoneName;
        String woredaCode = resp.getWoreda();
        try {
          // Three-level walk: region by name, zone by name, woreda by code; if regionName or
          // zoneName is unresolved nothing matches and woredaName stays empty.
          JSONArray regionArray = new JSONObject(dataDictJson).getJSONArray("region");
          String woreda = "";
          for (int i = 0; i < regionArray.length(); i++) {
            JSONObject regionItem = (JSONObject) regionArray.get(i);
            if (TextUtils.equals(currentRegion, regionItem.getString("name"))) {
              JSONArray zoneArray = regionItem.getJSONArray("childs");
              for (int k = 0; k < zoneArray.length(); k++) {
                JSONObject zoneItem = (JSONObject) zoneArray.get(k);
                if (TextUtils.equals(currentZone, zoneItem.getString("name"))) {
                  JSONArray woredaArray = zoneItem.getJSONArray("childs");
                  for (int p = 0; p < woredaArray.length(); p++) {
                    JSONObject woredaItem = (JSONObject) woredaArray.get(p);
                    if (woredaCode.equals(woredaItem.getString("value"))) {
                      woreda = woredaItem.getString("name");
                    }
                  }
                }
              }
            }
          }
          // Assigned only when parsing completes; a JSONException leaves woredaName empty.
          woredaName = woreda;
        } catch (JSONException e) {
          e.printStackTrace();
        }

        if (!TextUtils.isEmpty(woredaName)) {
          binding.incomeLayout.setText(woredaName);
          woredaValue = resp.getWoreda();
        }
        binding.incomeLayout.setEnabled(false);
        binding.incomeLayout.viewBinding.content.setEnabled(false);
      }

      if (!TextUtils.isEmpty(resp.getNationality())) {
        // Nationality follows the region pattern: the value is stored only when the code maps to a
        // name, and the field is locked either way.
        String nationality = RegionUtils.getNameByValue(dataDictJson, resp.getNationality(), "nationality");

        if (!TextUtils.isEmpty(nationality)) {
          binding.occupationLayout.setText(nationality);
          nationalityValue = resp.getNationality();
        }
        binding.occupationLayout.setEnabled(false);
        binding.occupationLayout.viewBinding.content.setEnabled(false);
      }

      // Expects yyyyMMdd and inserts dashes, e.g. 20000305 becomes 2000-03-05, matching the picker
      // format; a string shorter than eight characters throws StringIndexOutOfBoundsException.
      String dateOfBirth = resp.getDateOfBirth();
      if (!TextUtils.isEmpty(dateOfBirth)) {
        dateOfBirth = dateOfBirth.substring(0, 4) +
                "-" +
                dateOfBirth.substring(4, 6)
                +
                "-" +
                dateOfBirth.substring(6, 8);


        binding.addressLayout.setText(dateOfBirth);

        binding.addressLayout.setEnabled(false);
        binding.addressLayout.viewBinding.content.setEnabled(false);

      }

      // Kebele is free text, so it is copied directly and both the field and its input are
      // disabled.
      if (!TextUtils.isEmpty(resp.getKebele())) {
        binding.passwordInput.setText(resp.getKebele());
        binding.passwordInput.setEnabled(false);
        binding.passwordInput.viewBinding.input.setEnabled(false);

      }
    }
  }

  @Override
  public final void onCrmKycLoaded(QetCustomerKycFromCrmResp resp) {
    // RegisterKycView callback that hands the CRM response to fillFromKyc, the quick-create source
    // of prefilled data.
    fillFromKyc(resp);
  }

  /**
   * Opens a single-choice dialog over data; the flag picks which stored index to preselect (0
   * gender, 1 region, 2 nationality, 3 city, 4 woreda), and any other value opens without
   * preselection. A tap that ClickUtils.isFastClick flags returns without opening a dialog.
   */
  public final void showSelectDialog(String[] data, String title, OptionSelectListener listener, int flag) {
    if (ClickUtils.isFastClick(-1)) {
      return;
    }
    String title2 = title;
    NormalDataSelectDialog dialog;
    switch (flag) {
      case 0:
        dialog = new NormalDataSelectDialog(data, title2, this,
                genderIndexSelected);
        break;
      case 1:
        dialog = new NormalDataSelectDialog(data, title2, this,
                regionIndex);
        break;
      case 2:
        dialog = new NormalDataSelectDialog(data, title2, this,
                nationalitySelectedIndex);
        break;
      case 3:
        dialog = new NormalDataSelectDialog(data, title2, this,
                zoneIndex);
        break;
      case 4:
        dialog = new NormalDataSelectDialog(data, title2, this,
                woredaIndex);
        break;

      default:
        dialog = new NormalDataSelectDialog(data, title2, this);
        break;
    }
    dialog.show(getSupportFragmentManager(), "");
    // The listener is attached after show(); the adapter forwards the chosen index to the caller's
    // OptionSelectListener.
    dialog.selectListener = new OptionSelectListenerAdapter(listener);

  }

  @Override
  public final void onDismiss() {

  }

  @Override
  public final void onRegisterSuccess(AsyncRegisterWithKycResp response) {

    // Only a forward equal to the review route is routed as given; any other forward leads to the
    // activeConsumer screen and a PIN-sent toast.
    if (TextUtils.equals("native://app/loginModule/review", response.getForward())) {
      RouteUtils.route(null, response.getForward(), null, null);
    } else {
      ARouter.getInstance();
      // initiatorMsisdn is read from ConfigStore here, not from the field of the same name.
      ARouter.getInstance().build("/loginModule/activeConsumer")
              .withString("initiatorMsisdn", ConfigStore.getDefaultStore().getString("initiatorMsisdn"))
              .navigation();
      ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.successfully_registered_your_default_pin_is_sent_to_you));

    }

    // On either route the earlier registration screens and this one are finished, removing the
    // whole flow from the back stack.
    com.blankj.utilcode.util.ActivityUtils.finishActivity(QuickRegisterActivity.class);
    com.blankj.utilcode.util.ActivityUtils.finishActivity(RegisterSelectActivity.class);
    com.blankj.utilcode.util.ActivityUtils.finishActivity(CodeOfRegisterActivity.class);
    com.blankj.utilcode.util.ActivityUtils.finishActivity(RegisterNrcVerifyActivity.class);
    finish();
  }

  @Override
  public final void onFetchFailed() {
  }

  @Override
  public final void showError(String errMsg) {
    // Dismisses the dialog from the latest showMessage call and depends on that call having run,
    // since loadingDialog starts null.
    loadingDialog.dismiss();
  }

  @Override
  public final void showMessage(String message) {
    // Each call creates and shows a new LoadingDialog; the message text is not displayed by this
    // method.
    loadingDialog = new LoadingDialog();
    loadingDialog.show(getSupportFragmentManager(), "");
  }



  @Override
  public final void onDataDictLoaded(DataDictResp resp) {

  }

  /**
   * Callback type for the pickers built in initData; OptionSelectListenerAdapter adapts it to
   * NormalDataSelectDialog's listener.
   */
  public interface OptionSelectListener {
    void onOptionSelected(int optionIndex);
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {

  }

  @Override
  public final void onBackPressed() {
    // Only non-quick create saves a draft, which initData restores from the same registerentity
    // key on the next launch; quick create refills from CRM instead.
    if (!isQuickCreate) {
      // The draft holds display texts plus server values; picker indices and the city and woreda
      // lists are not saved.
      RegisterEntity entity = new RegisterEntity();
      entity.setFirstName(binding.postalCodeInput.getText());
      entity.setMiddleName(binding.streetInput.getText());
      entity.setLastName(binding.cityInput.getText());
      entity.setGender(binding.birthdayLayout.getText());
      entity.setDateOfBirth(binding.addressLayout.getText());
      entity.setRegion(binding.countryLayout.getText());
      entity.setCity(binding.purposeLayout.getText());
      entity.setWoreda(binding.incomeLayout.getText());
      entity.setKebele(binding.passwordInput.getText());
      entity.setHomeNo(binding.confirmPasswordInput.getText());
      entity.setNationality(binding.occupationLayout.getText());
      entity.setInvationcode(binding.phoneInput.getText());
      entity.setTinNumber(binding.emailInput.getText());
      entity.setSelectGenderValue(genderValue);
      entity.setSelectnationalityValue(nationalityValue);
      entity.setSelectregionValue(regionValue);
      entity.setSelectcityValue(cityValue);
      entity.setSelecZoneValue(woredaValue);
      ConfigStore.getDefaultStore().putJson(entity, "registerentity");
    }
    super.onBackPressed();
  }
}
