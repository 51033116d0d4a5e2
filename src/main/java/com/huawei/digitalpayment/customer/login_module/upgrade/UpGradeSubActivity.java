/*
 * Second step of an account upgrade form: it shows address and nationality fields, validates them
 * and submits them together with stored ID data and photos. initData reads the field configs that
 * decide which rows show and which patterns kebele and home number must match. It also loads the
 * area data and the nationality and region name lists, and restores a draft that onBackPressed
 * saved. Dialogs opened by showSelectDialog report picks through SelectionListener objects, which
 * write both the shown name and a looked-up code value into this activity's public fields. The
 * next button checks the visible rows in order and, if all pass, builds a request map and hands it
 * to UpgradePresenter; onRequestSuccess then opens the success screen.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsUtils;
import app.click.ClickDispatcher;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.bean.RegisterEntity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityUpgradeTwoBinding;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.kbz.chat.chat_room.RegionUtils;
import app.common2.AreaResourceLoader;
import app.common2.ConfigStore;
import app.network2.ApiClient;
import garsarex.presenter.BasePresenter;
import scroll.ScrollToViewTask;
import util.ClickUtils;

import upgrade.UpgradeSubmitCallback;
import upgrade.UpgradePresenter;
import upgrade.UpgradeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.ToastUtils2;

public class UpGradeSubActivity extends BaseMvpActivity implements UpgradeView, View.OnClickListener,
        PopupWindow.OnDismissListener {

    /**
     * Assigned in inflateContentBinding; initView, initData, the selection listeners and
     * onBackPressed all read it.
     */
    public ActivityUpgradeTwoBinding binding;

    /**
     * String returned by AreaResourceLoader.loadAreaData and passed to every RegionUtils lookup;
     * it stays null if that load throws.
     */
    public String dataPath;
    /**
     * Display names for the pickers, and a picked index points into these arrays. Nationality and
     * region names load in initData, but sub-city and woreda names are only filled there from a
     * restored draft.
     */
    public String[] nationalityNames;
    public String[] regionNames;
    public String[] subCityNames;
    public String[] woredaNames;

    /**
     * Display names of region and city, taken from a restored draft in initData.
     */
    public String region;
    public String city;

    /**
     * Code values looked up from picked names. These values, not the shown text, go into the
     * submitted address map, and onBackPressed saves them with the draft.
     */
    public String nationalityValue;
    public String regionValue;
    public String cityValue;
    public String zoneValue;

    /**
     * Overwritten from the intent in initData; getStringExtra gives null when an extra is absent,
     * and TextUtils.isEmpty at submit treats null as empty.
     */
    public String idType = "";
    public String idNumber = "";

    public int selectedIndex = -1;// 当前选择的下标
    public int cityIndex = -1;// 当前选择的下标
    /**
     * Last picked positions, starting at -1. showSelectDialog passes one of them to the dialog
     * according to listType. They are not saved in the draft, so a restore leaves them at -1.
     */
    public int regionIndex = -1;
    public int subCityIndex = -1;
    public int woredaIndex = -1;
    public int nationalityIndex = -1;
    /**
     * Field rules read from ConfigStore in initData; a null group getter hides that row and leaves
     * the field out of the request. When the whole object is null, rows keep their inflated
     * visibility and no address map is built.
     */
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;

    /**
     * Created by showMessage and dismissed by showError, so showError expects showMessage to have
     * run first.
     */
    public LoadingDialog loadingDialog;

    /**
     * Inflates activity_upgrade_two without a parent and builds the binding by hand, storing it in
     * the field as well as returning it.
     */
    @Override
    public final ViewBinding inflateContentBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_upgrade_two, null, false);
        // Binds the layout's views and fails on the first missing one
        int id;
        // Each lookup stores its id before testing the view, so a break leaves id holding the
        // first view that was not found.
        missingId:
        {
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.clFive;
            ConstraintLayout clFive = ViewBindings.findChildViewById(rootView, id);
            if (clFive == null) {
                break missingId;
            }
            id = R.id.clFour;
            ConstraintLayout clFour = ViewBindings.findChildViewById(rootView, id);
            if (clFour == null) {
                break missingId;
            }
            id = R.id.clOne;
            ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
            if (clOne == null) {
                break missingId;
            }
            id = R.id.clSix;
            ConstraintLayout clSix = ViewBindings.findChildViewById(rootView, id);
            if (clSix == null) {
                break missingId;
            }
            id = R.id.clThree;
            ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
            if (clThree == null) {
                break missingId;
            }
            id = R.id.clTwo;
            ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
            if (clTwo == null) {
                break missingId;
            }
            id = R.id.idtypetexwkelebe;
            NormalEditText idtypetexwkelebe = ViewBindings.findChildViewById(rootView, id);
            if (idtypetexwkelebe == null) {
                break missingId;
            }
            id = R.id.idtypetexwkhomeno;
            NormalEditText idtypetexwkhomeno = ViewBindings.findChildViewById(rootView, id);
            if (idtypetexwkhomeno == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_genderregion;
            NormalTextLayout inputphoneEdtGenderregion = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtGenderregion == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_nation;
            NormalTextLayout inputphoneEdtNation = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtNation == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_woreda;
            NormalTextLayout inputphoneEdtWoreda = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtWoreda == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_zonecity;
            NormalTextLayout inputphoneEdtZonecity = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtZonecity == null) {
                break missingId;
            }
            id = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(rootView, id);
            if (nrcscrollview == null) {
                break missingId;
            }
            // These text views are only checked for presence. Of the tv_id_ views, only
            // tv_id_xingsix is kept and passed to the binding.
            id = R.id.tv_id_typeegiht;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_typeeleven;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_typenie;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_typeseven;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_typesix;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_typeten;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingegiht;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingeleven;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingnie;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingseven;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingsix;
            TextView tvIdXingsix = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingsix == null) {
                break missingId;
            }
            id = R.id.tv_id_xingten;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return binding = new ActivityUpgradeTwoBinding((ConstraintLayout) rootView, btnNext, clFive, clFour,
                    clOne, clSix, clThree, clTwo, idtypetexwkelebe, idtypetexwkhomeno, inputphoneEdtGenderregion,
                    inputphoneEdtNation, inputphoneEdtWoreda, inputphoneEdtZonecity, nrcscrollview, tvIdXingsix);
        }
        // Reached only through a break. For example, a layout without btn_next puts that view's
        // resource name into the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**********************接口回调**************************/

    @Override
    public final void showMessage(String msg) {
        // Shows a new loading dialog on every call and keeps it for showError; msg is not
        // displayed.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showError(String msg) {
        // Dismisses the dialog stored by showMessage; msg is not used.
        loadingDialog.dismiss();
    }

    /**********************initview**************************/

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.login_other_information));
        // The next button validates the visible rows, then builds and submits the upgrade request.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 数据上报
                AnalyticsUtils.logEvent("Create_FillKYC_Next_V1");

                // Current text of all six inputs; hidden rows are read too but are only checked
                // when their row is visible.
                String region = binding.inputphoneEdtGenderregion.getText();
                String city = binding.inputphoneEdtZonecity.getText();
                String woreda = binding.inputphoneEdtWoreda.getText();
                String kebele = binding.idtypetexwkelebe.getText();
                String homeno = binding.idtypetexwkhomeno.getText();
                String nationality = binding.inputphoneEdtNation.getText();

                // A selection field still showing this prompt counts as empty, the same as blank
                // text.
                String noInput = getString(R.string.login_please_choose);
                {
                    // Holds the field to scroll to. Because the checks are chained with else-if,
                    // only the first failing row in the order region, city, woreda, kebele, home
                    // number, nationality is flagged. Example: with region and city both empty,
                    // only the region toast and error appear.
                    ConstraintLayout errorView = null;
                    if (binding.clOne.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(region) || region.equals(noInput))) {
                        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_region));
                        // The error text is getRegion().getDesc() when getRegion1() is non-null,
                        // and empty otherwise; each field below follows the same pattern with its
                        // own getters.
                        binding.inputphoneEdtGenderregion.setError(fieldValidateConfigs != null && fieldValidateConfigs.getRegion1() != null ? fieldValidateConfigs.getRegion().getDesc() : "");
                        errorView = binding.inputphoneEdtGenderregion;
                    } else if (binding.clTwo.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(city) || city.equals(noInput))) {
                        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_city));
                        binding.inputphoneEdtZonecity.setError(fieldValidateConfigs != null && fieldValidateConfigs.getSubCity1() != null ? fieldValidateConfigs.getSubCity().getDesc() : "");
                        errorView = binding.inputphoneEdtZonecity;
                    } else if (binding.clThree.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(woreda) || woreda.equals(noInput))) {
                        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_woreda));
                        binding.inputphoneEdtWoreda.setError(fieldValidateConfigs != null && fieldValidateConfigs.getWoreda1() != null ? fieldValidateConfigs.getWoreda().getDesc() : "");
                        errorView = binding.inputphoneEdtWoreda;
                    } else if (binding.clFour.getVisibility() == View.VISIBLE && !binding.idtypetexwkelebe.isValid()) {
                        if (TextUtils.isEmpty(kebele)) {
                            ToastUtils2.show(R.string.login_please_input_your_kebele);
                        }
                        binding.idtypetexwkelebe.setError(fieldValidateConfigs != null && fieldValidateConfigs.getKebele1() != null ? fieldValidateConfigs.getKebele().getDesc() : "");
                        errorView = binding.idtypetexwkelebe;
                    } else if (binding.clFive.getVisibility() == View.VISIBLE && !binding.idtypetexwkhomeno.isValid()) {
                        if (TextUtils.isEmpty(homeno)) {
                            ToastUtils2.show(R.string.login_please_input_your_homeno);
                        }
                        binding.idtypetexwkhomeno.setError(fieldValidateConfigs != null && fieldValidateConfigs.getHomeNo1() != null ? fieldValidateConfigs.getHomeNo().getDesc() : "");
                        errorView = binding.idtypetexwkhomeno;
                    } else if (binding.clSix.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(nationality) || nationality.equals(noInput))) {
                        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_select_your_nationality));
                        binding.inputphoneEdtNation.setError(fieldValidateConfigs != null && fieldValidateConfigs.getNationality1() != null ? fieldValidateConfigs.getNationality().getDesc() : "");
                        errorView = binding.inputphoneEdtNation;
                    }

                    // ScrollToViewTask is posted to the scroll view's message queue, so it runs
                    // after this click handler returns.
                    if (errorView != null) {
                        final ConstraintLayout finalErrorView = errorView;
                        binding.nrcscrollview.post(new ScrollToViewTask(UpGradeSubActivity.this, finalErrorView));
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        // Each address key is added only when its field group is configured, which
                        // matches the rows initData made visible. Selection fields send their
                        // stored code values, while fullAddress sends the typed kebele text.
                        if (fieldValidateConfigs != null) {
                            Map<String, String> addressMap = new HashMap<>();
                            if (fieldValidateConfigs.getNationality1() != null) {
                                addressMap.put("nationality", nationalityValue);
                            }
                            if (fieldValidateConfigs.getRegion1() != null) {
                                addressMap.put("province", regionValue);
                            }
                            if (fieldValidateConfigs.getSubCity1() != null) {
                                addressMap.put("city", cityValue);
                            }
                            if (fieldValidateConfigs.getWoreda1() != null) {
                                addressMap.put("district", zoneValue);
                            }
                            if (fieldValidateConfigs.getKebele1() != null) {
                                addressMap.put("fullAddress", kebele);
                            }

                            // An empty map is not sent, so the address key is left out when no
                            // address group is configured.
                            if (!addressMap.isEmpty()) {
                                params.put("address", addressMap);
                            }
                        }
                        if (fieldValidateConfigs != null && fieldValidateConfigs.getHomeNo1() != null) {
                            params.put("homeNo", homeno);
                        }
                        // One ID record is sent when either the type or the number is present; the
                        // other value is sent as held, possibly empty or null.
                        if (!TextUtils.isEmpty(idNumber) || !TextUtils.isEmpty(idType)) {
                            Map<String, String> idMap;
                            List<Map<String, String>> list = new ArrayList<>();
                            idMap = new HashMap<>();
                            idMap.put("idTypeValue", idType);
                            idMap.put("idNumber", idNumber);
                            list.add(idMap);
                            params.put("idRecords", list);
                        }

                        // The sender's number comes from the value stored under
                        // recent_login_phone_number, not from the form.
                        String phone = ConfigStore.getDefaultStore().getString("recent_login_phone_number");

                        params.put("initiatorMsisdn", phone);

                        Map<String, String> imageMap;
                        // Photos are read from ConfigStore as stored strings, and each one that is
                        // present becomes its own map in the list.
                        List<Map<String, String>> imgList = new ArrayList<>();
                        imageMap = new HashMap<>();
                        if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("nrcFront"))) {
                            imageMap.put("category", "idFrontPhoto");
                            imageMap.put("name", "front.jpg");
                            imageMap.put("content", ConfigStore.getDefaultStore().getString("nrcFront"));
                            imgList.add(imageMap);
                        }
                        // The back photo also needs the hasBackPic intent extra to be true;
                        // otherwise a stored back image is skipped.
                        if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("nrcBack")) && getIntent().getBooleanExtra("hasBackPic", false)) {
                            // A fresh map keeps this entry from overwriting the front entry
                            // already in the list; the personal photo below does the same.
                            imageMap = new HashMap<>();
                            imageMap.put("category", "idBackPhoto");
                            imageMap.put("name", "back.jpg");
                            imageMap.put("content", ConfigStore.getDefaultStore().getString("nrcBack"));
                            imgList.add(imageMap);
                        }
                        if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("prersonalPhoto"))) {
                            imageMap = new HashMap<>();
                            imageMap.put("category", "personalPhoto");
                            imageMap.put("name", "photo.jpg");
                            imageMap.put("content", ConfigStore.getDefaultStore().getString("prersonalPhoto"));
                            imgList.add(imageMap);
                        }

                        // images is always sent, and it is an empty list when no photo is stored.
                        params.put("images", imgList);

                        // The cast relies on createPresenter returning an UpgradePresenter; the
                        // callback receives the presenter and its view to report the result.
                        UpgradePresenter upgradePresenter = (UpgradePresenter) presenter;
                        upgradePresenter.subscribe(ApiClient.createApi().updateCustomerLevel(params),
                                new UpgradeSubmitCallback(upgradePresenter, upgradePresenter.view));
                        AnalyticsUtils.logEvent("OtherInfo_Input_Creat_New_Account");

                    }
                }
            }
        });

    }

    @Override
    public final void initData() {
        // These values feed the idRecords entry built at submit.
        idType = getIntent().getStringExtra("idType");
        idNumber = getIntent().getStringExtra("idNumber");
        fieldValidateConfigs = ConfigStore.getJson("upgraderexp", RegisterVerifySmsResp.FieldValidateConfigs.class);
        // Each configured field group shows its row. Kebele and home number also get their pattern
        // and error tip, which isValid and the field error use later.
        if (fieldValidateConfigs != null) {

            if (fieldValidateConfigs.getRegion1() != null) {
                binding.clOne.setVisibility(View.VISIBLE);
            } else {
                binding.clOne.setVisibility(View.GONE);
            }
            if (fieldValidateConfigs.getSubCity1() != null) {
                binding.clTwo.setVisibility(View.VISIBLE);
            } else {
                binding.clTwo.setVisibility(View.GONE);
            }
            if (fieldValidateConfigs.getWoreda1() != null) {
                binding.clThree.setVisibility(View.VISIBLE);
            } else {
                binding.clThree.setVisibility(View.GONE);
            }
            if (fieldValidateConfigs.getKebele1() != null) {
                binding.idtypetexwkelebe.setRegEx(fieldValidateConfigs.getKebele().getPattern());
                binding.idtypetexwkelebe.setErrorTips(fieldValidateConfigs.getKebele().getDesc());
                binding.clFour.setVisibility(View.VISIBLE);
            } else {
                binding.clFour.setVisibility(View.GONE);
            }
            if (fieldValidateConfigs.getHomeNo1() != null) {
                binding.idtypetexwkhomeno.setRegEx(fieldValidateConfigs.getHomeNo().getPattern());
                binding.idtypetexwkhomeno.setErrorTips(fieldValidateConfigs.getHomeNo().getDesc());
                binding.clFive.setVisibility(View.VISIBLE);
            } else {
                binding.clFive.setVisibility(View.GONE);
            }
            if (fieldValidateConfigs.getNationality1() != null) {
                binding.clSix.setVisibility(View.VISIBLE);
            } else {
                binding.clSix.setVisibility(View.GONE);
            }
        }
        // On IOException the trace is printed and execution continues with dataPath unchanged.
        try {
            getApplicationContext();
            dataPath = AreaResourceLoader.loadAreaData();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only the top-level lists load here; sub-city names depend on a region, and woreda names
        // depend on both a region and a city.
        nationalityNames = RegionUtils.getNamesByKey(dataPath, "nationality");
        regionNames = RegionUtils.getRegionNames(dataPath);

        binding.inputphoneEdtNation.setOnClickListener(new MultiTargetClickListener(this, 4));
        binding.inputphoneEdtGenderregion.setOnClickListener(new ViewClickDispatcher(this, 5));
        binding.inputphoneEdtZonecity.setOnClickListener(new ClickDispatcher(this, 4));
        binding.inputphoneEdtWoreda.setOnClickListener(new ClickDispatcher3(this, 3));

        // Restores the draft that onBackPressed saved under upgradeentity, putting the texts back
        // and refilling the dependent lists. Example: a saved region with an empty city reloads
        // sub-city names but leaves woredaNames unset.
        RegisterEntity entity = ConfigStore.getJson("upgradeentity", RegisterEntity.class);
        if (entity != null) {
            // 主要地址信息
            binding.idtypetexwkelebe.setText(entity.getKebele());
            binding.inputphoneEdtNation.setText(entity.getNationality());
            binding.idtypetexwkhomeno.setText(entity.getHomeNo());
            binding.inputphoneEdtGenderregion.setText(entity.getRegion());
            region = entity.getRegion();
            if (!TextUtils.isEmpty(entity.getRegion())) {
                subCityNames = RegionUtils.getChildNames(dataPath, entity.getRegion());
            }
            binding.inputphoneEdtZonecity.setText(entity.getCity());
            if (!TextUtils.isEmpty(entity.getRegion()) && !TextUtils.isEmpty(entity.getCity())) {
                woredaNames = RegionUtils.getGrandchildNames(dataPath, entity.getRegion(), entity.getCity());
            }
            city = entity.getCity();

            binding.inputphoneEdtWoreda.setText(entity.getWoreda());

            // Restored code values let a submit go through without picking again, since submit
            // sends these values rather than the shown names.
            nationalityValue = entity.getSelectnationalityValue();
            regionValue = entity.getSelectregionValue();
            cityValue = entity.getSelectcityValue();
            zoneValue = entity.getSelecZoneValue();
        }
    }

    /**
     * Receives the index picked in a selection dialog; implementations write into this activity's
     * public fields.
     */
    public interface SelectionListener {
        void onItemSelected(int select);
    }

    /**
     * The nationality pick: shown in the nationality field, its value looked up under
     * "nationality".
     */
    public static final class NationalitySelectListener implements SelectionListener {
        public final UpGradeSubActivity activity;

        public NationalitySelectListener(UpGradeSubActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(int position) {
            // position must lie within nationalityNames, because it indexes that array for both
            // the shown text and the code lookup.
            activity.binding.inputphoneEdtNation.setText(activity.nationalityNames[position]);
            activity.nationalityValue = RegionUtils.getValueByKey(activity.dataPath, activity.nationalityNames[position], "nationality");
            // Resets the error that the submit check may have set on this field to empty text.
            activity.binding.inputphoneEdtNation.setError("");
            activity.nationalityIndex = position;
        }
    }

    /**
     * Opens a NormalDataSelectDialog over the given names. listType chooses which stored index is
     * passed for preselection: 1 nationality, 2 region, 3 sub-city and 4 woreda, while 0 and any
     * other value pass none.
     */
    public final void showSelectDialog(String[] region, String selectName, SelectionListener listener, int listType) {
        // Returns without showing a dialog when ClickUtils.isFastClick reports true.
        if (ClickUtils.isFastClick(-1)) {
            return;
        }
        NormalDataSelectDialog selectDialog;
        switch (listType) {
            case 0:
                selectDialog = new NormalDataSelectDialog(region, selectName, this);
                break;
            case 1:
                selectDialog = new NormalDataSelectDialog(region, selectName, this, nationalityIndex);
                break;
            case 2:
                selectDialog = new NormalDataSelectDialog(region, selectName, this, regionIndex);
                break;
            case 3:
                selectDialog = new NormalDataSelectDialog(region, selectName, this, subCityIndex);
                break;
            case 4:
                selectDialog = new NormalDataSelectDialog(region, selectName, this, woredaIndex);
                break;
            default:
                selectDialog = new NormalDataSelectDialog(region, selectName, this);
                break;
        }
        selectDialog.show(getSupportFragmentManager(), "");
        // The forwarder is attached after show and routes the dialog's pick to the given listener.
        selectDialog.selectListener = new SelectionForwarder(listener);
    }

    @Override
    public final BasePresenter createPresenter() {
        // The next button casts this presenter to UpgradePresenter when it submits.
        return new UpgradePresenter(this);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
    }

    @Override
    public final void showUpgrade(UpgradeRep upgradeRep) {
    }

    @Override
    public final void onDismiss() {

    }

    /**
     * Called after a successful upgrade request; it opens the success screen without finishing
     * this one.
     */
    @Override
    public final void onRequestSuccess() {
        startActivity(new Intent(this, UpgradeSuccessActivity.class));
    }

    @Override
    public final void onBackPressed() {
        // Saves the current form as a draft under upgradeentity so initData can restore it next
        // time; the selection indexes are not part of the draft.
        RegisterEntity entity = new RegisterEntity();
        entity.setRegion(binding.inputphoneEdtGenderregion.getText());
        entity.setCity(binding.inputphoneEdtZonecity.getText());
        entity.setWoreda(binding.inputphoneEdtWoreda.getText());
        entity.setKebele(binding.idtypetexwkelebe.getText());
        entity.setHomeNo(binding.idtypetexwkhomeno.getText());
        entity.setNationality(binding.inputphoneEdtNation.getText());

        entity.setSelectnationalityValue(nationalityValue);
        entity.setSelectregionValue(regionValue);
        entity.setSelectcityValue(cityValue);
        entity.setSelecZoneValue(zoneValue);

        // The draft is written before super.onBackPressed, so it is stored before the activity
        // closes.
        ConfigStore.putJson(entity, "upgradeentity");
        super.onBackPressed();
    }
}
