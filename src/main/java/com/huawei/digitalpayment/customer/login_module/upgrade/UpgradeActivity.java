/*
 * Screen for raising the account level. It builds its view binding by hand, queries the customer's
 * field list and shows or hides the ID type, ID number and photo sections to match the reply.
 * Photo picks come back through uploadCallback, which uses the frontPicking, backPicking and
 * personalPhotoPicking flags to choose where an image goes. The callback turns the image into a
 * base64 data URI, saves it in ConfigStore and previews it. As an UpgradeView, showMessage opens a
 * loading dialog that showError dismisses, and onRequestSuccess opens UpgradeSuccessActivity.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityUpgradeBinding;
import com.huawei.digitalpayment.customer.login_module.widget.PicSelectDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.kbz.chat.chat_room.RegionUtils;

import request.RequestCallback;
import app.codec.ImageEncoder;
import com.bumptech.glide.request.RequestOptions;
import app.torlemex.ClickDispatcher;
import app.torlemex.ClickHandler;
import garsarex.presenter.BasePresenter;
import app.network2.ApiClient;
import app.photo.ImageSize;
import picker.PicSelectListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.common2.AreaResourceLoader;
import app.common2.ConfigStore;
import toast.ToastUtils2;
import upgrade.UpgradeCallback;
import upgrade.UpgradePresenter;
import upgrade.UpgradeView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.IOException;
import java.util.HashMap;

/**
 * Registered with ARouter under this path, so the screen can be opened by route string rather than
 * by class.
 */
@Route(path = "/loginModule/upgradeLevel")
public class UpgradeActivity extends BaseMvpActivity implements UpgradeView {

    /**
     * Null until inflateContentBinding succeeds; every view access in this class goes through it.
     */
    public ActivityUpgradeBinding binding24;

    public static final int DEFAULT_CODE = 0;

    /**
     * Each photo string starts empty. Once that photo is picked, it holds "data:image/jpg;base64,"
     * followed by the encoded image, and the same value is saved in ConfigStore.
     */
    public String nrcFrontBase64 = "";

    public String nrcBackBase64 = "";

    public String personalPhotoBase64 = "";

    /**
     * ID type names from the area data, with the first entry dropped; see initView.
     */
    public String[] idTypes;

    public String idTypeConfig;

    public LoadingDialog loadingDialog;

    /**
     * Read by uploadCallback to decide which photo slot a picked image fills.
     */
    public boolean frontPicking;

    public boolean backPicking;

    public boolean personalPhotoPicking;

    public int selectedPosition = -1;

    public String selectedIdTypeName;

    public RequestCallback uploadCallback;

    /**
     * Boxed, but only ever assigned false here or true in showUpgrade, so unboxing it in
     * showUpgrade cannot hit null.
     */
    public Boolean hasExtraFields = false;
    /**
     * Set to true by showUpgrade when the back photo is configured; no shown code sets it back to
     * false.
     */
    public boolean backPhotoRequired = false;


    /**
     * Field rules from the last showUpgrade reply; null until a reply arrives, or when the reply
     * carries none.
     */
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated with no parent and not attached to anything here.
        View root = getLayoutInflater().inflate(R.layout.activity_upgrade, null, false);
        // 逐个查找布局中的控件，缺少任一控件时报出其资源名
        int id;
        // Each lookup stores its ID in id before testing the view, and breaks out of this block as
        // soon as a view is absent. The code after the block therefore always sees the ID of the
        // first missing view.
        missingId:
        {
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) break missingId;
            id = R.id.clOne;
            ConstraintLayout clOne = ViewBindings.findChildViewById(root, id);
            if (clOne == null) break missingId;
            id = R.id.clTwo;
            ConstraintLayout clTwo = ViewBindings.findChildViewById(root, id);
            if (clTwo == null) break missingId;
            id = R.id.inputIdType;
            NormalTextLayout inputIdType = ViewBindings.findChildViewById(root, id);
            if (inputIdType == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break missingId;
            id = R.id.iv_back_backgroud;
            ImageView ivBackBackgroud = ViewBindings.findChildViewById(root, id);
            if (ivBackBackgroud == null) break missingId;
            id = R.id.iv_front;
            ImageView ivFront = ViewBindings.findChildViewById(root, id);
            if (ivFront == null) break missingId;
            id = R.id.iv_front_backgroud;
            ImageView ivFrontBackgroud = ViewBindings.findChildViewById(root, id);
            if (ivFrontBackgroud == null) break missingId;
            // These views are only checked for presence and are not kept in the binding, as with
            // the tv_id_* checks further down.
            id = R.id.iv_frontback;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.iv_frontphoto;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.iv_frontright;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(root, id);
            if (ivPhoto == null) break missingId;
            id = R.id.iv_photo_backgroud;
            ImageView ivPhotoBackgroud = ViewBindings.findChildViewById(root, id);
            if (ivPhotoBackgroud == null) break missingId;
            id = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(root, id);
            if (nrcscrollview == null) break missingId;
            id = R.id.rl_back;
            ConstraintLayout rlBack = ViewBindings.findChildViewById(root, id);
            if (rlBack == null) break missingId;
            id = R.id.rl_backtext;
            ConstraintLayout rlBacktext = ViewBindings.findChildViewById(root, id);
            if (rlBacktext == null) break missingId;
            id = R.id.rl_front;
            ConstraintLayout rlFront = ViewBindings.findChildViewById(root, id);
            if (rlFront == null) break missingId;
            id = R.id.rl_fronttext;
            ConstraintLayout rlFronttext = ViewBindings.findChildViewById(root, id);
            if (rlFronttext == null) break missingId;
            id = R.id.rl_photo;
            ConstraintLayout rlPhoto = ViewBindings.findChildViewById(root, id);
            if (rlPhoto == null) break missingId;
            id = R.id.rl_phototext;
            ConstraintLayout rlPhototext = ViewBindings.findChildViewById(root, id);
            if (rlPhototext == null) break missingId;
            id = R.id.tv_id_back;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tv_id_font;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tv_id_font_photo;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tv_id_no;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tv_id_type;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tv_id_xing;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tv_id_xingone;
            TextView tvIdXingone = ViewBindings.findChildViewById(root, id);
            if (tvIdXingone == null) break missingId;
            id = R.id.upgrade_id_number;
            NormalEditText upgradeIdNumber = ViewBindings.findChildViewById(root, id);
            if (upgradeIdNumber == null) break missingId;
            // The root is cast to ConstraintLayout, so the layout's top element must be one or
            // this throws ClassCastException.
            binding24 = new ActivityUpgradeBinding((ConstraintLayout) root,
                    btnNext, clOne, clTwo, inputIdType,
                    ivBack, ivBackBackgroud, ivFront, ivFrontBackgroud, ivPhoto,
                    ivPhotoBackgroud, nrcscrollview, rlBack, rlBacktext, rlFront,
                    rlFronttext, rlPhoto, rlPhototext, tvIdXingone, upgradeIdNumber);
            return binding24;
        }
        // Reached only through a break, with id holding the first ID that had no view. For
        // example, if every view exists except iv_photo, the message names iv_photo's resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.upgrade_level));  // 设置标题
        // Clears values an earlier visit may have left. The upgraderexp key is written again by
        // showUpgrade.
        ConfigStore.getDefaultStore().remove("upgraderexp");
        ConfigStore.getDefaultStore().remove("upgradeentity");

        // Resets the three saved photos to empty strings so earlier picks are not reused;
        // uploadCallback writes to the same keys.
        ConfigStore.getDefaultStore().putString("nrcFront", "", false);
        ConfigStore.getDefaultStore().putString("nrcBack", "", false);
        ConfigStore.getDefaultStore().putString("prersonalPhoto", "", false);
        try {
            getApplicationContext();
            // On IOException only the stack trace is printed, and idTypeConfig keeps its old
            // value, which is null on a first run.
            idTypeConfig = AreaResourceLoader.loadAreaData();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String[] identityTypes = RegionUtils.getNamesByKey(idTypeConfig, "idType");
        // 创建新的数组并复制剩余元素
        idTypes = new String[identityTypes.length - 1];
        // The first name is dropped, so four names give idTypes of length three, holding entries 1
        // to 3. getNamesByKey must return at least one name, because an empty array gives a length
        // of -1 and throws NegativeArraySizeException.
        System.arraycopy(identityTypes, 1, idTypes, 0, idTypes.length);

        // Next (upgrade_button) checks and submits (ClickHandler 3); the front photo area
        // (rl_front) picks the front photo (ClickDispatcher 3), as the back one does.
        binding24.upgradeButton.setOnClickListener(new ClickHandler(this, 3));
        // Each section gets its own dispatcher class with an action number; what each number does
        // is decided inside those classes.
        binding24.sectionOneLayout.setOnClickListener(new ui.click2.ClickDispatcher(this, 5));
        binding24.sectionThreeLayout.setOnClickListener(new ClickDispatcher(this, 3));
        binding24.sectionFiveLayout.setOnClickListener(new ClickListenerDispatcher(this, 4));

        binding24.descriptionLayout.setOnClickListener(new MultiActionClickListener(this, 3));
        // One callback serves all three photo slots; the picking flags at the moment a result
        // arrives decide which slot takes it.
        uploadCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // The result must be a Uri, or this cast throws ClassCastException.
                Uri data = (Uri) o;
                // Front is tested before back, so when both flags are set only the front slot
                // takes the image. The personal photo flag is tested separately below, so it can
                // take the same image as well.
                if (frontPicking) {
                    nrcFrontBase64 = "data:image/jpg;base64," + ImageEncoder.encodeToBase64(UpgradeActivity.this, data);
                    ConfigStore.getDefaultStore().putString("nrcFront", nrcFrontBase64, false);

                    // Clears the previous image and hides arrowImage before Glide loads the new
                    // one.
                    binding24.checkImage.setImageURI(null);
                    binding24.arrowImage.setVisibility(View.INVISIBLE);
                    RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
                    // Both the memory and disk caches are skipped, so a new pick with the same Uri
                    // loads fresh instead of showing a cached copy. The image is center-cropped
                    // into the view.
                    GlideApp.with(UpgradeActivity.this)
                            .load(data)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(options)
                            .into(binding24.checkImage);
                } else if (backPicking) {
                    nrcBackBase64 = "data:image/jpg;base64," + ImageEncoder.encodeToBase64(UpgradeActivity.this, data);
                    ConfigStore.getDefaultStore().putString("nrcBack", nrcBackBase64, false);

                    binding24.bannerImage.setImageURI(null);
                    binding24.logoImage.setVisibility(View.INVISIBLE);
                    RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
                    GlideApp.with(UpgradeActivity.this)
                            .load(data)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(options)
                            .into(binding24.bannerImage);
                }
                if (personalPhotoPicking) {
                    personalPhotoBase64 = "data:image/jpg;base64," + ImageEncoder.encodeToBase64(UpgradeActivity.this, data);
                    ConfigStore.getDefaultStore().putString("prersonalPhoto", personalPhotoBase64, false);

                    binding24.badgeImage.setImageURI(null);
                    binding24.closeImage.setVisibility(View.INVISIBLE);
                    RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
                    GlideApp.with(UpgradeActivity.this)
                            .load(data)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(options)
                            .into(binding24.badgeImage);
                }
            }

            @Override
            public void onError(BaseException e) {
                // Shows the error's description in a long toast; for codes 5 and 6 it also opens
                // the app's system settings page.
                ToastUtils2.show(Toast.LENGTH_LONG, e.getResponseDesc());
                if (e.getCode() == 5 || e.getCode() == 6) {
                    AppUtils.launchAppDetailsSettings();
                }
            }

            @Override
            public void onLoading(Object data) {
                // NO OP
            }

            @Override
            public void onComplete() {

            }
        };

        // Sends queryCustomerL3KycList with the phone number last saved under
        // recent_login_phone_number. The request runs through the presenter, with an
        // UpgradeCallback holding the presenter and its view.
        HashMap<String, Object> map = new HashMap<>();
        map.put("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        // The cast relies on presenter being the UpgradePresenter built by createPresenter.
        UpgradePresenter upgradePresenter = (UpgradePresenter) presenter;
        upgradePresenter.subscribe(ApiClient.createApi().queryCustomerL3KycList(map),
                new UpgradeCallback(upgradePresenter, upgradePresenter.view));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final BasePresenter createPresenter() {
        // initView casts the base-class presenter back to this type.
        return new UpgradePresenter(this);
    }

    /**
     * The 550 by 550 size goes to the PicSelectListener together with the dialog. The listener is
     * attached only after show is called.
     */
    public final void showPicSelectDialog() {
        ImageSize.Builder builder = new ImageSize.Builder();
        builder.width = 550;
        builder.height = 550;
        ImageSize i = new ImageSize(builder);
        PicSelectDialog dialog = new PicSelectDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.listener = new PicSelectListener(this, i, dialog);
    }

    @Override
    public final void showMessage(String message) {
        // The message text is not displayed. Each call creates and shows a new LoadingDialog, and
        // only the latest one is kept in loadingDialog.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showError(String errorMessage) {
        // Needs showMessage to have run first, since loadingDialog is null until then. Only the
        // latest dialog is dismissed, and the error text is not shown.
        loadingDialog.dismiss();
    }

    @Override
    public final void showUpgrade(UpgradeRep upgradeRep) {
        // A null reply leaves the screen as it is.
        if (null == upgradeRep) return;
        fieldValidateConfigs = upgradeRep.getFieldValidateConfigs();
        ConfigStore.getDefaultStore();
        // Saved under upgraderexp, the key that initView clears on entry.
        ConfigStore.putJson(upgradeRep.getFieldValidateConfigs(), "upgraderexp");
        // 根据 fieldValidateConfigs 对象的 null 情况设置各个布局组件的可见性
        if (null != fieldValidateConfigs) {
            // 身份类型标题
            if (null != fieldValidateConfigs.getIdTypeValue1()) {
                binding24.headerLayout.setVisibility(View.VISIBLE); // 显示
            } else {
                binding24.headerLayout.setVisibility(View.GONE); // 隐藏
            }

            if (null != fieldValidateConfigs.getIdNumber1()) {
                // The ID number field takes its regular expression and error tip from the
                // configured pattern and description before it is shown.
                binding24.inputField.setRegEx(fieldValidateConfigs.getIdNumber().getPattern());
                binding24.inputField.setErrorTips(fieldValidateConfigs.getIdNumber().getDesc());
                binding24.bodyLayout.setVisibility(View.VISIBLE); // 显示
            } else {
                binding24.bodyLayout.setVisibility(View.GONE); // 隐藏
            }
            // 身份证背面照
            if (null != fieldValidateConfigs.getIdBackPhoto()) {
                // Once set to true here, it stays true even if a later reply has no back photo.
                backPhotoRequired = true;
                binding24.sectionOneLayout.setVisibility(View.VISIBLE); // 显示
                binding24.sectionTwoLayout.setVisibility(View.VISIBLE); // 显示
            } else {
                binding24.sectionOneLayout.setVisibility(View.GONE); // 隐藏
                binding24.sectionTwoLayout.setVisibility(View.GONE); // 隐藏
            }
            // 身份证正面照
            if (null != fieldValidateConfigs.getIdFrontPhoto()) {
                binding24.sectionThreeLayout.setVisibility(View.VISIBLE); // 显示
                binding24.sectionFourLayout.setVisibility(View.VISIBLE); // 显示
            } else {
                binding24.sectionThreeLayout.setVisibility(View.GONE); // 隐藏
                binding24.sectionFourLayout.setVisibility(View.GONE); // 隐藏
            }
            // 个人照
            if (null != fieldValidateConfigs.getPersonalPhoto()) {
                binding24.sectionFiveLayout.setVisibility(View.VISIBLE); // 显示
                binding24.footerLayout.setVisibility(View.VISIBLE); // 显示
            } else {
                binding24.sectionFiveLayout.setVisibility(View.GONE); // 隐藏
                binding24.footerLayout.setVisibility(View.GONE); // 隐藏
            }

            // 地区相关字段
            if (null != fieldValidateConfigs.getRegion1() || null != fieldValidateConfigs.getSubCity1() || null != fieldValidateConfigs.getWoreda1()) {
                // Any one of the six region or other fields is enough. hasExtraFields is never
                // reset, so a later reply without these fields keeps the earlier true.
                hasExtraFields = true;
            }

            // 其他相关字段
            if (null != fieldValidateConfigs.getKebele1() || null != fieldValidateConfigs.getHomeNo1() || null != fieldValidateConfigs.getNationality1()) {
                hasExtraFields = true;
            }

            if (!hasExtraFields) {
                // 上述字段都没有时，按钮文本改为 customer_upgrade
                binding24.upgradeButton.setText(getString(R.string.customer_upgrade));
            }
        }
    }

    @Override
    public final void onRequestSuccess() {
        // Only opens the success screen; this activity stays open until UpgradeSuccessActivity
        // finishes it.
        startActivity(new Intent(UpgradeActivity.this, UpgradeSuccessActivity.class));
    }
}
