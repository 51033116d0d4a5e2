/*
 * Collects ID documents during registration: an ID type and number, front and back pictures of the
 * ID, and a personal photo. initView loads field rules and ID-type names and resets the stored
 * pictures. It also sets click handlers and builds imageUploadCallback, which turns each picked
 * Uri into a base64 data URI, saves it in the default ConfigStore and previews it with Glide. The
 * pickingFront, pickingBack and pickingPhoto flags tell the callback which slot an image fills.
 * When the intent carries an individualId, type and number are locked, and a photo from the
 * kycBean extra can fill the photo slot.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.AppUtils;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterNrcVerifyBinding;
import com.huawei.digitalpayment.customer.login_module.widget.PicSelectDialog;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.kbz.chat.chat_room.RegionUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import request.RequestCallback;
import app.codec.ImageEncoder;
import app.common2.AreaResourceLoader;
import app.common2.ConfigStore;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequestOptions;
import album.preview.ActionClickListener3;
import album.preview.ActionClickListener4;
import album.preview.ClickDispatcher;
import app.photo.ImageSize;
import app.registerverify.listener.RegisterNrcPicSelectListener;
import garsarex.presenter.BasePresenter;
import toast.ToastUtils2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.IOException;

public class RegisterNrcVerifyActivity extends BaseMvpActivity<BasePresenter> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read from the register_event_prefix intent extra in initData; null when that extra is
     * absent.
     */
    public String registerEventPrefix;
    /**
     * Display names of the ID types, read from settingsStore under the idType key in initView.
     */
    public String[] idTypes;
    /**
     * Area data returned by AreaResourceLoader.loadAreaData and queried through RegionUtils; keeps
     * its previous value if loading throws.
     */
    public String settingsStore;
    /**
     * Set to "2" only when an individualId is prefilled and settingsStore has a name for idType
     * value "2".
     */
    public String idTypeCode;
    public int selectedIndex = -1;
    /**
     * Receives the Uri of each picked image; built in initView.
     */
    public RequestCallback<Uri> imageUploadCallback;
    /**
     * pickingFront and pickingBack choose which ID side an image fills; onSuccess checks
     * pickingFront first, so front wins when both are true.
     */
    public boolean pickingFront;
    public boolean pickingBack;
    /**
     * Data URI of the front picture, empty until one is picked; the same value is stored under
     * nrcFront, as the back one is under nrcBack.
     */
    public String frontImageData = "";
    public String backImageData = "";
    /**
     * Created only in showMessage and dismissed in showError, so showError expects showMessage to
     * have run first.
     */
    public LoadingDialog loadingDialog;
    public ActivityRegisterNrcVerifyBinding binding;
    public RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;
    /**
     * Checked apart from the front and back flags, so one image can fill the photo slot as well as
     * an ID side.
     */
    public boolean pickingPhoto;
    /**
     * Data URI of the personal photo, from a pick or from the kycBean photo.
     */
    public String photoImageData = "";

    @Override
    public final void initData() {
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View root = getLayoutInflater().inflate(R.layout.activity_register_nrc_verify, null, false);
        int id;
        // Every required view must be present; the first missing one is reported by its id.
        missingId:
        {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.input_id_number;
            NormalEditText inputIdNumber = ViewBindings.findChildViewById(root, id);
            if (inputIdNumber == null) {
                break missingId;
            }
            id = R.id.input_id_type;
            NormalTextLayout inputIdType = ViewBindings.findChildViewById(root, id);
            if (inputIdType == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_back_backgroud;
            ImageView ivBackBackgroud = ViewBindings.findChildViewById(root, id);
            if (ivBackBackgroud == null) {
                break missingId;
            }
            id = R.id.iv_front;
            ImageView ivFront = ViewBindings.findChildViewById(root, id);
            if (ivFront == null) {
                break missingId;
            }
            id = R.id.iv_front_backgroud;
            ImageView ivFrontBackgroud = ViewBindings.findChildViewById(root, id);
            if (ivFrontBackgroud == null) {
                break missingId;
            }
            // Some views are only checked for presence and are not passed to the binding.
            id = R.id.iv_frontback;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_frontphoto;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_frontright;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(root, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.iv_photo_backgroud;
            ImageView ivPhotoBackgroud = ViewBindings.findChildViewById(root, id);
            if (ivPhotoBackgroud == null) {
                break missingId;
            }
            id = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(root, id);
            if (nrcscrollview == null) {
                break missingId;
            }
            id = R.id.rl_back;
            ConstraintLayout rlBack = ViewBindings.findChildViewById(root, id);
            if (rlBack == null) {
                break missingId;
            }
            id = R.id.rl_backtext;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.rl_front;
            ConstraintLayout rlFront = ViewBindings.findChildViewById(root, id);
            if (rlFront == null) {
                break missingId;
            }
            id = R.id.rl_fronttext;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.rl_photo;
            ConstraintLayout rlPhoto = ViewBindings.findChildViewById(root, id);
            if (rlPhoto == null) {
                break missingId;
            }
            id = R.id.rl_phototext;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_back;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_font;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_font_photo;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_no;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_type;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xing;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_xingone;
            TextView tvIdXingone = ViewBindings.findChildViewById(root, id);
            if (tvIdXingone == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded.
            binding = new ActivityRegisterNrcVerifyBinding((ConstraintLayout) root, btnNext, inputIdNumber,
                    inputIdType, ivBack, ivBackBackgroud, ivFront, ivFrontBackgroud, ivPhoto, ivPhotoBackgroud,
                    nrcscrollview, rlBack, rlFront, rlPhoto, tvIdXingone);
            return binding;
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.login_id_information));
        getIntent().getStringExtra("initiatorMsisdn");
        // Field rules stored under registerrexp; when they are absent, the ID number input gets no
        // pattern or error tip.
        fieldValidateConfigs = ConfigStore.getDefaultStore().getJson("registerrexp",
                RegisterVerifySmsResp.FieldValidateConfigs.class);
        // Clears earlier registration data and empties the three picture slots, so pictures from
        // an earlier pass are not reused when this screen opens.
        ConfigStore.getDefaultStore().remove("registerentity");
        ConfigStore.getDefaultStore().putString("nrcFront", "", false);
        ConfigStore.getDefaultStore().putString("nrcBack", "", false);
        ConfigStore.getDefaultStore().putString("prersonalPhoto", "", false);
        try {
            if (fieldValidateConfigs != null) {
                // The idNumber rule supplies both the pattern the input checks and the tip shown
                // when it fails.
                binding.inputIdNumber.setRegEx(fieldValidateConfigs.getIdNumber().getPattern());
                binding.inputIdNumber.setErrorTips(fieldValidateConfigs.getIdNumber().getDesc());
            }
            getApplicationContext();
            // If this throws, the exception is only printed, settingsStore keeps its previous
            // value and idTypes below is built from that.
            settingsStore = AreaResourceLoader.loadAreaData();
        } catch (IOException e) {
            e.printStackTrace();
        }

        idTypes = RegionUtils.getNamesByKey(this.settingsStore, "idType");
        // Clicks on the next button, the three picture areas and the ID-type field are handled by
        // listener objects that hold this activity.
        binding.btnNext.setOnClickListener(new ActionClickListener3(this, 4));
        binding.rlFront.setOnClickListener(new ClickDispatcher(this, 4));
        binding.rlBack.setOnClickListener(new ActionClickListener4(this, 4));
        binding.rlPhoto.setOnClickListener(new MultiTargetClickListener(this, 3));
        binding.inputIdType.setOnClickListener(new ViewClickDispatcher(this, 4));

        imageUploadCallback = new RequestCallback<Uri>() {

            @Override
            public void onError(BaseException e) {
                // Every error first shows its response description in a toast.
                ToastUtils2.show(1, e.getResponseDesc());
                // Codes 5 and 6 also call AppUtils.launchAppDetailsSettings() after the toast.
                if (e.getCode() == 5 || e.getCode() == 6) {
                    AppUtils.launchAppDetailsSettings();
                }

            }

            @Override
            public void onLoading(Uri result) {

            }

            @Override
            public void onSuccess(Uri result) {
                // The front and back branches exclude each other, front first; the photo branch
                // below depends only on its own flag.
                if (pickingFront) {
                    frontImageData = ImageEncoder.encodeToBase64(RegisterNrcVerifyActivity.this, result);
                    // For an encoded string E the stored value is data:image/jpg;base64, followed
                    // by E.
                    frontImageData = "data:image/jpg;base64," + frontImageData;
                    // Only the length of the front data is logged, not its content.
                    Log.e("front", String.valueOf(frontImageData.length()));
                    ConfigStore.getDefaultStore().putString("nrcFront", frontImageData, false);
                    // The old image is cleared and the placeholder icon hidden before Glide loads
                    // the new preview into the background view.
                    binding.ivFrontBackgroud.setImageURI(null);
                    binding.ivFront.setVisibility(View.INVISIBLE);
                    GlideRequestOptions options = GlideRequestOptions.bitmapTransform(new CenterCrop());
                    // Memory and disk caches are skipped, so each pick is decoded again instead of
                    // being served from Glide's caches; CenterCrop fills the view.
                    GlideApp.with(RegisterNrcVerifyActivity.this).load(result).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(binding.ivFrontBackgroud);
                } else if (pickingBack) {
                    backImageData = ImageEncoder.encodeToBase64(RegisterNrcVerifyActivity.this, result);
                    backImageData = "data:image/jpg;base64," + backImageData;
                    ConfigStore.getDefaultStore().putString("nrcBack", backImageData, false);
                    binding.ivBackBackgroud.setImageURI(null);
                    binding.ivBack.setVisibility(View.INVISIBLE);
                    GlideRequestOptions options = GlideRequestOptions.bitmapTransform(new CenterCrop());
                    GlideApp.with(RegisterNrcVerifyActivity.this).load(result).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(binding.ivBackBackgroud);
                }
                // An image fills the photo slot whenever pickingPhoto is set, even after a front
                // or back branch ran.
                if (pickingPhoto) {
                    photoImageData = ImageEncoder.encodeToBase64(RegisterNrcVerifyActivity.this, result);
                    photoImageData = "data:image/jpg;base64," + photoImageData;
                    ConfigStore.getDefaultStore().putString("prersonalPhoto", photoImageData, false);
                    binding.ivPhotoBackgroud.setImageURI(null);
                    binding.ivPhoto.setVisibility(View.INVISIBLE);
                    GlideRequestOptions options = GlideRequestOptions.bitmapTransform(new CenterCrop());
                    GlideApp.with(RegisterNrcVerifyActivity.this).load(result).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(binding.ivPhotoBackgroud);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // When the intent carries an individualId, the type and number fields are filled and
        // locked.
        String idNumber = getIntent().getStringExtra("individualId");
        if (!TextUtils.isEmpty(idNumber)) {
            // Finds the display name whose idType value is "2"; an empty result leaves the type
            // field editable and idTypeCode unset.
            String valueKey = RegionUtils.getNameByValue(settingsStore, "2", "idType");
            if (!TextUtils.isEmpty(valueKey)) {
                idTypeCode = "2";
                binding.inputIdType.setText(valueKey);
                // Hiding the end icon and disabling the layout keeps the type from being changed.
                binding.inputIdType.viewBinding.endIcon.setVisibility(View.INVISIBLE);
                binding.inputIdType.setEnabled(false);
            }

            if (!TextUtils.isEmpty(idNumber)) {
                binding.inputIdNumber.setText(idNumber);
                binding.inputIdNumber.viewBinding.input.setEnabled(false);
            }

            // Only the photo of the kycBean extra is used; rlPhoto is disabled so a picked image
            // cannot replace it.
            if (getIntent().getSerializableExtra("kycBean") != null) {
                QetCustomerKycFromCrmResp kycResponse = ((QetCustomerKycFromCrmResp) getIntent().getSerializableExtra("kycBean"));
                if (kycResponse.getPhoto() != null) {
                    String bitmapB64 = kycResponse.getPhoto();
                    binding.rlPhoto.setEnabled(false);
                    photoImageData = "data:image/jpg;base64," + bitmapB64;
                    // Splitting on the comma undoes the prefix just added: for a photo string P,
                    // element 1 of the split is P again, which is decoded to bytes and then to a
                    // Bitmap.
                    byte[] bytes = Base64.decode(photoImageData.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // The prefixed form is stored under prersonalPhoto, the same key and format
                    // the pick callback uses.
                    ConfigStore.getDefaultStore().putString("prersonalPhoto", photoImageData, false);
                    binding.ivPhotoBackgroud.setImageURI(null);
                    binding.ivPhoto.setVisibility(View.INVISIBLE);
                    GlideRequestOptions options = GlideRequestOptions.bitmapTransform(new CenterCrop());
                    // Glide loads the decoded Bitmap rather than a Uri, with the same crop and no
                    // caching as picked images.
                    GlideApp.with(RegisterNrcVerifyActivity.this).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(binding.ivPhotoBackgroud);
                }
            }
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    public final void showPicSelectDialog() {
        // Picked images are requested at 550 by 550 through the builder before the size goes to
        // the dialog's listener.
        ImageSize.Builder builder = new ImageSize.Builder();
        builder.width = 550;
        builder.height = 550;
        ImageSize targetSize = new ImageSize(builder);
        PicSelectDialog picSelectDialog = new PicSelectDialog();
        picSelectDialog.show(getSupportFragmentManager(), "");
        // The listener is attached after show and receives this activity, the target size and the
        // dialog itself.
        picSelectDialog.listener = new RegisterNrcPicSelectListener(this, targetSize, picSelectDialog);
    }

    @Override
    public final void showError(String msg) {
        // msg is ignored; only the loading dialog is closed.
        loadingDialog.dismiss();
    }

    @Override
    public final void showMessage(String msg) {
        // msg is ignored; each call replaces the field, so showError dismisses only the latest
        // dialog.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }
}
